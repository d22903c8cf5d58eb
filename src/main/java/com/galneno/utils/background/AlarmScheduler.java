package com.galneno.utils.background;

import android.app.PendingIntent;

/**
 * Schedules a PendingIntent after a delay; cancel it with the same operation.
 */
public interface AlarmScheduler {
    void scheduleAlarm(long delay, PendingIntent operation, boolean allowWhileIdle);

    void cancelAlarm(PendingIntent operation);
}
