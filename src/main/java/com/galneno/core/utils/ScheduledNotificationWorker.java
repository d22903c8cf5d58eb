/*
 * Background work job that builds and posts a notification from its input data: title, short and
 * expanded text, an id, a deep link, channel details and a request code. Tapping the notification
 * opens the deep link through a view intent and dismisses the notification. The job reports
 * success once the notification has been posted.
 */
package com.galneno.core.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galneno.core.Drawables;

public final class ScheduledNotificationWorker extends Worker {

    public ScheduledNotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableWorker.Result doWork() {
        final Data inputData = getInputData();
        final String title = inputData.getString("notification_title");
        final String shortText = inputData.getString("notification_text");
        final String longText = inputData.getString("notification_expanded_text");
        // Both the notification id and the request code fall back to 135 when they are absent from
        // the input.
        final int id = inputData.getInt("notification_id", 135);
        final String deepLink = inputData.getString("deep_link");
        final String channelTitle =
                inputData.getString("channel_name");
        final String channelId =
                inputData.getString("channel_id");
        final int requestCode =
                inputData.getInt("request_code", 135);
        // The channel id and name go to the notifier, and the same id goes to the builder below,
        // so both refer to one channel.
        final Notifier notifier = new CompatNotifier(getApplicationContext(), channelId, channelTitle);
        // The view intent lets any activity that handles the deep link URI open it.
        final Intent deepLinkIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(deepLink));
        final PendingIntent deepLinkPendingIntent =
                PendingIntent.getActivity(getApplicationContext(), requestCode, deepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        // Auto-cancel removes the notification once the user taps it.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSmallIcon(Drawables.logo_white_notification_icon);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(shortText);
        final NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.bigText(longText);
        // The big-text style shows the expanded text when the notification is opened out, while
        // the short text appears in the collapsed view.
        notificationBuilder.setStyle(bigStyle);
        notificationBuilder.setContentIntent(deepLinkPendingIntent);
        notifier.postNotification(id, notificationBuilder.build());

        // Success is returned whatever the input held, so the work framework does not retry this
        // job.
        return ListenableWorker.Result.success();
    }
}
