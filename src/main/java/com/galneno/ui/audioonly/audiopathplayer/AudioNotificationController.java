/*
 * Declares the notification operations the player needs. These are building a playback or error
 * notification from pending intents, then changing the shown notification's play or pause state,
 * its ongoing flag, and its lesson or artwork content.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;

public interface AudioNotificationController {
    Notification buildErrorNotification(PendingIntent contentIntent);

    Notification buildNotification(PendingIntent contentIntent, PendingIntent skipBackIntent, PendingIntent playIntent, PendingIntent pauseIntent, PendingIntent skipForwardIntent, String audioLabel);

    boolean isShowing();

    void setOngoing(boolean ongoing);

    void showArtwork(Bitmap bitmap, String actText, String audioLabel);

    void showPaused();

    void showPlaying();

    void updateLessonInfo(int unitIndex, String actText, String audioLabel);
}
