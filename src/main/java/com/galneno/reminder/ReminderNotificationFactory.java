package com.galneno.reminder;

import android.app.Notification;
import android.app.PendingIntent;

/**
 * Kept as an interface so the reminder receiver is given its notification builder by injection
 * instead of building notifications itself.
 */
public interface ReminderNotificationFactory {

    /**
     * @param pendingIntent to be executed once user taps on the notification.
     * @param iconResId     resource id of the icon to be displayed in the notification.
     * @param title         notification title.
     * @param content       notification content.
     * @return notification with the given pending intent, icon, title and content.
     */
    Notification buildNotification(final PendingIntent pendingIntent,
        final int iconResId, final String title, final String content);
}
