package com.galneno.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.galneno.core.utils.CompatNotifier;
import com.galneno.utils.background.AlarmSchedulerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import rosetta.AnalyticsListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderSchedulerTest {

    @Test
    public void settingAReminderSchedulesTheReceiverAndCancellingRemovesIt() {
        Context context = RuntimeEnvironment.getApplication();
        AnalyticsListener reminderScheduler = new ReminderScheduler(context,
                new CompatNotifier(context, "reminders_channel_id", "Reminders"), new AlarmSchedulerImpl(context));
        long triggerAt = System.currentTimeMillis() + 60_000L;

        reminderScheduler.logEvent(triggerAt, "Ana", "Spanish", "ESP", false);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(triggerAt, alarm.getTriggerAtMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(TrainingPlanReminderReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("Ana", fired.getStringExtra("username_extra"));
        assertEquals("ESP", fired.getStringExtra("current_language_identifier_extra"));

        reminderScheduler.flush();
        assertNull(alarms.getNextScheduledAlarm());
    }
}
