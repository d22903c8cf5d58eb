/*
 * Posts and cancels notifications by id through NotificationManagerCompat, and on construction
 * makes sure a silent notification channel with the given id exists.
 */
package com.galneno.core.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

/**
 * Posts notifications using {@link NotificationManagerCompat}.
 */
public final class CompatNotifier implements Notifier {
  private final NotificationManagerCompat compat;

  public CompatNotifier(Context context, String channelId, String channelName) {
    this.compat = NotificationManagerCompat.from(context);
    createChannel(context, channelId, channelName);
  }

  private void createChannel(Context context, String channelId, String channelName) {
    // Notification channels exist only from Android O (API 26), so older versions skip channel
    // setup.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return;
    }

    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    // An existing channel with this id is left untouched, so building more notifiers does not
    // create it again.
    if (notificationManager.getNotificationChannel(channelId) != null) {
      return;
    }

    NotificationChannel channel =
        new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
    // Passing a null sound and null attributes makes notifications in this channel play no sound.
    channel.setSound(null, null);
    notificationManager.createNotificationChannel(channel);
  }

  @Override
  public void postNotification(int id, Notification notification) {
    // Posting with an id that is already shown replaces that notification; on O and later the
    // Notification itself must name a channel to be shown.
    this.compat.notify(id, notification);
  }

  @Override
  public void cancelNotification(int id) {
    this.compat.cancel(id);
  }
}
