/*
 * A started-only service that shows, replaces and clears the guard notification. Callers build
 * intents with the static factories, which carry one of three actions plus title, text and
 * PendingIntent extras, and onStartCommand dispatches on that action. START runs the service in
 * the foreground with an ongoing notification. STOP posts a dismissible notification and stops.
 * CLEAR cancels all three ids and stops. The Notifier and CourseRepository5 fields are injected in
 * onCreate, and removing the app task releases the repository before clearing.
 */
package com.galneno.utils.background;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.Notifier;

import javax.inject.Inject;

import rosetta.CourseRepository5;

public final class BackgroundGuardService extends Service {

    private static final String KEY_NOTIFICATION_TITLE = "KEY_NOTIFICATION_TITLE";
    private static final String KEY_NOTIFICATION_TEXT = "KEY_NOTIFICATION_TEXT";
    private static final String KEY_PENDING_INTENT = "KEY_PENDING_INTENT";
    private static final String ACTION_START_FOREGROUND = "ACTION_START_FOREGROUND";
    private static final String ACTION_STOP_FOREGROUND = "ACTION_STOP_FOREGROUND";
    private static final String ACTION_CLEAR = "ACTION_CLEAR";
    /**
     * START is the foreground-service id, and STOP is posted separately through Notifier under its
     * own id; stopAndClear cancels all three.
     */
    private static final int NOTIFICATION_ID_START = 1981;
    private static final int NOTIFICATION_ID_STOP = 1983;
    private static final int NOTIFICATION_ID_CLEAR = 1985;
    private static final String TAG = BackgroundGuardService.class.getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients can only start the service with the intents below.
        return null;
    }

    @Inject Notifier notification;
    @Inject CourseRepository5 sessionManager;

    @Override
    public void onCreate() {
        // Injection runs here, and Android calls onCreate before the first onStartCommand, so
        // notification and sessionManager are set before any action uses them.
        super.onCreate();
        ((GalneNoApplication) getApplication()).getLanguageComponent().bindBackgroundGuardService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Null intents and intents without an action are skipped, and the method just returns.
        if (hasAction(intent)) {
            final String action = intent.getAction();
            switch (action) {
                case ACTION_START_FOREGROUND:
                    startForegroundWithNotification(intent);
                    break;
                case ACTION_STOP_FOREGROUND:
                    updateNotificationAndStop(intent);
                    break;
                case ACTION_CLEAR:
                    stopAndClear();
                    break;
                default:
                    Log.w(TAG, "Unhandled service action " + action);
                    break;
            }
        }
        // If the process is killed, the system does not recreate the service or redeliver the
        // intent.
        return START_NOT_STICKY;
    }

    /**
     * Cancels every id first, then stopForeground(true) removes the foreground notification and
     * stopSelf ends the service.
     */
    private void stopAndClear() {
        cancelStartNotification();
        cancelUpdateNotification();
        cancelClearNotification();
        stopForeground(true);
        stopSelf();
    }

    public static Intent createClearIntent(Context context) {
        return new Intent(context, BackgroundGuardService.class)
                .setAction(ACTION_CLEAR);
    }

    public static Intent createStartIntent(Context context, String title,
                                           String text, PendingIntent pendingIntent) {
        return new Intent(context, BackgroundGuardService.class)
                .setAction(ACTION_START_FOREGROUND)
                .putExtra(KEY_NOTIFICATION_TITLE, title)
                .putExtra(KEY_NOTIFICATION_TEXT, text)
                .putExtra(KEY_PENDING_INTENT, pendingIntent);
    }

    public static Intent createStopIntent(Context context, String title,
                                          String text, PendingIntent pendingIntent) {
        return new Intent(context, BackgroundGuardService.class)
                .setAction(ACTION_STOP_FOREGROUND)
                .putExtra(KEY_NOTIFICATION_TITLE, title)
                .putExtra(KEY_NOTIFICATION_TEXT, text)
                .putExtra(KEY_PENDING_INTENT, pendingIntent);
    }

    private void startForegroundWithNotification(Intent intent) {
        startForeground(NOTIFICATION_ID_START, buildOngoingNotification(intent));
    }

    /**
     * Posts the same notification under the STOP id and as the foreground notification under the
     * START id. The service must call startForeground because it was started with
     * startForegroundService, and it then stops itself.
     */
    private void updateNotificationAndStop(Intent intent) {
        final Notification notification = buildUpdateNotification(intent);
        this.notification.postNotification(NOTIFICATION_ID_STOP, notification);
        startForeground(NOTIFICATION_ID_START, notification);
        stopSelf();
    }

    private Notification buildUpdateNotification(Intent intent) {
        return buildNotification(intent, false, true);
    }

    private Notification buildOngoingNotification(Intent intent) {
        return buildNotification(intent, true, false);
    }

    /**
     * START uses ongoing true and autoCancel false so the user cannot swipe it away; STOP uses the
     * reverse so a tap dismisses it. Both post on the "downloads" channel.
     */
    private Notification buildNotification(Intent intent, boolean ongoing, boolean autoCancel) {
        final String title = intent.getStringExtra(KEY_NOTIFICATION_TITLE);
        final String text = intent.getStringExtra(KEY_NOTIFICATION_TEXT);
        final PendingIntent pendingIntent = intent.getParcelableExtra(KEY_PENDING_INTENT);

        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(getApplicationContext(), "downloads");
        builder.setOngoing(ongoing);
        builder.setAutoCancel(autoCancel);
        builder.setSmallIcon(R.drawable.logo_white_notification_icon);
        builder.setColor(getResources().getColor(R.color.notification_background));
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setContentIntent(pendingIntent);
        return builder.build();
    }

    private boolean hasAction(Intent intent) {
        return intent != null && intent.getAction() != null;
    }

    /**
     * Runs when the user removes the app's task; it calls release, rebuildIndex and reset on the
     * repository in that order, then clears.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        releaseResources();
        stopAndClear();
    }

    private void releaseResources() {
        sessionManager.release();
        sessionManager.rebuildIndex();
        sessionManager.reset();
    }

    private void cancelUpdateNotification() {
        notification.cancelNotification(NOTIFICATION_ID_STOP);
    }

    private void cancelStartNotification() {
        notification.cancelNotification(NOTIFICATION_ID_START);
    }

    private void cancelClearNotification() {
        notification.cancelNotification(NOTIFICATION_ID_CLEAR);
    }
}
