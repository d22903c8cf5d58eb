package com.galneno.ui.stories.player;

import kotlin.Unit;
import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.PlaybackStopReason;
import com.galneno.analytics.ViewMode;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.PercentageCalculator;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.Throttler;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.data.parser.InvalidStoryException;
import com.galneno.data.parser.StoryVoicingIndexer;
import com.galneno.domain.interactor.SpeechRecognitionStartUseCase;
import com.galneno.domain.interactor.SpeechRecognitionStopUseCase;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.sre.SpeechRecognitionWrapper;
import com.galneno.sre.InputQuality;
import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.ui.SreIndicatorMapper;
import com.galneno.ui.SreIndicatorModel;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenMetaData;
import com.galneno.ui.lessons.LessonTransitionController;
import com.galneno.ui.lessons.ProgressAnimationState;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.ContentItem;
import rosetta.EventStream;
import rosetta.ExitRouter;
import rosetta.ExtendedLearningCompletionExperiment;
import rosetta.ApiStory;
import rosetta.OnlineStatusProvider;
import rosetta.Optional3;
import rosetta.Outcome;
import rosetta.RemoteConfigStepProvider;
import rosetta.ScoreSnapshot;
import rosetta.ScreenEventHandler;
import rosetta.SessionView2;
import rosetta.SpeechLocaleProvider;
import rosetta.SpeechRecognitionSettings;
import rosetta.StateSource;
import rosetta.Story;
import rosetta.StoryTextResolver;
import rosetta.UnitInfo;
import rosetta.VoiceSettingsLoader;
import rosetta.VoiceType;
import rosetta.TrainingPlanView;
import rosetta.WordResultStatus;
import rosetta.WordSegmentation;

