package com.galneno.utils.background;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * AlarmScheduler on the system AlarmManager: a daily wake-up alarm at a time of day (milliseconds since
 * midnight, as the reminder's time picker gives it) in the device's time zone.
 */
public final class AlarmSchedulerImpl implements AlarmScheduler {
    private final AlarmManager alarmManager;

    public AlarmSchedulerImpl(Context context) {
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * The first alarm is the time's next occurrence; when today's plan day is already completed, it
     * is tomorrow's.
     */
    @Override
    public void scheduleAlarm(long timeOfDay, PendingIntent operation, boolean dayCompleted) {
        Calendar trigger = Calendar.getInstance();
        trigger.set(Calendar.HOUR_OF_DAY, (int) TimeUnit.MILLISECONDS.toHours(timeOfDay));
        trigger.set(Calendar.MINUTE, (int) (TimeUnit.MILLISECONDS.toMinutes(timeOfDay) % 60));
        trigger.set(Calendar.SECOND, 0);
        trigger.set(Calendar.MILLISECOND, 0);
        if (dayCompleted || trigger.getTimeInMillis() <= System.currentTimeMillis()) {
            trigger.add(Calendar.DAY_OF_YEAR, 1);
        }
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, trigger.getTimeInMillis(), AlarmManager.INTERVAL_DAY, operation);
    }

    @Override
    public void cancelAlarm(PendingIntent operation) {
        alarmManager.cancel(operation);
    }
}
