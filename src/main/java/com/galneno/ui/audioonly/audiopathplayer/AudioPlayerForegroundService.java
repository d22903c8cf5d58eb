/*
 * Keeps a foreground media notification in step with the shared playback controller.
 * createStartIntent's action leads to restoreState. restoreState reads the unit and lesson, posts
 * a notification whose tap opens the player and whose four buttons send action intents back to
 * onStartCommand, then subscribes to the experiment check, segment updates and status. Button
 * actions pass through runIfReady, which drops them while loading and for 500 ms after each
 * accepted action. Status changes mark the notification ongoing, release it, or stop the service;
 * a missing intent or extras shows an idle notification and stops instead.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.BitmapDecoder;
import com.galneno.ui.audioonly.AudioOnlyActivity;
import com.galneno.ui.home.HomeActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rosetta.BaselineChecker;
import rosetta.LessonNavigator;
import rosetta.AnalyticsLogger2;
import rosetta.PortraitModeExperiment;
import rosetta.ResourceLoader3;

import rx.Completable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public final class AudioPlayerForegroundService extends Service {

    /**
     * Serves as the notification id for startForeground and as the request code of every
     * PendingIntent built here, so each startForeground call replaces the same notification.
     */
    private static final int REQUEST_CODE = 101;

    /**
     * Actions handled in onStartCommand. The last four are sent by the notification buttons built
     * in startForegroundWithActions.
     */
    private static final String ACTION_START_FOREGROUND = "eu.fiveminutes.rosetta.action.startforeground";
    private static final String ACTION_PREV = "eu.fiveminutes.rosetta.action.prev";
    private static final String ACTION_NEXT = "eu.fiveminutes.rosetta.action.next";
    private static final String ACTION_PLAY = "eu.fiveminutes.rosetta.action.play";
    private static final String ACTION_PAUSE = "eu.fiveminutes.rosetta.action.pause";

    private static final String KEY_UNIT_NUMBER = "key_unit_number";
    private static final String KEY_LESSON_NUMBER = "key_lesson_number";

    /**
     * Length in milliseconds of the window after an accepted notification action during which
     * further actions are dropped.
     */
    private static final long DELAY_TIME = 500L;

    @Inject
    @Named("main_scheduler")
    Scheduler mainScheduler;

    @Inject
    @Named("background_scheduler")
    Scheduler backgroundScheduler;

    @Inject
    @Named("BASE_FEATURE")
    ResourceLoader3 artworkLoader;

    @Inject
    LessonNavigator lessonNavigator;

    @Inject
    AudioPathPlaybackController audioPlayerController;

    @Inject
    AudioNotificationController notificationController;

    @Inject
    BaselineChecker baselineChecker;

    @Inject
    BitmapDecoder bitmapTransformer;

    @Inject
    AnalyticsLogger2 audioPlayerManager;

    /**
     * Created in onCreate. addSubscription and clearSubscriptions check it for null, so calls made
     * before then do nothing.
     */
    private CompositeSubscription subscriptions;

    /**
     * Start at 1 and are overwritten by restoreIndices and by every segment update in
     * handleProgress. They feed the notification subtitle and the player intent.
     */
    private int unitNumber = 1;
    private int lessonNumber = 1;

    /**
     * True from a DOWNLOADING or LOADING status until the next PLAYING, STOPPED, ENDED, PAUSED or
     * ERROR status; runIfReady drops actions while it is set.
     */
    private boolean loading = false;
    /**
     * Set by runIfReady on the thread that runs onStartCommand and cleared on the background
     * scheduler, which is why it is volatile.
     */
    private volatile boolean delayElapsed = false;

    /**
     * Records whether the notification is marked ongoing, so markForeground and removeForeground
     * act only when the state actually changes.
     */
    private boolean inForeground = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first, because the start commands that follow use the injected
        // fields.
        GalneNoApplication.from(this).getLanguageComponent().bindAudioPlayerService(this);
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onDestroy() {
        clearSubscriptions();
        stopPlaybackService();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system restart the service with a null intent. That case, like an
        // intent with no action, shows the idle notification and stops the service.
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            startIdleForeground();
            return START_STICKY;
        }

        String action = intent.getAction();
        // Unrecognised actions match no case and change nothing.
        switch (action) {
            case ACTION_START_FOREGROUND:
                restoreState(intent.getExtras());
                break;
            case ACTION_PREV:
                runIfReady(this::skipToPrevious);
                break;
            case ACTION_PLAY:
                runIfReady(this::resumePlayback);
                break;
            case ACTION_PAUSE:
                runIfReady(this::pausePlayback);
                break;
            case ACTION_NEXT:
                runIfReady(this::skipToNext);
                break;
        }

        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        stopPlaybackService();
        super.onTaskRemoved(rootIntent);
    }

    private void restoreState(Bundle bundle) {
        // Without extras the idle path runs instead. Otherwise the old subscriptions are cleared
        // before new ones are made, and the indices are read before the first notification is
        // built so its subtitle and player intent use them.
        if (bundle == null) {
            startIdleForeground();
            return;
        }

        clearSubscriptions();
        restoreIndices(bundle);
        startForegroundWithActions(createPlayerIntent(false));
        observeBaseline();
        observeProgress();
        observeStatus();
    }

    private void restoreIndices(Bundle extras) {
        // Missing extras default to 1.
        unitNumber = extras.getInt(KEY_UNIT_NUMBER, 1);
        lessonNumber = extras.getInt(KEY_LESSON_NUMBER, 1);
    }

    private void pausePlayback() {
        audioPlayerController.pause();
    }

    private void resumePlayback() {
        // The notification's play button calls release() on the controller.
        audioPlayerController.release();
    }

    // Notification actions are ignored while loading and for a short time after the previous action.
    private void runIfReady(Action0 action) {
        // Example: of two taps 200 ms apart, the first runs and sets the flag and the second is
        // dropped; a tap 600 ms after the first runs again.
        if (!loading && !delayElapsed) {
            action.call();
            scheduleDelayFlag();
        }
    }

    private void startIdleForeground() {
        showIdleNotification();
        stopPlaybackService();
    }

    private void markForeground() {
        // Repeated PLAYING statuses return here without calling setOngoing again.
        if (inForeground) {
            return;
        }
        inForeground = true;
        notificationController.setOngoing(true);
    }

    private void removeForeground() {
        if (!inForeground) {
            return;
        }
        inForeground = false;
        notificationController.setOngoing(false);
        // stopForeground(false) leaves the notification visible as the service leaves the
        // foreground, so its buttons stay available while paused.
        stopForeground(false);
    }

    private void observeStatus() {
        addSubscription(audioPlayerController.getStatus()
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::handlePlayerStatus, this::handleStatusError));
    }

    private void observeProgress() {
        addSubscription(audioPlayerController.getSegmentUpdates()
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::handleProgress, this::logError));
    }

    private void scheduleDelayFlag() {
        // The flag is set at once. The Completable sets it again, completes 500 ms later on the
        // background scheduler, and onDelayElapsed then clears it. This subscription is not added
        // to subscriptions, so clearing them does not cancel the pending reset.
        delayElapsed = true;
        Completable.fromAction(() -> delayElapsed = true)
                .delay(DELAY_TIME, TimeUnit.MILLISECONDS)
                .subscribeOn(backgroundScheduler)
                .observeOn(backgroundScheduler)
                .subscribe(this::onDelayElapsed, this::logError);
    }

    private void onDelayElapsed() {
        delayElapsed = false;
    }

    private void skipToNext() {
        notificationController.showPlaying();
        audioPlayerController.next();
    }

    private void skipToPrevious() {
        notificationController.showPlaying();
        audioPlayerController.previous();
    }

    private void stopPlaybackService() {
        // The controller is cleared only while the notification is showing. stopForeground(true)
        // removes the notification before stopSelf ends the service; onDestroy, onTaskRemoved and
        // several statuses also lead here.
        if (notificationController.isShowing()) {
            audioPlayerController.clear();
        }
        clearSubscriptions();
        stopForeground(true);
        stopSelf();
    }

    private void observeBaseline() {
        // A BASELINE variation maps to true, which createPlayerIntent treats as the landscape
        // player. The notification is then rebuilt with that content intent.
        addSubscription(baselineChecker.execute()
                .map(it -> PortraitModeExperiment.Variation.BASELINE == it)
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::updateContentIntent, this::handleBaselineError));
    }

    private void handleProgress(PlaybackProgress progress) {
        // Segment updates keep the stored unit and lesson current, so the next subtitle and player
        // intent follow playback.
        lessonNumber = progress.lessonNumber;
        unitNumber = progress.unitNumber;

        updateNotificationFor(progress);
    }

    private void updateNotificationFor(PlaybackProgress progress) {
        String subtitle = buildSubtitle(unitNumber, lessonNumber);
        // The first segment of a lesson updates only the text, passing the zero-based unit (unit 3
        // gives 2). Later segments load artwork and show it with the segment type's key and the
        // same subtitle.
        if (progress.segmentIndex == 0) {
            notificationController.updateLessonInfo(zeroBasedUnit(), progress.segment.audioPathType.getKey(), subtitle);
        } else {
            loadArtwork(progress.segment, subtitle);
        }
    }

    private void loadArtwork(AudioPathSegment segment, String subtitle) {
        // The artwork is looked up by the segment type's title, decoded by bitmapTransformer and
        // shown with the type's key as the title. Failures are only logged.
        addSubscription(artworkLoader.load(segment.audioPathType.getTitle())
                .map(bitmapTransformer::decodeBitmap)
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler)
                .subscribe(bitmap -> showMediaNotification(bitmap, segment.audioPathType.getKey(), subtitle), this::logError));
    }

    private void handlePlayerStatus(LessonPositionHolder status) {
        // Every case except DOWNLOADING and LOADING clears loading. ERROR releases the ongoing
        // state before stopping, while STOPPED and ENDED stop directly.
        switch (status.state) {
            case DOWNLOADING:
            case LOADING:
                loading = true;
                break;
            case PLAYING:
                notificationController.showPlaying();
                markForeground();
                loading = false;
                break;
            case STOPPED:
            case ENDED:
                stopPlaybackService();
                loading = false;
                break;
            case PAUSED:
                notificationController.showPaused();
                removeForeground();
                loading = false;
                break;
            case ERROR:
                removeForeground();
                stopPlaybackService();
                loading = false;
                break;
        }
    }

    private void handleStatusError(Throwable throwable) {
        logError(throwable);
    }

    private void handleBaselineError(Throwable throwable) {
        logError(throwable);
        // Falls back to the portrait player intent so the notification still gets a content intent
        // when the experiment check fails.
        startForegroundWithActions(createPlayerIntent(false));
    }

    private void updateContentIntent(Boolean isLandscape) {
        startForegroundWithActions(createPlayerIntent(isLandscape));
    }

    private void addSubscription(Subscription subscription) {
        if (subscriptions != null) {
            subscriptions.add(subscription);
        }
    }

    private void clearSubscriptions() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.clear();
        }
    }

    private void logError(Throwable throwable) {
        // Logcat gets only throwables that have a message, but Crashlytics records every one.
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            Log.e(AudioPlayerForegroundService.class.getSimpleName(), throwable.getMessage(), throwable);
        }
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    private PendingIntent pendingIntentWithExtra(Intent playerIntent) {
        // Builds the back stack for a notification tap: home screen, then the audio-only screen,
        // then the player. FLAG_UPDATE_CURRENT lets a later call with a matching intent replace
        // its extras, such as new unit and lesson numbers.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(HomeActivity.createScreenIntent(this, 2));
        stackBuilder.addNextIntent(AudioOnlyActivity.createIntent(this));
        stackBuilder.addNextIntent(playerIntent);

        return stackBuilder.getPendingIntent(REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void startForegroundWithActions(Intent playerIntent) {
        // Rebuilds the whole notification each time, with the content intent, the four button
        // intents and a subtitle from the current unit and lesson.
        PendingIntent pendingIntent = pendingIntentWithExtra(playerIntent);

        PendingIntent pendingPrevious = servicePendingIntent(actionIntent(ACTION_PREV));
        PendingIntent pendingPlay = servicePendingIntent(actionIntent(ACTION_PLAY));
        PendingIntent pendingPause = servicePendingIntent(actionIntent(ACTION_PAUSE));
        PendingIntent pendingNext = servicePendingIntent(actionIntent(ACTION_NEXT));

        startForeground(REQUEST_CODE, notificationController.buildNotification(
                pendingIntent,
                pendingPrevious,
                pendingPlay,
                pendingPause,
                pendingNext,
                buildSubtitle(unitNumber, lessonNumber)));
    }

    private void showMediaNotification(Bitmap artwork, String title, String subtitle) {
        notificationController.showArtwork(artwork, title, subtitle);
    }

    private void showIdleNotification() {
        // Shown when there is nothing to play; tapping it opens the audio-only screen above home,
        // with no player on the stack.
        PendingIntent pendingIntent = homePendingIntent();
        startForeground(REQUEST_CODE, notificationController.buildErrorNotification(pendingIntent));
    }

    private Intent createPlayerIntent(Boolean isLandscape) {
        Intent intent;
        if (isLandscape) {
            intent = AudioPathPlayerLandscapeActivity.createIntent(this, unitNumber, lessonNumber);
        } else {
            intent = AudioPathPlayerActivity.createIntent(this, unitNumber, lessonNumber);
        }

        // CLEAR_TOP together with SINGLE_TOP reuses a running player activity instead of stacking
        // a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        return intent;
    }

    private int zeroBasedUnit() {
        return unitNumber - 1;
    }

    private String buildSubtitle(int unitNumber, int lessonNumber) {
        // Example: unit 2, lesson 5 gives the _unit_number string formatted with "2" and the
        // lesson label formatted with 5, joined by ", ".
        return getString(R.string._unit_number, String.valueOf(unitNumber))
                + ", "
                + getString(R.string._pathdetails_lessonnumber_label, lessonNumber);
    }

    private PendingIntent servicePendingIntent(Intent actionIntent) {
        // All four buttons share REQUEST_CODE, and their intents differ only by action, which
        // keeps their PendingIntents distinct.
        return PendingIntent.getService(
                this,
                REQUEST_CODE,
                actionIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent homePendingIntent() {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        stackBuilder.addNextIntent(HomeActivity.createScreenIntent(this, 2));
        stackBuilder.addNextIntent(AudioOnlyActivity.createIntent(this));

        return stackBuilder.getPendingIntent(REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private Intent actionIntent(String action) {
        Intent actionIntent = new Intent(this, AudioPlayerForegroundService.class);
        actionIntent.setAction(action);

        return actionIntent;
    }

    /**
     * Starts the service through restoreState; restoreIndices reads back the two extras set here.
     */
    public static Intent createStartIntent(Context context, int unitNumber, int lessonNumber) {
        Intent intent = new Intent(context, AudioPlayerForegroundService.class);
        intent.setAction(ACTION_START_FOREGROUND);
        intent.putExtra(KEY_UNIT_NUMBER, unitNumber);
        intent.putExtra(KEY_LESSON_NUMBER, lessonNumber);
        return intent;
    }
}