import rx.Completable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action0;
import rx.subjects.ReplaySubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public final class StoryPlayerPresenter2 extends BasePresenter<StoryPlayerContract.PlayerActions> implements StoryPlayerContract.PlayerView2, StoryTextBuilder.SpanClickListener {

    /**
     * highlightPosition divides the listen position by this value before asking the indexer for
     * word bounds, so a position of 4570 looks up slot 457.
     */
    private static final Integer positionDivisor = 10;

    /**
     * The same object as positionDivisor, used to scale an attempt's score in onAttemptResult: a
     * score of 8.6 becomes 86. Changing positionDivisor changes this scale as well.
     */
    private static final Integer scorePercentScale = StoryPlayerPresenter2.positionDivisor;

    public static final StoryPlayerBarMode defaultMode = StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_READ;

    /**
     * Holds only the lesson transition subscriptions made in attachView, kept apart from those
     * registered through addSubscription; finish clears it.
     */
    private final CompositeSubscription subscriptions12 = new CompositeSubscription();

    /**
     * The single subscription to stateSource outcomes. checkMicPermission replaces it on each
     * call, and it starts empty so unsubscribeSpeech always has a value to test.
     */
    private Subscription speechSubscription = Subscriptions.empty();

    /**
     * Per input quality counter used by shouldRetry; a quality with no entry counts as zero, and
     * each quality is counted separately.
     */
    private final Map<InputQuality, Integer> errorCounts = new HashMap<>();

    private final SpeechRecognitionStopUseCase saveAttemptInteractor;
    private final SpeechRecognitionStartUseCase speechStartUseCase;
    private final VoiceSettingsLoader voiceSettingsLoader;
    private final SpeechEngineLifecycle speechEngine;
    private final SpeechRecognitionWrapper speechRecognizer;
    private final LessonTransitionController lessonEvents;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final ActivityRouter activityRouter;
    private final StoryTextResolver storyTextResolver;
    private final Throttler uiHandler;
    private final MediaPlayerController audioPlayer;
    private final AnalyticsTracker analytics;
    private final StateSource stateSource;
    private final SpeechLocaleProvider speechLocaleProvider;
    private final SreIndicatorMapper indicatorMapper;
    private final PercentageCalculator progressCalculator;
    private final EventStream inAppMessages;
    private final StoryPlayerStore storyPlayerState;
    private final SessionView2 sessionTracker;
    private final RemoteConfigStepProvider lessonLoader;
    private final DeviceFeatures userProvider;
    private final ExitRouter audioFocus;

    /**
     * Set by play to whether attempt playback was running when it was stopped; pause restarts
     * playback only when this is true.
     */
    private boolean wasPaused;
    /**
     * Set by showSpeechPrompt to whether the listen audio was playing before it paused it, so
     * showControls resumes the audio only in that case.
     */
    private boolean wasRecording;
    /**
     * Set once a footer transition reports STARTED or SKIPPED; maybeNotifyReady needs this and
     * storyReady together.
     */
    private boolean audioStarted;
    /**
     * Set when requestSpeechPermission had to ask the view, so prepareSpeechEngine reinitializes
     * the recognizer exactly once afterwards.
     */
    private boolean micPending;
    /**
     * Becomes true in onDurationReady; until then onBackPressed ignores taps and onStart asks the
     * store for audio again.
     */
    private boolean durationKnown;
    private boolean storyReady;
    /**
     * Guards maybeNotifyReady so the view gets its dismiss action only once per presenter.
     */
    private boolean readyNotified;

    /**
     * The last range returned by the indexer, possibly null, used by isNewHighlight to skip
     * redrawing the same selection; setMode clears it so the next highlight is always drawn.
     */
    private int[] lastHighlight;
    /**
     * End offset of the most recent speak highlight, used as the numerator of the progress
     * percentage in trackPlayStop and onAttemptResult.
     */
    private int lastWordPos;

    /**
     * Non-null while a recognition attempt is open; reset uses this to decide between starting a
     * new attempt and stopping the current one.
     */
    private SpeechResultAdapter speechSession;
    private StoryVoicingIndexer storyParser;
    private StoryTextBuilder storyTextBuilder;
    /**
     * The playback session of a recorded attempt, assigned in onRecognizerReady and disposed and
     * cleared in resetRecognition.
     */
    private SpeechRecognitionWrapper.PlaybackSession recognition;
    private ApiStory story;
    /**
     * The value chosen by the text resolver, used as the key for story.scriptTextFor and
     * story.scriptText.get wherever the script text or its length is needed.
     */
    private String storyText;

    public StoryPlayerPresenter2(
        OnlineStatusProvider onlineStatusProvider,
        SpeechRecognitionStopUseCase saveAttemptInteractor,
        SpeechRecognitionStartUseCase speechStartUseCase,
        VoiceSettingsLoader voiceSettingsLoader,
        SpeechEngineLifecycle speechEngine,
        SpeechRecognitionWrapper speechRecognizer,
        LessonTransitionController lessonEvents,
        Scheduler ioScheduler,
        Scheduler mainScheduler,
        ActivityRouter activityRouter,
        ThrottlerSupplier throttlerSupplier,
        RetryScheduler retryScheduler,
        ResourceProvider resourceProvider,
        StoryTextResolver storyTextResolver,
        MediaPlayerController audioPlayer,
        AnalyticsTracker analytics,
        StateSource stateSource,
        SpeechLocaleProvider speechLocaleProvider,
        SreIndicatorMapper indicatorMapper,
        AnalyticsTracker2 analyticsTracker,
        PercentageCalculator progressCalculator,
        EventStream inAppMessages,
        StoryPlayerStore storyPlayerState,
        SessionView2 sessionTracker,
        RemoteConfigStepProvider lessonLoader,
        DeviceFeatures userProvider,
        ExitRouter audioFocus) {

        // onlineStatusProvider, retryScheduler, resourceProvider and analyticsTracker are handed
        // only to the base presenter and are not kept here.
        super(onlineStatusProvider, mainScheduler, ioScheduler, retryScheduler, resourceProvider, analyticsTracker);
        this.saveAttemptInteractor = saveAttemptInteractor;
        this.speechStartUseCase = speechStartUseCase;
        this.voiceSettingsLoader = voiceSettingsLoader;
        this.speechEngine = speechEngine;
        this.speechRecognizer = speechRecognizer;
        this.lessonEvents = lessonEvents;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.activityRouter = activityRouter;
        this.storyTextResolver = storyTextResolver;
        // The throttler is taken from the supplier once, so every throttled handler in this
        // presenter shares the same instance.
        this.uiHandler = throttlerSupplier.get();
        this.audioPlayer = audioPlayer;
        this.analytics = analytics;
        this.stateSource = stateSource;
        this.speechLocaleProvider = speechLocaleProvider;
        this.indicatorMapper = indicatorMapper;
        this.progressCalculator = progressCalculator;
        this.inAppMessages = inAppMessages;
        this.storyPlayerState = storyPlayerState;
        this.sessionTracker = sessionTracker;
        this.lessonLoader = lessonLoader;
        this.userProvider = userProvider;
        this.audioFocus = audioFocus;
    }

    /**
     * Lesson transitions are observed from attach rather than onStart, and their subscriptions
     * stay in subscriptions12 until finish.
     */
    @Override
    public void attachView(StoryPlayerContract.PlayerActions view) {
        super.attachView(view);
        observeLessonTransitions();
    }

    @Override
    public void setMode(final StoryPlayerBarMode mode) {
        // The speak request is resolved against the stored attempt result before anything runs,
        // while trackModeChange receives the raw requested mode.
        StoryPlayerBarMode targetMode = resolveSpeakMode(mode);
        trackModeChange(mode);
        // The switch runs through the shared throttler with a 450 ms window; inside, a request for
        // the mode already stored does nothing.
        uiHandler.throttle(450L, TimeUnit.MILLISECONDS, () -> {
            if (storyPlayerState.getStoryPlayerMode() == targetMode) {
                return;
            }

            // Media is stopped and the new mode stored before any speak setup starts, so callbacks
            // that test the stored mode already see the new one.
            stopAllMedia();
            storyPlayerState.setStoryPlayerMode(targetMode);

            // SPEAK is entered only after settings, permission and engine checks succeed. Because
            // resolveSpeakMode returns SPEAK_PLAYBACK only when a result exists, the else branch
            // covers READ and LISTEN, and SPEAK_PLAYBACK with a result is left to
            // restoreModeState, which replays that result.
            if (targetMode == StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK) {
                prepareSpeakSession().observeOn(mainScheduler).subscribeOn(mainScheduler)
                    .subscribe(
                        this::onMicPermissionResult,
                        this::onRecognitionError
                    );
            } else if (targetMode != StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK ||
                storyPlayerState.getSpeechScript() == null) {
                setMode(targetMode, true);
            }

            // Forgetting the last range makes the next listen highlight draw even when it matches
            // the one shown before the switch.
            lastHighlight = null;
            restoreModeState();
        });
    }

    /**
     * Applies a mode to the view and the store without throttling; it does nothing until a story
     * is loaded. The view's playback-complete call is skipped only for SPEAK_PLAYBACK, whose
     * playback state is driven by the attempt session.
     */
    public void setMode(StoryPlayerBarMode mode, boolean isReset) {
        if (story == null) {
            return;
        }

        stopAllMedia();
        view().setModeEnabled(mode, isReset);

        if (mode != StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK) {
            view().onPlaybackComplete();
        }

        storyPlayerState.setStoryPlayerMode(mode);
    }

    /**
     * Maps both speak modes to the one that fits the stored result: SPEAK with a saved result
     * becomes SPEAK_PLAYBACK, SPEAK_PLAYBACK without one becomes SPEAK. Any other mode, including
     * null, passes through unchanged.
     */
    private StoryPlayerBarMode resolveSpeakMode(StoryPlayerBarMode mode) {
        if (mode == StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK ||
            mode == StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK) {

            return storyPlayerState.getSpeechScript() == null ?
                StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK :
                StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK;
        }

        return mode;
    }

    @Override
    public void play() {
        if (recognition == null) {
            return;
        }

        // Remembers whether attempt playback was running before stopping it, so that a later pause
        // call can restart it.
        wasPaused = recognition.isPlaying();
        recognition.stop();
        trackTimelineView();
    }

    /**
     * Hands the text and seconds straight to the store's setStory.
     */
    @Override
    public void showMessage(String text, int seconds) {
        storyPlayerState.setStory(text, seconds);
    }

    /**
     * Reports the title through the session tracker under "stories" only the first time, as
     * recorded by the store's read flag.
     */
    @Override
    public void showTitle(String title) {
        if (!storyPlayerState.isMarkedRead()) {
            sessionTracker.showMessage(title, "stories");
            storyPlayerState.setMarkedRead();
        }
    }

    /**
     * Forwards the value to the attempt playback as a seek position; onRecognizerReady calls this
     * with the saved audio index to restore the marker.
     */
    @Override
    public void setVolume(int volume) {
        if (recognition == null) {
            return;
        }

        recognition.setSeekPosition(volume);
    }

    /**
     * Toggles a recognition attempt within a 1000 ms throttle window. Without an open session it
     * tracks the start and, once stateSource reports its outcome, loads voice settings; with one
     * it tracks the stop, and trackPlayStop already resets recognition, so the following
     * stopSession finds no session.
     */
    @Override
    public void reset() {
        uiHandler.throttle(1000L, TimeUnit.MILLISECONDS, () -> {
            if (speechSession == null) {
                trackPlayStart();
                runWithMicPermission(
                    this::observeSpeakAvailability,
                    this::stopSession
                );
            } else {
                trackPlayStop(PlaybackStopReason.BUTTON);
                stopSession();
            }
        });
    }

    /**
     * Discards the recorded attempt. onScoreUpdate(0) runs while the mode is still SPEAK_PLAYBACK
     * so the stored marker is zeroed, and the result is cleared before startSpeakMode so the mode
     * resolves back to SPEAK.
     */
    @Override
    public void stop() {
        uiHandler.throttle(450L, TimeUnit.MILLISECONDS, () -> {
            resetRecognition();
            onScoreUpdate(0);
            storyPlayerState.setSpeechScript(null);
            startSpeakMode(true);
            trackPauseSpeech();
        });
    }

    /**
     * Restarts attempt playback only if play found it running, and only once stateSource reports
     * its outcome.
     */
    @Override
    public void pause() {
        if (recognition == null) {
            return;
        }

        if (wasPaused) {
            runWithMicPermission(recognition::play, recognition::stop);
        }
    }

    /**
     * Acts only in LISTEN mode. The same value goes to seekTo and to highlightPosition without
     * animation; restoreModeState passes the stored story index here.
     */
    @Override
    public void setProgress(int percentage) {
        if (storyPlayerState.getStoryPlayerMode() != StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_LISTEN) {
            return;
        }

        audioPlayer.seekTo(percentage);
        highlightPosition(percentage, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reports the stories companion tab on every start.
        analytics.trackCompanionTab(AnalyticsTracker.ExtendedLearningSource.STORIES);

        observeState();
        observeAppMessages();
        // The stored mode is resolved first, so a saved speak mode appears as SPEAK or
        // SPEAK_PLAYBACK depending on whether a result exists.
        view().setModeEnabled(resolveSpeakMode(storyPlayerState.getStoryPlayerMode()), false);
        stopAllMedia();

        // Loads only what is missing: the whole setup before the first successful onStoryLoaded,
        // the audio when the story is ready but no duration has arrived, and otherwise just
        // resubscribes to player positions.
        if (!storyReady) {
            storyPlayerState.loadStorySetup();
        } else if (!durationKnown) {
            storyPlayerState.loadAudio(story);
        } else {
            subscribeToProgress();
        }

        trackResume();
    }

    /**
     * Toggles attempt playback within a 450 ms throttle window. Stopping reports the stored audio
     * index as a percentage of the session's total time; starting waits for the stateSource
     * outcome.
     */
    @Override
    public void next() {
        uiHandler.throttle(450L, TimeUnit.MILLISECONDS, () -> {
            if (recognition == null) {
                return;
            }

            if (recognition.isPlaying()) {
                recognition.stop();
                trackScore(progressCalculator.percentage(
                    storyPlayerState.getAudioIndex(),
                    recognition.getTotalTimeMs()));
            } else {
                trackRecordStart();
                runWithMicPermission(
                    recognition::play,
                    recognition::stop
                );
            }
        });
    }

    /**
     * Clears the lesson subscriptions and stops and clears the audio player and any recognition.
     */
    @Override
    public void finish() {
        subscriptions12.clear();
        releaseAll();
    }

    @Override
    public void onBackPressed() {
        // Only in LISTEN mode with a known duration does the back press toggle the narration; in
        // every other case it is ignored.
        if (!durationKnown || storyPlayerState.getStoryPlayerMode() !=
            StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_LISTEN) {
            return;
        }

        uiHandler.throttle(450L, TimeUnit.MILLISECONDS, () -> {
            if (audioPlayer.isPlaying()) {
                pauseListening();
            } else {
                runWithMicPermission(
                    this::resumeListening,
                    this::pauseListening
                );
            }
        });
    }

    @Override
    public void onSpanClick(StoryTextBuilder.WordRange range, StoryTextBuilder.SpanType type) {
        String message = null;

        // Picks feedback text by span type; any other type leaves the message null, and showError
        // is called with the range in every case.
        switch (type) {
            case STORY_SPAN_TYPE_INCORRECT:
                message = stringResources.getStringById(
                    R.string._stories_not_heard_word
                );
                break;
            case STORY_SPAN_TYPE_MISSING:
                message = stringResources.getStringById(
                    R.string._stories_we_didnt_hear_you
                );
                break;

            case STORY_SPAN_TYPE_PAUSE:
                message = stringResources.getStringById(
                    R.string.sre_feedback_pause
                );
                break;

            default:
                break;
        }

        view().showError(range.start, range.end, message);
    }

    @Override
    public void showLoading() {
        // Sends the stories end event to the exit router's handler, releases audio and speech
        // objects, then plays the lesson animation.
        releaseAudioFocus();
        releaseSession();
        lessonEvents.playLessonAnimation();
    }

    @Override
    public void showSpeechPrompt() {
        if (storyPlayerState.getStoryPlayerMode() != StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_LISTEN) {
            return;
        }

        // Only in LISTEN mode: remembers whether narration was playing before pausing it, for
        // showControls.
        wasRecording = audioPlayer.isPlaying();
        pauseListening();
    }

    @Override
    public void hideKeyboard() {
        lessonEvents.playUnitAnimation();
    }

    @Override
    public void hideControls() {
        // Reports a background stop only for an open attempt on a loaded story; trackPlayStop also
        // resets recognition, so the attempt ends here.
        if (speechSession != null && story != null) {
            trackPlayStop(PlaybackStopReason.BACKGROUND);
        }
    }

    @Override
    public void showControls() {
        // Resumes narration only in LISTEN mode and only if showSpeechPrompt found it playing.
        if (storyPlayerState.getStoryPlayerMode() != StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_LISTEN) {
            return;
        }

        if (wasRecording) {
            runWithMicPermission(
                this::resumeListening,
                this::pauseListening
            );
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAllMedia();
        // Drops any pending stateSource subscription so a late outcome cannot start audio after
        // the screen stops.
        unsubscribeSpeech();
    }

    private void runWithMicPermission(Action0 granted, Action0 denied) {
        // The subscription is made before show is called, so an outcome emitted in response to
        // show is not missed.
        checkMicPermission(granted, denied);
        stateSource.show();
    }

    /**
     * Runs when the player's start completes; in LISTEN mode it schedules the delayed analytics
     * event and tells the view.
     */
    public void onAudioStarted() {
        if (storyPlayerState.getStoryPlayerMode() != StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_LISTEN) {
            return;
        }

        reportDelayedView();
        view().onStoryEnd();
    }

    private void observeState() {
        // Called on each onStart: setup info goes to onStoryLoaded and audio loading events to
        // onDurationReady.
        subscribeWithValue(storyPlayerState.getStorySetupInfo(), this::onStoryLoaded, this::onLoadError);
        addSubscriptionFor(storyPlayerState.getAudioLoadingEvents(), this::onDurationReady, this::onDurationError);
    }

    private void observeAppMessages() {
        // Events are observed on the io scheduler and handled on the main one; only a Success
        // outcome has an effect, stopping all media.
        addSubscription(inAppMessages
            .observeEvents()
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)
            .subscribe(
                this::onAppMessage,
                error -> logAndReport("Error happened while observing in app messages", error)
            ));
    }

    private void observeLessonTransitions() {
        // Errors on either stream become SKIPPED, so a failing footer stream still marks audio as
        // started, while on the lesson stream SKIPPED is ignored.
        subscriptions12.add(lessonEvents.getFooterStream()
            .observeOn(mainScheduler)
            .onErrorReturn(error -> ProgressAnimationState.SKIPPED)
            .subscribe(
                this::onLessonTransition,
                this::logException
            ));
        subscriptions12.add(lessonEvents.getLessonStream()
            .observeOn(mainScheduler)
            .onErrorReturn(error -> ProgressAnimationState.SKIPPED)
            .subscribe(
                this::onLessonStarted,
                this::logException
            ));
    }

    private void onLessonTransition(ProgressAnimationState progressAnimationState) {
        // STARTED and SKIPPED both count as started; any other state is ignored.
        if (progressAnimationState == ProgressAnimationState.STARTED
            || progressAnimationState == ProgressAnimationState.SKIPPED) {
            audioStarted = true;
            maybeNotifyReady();
        }
    }

    private boolean hasRecordedWords() {
        // True once the stored story index, which highlightPosition writes from the listen
        // position, is past zero.
        return storyPlayerState.getStoryIndex() > 0;
    }

    private boolean hasSpeechScore() {
        // True once the stored audio index, which onScoreUpdate writes from the attempt playback
        // marker, is past zero.
        return storyPlayerState.getAudioIndex() > 0;
    }

    /**
     * Disposes the attempt playback, cancels any open recognition, forgets the session and
     * disables the speech control; afterwards reset would start a fresh attempt.
     */
    private void resetRecognition() {
        if (recognition != null) {
            recognition.dispose();
            recognition = null;
        }

        stopSession();
        speechSession = null;
        view().setSpeechEnabled(false);
    }

    private void checkMicPermission(Action0 granted, Action0 denied) {
        // Any earlier outcome subscription is dropped first, so only the latest pair of actions
        // can run.
        unsubscribeSpeech();

        // Every outcome emitted while this subscription lives is dispatched on the main scheduler;
        // stream errors go to handleError.
        speechSubscription = stateSource
            .observeState()
            .observeOn(mainScheduler)
            .subscribe(
                outcome -> dispatchOutcome(outcome, granted, denied),
                this::handleError
            );
    }

    private void dispatchOutcome(
        StateSource.Outcome outcome,
        Action0 granted,
        Action0 denied
    ) {
        // A negative outcome runs the first action and a positive one the second; an outcome that
        // is neither runs nothing.
        if (outcome.isNegative()) {
            granted.call();
        } else if (outcome.isPositive()) {
            denied.call();
        }
    }

    private void pauseListening() {
        // Progress is reported only when narration was actually playing; the loading indicator is
        // cleared in either case.
        if (audioPlayer.isPlaying()) {
            audioPlayer.pause();
            trackPositionProgress();
        }

        view().setLoading(false);
    }

    private void resumeListening() {
        // Tracks the start and marks the story read before starting the player; the loading
        // indicator is set right after, and a start error clears it again.
        trackStoryStart();
        storyPlayerState.markStoryRead();
        addSubscription(
            audioPlayer.start().subscribe(
                this::onAudioStarted,
                error -> this.onAudioStartError(error)
            ));
        view().setLoading(true);
    }

    /**
     * Called before every mode change: pauses narration, stops attempt playback and clears both
     * indicators. An open attempt is cancelled and fully reset, which also disposes the playback;
     * the final stopSession then finds no session or cancels one still held.
     */
    private void stopAllMedia() {
        if (audioPlayer.isPlaying()) {
            audioPlayer.pause();
        }

        if (recognition != null && recognition.isPlaying()) {
            recognition.stop();
        }

        view().setLoading(false);
        view().setRecording(false);

        if (speechSession != null) {
            stopSession();
            resetRecognition();
        }

        stopSession();
    }

    private void releaseAll() {
        // Stops the player only if playing, but clears it in any case, then cancels any open
        // recognition.
        if (audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }

        audioPlayer.clear();
        stopSession();
    }

    /**
     * Reads the recognition-enabled flag from the loaded voice settings.
     */
    private Single<Boolean> checkSpeechAllowed() {
        return voiceSettingsLoader
            .load()
            .map(SpeechRecognitionSettings::getSpeechRecognitionEnabled);
    }

    /**
     * Yields false when recognition is off, permission is refused or engine setup fails; example:
     * enabled and granted but the engine errors gives false. Only errors from loading settings or
     * checking permission reach the subscriber's error path.
     */
    public Single<Boolean> prepareSpeakSession() {
        return checkSpeechAllowed()
            .flatMap(isAllowed -> {
                if (!isAllowed) {
                    return Single.just(Boolean.FALSE);
                }

                return requestSpeechPermission()
                    .flatMap(isGranted -> {
                        if (!isGranted) {
                            return Single.just(Boolean.FALSE);
                        }

                        return prepareSpeechEngine()
                            .toSingleDefault(Boolean.TRUE)
                            .onErrorResumeNext(Single.just(Boolean.FALSE));
                    });
            });
    }

    private Completable prepareSpeechEngine() {
        // The engine is reconfigured only after a permission request made by
        // requestSpeechPermission; the flag is cleared first so the next call completes at once.
        if (!micPending) {
            return Completable.complete();
        }

        micPending = false;
        speechRecognizer.reinitialize();
        return speechEngine.awaitConfigured();
    }

    private Single<Boolean> requestSpeechPermission() {
        // A ready view means permission needs no request; otherwise the request is marked pending
        // so prepareSpeechEngine reinitializes afterwards.
        if (view().isReady()) {
            return Single.just(Boolean.TRUE);
        }

        micPending = true;
        return view().checkSpeechSupport();
    }

    private void reportDelayedView() {
        // Sent through the throttler's default delay; the story fields are read when the action
        // runs, not when it is scheduled.
        uiHandler.throttleDefault(() -> analytics.trackYieldResult(
            story.getContentItem().item.unit, story.getContentItem().item.title,
            story.language
        ));
    }

    /**
     * Builds everything the text display needs from the setup. A missing text key, a missing
     * script or an indexer that rejects the voicing each goes to onLoadError and returns before
     * the story is marked ready.
     */
    private void onStoryLoaded(StoryPlayerDataStore.StorySetupInfo setupInfo) {
        story = setupInfo.getStory();

        storyText = storyTextResolver.resolveText(
            story,
            setupInfo.getScriptSystem().text,
            setupInfo.getLanguageDefaultScript()
        );

        if (storyText == null) {
            onLoadError(new InvalidStoryException("Story text not available for script"));
            return;
        }

        String script = story.scriptTextFor(storyText);

        if (script == null) {
            onLoadError(new InvalidStoryException("Story text not available"));
            return;
        }

        // The word list and offsets from this segmentation, together with the voicing and script,
        // are what the indexer maps positions against.
        WordSegmentation segmentation = storyTextResolver.resolveSegmentation(story, storyText);

        try {
            storyParser = new StoryVoicingIndexer(
                story.voicing,
                script,
                segmentation.getWords(),
                segmentation.getOffsets());

            // The builder gets the indexer and the view's bar display, and this presenter becomes
            // its click listener so taps on feedback spans reach onSpanClick.
            storyTextBuilder = new StoryTextBuilder(storyParser, view().createBarDisplay());
            storyTextBuilder.setClickListener(this);
        } catch (InvalidStoryException e) {
            onLoadError(e);
            return;
        }

        view().loadStory(story, storyText);
        // Applies the stored mode, resolved against any saved result, without a reset.
        setMode(resolveSpeakMode(storyPlayerState.getStoryPlayerMode()), false);
        storyPlayerState.loadAudio(story);
        // Set after the setup, so a failure above leaves it false and the next onStart loads the
        // setup again.
        storyReady = true;
        maybeNotifyReady();
    }

    private void maybeNotifyReady() {
        // Waits for both the loaded story and a started transition, whichever comes second, and
        // acts only once.
        if (!storyReady || !audioStarted || readyNotified) {
            return;
        }

        readyNotified = true;

        // The view receives an action that reloads the story text when dismissed; view() is looked
        // up again at that moment.
        withView(view -> view
            .onDismiss(() -> view().loadStory(story, storyText)));
    }

    private void onLoadError(Throwable throwable) {
        handleError(throwable);
    }

    /**
     * durationKnown stays false, so the next onStart asks the store for audio again.
     */
    private void onDurationError(Throwable throwable) {
        logException(throwable);
        view().showText("", throwable.getMessage());
    }

    private void onListenError(Throwable throwable) {
        // Used when configuring a recognition attempt fails; media is stopped before the error is
        // shown.
        stopAllMedia();
        onRecognitionError(throwable);
    }

    private void onRecognitionError(Throwable throwable) {
        logException(throwable);
        view().showText("", throwable.getLocalizedMessage());
        view().onPlaybackComplete();
    }

    private void onAudioStartError(Throwable throwable) {
        view().setLoading(false);
    }

    private void onAppMessage(Outcome outcome) {
        if (outcome instanceof Outcome.Success) {
            stopAllMedia();
        }
    }

    // Shows the score feedback for a finished attempt, then plays the attempt back.
    private void onAttemptResult(ScoreSnapshot script) {
        // Results are ignored once the screen has left both speak modes.
        if (!isSpeakMode(storyPlayerState.getStoryPlayerMode())) {
            return;
        }

        view().onSpeechStart();

        int score = Math.round(script.score * scorePercentScale);

        // Attempt analytics are sent only when the last word was not missed; progress is the
        // percentage of lastWordPos over the script length.
        if (script.items.get(script.items.size() - 1) != WordResultStatus.WORD_RESULT_MISSED) {
            analytics.trackKeyboardUsed(
                story.getContentItem().item.title,
                story.getContentItem().item.unit,
                storyPlayerState.getStoryId(),
                progressCalculator.percentage(
                    lastWordPos,
                    story.scriptText.get(storyText).length()),
                score
            );
        }

        // Storing the result makes later speak requests resolve to SPEAK_PLAYBACK, and clearing
        // the session lets the next reset start a new attempt.
        storyPlayerState.setSpeechScript(script);
        clearSpeechSession();

        // Scores of 86 and up check the completion experiment; exactly 85 does not.
        if (score > 85) {
            analytics.trackSectionSwitch(AnalyticsTracker.ExtendedLearningSource.STORIES);
            loadUnitTitle();
        }

        SreIndicatorModel model = indicatorMapper.toIndicatorModel(script.grade, script.passed);

        StoryTextUpdate update = new StoryTextUpdate(
            model.indicatorState,
            model.messageRes,
            model.backgroundColorRes,
            storyTextBuilder.buildSpannedText(script, speechLocaleProvider.usesSpacing(story.language)),
            storyPlayerState.isSpeechRecognitionEnabled(),
            script.passed
        );

        // When recognition is disabled or the attempt passed, playback starts as soon as the view
        // finishes the update.
        if (!storyPlayerState.isSpeechRecognitionEnabled() || script.passed) {
            addSubscription(view().handleCommand(update)
                .andThen(Completable.fromAction(() -> finishAttempt(script)))
                .subscribeOn(mainScheduler)
                .subscribe(
                    this::onPaused,
                    this::logException
                ));
            return;
        }

        boolean shouldRetry = shouldRetry(script.grade);
        // A failing grade waits 4 seconds before playback, unless the grade is OK or it is the
        // third of its kind; example: three non-OK results of one quality wait 4, 4 and then 0
        // seconds, and the third also raises the speech event.
        int delay = script.grade == InputQuality.OK || shouldRetry ? 0 : 4;

        addSubscription(view().handleCommand(update).delay(delay, TimeUnit.SECONDS)
            .observeOn(mainScheduler)
            .andThen(Completable.fromAction(() -> finishAttempt(script)))
            .subscribe(
                this::onPaused,
                this::logException
            ));

        if (shouldRetry) {
            view().onSpeechEvent(script.grade);
        }
    }

    /**
     * Starts playback of the attempt, re-applies speak mode with a reset (SPEAK_PLAYBACK, since
     * the result is now stored) and tells the view a retry is possible.
     */
    private void finishAttempt(ScoreSnapshot script) {
        startListening(script);
        startSpeakMode(true);
        view().onRetry();
    }

    // Counts results of the same quality; every third one resets the count and returns true.
    private boolean shouldRetry(InputQuality result) {
        // Example for one quality: the stored count goes 0 to 1, 1 to 2, then 2 to 3, which
        // returns true and stores 0 again.
        int errors = getErrorCount(result) + 1;
        boolean exceeds = errors >= 3;

        if (exceeds) {
            errors = 0;
        }

        errorCounts.put(result, errors);
        return exceeds;
    }

    private int getErrorCount(InputQuality result) {
        return Optional3
            .of(errorCounts.get(result))
            .orElse(0);
    }

    private void startSpeakMode(boolean isReset) {
        // Only acts while in a speak mode; the stored result decides between SPEAK and
        // SPEAK_PLAYBACK.
        if (!isSpeakMode(storyPlayerState.getStoryPlayerMode())) {
            return;
        }

        setMode(resolveSpeakMode(StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK), isReset);
    }

    private void clearSpeechSession() {
        speechSession = null;
    }

    private void onSessionFinished(SpeechResultAdapter.SpeechEndEvent end) {
        // An ended recognition leaves no open session, so the next reset starts a new attempt.
        clearSpeechSession();
    }

    private void onSpeechError(Throwable throwable) {
        logException(throwable);
    }

    private void onPlaybackError(Throwable throwable) {
        // Playback errors are shown only while still in SPEAK_PLAYBACK.
        if (storyPlayerState.getStoryPlayerMode() != StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK) {
            return;
        }

        logException(throwable);
        view().showText("", throwable.getLocalizedMessage());
        view().onPlaybackComplete();
    }

    private void onProgressError(Throwable throwable) {
        logException(throwable);
        view().showText("", throwable.getMessage());
        // After showing the error it subscribes to player positions again.
        subscribeToProgress();
    }

    private void onPlaybackStatus(boolean isPlaying) {
        // Mirrors the playback status into the recording indicator: true on start, false when
        // ready.
        if (storyPlayerState.getStoryPlayerMode() != StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK) {
            return;
        }

        view().setRecording(isPlaying);
    }

    private void onScoreUpdate(int markerIndex) {
        // Saves the playback marker as the stored audio index, which onRecognizerReady uses to
        // restore the position later, and shows it.
        if (storyPlayerState.getStoryPlayerMode() != StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK) {
            return;
        }

        storyPlayerState.setAudioIndex(markerIndex);
        view().setRating(markerIndex);
    }

    private void onPlaybackDone(Void result) {
        if (storyPlayerState.getStoryPlayerMode() != StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK) {
            return;
        }

        stopPlaybackIndicator();
    }

    private void stopPlaybackIndicator() {
        if (storyPlayerState.getStoryPlayerMode() != StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK) {
            return;
        }

        view().setRecording(false);
    }

    private void onHighlightUpdate(Wrapper result) {
        if (storyPlayerState.getStoryPlayerMode() != StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK) {
            return;
        }

        // Highlights without a payload are ignored.
        if (result.payload != null) {
            view().setSelection(result.payload.start, result.payload.end, true);
        }
    }

    private void onSpeakAvailability(SpeechRecognitionSettings settings) {
        boolean isIndependent = settings.getVoiceType() == VoiceType.INDEPENDENT;

        // With an INDEPENDENT voice type the speech setup screen opens instead of recognition
        // starting (as in the phrasebook act).
        if (isIndependent) {
            logTag();
            return;
        }

        startRecognition();
    }

    private void logTag() {
        // Hands TrainingPlanView::showEmptyPlan to the activity router.
        activityRouter.subscribe(TrainingPlanView::showEmptyPlan);
    }

    private void onSpeakHighlight(Wrapper result) {
        // Speak highlights count only in SPEAK mode; the end offset is kept for progress
        // reporting.
        if (storyPlayerState.getStoryPlayerMode() != StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK) {
            return;
        }

        if (result.payload != null) {
            lastWordPos = result.payload.end;
            view().setSelection(result.payload.start, result.payload.end, true);
        }
    }

    private void trackScore(int score) {
        analytics.trackKnowledgeCheck(
            story.getContentItem().item.title,
            story.getContentItem().item.unit,
            storyPlayerState.getStoryId(),
            score
        );
    }

    private void trackStoryStart() {
        analytics.trackDrillResult(
            story.getContentItem().item.unit,
            story.getContentItem().item.title,
            story.language);
    }

    private void trackPlayStart() {
        analytics.trackExerciseStarted(
            story.getContentItem().item.unit,
            story.getContentItem().item.title,
            story.language);
    }

    /**
     * Reports the stop with progress as the percentage of lastWordPos over the script length, then
     * resets recognition, so each call also ends the attempt.
     */
    private void trackPlayStop(PlaybackStopReason reason) {
        int progress = progressCalculator.percentage(
            lastWordPos,
            story.scriptText.get(storyText).length()
        );

        analytics.trackLessonLaunch(
            story.getContentItem().item.unit,
            story.getContentItem().item.title,
            story.language,
            progress,
            reason
        );

        resetRecognition();
    }

    private void trackRecordStart() {
        analytics.trackZoomChanged(
            story.getContentItem().item.title,
            story.getContentItem().item.unit,
            storyPlayerState.getStoryId()
        );
    }

    private void trackPauseSpeech() {
        analytics.trackMilestone(
            story.getContentItem().item.title,
            story.getContentItem().item.unit,
            storyPlayerState.getStoryId()
        );
    }

    private void trackModeChange(StoryPlayerBarMode mode) {
        // A null mode sends nothing; SPEAK_PLAYBACK falls to the default branch and also sends
        // nothing.
        if (mode == null) {
            return;
        }
        switch (mode) {
            case STORY_PLAYER_BAR_MODE_LISTEN:
                analytics.trackEmailSent(
                    story.getContentItem().item.unit,
                    story.getContentItem().item.title,
                    story.language);
                break;
            case STORY_PLAYER_BAR_MODE_READ:
                analytics.trackFailure(
                    story.getContentItem().item.unit,
                    story.getContentItem().item.title,
                    story.language);
                break;
            case STORY_PLAYER_BAR_MODE_SPEAK:
                analytics.trackQueueUpdated(
                    story.getContentItem().item.unit,
                    story.getContentItem().item.title,
                    story.language);
                break;
            default:
                break;
        }
    }

    private void trackTimelineView() {
        analytics.trackVoiceInput(
            story.getContentItem().item.title,
            story.getContentItem().item.unit,
            storyPlayerState.getStoryId(),
            ViewMode.TIMELINE);
    }

    private void trackPositionProgress() {
        // Sends progress only for a story with a content item and a positive fraction; example:
        // position 30000 of duration 120000 gives 0.25, while a zero duration gives 0 and nothing
        // is sent.
        if (story == null) {
            return;
        }

        ContentItem item = story.getContentItem();

        if (item == null) {
            return;
        }

        int position = audioPlayer.getCurrentPosition();
        int duration = audioPlayer.getDuration();
        float progress = duration != 0 ? (float) position / duration : 0;

        if (!(progress > 0.0f)) {
            return;
        }

        analytics.trackProgress(
            item.item.title,
            item.item.unit,
            storyPlayerState.getStoryId(),
            progress
        );
    }

    private void trackResume() {
        analytics.trackAppBackgrounded();
    }

    /**
     * Releases the player and both speech objects and detaches the span click listener.
     */
    private void releaseSession() {
        releaseAll();
        if (recognition != null) {
            recognition.dispose();
        }

        if (speechSession != null) {
            speechSession.release();
        }

        if (storyTextBuilder != null) {
            storyTextBuilder.setClickListener(null);
        }
    }

    private boolean isSpeakMode(StoryPlayerBarMode mode) {
        return mode == StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK ||
            mode == StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK;
    }

    /**
     * Opens a new attempt: marks the story read, releases any earlier session and clears the
     * stored result so speak mode resolves to SPEAK. The subjects are subscribed before the
     * configure request runs, and ReplaySubject would also replay earlier events to them; a
     * completed request enables the speech control.
     */
    private void startRecognition() {
        storyPlayerState.markStoryRead();

        if (speechSession != null) {
            speechSession.release();
        }

        storyPlayerState.setSpeechScript(null);

        ReplaySubject<Wrapper> highlights = ReplaySubject.create();
        ReplaySubject<ScoreSnapshot> scores = ReplaySubject.create();
        ReplaySubject<SpeechResultAdapter.SpeechEndEvent> endEvents = ReplaySubject.create();

        speechSession = new SpeechResultAdapter(createSessionCallbacks(highlights, scores, endEvents));

        addSubscription(endEvents.subscribeOn(ioScheduler).observeOn(mainScheduler)
            .subscribe(
                this::onSessionFinished,
                this::onRecognitionError
            ));

        addSubscription(highlights.subscribeOn(ioScheduler).observeOn(mainScheduler)
            .subscribe(
                this::onSpeakHighlight,
                this::onRecognitionError
            ));

        addSubscription(scores.subscribeOn(ioScheduler).observeOn(mainScheduler)
            .subscribe(
                this::onAttemptResult,
                this::onRecognitionError
            ));

        addSubscription(saveAttemptInteractor.execute(
            new SpeechRecognitionStopUseCase.ConfigRequest(
                story.scriptTextFor(storyText),
                speechSession
            ))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                () -> view().setSpeechEnabled(true),
                this::onListenError
            ));
    }

    /**
     * Plays back the given result through a fresh listener adapter. A playback error event becomes
     * an IllegalStateException for onPlaybackError, and the ready session is delivered to
     * onRecognizerReady.
     */
    private void startListening(ScoreSnapshot script) {
        ReplaySubject<Wrapper> highlights = ReplaySubject.create();
        ReplaySubject<Boolean> playbackStatus = ReplaySubject.create();
        ReplaySubject<Void> playbackDone = ReplaySubject.create();
        ReplaySubject<Void> playbackError = ReplaySubject.create();

        SpeechListenerAdapter adapter = new SpeechListenerAdapter(
            createSpeakCallbacks(highlights, playbackStatus, playbackDone, playbackError)
        );

        addSubscription(
            playbackStatus
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    this::onPlaybackStatus,
                    this::onPlaybackError
                ));

        addSubscription(
            playbackError
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    event -> onPlaybackError(new IllegalStateException("Attempt playback failed")),
                    this::onPlaybackError
                ));

        addSubscription(
            highlights
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    this::onHighlightUpdate,
                    this::onPlaybackError
                ));

        addSubscription(
            playbackDone
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    this::onPlaybackDone,
                    this::onPlaybackError
                ));

        addSubscription(speechStartUseCase.execute(
            new SpeechRecognitionStartUseCase.RecognitionRequest(
                script,
                adapter
            ))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                this::onRecognizerReady,
                this::onPlaybackError
            ));
    }

    private void onRecognizerReady(SpeechRecognitionWrapper.PlaybackSession session) {
        // A session that arrives after the screen left speak mode is not kept.
        if (!isSpeakMode(storyPlayerState.getStoryPlayerMode())) {
            return;
        }

        // The session is stored before restoring the marker, because setVolume reads recognition.
        recognition = session;
        view().setPlaybackPosition(session.getTotalTimeMs());
        addSubscription(session.positionUpdates().subscribeOn(ioScheduler).observeOn(mainScheduler)
            .subscribe(
                this::onScoreUpdate,
                this::onSpeechError
            ));

        // A saved marker past zero is restored on the session and in the view's rating.
        if (hasSpeechScore()) {
            setVolume(storyPlayerState.getAudioIndex());
            session.setPosition(storyPlayerState.getAudioIndex());
            view().setRating(storyPlayerState.getAudioIndex());
        }
    }

    /**
     * Called from onDurationReady, from onStart once the duration is known, and after a progress
     * error.
     */
    private void subscribeToProgress() {
        addSubscription(audioPlayer
            .observePositionUpdates()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                this::onPositionChanged,
                this::onProgressError
            ));
    }

    private void onPositionChanged(Integer position) {
        highlightPosition(position, true);
    }

    // Maps the audio position to a word range and highlights it when the range changes.
    private void highlightPosition(Integer position, boolean animate) {
        if (storyPlayerState.getStoryPlayerMode() != StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_LISTEN) {
            return;
        }

        // The raw position is stored as the story index so restoreModeState can seek back to it.
        storyPlayerState.setStoryIndex(position);
        view().setScore(position);

        int[] range = storyParser.getBounds(position.intValue() / positionDivisor.intValue());

        // A null range draws nothing but is still stored, so the next non-null range is always
        // drawn.
        if (range != null && isNewHighlight(range)) {
            view().setSelection(range[0], range[1], animate);
        }

        lastHighlight = range;
    }

    private boolean isNewHighlight(int[] range) {
        // With no earlier range, for example right after setMode, any range counts as new.
        int[] previous = lastHighlight;

        if (previous == null) {
            return true;
        }

        return previous[0] != range[0] || previous[1] != range[1];
    }

    /**
     * Marks the duration known, shows it, subscribes to positions and restores the mode's saved
     * state.
     */
    private void onDurationReady() {
        durationKnown = true;
        view().setCurrentIndex(audioPlayer.getDuration());
        subscribeToProgress();
        restoreModeState();
    }

    private void restoreModeState() {
        StoryPlayerBarMode mode = storyPlayerState.getStoryPlayerMode();

        // LISTEN seeks back to a saved position past zero; SPEAK_PLAYBACK with a stored result
        // replays that result.
        if (mode == StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_LISTEN &&
            hasRecordedWords()) {
            setProgress(storyPlayerState.getStoryIndex());
        } else if (isPlaybackMode(mode)) {
            onAttemptResult(storyPlayerState.getSpeechScript());
        }
    }

    private boolean isPlaybackMode(StoryPlayerBarMode mode) {
        return mode == StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK &&
            storyPlayerState.getSpeechScript() != null;
    }

    private void loadUnitTitle() {
        // Fetches the completion experiment variation; openUnitTitle acts only on VARIATION_1.
        addSubscription(lessonLoader
            .execute()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                this::openUnitTitle,
                this::logException
            ));
    }

    private void openUnitTitle(ExtendedLearningCompletionExperiment.Variation variation) {
        boolean ignore = !ExtendedLearningCompletionExperiment.Variation.VARIATION_1.equals(variation);

        if (ignore) {
            return;
        }

        activityRouter.subscribe(activity -> {
            Story item = story.getContentItem().item;

            int unit = story.getContentItem().item.unit;

            // Formats the unit number and the unit title; UnitInfo is indexed from zero, so unit 3
            // uses index 2.
            String title = String.format(
                stringResources.getStringById(R.string.unit_number_and_title_format),
                stringResources.getFormattedString(R.string._unit_number, String.valueOf(unit)),
                stringResources.getStringById(UnitInfo.ofIndex(unit - 1).titleRes)
            );

            ExtendedLearningCompletionScreenMetaData screen = new ExtendedLearningCompletionScreenMetaData(
                title,
                item.title,
                ExtendedLearningCompletionScreenMetaData.ExerciseType.STORIES,
                userProvider.isTablet()
            );

            activity.openExtendedLearningCompletion(screen);
        });
    }

    private void releaseAudioFocus() {
        // Sends the stories end event only when the exit router currently has a handler.
        ScreenEventHandler handler = audioFocus.getPresenter();

        if (handler == null) {
            return;
        }

        handler.handleEvent(ScreenEventHandler.Event.StoriesEndTrigger.INSTANCE);
    }

    private void onLessonStarted(ProgressAnimationState progressAnimationState) {
        // Only STARTED clears the view's state; SKIPPED from a failed stream is ignored here.
        if (progressAnimationState != ProgressAnimationState.STARTED) {
            return;
        }

        withView(StoryPlayerContract.PlayerActions::clearState);
    }

    private void onMicPermissionResult(boolean isGranted) {
        // On success enters speak mode with a reset; on failure shows the microphone permission
        // text.
        if (isGranted) {
            setMode(
                resolveSpeakMode(StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK),
                true
            );
        } else {
            view().showText("", stringResources.getStringById(
                R.string._onboarding_microphone_permission
            ));
        }
    }

    private void stopSession() {
        if (speechSession == null) {
            return;
        }

        speechSession.cancelRecognition();
    }

    private void observeSpeakAvailability() {
        // Loads voice settings and hands them to onSpeakAvailability; a load error goes to
        // onRecognitionError.
        voiceSettingsLoader
            .load()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                this::onSpeakAvailability,
                this::onRecognitionError
            );
    }

    private void unsubscribeSpeech() {
        if (speechSubscription != null && !speechSubscription.isUnsubscribed()) {
            speechSubscription.unsubscribe();
        }
    }

    private SpeechResultAdapter.SpeechResultCallbacks createSessionCallbacks(
        ReplaySubject<Wrapper> highlightUpdates,
        ReplaySubject<ScoreSnapshot> scoreUpdates,
        ReplaySubject<SpeechResultAdapter.SpeechEndEvent> endEvents) {

        // Forwards each adapter callback into its subject; startRecognition's subscriptions then
        // handle them on the main scheduler.
        return new SpeechResultAdapter.SpeechResultCallbacks() {
            @Override
            public void onPositionChanged(Wrapper highlight) {
                highlightUpdates.onNext(highlight);
            }

            @Override
            public void onScriptReceived(ScoreSnapshot scores) {
                scoreUpdates.onNext(scores);
            }

            @Override
            public void onRecognitionEnded(SpeechResultAdapter.SpeechEndEvent end) {
                endEvents.onNext(end);
            }
        };
    }

    private SpeechListenerAdapter.PlayerSpeechCallbacks createSpeakCallbacks(
        ReplaySubject<Wrapper> highlightUpdates,
        ReplaySubject<Boolean> statusUpdates,
        ReplaySubject<Void> completionEvents,
        ReplaySubject<Void> errorEvents) {

        // onReady emits false and onStarted true for the recording indicator; finish and error
        // emit a null Void item.
        return new SpeechListenerAdapter.PlayerSpeechCallbacks() {
            @Override
            public void onReady() {
                statusUpdates.onNext(Boolean.FALSE);
            }

            @Override
            public void onPositionChanged(Wrapper highlight) {
                highlightUpdates.onNext(highlight);
            }

            @Override
            public void onStarted() {
                statusUpdates.onNext(Boolean.TRUE);
            }

            @Override
            public void onFinished() {
                completionEvents.onNext(null);
            }

            @Override
            public void onError() {
                errorEvents.onNext(null);
            }
        };
    }

    private StoryPlayerContract.PlayerActions view() {
        // Falls back to StoryPlayerContract.NO_OP when no view is attached, so callers here never
        // test for a missing view.
        return getOptionalView().orElse(StoryPlayerContract.NO_OP);
    }
}
