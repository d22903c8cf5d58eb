/*
 * Drives the audio path player screen from the playback controller's streams. Each onStart
 * subscribes to status, segment updates, progress updates and app messages, and their handlers
 * update the view through withView. A status of IDLE starts playback of the unit and lesson stored
 * by showSegment. A status of ENDED fetches an ExtendedLearningCompletionExperiment variation that
 * chooses between a completion screen and finish(). Lesson-flow animation streams and back presses
 * live in a local CompositeSubscription that onStop clears, while the other streams go through
 * BasePresenter's addSubscription.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenMetaData;
import com.galneno.ui.lessons.LessonTransitionController;
import com.galneno.ui.lessons.ProgressAnimationState;

import java.util.List;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.EventStream;
import rosetta.ExitRouter;
import rosetta.ExtendedLearningCompletionExperiment;
import rosetta.LessonNavigator;
import rosetta.OnlineStatusProvider;
import rosetta.Outcome;
import rosetta.RemoteConfigStepProvider;
import rosetta.ScreenEventHandler;
import rosetta.TimeFormatter;

import rx.Scheduler;
import rx.functions.Actions;
import rx.subscriptions.CompositeSubscription;

public final class AudioPathPlayerPresenter extends BasePresenter<AudioPathPlayerView>
        implements AudioPathPlayerPresenterContract {

    /**
     * Supplies the status, segment and progress streams and receives every play, pause, seek, skip
     * and retry command this presenter issues.
     */
    private final AudioPathPlaybackController playbackController;

    private final LessonNavigator lessonNavigator;

    private final ActivityRouter activityRouter;

    private final AnalyticsTracker analyticsTracker;

    private final DeviceFeatures appConfig;

    private final RemoteConfigStepProvider loadCourseUseCase;

    private final ExitRouter fallbackProvider;

    private final LessonTransitionController lessonFlow;

    private final AudioNotificationController notificationController;

    private final EventStream appMessageStream;

    /**
     * Holds only the lesson-flow and back-press subscriptions, because the other streams go
     * through addSubscription. onStart checks hasSubscriptions() on this set to tell whether
     * onStop has emptied it.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Default to lesson 1 of unit 1 until showSegment replaces them. onStart hands them to
     * lessonNavigator, and an IDLE status plays them.
     */
    private int unitNumber = 1;
    private int lessonNumber = 1;
    /**
     * A value of -1 means no segment has been shown yet. handleProgressUpdate compares each
     * segmentIndex with this value to skip repeated updates.
     */
    private int lastLessonIndex = -1;
    /**
     * Passed to playbackController.play when an IDLE status starts playback, and stays false until
     * showSegment sets it.
     */
    private boolean autoAdvance;

    public AudioPathPlayerPresenter(OnlineStatusProvider onlineStatusProvider,
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider stringResources2,
            AudioPathPlaybackController playbackController,
            LessonTransitionController lessonFlow,
            LessonNavigator lessonNavigator,
            AnalyticsTracker2 analyticsTracker2,
            EventStream appMessageStream,
            ActivityRouter activityRouter,
            RemoteConfigStepProvider loadCourseUseCase,
            DeviceFeatures appConfig,
            AnalyticsTracker analyticsTracker,
            ExitRouter fallbackProvider,
            AudioNotificationController notificationController) {
        super(onlineStatusProvider, subscribeScheduler,
                observeScheduler, retryScheduler, stringResources2, analyticsTracker2);
        this.playbackController = playbackController;
        this.lessonFlow = lessonFlow;
        this.lessonNavigator = lessonNavigator;
        this.appMessageStream = appMessageStream;
        this.activityRouter = activityRouter;
        this.loadCourseUseCase = loadCourseUseCase;
        this.appConfig = appConfig;
        this.analyticsTracker = analyticsTracker;
        this.fallbackProvider = fallbackProvider;
        this.notificationController = notificationController;
    }

    /**
     * View callbacks here become controller commands: this one calls previous(). showProgress
     * ignores its position and duration and calls retry(), and showEnded calls next().
     */
    @Override
    public void showLoading() {
        playbackController.previous();
    }

    @Override
    public void showProgress(int position, int duration) {
        playbackController.retry();
    }

    @Override
    public void showEnded() {
        playbackController.next();
    }

    @Override
    public void onPause() {
        playbackController.pause();
    }

    @Override
    public void showUnit(int unitNumber) {
        // The unit number is passed directly to seek() as its argument.
        playbackController.seek(unitNumber);
    }

    @Override
    public void attachView(AudioPathPlayerView view) {
        super.attachView(view);
        // Lesson-flow streams and back presses are wired on attach and wired again on a start after a stop.
        observeAudioEvents();
        bindView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        analyticsTracker.trackCompanionTab(AnalyticsTracker.ExtendedLearningSource.AUDIO_COMPANION);
        withView(AudioPathPlayerView::hideControls);
        observePlayerStatus();
        observeProgress();
        observeSounds();
        observeAppMessages();
        // The local set is empty after onStop has cleared it. Re-adding only in that case keeps
        // the footer, completion and back subscriptions from being doubled on the first start
        // after attachView.
        if (!subscriptions.hasSubscriptions()) {
            observeAudioEvents();
            withView(this::observeBack);
        }
        // Mobile downloads are allowed only while the screen is started, and onStop turns them off
        // again.
        playbackController.setAllowMobileDownload(true);
        // Uses the values showSegment stored before this start, or 1 and 1 if it never ran.
        lessonNavigator.setCurrentLesson(unitNumber, lessonNumber);
    }

    @Override
    public void showSegment(int unitNumber, int lessonNumber, boolean autoAdvance) {
        this.unitNumber = unitNumber;
        this.lessonNumber = lessonNumber;
        this.autoAdvance = autoAdvance;
        withView(view -> view.setUnitProgress(unitNumber, lessonNumber));
    }

    /**
     * Runs once for each back-press emission, through the subscription made in observeBack.
     */
    public void advanceLesson() {
        lessonFlow.playUnitAnimation();
    }

    @Override
    public void finish() {
        reportExit();
        showCompanionClosed();
        lessonFlow.playLessonAnimation();
        lessonNavigator.returnToLessons();
    }

    @Override
    public void onStop() {
        clearSubscriptions();
        playbackController.setAllowMobileDownload(false);
        // Playback keeps running while the notification is showing; otherwise it is paused as the
        // screen stops.
        if (!notificationController.isShowing()) {
            onPause();
        }
        super.onStop();
    }

    @Override
    public void showError() {
        finish();
    }

    @Override
    public void onBackPressed() {
        playbackController.release();
    }

    /**
     * A one-shot request: VARIATION_1 opens the completion screen in handleDownloadResult, any
     * other value finishes the player, and errors are only logged.
     */
    private void loadCourseSummary() {
        addSubscription(loadCourseUseCase.execute()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::handleDownloadResult, this::logPlaybackError));
    }

    private void handlePlayerStatus(LessonPositionHolder status) {
        // States with no case here, such as STOPPED, leave the view unchanged. IDLE is the only
        // state that starts playback, using the stored unit, lesson and autoAdvance.
        switch (status.state) {
            case PLAYING:
                withView(view -> {
                    view.showRetry();
                    view.hideLoading();
                    view.hideControls();
                });
                break;
            case DOWNLOADING:
            case LOADING:
                withView(view -> {
                    view.showPlayer();
                    view.hidePlayer();
                });
                break;
            case DOWNLOAD_ERROR:
            case OFFLINE:
                // The callbacks handed to these view dialogs are Actions.empty(), so closing a
                // dialog triggers nothing in this presenter.
                withView(view -> view.showDownloadPrompt(Actions.empty()));
                break;
            case DOWNLOAD_ON_MOBILE_CONFIRMATION:
                withView(view -> view.showLessonAt(status.unitNumber, status.lessonNumber, Actions.empty()));
                break;
            case IDLE:
                withView(AudioPathPlayerView::showRetry);
                startPlayback(unitNumber, lessonNumber);
                break;
            case ENDED:
                loadCourseSummary();
                break;
            case NOT_ENOUGH_STORAGE:
                withView(view -> view.showProgressDialog(Actions.empty()));
                break;
            case ERROR:
                // The system error dialog runs finish() as its callback, which leaves the player.
                super.showSystemError(this::finish);
                break;
            case PAUSED:
                withView(view -> {
                    view.showRetry();
                    view.showPaused();
                    view.hideControls();
                });
                break;
        }
    }

    private void logPlaybackError(Throwable throwable) {
        logException(throwable);
    }

    private void handleAudioEvent(ProgressAnimationState state) {
        if (state == ProgressAnimationState.STARTED) {
            withView(AudioPathPlayerView::showNavigation);
        } else if (state == ProgressAnimationState.SKIPPED) {
            withView(AudioPathPlayerView::dismiss);
        }
    }

    private void handleAudioStart(ProgressAnimationState state) {
        if (state == ProgressAnimationState.STARTED) {
            withView(AudioPathPlayerView::showCompletion);
        }
    }

    private void handleAppMessage(Outcome msg) {
        if (msg instanceof Outcome.Success) {
            onPause();
            withView(AudioPathPlayerView::showPaused);
        }
    }

    private void handleProgressUpdate(PlaybackProgress progress) {
        // Example: starting from -1, segmentIndex 0 gives type 234 and progress 1 of segmentCount.
        // Index 3 then gives 234 and 4, and index 1 after that gives 123 and 2. An update that
        // repeats the last index only refreshes the unit progress.
        withView(view -> view.setUnitProgress(progress.unitNumber, progress.lessonNumber));

        final AudioPathSegment sound = progress.segment;
        final int lastSoundIndex = lastLessonIndex;
        if (lastLessonIndex != progress.segmentIndex) {
            // Moving back to an earlier sound uses a different animation than moving forward.
            final int animationType;
            if (lastSoundIndex != -1 && lastSoundIndex > progress.segmentIndex) {
                animationType = 123;
            } else {
                animationType = 234;
            }
            final int currentSoundIndex = progress.segmentIndex;
            // Progress is shown one-based, so segmentIndex 0 displays as 1.
            final int newProgress = currentSoundIndex + 1;

            // The index is stored before the view is touched, so the next update always compares
            // against it.
            lastLessonIndex = currentSoundIndex;
            withView(view -> {
                view.setProgress(newProgress, progress.segmentCount);
                view.showAudioPath(sound.audioPathType, animationType, newProgress);
            });
        }
    }

    private void handleSoundsLoaded(LessonInfo lessonInfo) {
        // The title and subtitle are the duration strings that mapToSounds formatted.
        withView(view -> {
            view.showMessage(lessonInfo.title, lessonInfo.subtitle);
            view.setSegmentPoints(lessonInfo.unitNumber, lessonInfo.lessonIds);
        });
    }

    private void handleDownloadResult(ExtendedLearningCompletionExperiment.Variation variation) {
        // Calling equals on the constant means a null variation takes the finish() branch instead
        // of throwing.
        if (ExtendedLearningCompletionExperiment.Variation.VARIATION_1.equals(variation)) {
            // For example, unit 2 lesson 3 gives the _unit_number string formatted with "2" and
            // the lesson label formatted with 3. Unlike finish(), this path does not notify the
            // exit handler or play the lesson animation.
            final ExtendedLearningCompletionScreenMetaData completionScreenData =
                    new ExtendedLearningCompletionScreenMetaData(
                            stringResources.getFormattedString(R.string._unit_number, String.valueOf(unitNumber)),
                            stringResources.getFormattedString(R.string._pathdetails_lessonnumber_label, lessonNumber),
                            ExtendedLearningCompletionScreenMetaData.ExerciseType.AUDIO_COMPANION,
                            appConfig.isTablet());

            activityRouter.subscribe(router -> router.openExtendedLearningCompletion(completionScreenData));
            showCompanionClosed();
            lessonNavigator.returnToLessons();
        } else {
            finish();
        }
    }

    private void showCompanionClosed() {
        withView(AudioPathPlayerView::showPlayButton);
    }

    private void bindView(AudioPathPlayerView view) {
        view.showPlayer();

        observeBack(view);
    }

    private void observeBack(AudioPathPlayerView view) {
        // The subscription lives in the local set, so onStop drops it and the next onStart adds it
        // again.
        subscriptions.add(view.observeBack().subscribe(this::advanceLesson));
    }

    private void startPlayback(int unitNumber, int lessonNumber) {
        playbackController.play(unitNumber, lessonNumber, autoAdvance);
    }

    private void observePlayerStatus() {
        addSubscription(playbackController.getStatus()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::handlePlayerStatus, this::logPlaybackError));
    }

    private void observeAppMessages() {
        // Only Outcome.Success events have an effect. Stream errors are logged and reported with a
        // fixed message.
        addSubscription(appMessageStream.observeEvents()
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(this::handleAppMessage,
                        it -> logAndReport("Error happened while observing in app messages", it)));
    }

    private void observeProgress() {
        addSubscription(playbackController.getSegmentUpdates()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::handleProgressUpdate, this::logException));
    }

    private void observeSounds() {
        // getProgressUpdates emits UnitData, which is mapped to LessonInfo so the view receives
        // display strings.
        addSubscription(playbackController.getProgressUpdates()
                .map(this::mapToSounds)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::handleSoundsLoaded, this::logException));
    }

    private void observeAudioEvents() {
        // onErrorReturn turns a failure in either stream into SKIPPED. For the footer stream that
        // dismisses the view; for the completion stream it is ignored, since only STARTED has an
        // effect there.
        subscriptions.add(lessonFlow.getFooterStream()
                .observeOn(observeScheduler)
                .onErrorReturn(t -> ProgressAnimationState.SKIPPED)
                .subscribe(this::handleAudioEvent));
        subscriptions.add(lessonFlow.getCompletionStream()
                .observeOn(observeScheduler)
                .onErrorReturn(t -> ProgressAnimationState.SKIPPED)
                .subscribe(this::handleAudioStart));
    }

    private void reportExit() {
        ScreenEventHandler eventHandler = fallbackProvider.getPresenter();
        // The exit handler may be null, and in that case nothing is reported.
        if (eventHandler != null) {
            eventHandler.handleEvent(ScreenEventHandler.Event.AudioCompanionEndTrigger.INSTANCE);
        }
    }

    private void clearSubscriptions() {
        // clear() unsubscribes the current members but leaves the set usable, so a later onStart
        // can add to it again.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.clear();
        }
    }

    private LessonInfo mapToSounds(UnitData unitData) {
        // Turns the raw durations into display text through TimeFormatter.formatMinutesSeconds;
        // the unit number and lesson ids pass through unchanged.
        return new LessonInfo(
                unitData.unitNumber,
                unitData.lessonIds,
                TimeFormatter.formatMinutesSeconds(unitData.titleDuration),
                TimeFormatter.formatMinutesSeconds(unitData.subtitleDuration));
    }

    /**
     * The view-ready form of UnitData: the unit number, its lesson ids for the segment points, and
     * two formatted durations shown as title and subtitle.
     */
    private static final class LessonInfo {
        public final int unitNumber;
        public final List<Integer> lessonIds;
        public final String title;
        public final String subtitle;

        public LessonInfo(int unitNumber,
                List<Integer> lessonIds,
                String title,
                String subtitle) {
            this.unitNumber = unitNumber;
            this.lessonIds = lessonIds;
            this.title = title;
            this.subtitle = subtitle;
        }
    }
}
