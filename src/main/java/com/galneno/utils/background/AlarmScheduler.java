package com.galneno.utils.background;

import android.app.PendingIntent;

/**
 * Schedules a PendingIntent daily at a time of day (milliseconds since midnight), from tomorrow when
 * the day is completed; cancel it with the same operation.
 */
public interface AlarmScheduler {
    void scheduleAlarm(long timeOfDay, PendingIntent operation, boolean dayCompleted);

    void cancelAlarm(PendingIntent operation);
}
