package com.galneno.utils.background;

import android.app.PendingIntent;

/**
 * Schedules a PendingIntent at a wall-clock trigger time; cancel it with the same operation.
 */
public interface AlarmScheduler {
    void scheduleAlarm(long triggerAtMillis, PendingIntent operation, boolean allowWhileIdle);

    void cancelAlarm(PendingIntent operation);
}
