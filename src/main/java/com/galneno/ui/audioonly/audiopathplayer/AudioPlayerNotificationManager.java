/*
 * Keeps one custom-layout playback notification, posted under id 101, in step with the player.
 * buildNotification must come first: it stores the four control intents, makes collapsed and
 * expanded RemoteViews and a builder, and returns the Notification unposted. updateLessonInfo and
 * showArtwork rebuild both layouts from the stored intents with unit icons or artwork and repost.
 * showPlaying and showPaused only swap the play and pause buttons. Both build methods make sure
 * the silent channel exists.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat;

import rosetta.UnitInfo;

public final class AudioPlayerNotificationManager implements AudioNotificationController {
    /**
     * Null until buildNotification or buildErrorNotification runs, and each of them replaces it.
     * updateLessonInfo, showArtwork and setOngoing use it without a null check, so a build method
     * must come first.
     */
    private NotificationCompat.Builder builder;
    private final Context context;
    private RemoteViews expandedViews;
    private RemoteViews collapsedViews;
    /**
     * Set true by buildNotification and false by buildErrorNotification, and nothing else here
     * changes it. It reflects the last build, not whether the system still shows the notification.
     */
    private boolean isShowing;
    private final NotificationManagerCompat notificationManager;
    /**
     * Starts true and survives rebuilds, because buildNotification applies the stored value to
     * each new builder.
     */
    private boolean ongoing = true;
    /**
     * The four control intents are kept from buildNotification so that updateLessonInfo and
     * showArtwork can rebuild both layouts with the same buttons.
     */
    private PendingIntent pauseIntent;
    private PendingIntent playIntent;
    private PendingIntent skipBackIntent;
    private PendingIntent skipForwardIntent;

    public AudioPlayerNotificationManager(Context context) {
        this.context = context;
        this.notificationManager = NotificationManagerCompat.from(context);
    }

    private RemoteViews createCollapsedViews(Context context, PendingIntent skipBackIntent, PendingIntent playIntent, PendingIntent pauseIntent, PendingIntent skipForwardIntent, String audioLabel) {
        // Collapsed layout: placeholder image, a subtitle formatted with the app name, empty act
        // text and the raw audio label.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.view_audio_player_notification_collapsed);
        remoteViews.setImageViewResource(R.id.image, R.drawable.audio_lesson_image_place_holder);
        remoteViews.setTextViewText(R.id.app_label, context.getString(R.string.audio_notification_collapsed_subtitle, new Object[]{context.getString(R.string.audio_notification_app_name)}));
        remoteViews.setTextViewText(R.id.act_text, "");
        remoteViews.setTextViewText(R.id.audio_label, audioLabel);
        remoteViews.setOnClickPendingIntent(R.id.skip_back_button, skipBackIntent);
        remoteViews.setOnClickPendingIntent(R.id.play_act_button, playIntent);
        remoteViews.setOnClickPendingIntent(R.id.pause_act_button, pauseIntent);
        remoteViews.setOnClickPendingIntent(R.id.skip_forward_button, skipForwardIntent);
        return remoteViews;
    }

    private RemoteViews createExpandedViews(Context context, PendingIntent skipBackIntent, PendingIntent playIntent, PendingIntent pauseIntent, PendingIntent skipForwardIntent, String audioLabel) {
        // Expanded layout: the same buttons and placeholder, but the audio label becomes the
        // longer expandedSubtitle text.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.view_audio_player_notification);
        remoteViews.setImageViewResource(R.id.image, R.drawable.audio_lesson_image_place_holder);
        remoteViews.setTextViewText(R.id.act_text, "");
        remoteViews.setTextViewText(R.id.audio_label, expandedSubtitle(context, audioLabel));
        remoteViews.setOnClickPendingIntent(R.id.skip_back_button, skipBackIntent);
        remoteViews.setOnClickPendingIntent(R.id.play_act_button, playIntent);
        remoteViews.setOnClickPendingIntent(R.id.pause_act_button, pauseIntent);
        remoteViews.setOnClickPendingIntent(R.id.skip_forward_button, skipForwardIntent);
        return remoteViews;
    }

    private String expandedSubtitle(Context context, String audioLabel) {
        // Format arguments in order: app name, audio-only toolbar title, then the audio label.
        return context.getString(R.string.audio_notification_expanded_subtitle, new Object[]{context.getString(R.string.audio_notification_app_name), context.getString(R.string.audio_only_toolbar_title), audioLabel});
    }

    private void deleteLegacyChannel(NotificationManager systemNotificationManager) {
        // Runs on every ensureNotificationChannel call, removing the older channel id before the
        // current one is checked.
        systemNotificationManager.deleteNotificationChannel("audio_companion");
    }

    private void ensureNotificationChannel() {
        // Notification channels exist from Android O (API 26). On older versions the builder gets
        // no channel, and the priority set in the build methods applies instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager systemNotificationManager = (NotificationManager) this.context.getSystemService("notification");
            deleteLegacyChannel(systemNotificationManager);
            // The app can't change a channel's importance or sound once it exists, so it is
            // created only when missing. setSound(null, null) makes the channel silent.
            if (systemNotificationManager.getNotificationChannel("audio_companion_v2") == null) {
                NotificationChannel notificationChannel = new NotificationChannel("audio_companion_v2", "Audio Companion", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setSound(null, null);
                systemNotificationManager.createNotificationChannel(notificationChannel);
            }
            // The channel id is applied whether the channel was just created or already existed.
            this.builder.setChannelId("audio_companion_v2");
        }
    }

    private void postNotification() {
        // The fixed id 101 makes each post replace the previously posted notification instead of
        // adding another.
        this.notificationManager.notify(101, this.builder.build());
    }

    /**
     * Artwork and unit icons take the same area, one at a time, in both layouts.
     */
    private void showArtworkView() {
        this.expandedViews.setViewVisibility(R.id.unit_image_container, View.GONE);
        this.expandedViews.setViewVisibility(R.id.image, View.VISIBLE);
        this.collapsedViews.setViewVisibility(R.id.unit_image_container, View.GONE);
        this.collapsedViews.setViewVisibility(R.id.image, View.VISIBLE);
    }

    private void showPauseButton() {
        this.expandedViews.setViewVisibility(R.id.play_act_button, View.GONE);
        this.expandedViews.setViewVisibility(R.id.pause_act_button, View.VISIBLE);
        this.collapsedViews.setViewVisibility(R.id.play_act_button, View.GONE);
        this.collapsedViews.setViewVisibility(R.id.pause_act_button, View.VISIBLE);
    }

    private void showPlayButton() {
        this.expandedViews.setViewVisibility(R.id.play_act_button, View.VISIBLE);
        this.expandedViews.setViewVisibility(R.id.pause_act_button, View.GONE);
        this.collapsedViews.setViewVisibility(R.id.play_act_button, View.VISIBLE);
        this.collapsedViews.setViewVisibility(R.id.pause_act_button, View.GONE);
    }

    private void showUnitImageContainer() {
        this.expandedViews.setViewVisibility(R.id.unit_image_container, View.VISIBLE);
        this.expandedViews.setViewVisibility(R.id.image, View.GONE);
        this.collapsedViews.setViewVisibility(R.id.unit_image_container, View.VISIBLE);
        this.collapsedViews.setViewVisibility(R.id.image, View.GONE);
    }

    private boolean hasViews() {
        // True only when the builder and both layouts are set. buildNotification sets all three,
        // so before it runs showPlaying and showPaused post nothing.
        return (this.collapsedViews == null || this.expandedViews == null || this.builder == null) ? false : true;
    }

    @Override
    public void showPlaying() {
        if (hasViews()) {
            // While playing, the pause button is the one shown; showPaused does the reverse.
            showPauseButton();
            postNotification();
        }
    }

    @Override
    public void showPaused() {
        if (hasViews()) {
            showPlayButton();
            postNotification();
        }
    }

    @Override
    public void updateLessonInfo(int unitIndex, String actText, String audioLabel) {
        // Both layouts are recreated from the stored intents, which resets button visibility and
        // act text to the layout defaults. An earlier play or pause state is not carried over
        // until the next showPlaying or showPaused.
        this.expandedViews = createExpandedViews(this.context, this.skipBackIntent, this.playIntent, this.pauseIntent, this.skipForwardIntent, audioLabel);
        this.collapsedViews = createCollapsedViews(this.context, this.skipBackIntent, this.playIntent, this.pauseIntent, this.skipForwardIntent, audioLabel);
        this.builder.setCustomContentView(this.collapsedViews);
        this.builder.setCustomBigContentView(this.expandedViews);
        if (hasViews()) {
            showUnitImageContainer();
            // UnitInfo.ofIndex takes a zero-based index, as AudioPathItemsBuilder passes
            // unitNumber - 1, so unitIndex here must be zero-based too.
            UnitInfo unitInfo = UnitInfo.ofIndex(unitIndex);
            // Alignment picks which icon slots get images: LEFT fills the left icon, RIGHT the
            // right, LEFT_RIGHT both, and CENTER puts leftImageRes into the centre slot.
            switch (unitInfo.alignment) {
                case LEFT:
                    this.expandedViews.setImageViewResource(R.id.icon_left, unitInfo.leftImageRes);
                    this.collapsedViews.setImageViewResource(R.id.icon_left, unitInfo.leftImageRes);
                    break;
                case RIGHT:
                    this.expandedViews.setImageViewResource(R.id.icon_right, unitInfo.rightImageRes);
                    this.collapsedViews.setImageViewResource(R.id.icon_right, unitInfo.rightImageRes);
                    break;
                case LEFT_RIGHT:
                    this.expandedViews.setImageViewResource(R.id.icon_left, unitInfo.leftImageRes);
                    this.expandedViews.setImageViewResource(R.id.icon_right, unitInfo.rightImageRes);
                    this.collapsedViews.setImageViewResource(R.id.icon_left, unitInfo.leftImageRes);
                    this.collapsedViews.setImageViewResource(R.id.icon_right, unitInfo.rightImageRes);
                    break;
                case CENTER:
                    this.expandedViews.setImageViewResource(R.id.icon_center, unitInfo.leftImageRes);
                    this.collapsedViews.setImageViewResource(R.id.icon_center, unitInfo.leftImageRes);
                    break;
            }
            // Act text is set again because recreating the layouts reset it to empty.
            this.expandedViews.setTextViewText(R.id.act_text, actText);
            this.collapsedViews.setTextViewText(R.id.act_text, actText);
            postNotification();
        }
    }

    @Override
    public void showArtwork(Bitmap bitmap, String actText, String audioLabel) {
        // Rebuilds both layouts as updateLessonInfo does, then switches them to the artwork view
        // and sets the same bitmap in each.
        this.expandedViews = createExpandedViews(this.context, this.skipBackIntent, this.playIntent, this.pauseIntent, this.skipForwardIntent, audioLabel);
        this.collapsedViews = createCollapsedViews(this.context, this.skipBackIntent, this.playIntent, this.pauseIntent, this.skipForwardIntent, audioLabel);
        this.builder.setCustomContentView(this.collapsedViews);
        this.builder.setCustomBigContentView(this.expandedViews);
        if (hasViews()) {
            showArtworkView();
            this.expandedViews.setTextViewText(R.id.act_text, actText);
            this.collapsedViews.setTextViewText(R.id.act_text, actText);
            this.expandedViews.setImageViewBitmap(R.id.image, bitmap);
            this.collapsedViews.setImageViewBitmap(R.id.image, bitmap);
            postNotification();
        }
    }

    @Override
    public Notification buildNotification(PendingIntent contentIntent, PendingIntent skipBackIntent, PendingIntent playIntent, PendingIntent pauseIntent, PendingIntent skipForwardIntent, String audioLabel) {
        // Stores the control intents first, so later rebuilds in updateLessonInfo and showArtwork
        // reuse them.
        this.skipBackIntent = skipBackIntent;
        this.playIntent = playIntent;
        this.pauseIntent = pauseIntent;
        this.skipForwardIntent = skipForwardIntent;
        this.isShowing = true;
        this.expandedViews = createExpandedViews(this.context, skipBackIntent, playIntent, pauseIntent, skipForwardIntent, audioLabel);
        this.collapsedViews = createCollapsedViews(this.context, skipBackIntent, playIntent, pauseIntent, skipForwardIntent, audioLabel);
        // This builder is created without a channel; ensureNotificationChannel attaches the
        // channel id on Android O and later.
        this.builder = new NotificationCompat.Builder(this.context);
        this.builder.setCustomContentView(this.collapsedViews);
        this.builder.setCustomBigContentView(this.expandedViews);
        this.builder.setSmallIcon(R.drawable.logo_white_notification_icon);
        // Applies the stored ongoing flag, so a value from an earlier setOngoing carries over to
        // the new builder.
        this.builder.setOngoing(this.ongoing);
        // 0 turns off the default sound, vibration and lights.
        this.builder.setDefaults(0);
        this.builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        this.builder.setContentIntent(contentIntent);
        // Public visibility shows the full content on the lock screen.
        this.builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        ensureNotificationChannel();
        // The notification is returned, not posted; the update methods are what post it under id
        // 101.
        return this.builder.build();
    }

    @Override
    public boolean isShowing() {
        return this.isShowing;
    }

    @Override
    public void setOngoing(boolean ongoing) {
        // Stores the flag for later builds, updates the current builder and reposts at once; a
        // build method must have run first.
        this.ongoing = ongoing;
        this.builder.setOngoing(ongoing);
        postNotification();
    }

    @Override
    public Notification buildErrorNotification(PendingIntent contentIntent) {
        // Marks the player notification as not showing and swaps in a plain builder with only a
        // title. Layouts from an earlier buildNotification stay in their fields, so hasViews can
        // still be true afterwards.
        this.isShowing = false;
        // This builder gets the channel id in its constructor, and ensureNotificationChannel still
        // creates the channel if it is missing.
        this.builder = new NotificationCompat.Builder(this.context, "audio_companion_v2");
        this.builder.setSmallIcon(R.drawable.logo_white_notification_icon);
        this.builder.setContentTitle(this.context.getString(R.string.Something_went_wrong));
        this.builder.setDefaults(0);
        this.builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        this.builder.setContentIntent(contentIntent);
        ensureNotificationChannel();
        return this.builder.build();
    }
}
