package com.galneno.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galneno.application.GalneNoApplication;
import com.galneno.stubs.SignedInUser;
import com.galneno.ui.deeplinking.DeepLinkActivity;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.trainingplan.TrainingPlanHomeContainerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import rosetta.AnalyticsListener;

/**
 * Training-plan reminders in the program's Application: the scheduler its graph gives the reminder use
 * case sets the alarm; when the alarm fires, the manifest's receiver posts the reminder, whose tap opens
 * the plan's deep link in the deep-link screen, which opens Home on its plan page for the signed-in user.
 * Cancelling removes the alarm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class)
public class ReminderSchedulerTest {
    private final SignedInUser user = new SignedInUser();

    public ReminderSchedulerTest() throws Exception {
    }

    @After
    public void tearDown() {
        user.stop();
    }

    @Test
    public void reminderAlarmPostsTheNotificationThatOpensThePlan() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        user.signInWithCourse();
        AnalyticsListener reminderScheduler = GalneNoApplication.from(app).getAppComponent().getReminderScheduler();
        long triggerAt = System.currentTimeMillis() + 60_000L;

        reminderScheduler.logEvent(triggerAt, "Ana", "Spanish", "ESP", false);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(triggerAt, alarm.getTriggerAtMs());

        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        Notification reminder = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1111);
        assertEquals("¡Hola, Ana! 👋", reminder.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(DeepLinkActivity.class.getName(), app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        Intent home = SignedInUser.nextStarted(Robolectric.buildActivity(DeepLinkActivity.class, tap).setup().get());
        HomeActivity plan = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(plan.getSupportFragmentManager().findFragmentByTag(TrainingPlanHomeContainerFragment.TAG).isVisible());

        reminderScheduler.flush();
        assertNull(alarms.getNextScheduledAlarm());
    }
}
