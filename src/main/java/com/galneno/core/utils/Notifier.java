package com.galneno.core.utils;

import android.app.Notification;

/**
 * Used for posting notifications.
 */
public interface Notifier {
  /**
   * Shows the specified notification to the user.
   */
  void postNotification(int id, Notification notification);

  /**
   * Cancels the specified notification.
   */
  void cancelNotification(int id);
}
