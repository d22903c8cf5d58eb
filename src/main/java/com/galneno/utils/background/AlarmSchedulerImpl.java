package com.galneno.utils.background;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

/**
 * AlarmScheduler on the system AlarmManager: exact wake-up alarms at the given wall-clock time.
 */
public final class AlarmSchedulerImpl implements AlarmScheduler {
    private final AlarmManager alarmManager;

    public AlarmSchedulerImpl(Context context) {
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    @Override
    public void scheduleAlarm(long triggerAtMillis, PendingIntent operation, boolean allowWhileIdle) {
        if (allowWhileIdle) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
        }
    }

    @Override
    public void cancelAlarm(PendingIntent operation) {
        alarmManager.cancel(operation);
    }
}
