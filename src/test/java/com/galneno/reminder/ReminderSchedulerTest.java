package com.galneno.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galneno.application.GalneNoApplication;
import com.galneno.ui.deeplinking.DeepLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import rosetta.AnalyticsListener;

/**
 * Training-plan reminders in the program's Application: the scheduler its graph gives the reminder use
 * case sets the alarm; when the alarm fires, the manifest's receiver posts the reminder, whose tap opens
 * the plan's deep link in the deep-link screen. Cancelling removes the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderSchedulerTest {

    @Test
    public void reminderAlarmPostsTheNotificationThatOpensThePlan() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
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

        reminderScheduler.flush();
        assertNull(alarms.getNextScheduledAlarm());
    }
}
