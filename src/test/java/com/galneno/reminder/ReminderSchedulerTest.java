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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import rosetta.AnalyticsListener;

/**
 * Training-plan reminders in the program's Application: the scheduler its graph gives the reminder use
 * case sets a daily alarm at the next occurrence of the picked time of day in the device's zone (from
 * tomorrow when today's plan day is done); when the alarm fires, the manifest's receiver posts the reminder, whose tap opens
 * the plan's deep link in the deep-link screen. Cancelling removes the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderSchedulerTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** The next time of day (from tomorrow when today's plan day is done), in the device's zone. */
    private static long next(int hour, int minute, boolean dayCompleted) {
        ZonedDateTime now = ZonedDateTime.now();
        ZonedDateTime at = now.with(LocalTime.of(hour, minute));
        return (dayCompleted || !at.isAfter(now) ? at.plusDays(1) : at).toInstant().toEpochMilli();
    }

    @Test
    public void reminderAlarmPostsTheNotificationThatOpensThePlan() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        Context app = RuntimeEnvironment.getApplication();
        AnalyticsListener reminderScheduler = GalneNoApplication.from(app).getAppComponent().getReminderScheduler();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

        reminderScheduler.logEvent((6 * 60 + 40) * 60_000L, "Ana", "Spanish", "ESP", true); // 06:40, today's day done
        assertEquals(next(6, 40, true), alarms.peekNextScheduledAlarm().getTriggerAtMs());
        reminderScheduler.logEvent((20 * 60 + 15) * 60_000L, "Ana", "Spanish", "ESP", false); // 20:15 replaces it
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(next(20, 15, false), alarm.getTriggerAtMs());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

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
