/*
 * Presents a lesson path player screen by sitting between the attached screen view (View2) and the
 * player engine (pathPlayerView), which calls back into this class through CourseView. Player
 * callbacks name acts (ActivityEvent) and cues (TileAnswer); the presenter builds card and cue
 * models from fractional layout values times the player size, then forwards per-item visual work
 * to view hooks kept in weak maps. Hint, tip, zoom and auto-swipe flows share the flags
 * actionInProgress, hintTipActive, zoomHintActive and paused, and pending Completables from those
 * flows finish only through completeEmitters. attachView must run first: it fills viewModel and
 * the lesson-zero flag that most later methods read.
 */
package com.galneno.pathplayer.presentation;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import air.com.rosettastone.mobile.CoursePlaye.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.AssistanceType;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.IndexUtils;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import rosetta.TextRange;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.domain.interactor.FlagNegationInteractor;
import com.galneno.domain.interactor.LoadProfileUseCase;
import com.galneno.domain.interactor.SaveLessonSettingsUseCase;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.pathplayer.completionscreen.StartRequest;
import com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory;
import com.galneno.pathplayer.presentation.srewarnings.WarningAction;
import com.galneno.pathplayer.utils.PlayerPoint;
import com.galneno.sre.InputQuality;
import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.sre.SpeechRecognitionWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import rosetta.ActTranslation;
import rosetta.ActivityContext;
import rosetta.ActivityEvent;
import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.AnswerSoundsPlayer;
import rosetta.AudioPlayer2;
import rosetta.BooleanPair;
import rosetta.CollectorUtils;
import rosetta.CourseActsTranslationUseCase;
import rosetta.CourseUnlockInteractor;
import rosetta.CourseView;
import rosetta.Bounds;
import rosetta.CueView;
import rosetta.EventStream;
import rosetta.ExecutionState;
import rosetta.ExecutionStateSource;
import rosetta.ExerciseViewHooks;
import rosetta.ExitRouter;
import rosetta.FeedbackFactory;
import rosetta.FocusController;
import rosetta.CueModel;
import rosetta.HintStore;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LessonDisplayHelper;
import rosetta.LessonItem;
import rosetta.LessonLabelFormatter;
import rosetta.LessonOptions;
import rosetta.LessonPathConfiguration;
import rosetta.LessonRequest;
import rosetta.LessonTranslationProvider;
import rosetta.LessonTranslationsChecker;
import rosetta.LessonTranslationsRepository;
import rosetta.OnlineStatusProvider;
import rosetta.Optional3;
import rosetta.Outcome;
import rosetta.PathPlayerActModel;
import rosetta.PathPlayerCueView;
import rosetta.PathPlayerView;
import rosetta.PathSegmentInfo;
import rosetta.PathStatus;
import rosetta.PurchaseRequest;
import rosetta.ScreenEventHandler;
import rosetta.SessionSupplier;
import rosetta.SpeechRecognitionSettings;
import rosetta.Stream;
import rosetta.ColorRange;
import rosetta.TileAnswer;
import rosetta.TrainingEvent;
import rosetta.TrainingExitEvent;
import rosetta.TrainingProgressEvent;
import rosetta.TrainingResetEvent;
import rosetta.TranslationFeedback;
import rosetta.ValueSingleProvider;
import rosetta.ViewAnimations;
import rosetta.VoiceSettingsLoader;

import rx.Completable;
import rx.CompletableEmitter;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Serves two callers at once: the screen calls the PathPlayerContract.Presenter methods, while the
 * player engine calls the CourseView methods after the constructor registers this instance with
 * it.
 */
public class PathPlayerPresenter
        extends BasePresenter<PathPlayerContract.View2>
        implements PathPlayerContract.Presenter, CourseView {

    /**
     * Tag used by logError; Log.e is only called when the throwable carries a non-empty message.
     */
    private static final String TAG = "q5";

    private final Scheduler subscribeScheduler;
    private final NullSafeOps nullSafeOps;
    private final FlagNegationInteractor flagNegationInteractor;
    private final ValueSingleProvider valueSingleProvider;
    private final SpeechRecognitionWrapper speechRecognitionWrapper;
    private final CourseSwitchInteractor courseSwitchInteractor;
    private final CourseUnlockInteractor courseUnlockInteractor;
    /**
     * Despite its name, this field is only used by resetPathScore, which runs it with a
     * BooleanPair whose first flag is forced to false.
     */
    private final SaveLessonSettingsUseCase resetPathScoreUseCase;
    private final AnalyticsTracker analyticsTracker;
    private final FeedbackFactory feedbackFactory;
    private final SpeechEngineLifecycle speechEngine;
    private final LoadProfileUseCase loadProfileUseCase;
    private final SreWarningFactory sreWarningFactory;
    private final FocusController focusController;
    private final CourseActsTranslationUseCase courseActsTranslationUseCase;
    /**
     * Player engine that owns steps, pausing and scoring; most presenter queries such as
     * getCurrentIndex, getTitle or getProgress simply read from it.
     */
    private final PathPlayerView pathPlayerView;
    /**
     * Shared page state copied from the lesson configuration in computeAndApplyState; analytics,
     * translation requests and shouldResetSpeech all read from it, and reinitializeSpeech writes
     * its isActive flag.
     */
    private final PathPlayerViewModel viewModel;
    private final LessonDisplayHelper lessonDisplayHelper;
    private final LessonLabelFormatter lessonLabelFormatter;
    private final AudioPlayer2 audioPlayer;
    private final AnswerSoundsPlayer answerSoundsPlayer;
    private final VoiceSettingsLoader voiceSettingsLoader;
    private final LessonTranslationsChecker lessonTranslationsChecker;
    private final ActivityRouter activityRouter;
    private final LessonTranslationProvider lessonTranslationProvider;
    private final LanguageRepositoryWrapper languageRepository;
    private final HintStore hintStore;
    private final SessionSupplier sessionSupplier;
    private final EventStream eventStream;
    private final ExitRouter exitRouter;
    private final Scheduler observeScheduler;

    /**
     * Replaced by an unmodifiable wrapper in showUnits and reset to an empty list in
     * clearSelection; getUnits hands out this reference directly.
     */
    private List<TileAnswer> units = Collections.emptyList();
    /**
     * Weak keys let entries vanish once an item is no longer referenced. Lookups either skip
     * absent items (ifPresent) or use ExerciseViewHooks.EMPTY_VIEW.
     */
    private final Map<LessonItem, ExerciseViewHooks.ExerciseView> exerciseViews = new WeakHashMap<>();
    /**
     * Cue views keyed by answer, rebuilt in showUnits from view.decideNavigation; callers either
     * skip a missing answer or fall back to CueView.NONE.
     */
    private final Map<TileAnswer, CueView> cueViews = new WeakHashMap<>();
    /**
     * Card models from the last showActs call; entry i is paired with hook i returned by the view
     * in applyLessonCards.
     */
    private final List<PathPlayerActModel> lessonCards = new ArrayList<>();
    /**
     * Cue models from the last showUnits call, kept in the same order as the answers they were
     * built from.
     */
    private final List<CueModel> groupItems = new ArrayList<>();

    /**
     * actionInProgress is set by onHintRequested, loadActs and loadProgress, and only
     * startPractice clears it. While it is set, cue taps, hint tips and zoom hints are ignored,
     * and isDownloading() reports true.
     */
    private boolean zoomHintActive;
    /**
     * Cleared by showRetryButton and not set back anywhere in this class; while false, onNext does
     * nothing, but onSkip still skips.
     */
    private boolean skipEnabled = true;
    /**
     * Set when the lesson-zero tip is shown and cleared by hideRetryButton; isLoading reports this
     * flag.
     */
    private boolean lessonZeroShown;
    private boolean actionInProgress;
    /**
     * Set when the reveal tip starts in loadActAudio and cleared by startPractice; while set, cue
     * taps are ignored, and closing or dismissing the hint records "hint_tip_shown".
     */
    private boolean hintTipActive;
    /**
     * Copied from the configuration's lesson-zero flag; when true, most hint, tip and animation
     * methods return a completed Completable straight away.
     */
    private boolean paused;
    /**
     * Remembers the previous network state so the unlock check in onNetworkState runs only on an
     * online-to-offline change; starting at true lets the first offline report trigger it.
     */
    private boolean wasOnline = true;
    /**
     * True while beginCompletionCheck waits for the view; cleared when that Single emits or fails,
     * or by the overlay branch of checkConnectivity.
     */
    private boolean completionChecking = false;

    /**
     * Emitter of the Completable returned by showZoomHint; it completes only when completeEmitters
     * runs, not when the zoom animation ends.
     */
    private CompletableEmitter zoomEmitter;
    /**
     * Emitter of the Completable returned by loadCourseProgress, completed the same way as
     * zoomEmitter.
     */
    private CompletableEmitter automaticSwipeEmitter;

    /**
     * Starts as an already-unsubscribed Subscription, so unsubscribeTraining can be called before
     * any subscription exists without a null check.
     */
    private Subscription trainingSubscription = Subscriptions.unsubscribed();
    private Subscription focusSubscription = Subscriptions.unsubscribed();
    /**
     * Holds the audio focus subscription so observeFocus can remove the previous one before it
     * creates a new one.
     */
    private Subscription audioFocusSubscription = Subscriptions.unsubscribed();

    /**
     * clear() on a CompositeSubscription unsubscribes every member but leaves the composite
     * usable, so onResume, resetPlayback and onStop can clear it and add to it again.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public PathPlayerPresenter(
            PathPlayerViewModel viewModel,
            OnlineStatusProvider onlineStatusProvider,
            PathPlayerView pathPlayerView,
            NullSafeOps nullSafeOps,
            LessonDisplayHelper lessonDisplayHelper,
            FlagNegationInteractor flagNegationInteractor,
            SpeechEngineLifecycle speechEngine,
            VoiceSettingsLoader voiceSettingsLoader,
            CourseUnlockInteractor courseUnlockInteractor,
            UserCapabilityInteractor userCapabilityInteractor,
            LoadProfileUseCase loadProfileUseCase,
            SaveLessonSettingsUseCase resetPathScoreUseCase,
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            AnswerSoundsPlayer answerSoundsPlayer,
            SpeechRecognitionWrapper speechRecognitionWrapper,
            AudioPlayer2 audioPlayer,
            FocusController focusController,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            HintStore hintStore,
            AnalyticsTracker analyticsTracker,
            SreWarningFactory sreWarningFactory,
            AnalyticsTracker2 analyticsTracker2,
            ValueSingleProvider valueSingleProvider,
            FeedbackFactory feedbackFactory,
            ActivityRouter activityRouter,
            SessionSupplier sessionSupplier,
            LessonTranslationProvider lessonTranslationProvider,
            LanguageRepositoryWrapper languageRepository,
            EventStream eventStream,
            LessonTranslationsChecker lessonTranslationsChecker,
            CourseSwitchInteractor courseSwitchInteractor,
            CourseActsTranslationUseCase courseActsTranslationUseCase,
            LessonLabelFormatter lessonLabelFormatter,
            ExitRouter exitRouter) {
        super(
                onlineStatusProvider,
                observeScheduler,
                subscribeScheduler,
                retryScheduler,
                resourceProvider,
                analyticsTracker2);

        this.pathPlayerView = pathPlayerView;
        this.nullSafeOps = nullSafeOps;
        this.lessonDisplayHelper = lessonDisplayHelper;
        this.flagNegationInteractor = flagNegationInteractor;
        this.speechEngine = speechEngine;
        this.voiceSettingsLoader = voiceSettingsLoader;
        this.courseUnlockInteractor = courseUnlockInteractor;
        this.loadProfileUseCase = loadProfileUseCase;
        this.resetPathScoreUseCase = resetPathScoreUseCase;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.answerSoundsPlayer = answerSoundsPlayer;
        this.speechRecognitionWrapper = speechRecognitionWrapper;
        this.focusController = focusController;
        this.audioPlayer = audioPlayer;
        this.hintStore = hintStore;
        this.analyticsTracker = analyticsTracker;
        this.sreWarningFactory = sreWarningFactory;
        this.viewModel = viewModel;
        this.valueSingleProvider = valueSingleProvider;
        this.feedbackFactory = feedbackFactory;
        this.activityRouter = activityRouter;
        this.sessionSupplier = sessionSupplier;
        this.lessonTranslationProvider = lessonTranslationProvider;
        this.languageRepository = languageRepository;
        this.eventStream = eventStream;
        this.lessonTranslationsChecker = lessonTranslationsChecker;
        this.courseSwitchInteractor = courseSwitchInteractor;
        this.courseActsTranslationUseCase = courseActsTranslationUseCase;
        this.lessonLabelFormatter = lessonLabelFormatter;
        this.exitRouter = exitRouter;

        // Registers this presenter as the player's callback target before any screen view is
        // attached; early callbacks go through withView or requireView, which do not need an
        // attached view.
        pathPlayerView.setView(this);
    }

    @Override
    public void addAct(final ActivityEvent cue) {
        pathPlayerView.addUnit(cue);
    }

    @Override
    public Completable resetCourseProgress() {
        // Playback is paused in every case. In lesson zero the result is already completed.
        // Otherwise the translation animation plays, a path-completed event is reported only if it
        // succeeds, and any pending zoom or auto-swipe emitters complete whether it succeeds or
        // fails.
        stopPlayback();
        if (paused) {
            return Completable.complete();
        } else {
            return requireView()
                    .playTranslationAnimation()
                    .doOnCompleted(this::reportJobResult)
                    .doOnTerminate(this::completeEmitters);
        }
    }

    /**
     * Each emitter is set to null after completing, so a second call, for example from
     * startPractice after resetCourseProgress, does not complete it again.
     */
    private void completeEmitters() {
        if (zoomEmitter != null) {
            zoomEmitter.onCompleted();
            zoomEmitter = null;
        }
        if (automaticSwipeEmitter != null) {
            automaticSwipeEmitter.onCompleted();
            automaticSwipeEmitter = null;
        }
    }

    @Override
    public void removeAct(final ActivityEvent cue) {
        pathPlayerView.finishUnit(cue);
    }

    @Override
    protected void onNetworkState(final boolean isOnline) {
        // Coming online resets the view. A move from online to offline runs the unlock check for
        // the current unit and course once, and handleSessionFailure resets playback when the
        // result is false; further offline reports do nothing because wasOnline is already false.
        if (isOnline) {
            requireView().resetView();
        } else if (wasOnline && !isOnline) {
            addSubscription(
                    courseUnlockInteractor
                            .execute(
                                    new CourseUnlockInteractor.Params(
                                            new LevelTitle(
                                                    pathPlayerView.getUnitId(),
                                                    pathPlayerView.getCourseId())))
                            .subscribeOn(subscribeScheduler)
                            .observeOn(observeScheduler)
                            .subscribe(this::handleSessionFailure, this::logError));
        }
        // Updated after both branches so the next call compares against this state.
        wasOnline = isOnline;
    }

    @Override
    public void addCue(final TileAnswer cue) {
        pathPlayerView.onAnswerSelected(cue);
    }

    @Override
    public void hideButtons() {
        withView(PathPlayerContract.View2::finish);
    }

    /**
     * A lesson-zero path ends with the end-of-lesson-zero dialog (the view's hideTutorialTip)
     * instead of closing the player.
     */
    @Override
    public void clearErrors() {
        withView(PathPlayerContract.View2::hideTutorialTip);
    }

    @Override
    public void showActDetails(final ActivityEvent cue) {
        // Does nothing when the item has no hook; the same lookup pattern is used by every per-act
        // forwarding method below.
        nullSafeOps.ifPresentInMap(
                exerciseViews, cue.item, ExerciseViewHooks.ExerciseView::restoreConfusers);
    }

    @Override
    public Completable unlockAct(final ActivityEvent cue) {
        // getOrDefault returns EMPTY_VIEW for an unmapped item, so the player gets a Completable
        // even when no hook exists for the act.
        return nullSafeOps.getOrDefault(
                        exerciseViews, cue.item, ExerciseViewHooks.EMPTY_VIEW)
                .fadeIncorrectThenSound();
    }

    @Override
    public void setCurrentUnit(final TileAnswer cueAnswer) {
        nullSafeOps.ifPresentInMap(cueViews, cueAnswer, CueView::startWaveformRepeating);
    }

    /**
     * Logcat output needs a non-empty message, but every throwable is recorded in Crashlytics.
     */
    private void logError(final Throwable throwable) {
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            Log.e(TAG, throwable.getMessage(), throwable);
        }

        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public Completable markActCompleted(final ActivityEvent cue) {
        return nullSafeOps.getOrDefault(
                        exerciseViews, cue.item, ExerciseViewHooks.EMPTY_VIEW)
                .prepareReveal();
    }

    @Override
    public void onLessonStarted() {
        // Only review paths reset playback when a lesson starts; other paths continue untouched.
        if (pathPlayerView.isReviewPath()) {
            resetPlayback();
        }
    }

    @Override
    public Completable loadCourse() {
        // Plays the dismiss animation only when a view is attached and at least one exercise hook
        // is mapped; clearSelection then empties units and hides loading first. Without both, the
        // result is already completed.
        final PathPlayerContract.View2 view = getView();
        if (view != null && hasViewHooks()) {
            clearSelection();
            return view.playDismissAnimation();
        }
        return Completable.complete();
    }

    @Override
    public void highlightActAt(final ActivityEvent cue, int pathCount) {
        // The player's count is passed unchanged to the hook as its speech percentage.
        nullSafeOps.ifPresentInMap(
                exerciseViews,
                cue.item,
                (final ExerciseViewHooks.ExerciseView hooks) -> hooks.setSpeechPercentage(pathCount));
    }

    @Override
    public void showActs(final List<ActivityEvent> cues) {
        // Translations load in the background and reach the view through showCues when they
        // arrive; card models are built right away, so cards can appear before their translations.
        addSubscription(
                loadActTranslations(cues)
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(
                                this::showActTranslations, err -> logException(err)));
        // Locale and voice id are read once and shared by every card in this batch.
        final Locale locale = pathPlayerView.getLocale();
        final String sourceId = pathPlayerView.getVoiceId();
        // Each cue becomes one card; with no attached view every card is PathPlayerActModel.EMPTY.
        final List<PathPlayerActModel> lessonCards =
                Stream.of(cues)
                        .map(cue -> createLessonItem(cue, locale, sourceId))
                        .collect(CollectorUtils.toList());

        applyLessonCards(lessonCards);
    }

    @Override
    public void onHintRequested() {
        // Runs only when the player is stopped and the path is not lesson zero. The steps run in
        // order: hide animation, then verifyDataStore (resume or verify the session), then,
        // deferred so it reads state only after those steps finish, render the player's current
        // state, pause the player and play the finish animation through loadActs.
        if (pathPlayerView.isStopped() && !paused) {
            // Set before the first animation so cue taps and hint tips are ignored for the whole
            // sequence.
            actionInProgress = true;
            requireView()
                    .playHideAnimation()
                    .concatWith(verifyDataStore())
                    .concatWith(
                            Completable.defer(
                                    () -> {
                                        final PathPlayerViewState scoreHintState =
                                                pathPlayerView.getState();
                                        requireView().renderState(scoreHintState);
                                        pathPlayerView.pause();
                                        return loadActs();
                                    }))
                    .subscribe(() -> {
                    }, this::logError);
        }
    }

    @Override
    public List<TileAnswer> getUnits() {
        // Either the unmodifiable list stored by showUnits or the empty list from clearSelection.
        return units;
    }

    @Override
    public void attachView(final PathPlayerContract.View2 view, final LessonRequest lessonRequest) {
        computeAndApplyState(lessonRequest.getConfiguration());
        attachView(view);
        onStart();
        pathPlayerView.startLesson(lessonRequest.getConfiguration(), lessonRequest.getState());
        view.setHintsEnabled(!paused);
        view.setAudioEnabled(paused);
        loadFlagNegation();
        fetchEventProperties(lessonRequest, this::handleExerciseStarted);
    }

    /**
     * Also called by onResume, so work from before a pause does not continue after it.
     */
    public void clearSubscriptions() {
        subscriptions.clear();
    }

    @Override
    public Completable downloadAct(ActivityEvent cue) {
        return nullSafeOps.getOrDefault(
                        exerciseViews, cue.item, ExerciseViewHooks.EMPTY_VIEW)
                .prepareDismiss();
    }

    /**
     * Runs the listener at once if the player is loaded. Otherwise it waits for the first
     * PATH_LOADED or PLAYING status. Errors are swallowed, including the one first() raises when
     * the stream completes without a match, so in that case the listener never runs.
     */
    public void runWhenLoaded(final Action0 listener) {
        if (pathPlayerView.isLoaded()) {
            listener.call();
        } else {
            addSubscription(
                    pathPlayerView
                            .observeState()
                            .filter(status -> status == PathStatus.PATH_LOADED
                                              || status == PathStatus.PLAYING)
                            .first()
                            .subscribeOn(subscribeScheduler)
                            .observeOn(observeScheduler)
                            .subscribe(status -> listener.call(), error -> {
                            }));
        }
    }

    @Override
    public void openAct(final ActivityEvent cue) {
        nullSafeOps.ifPresentInMap(
                exerciseViews, cue.item, ExerciseViewHooks.ExerciseView::hideTextConfusers);
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void showUnit(TileAnswer answer) {
        cancelCue(answer);
    }

    public void observeFocus() {
        // Removing the old subscription first keeps a single focus listener when this is called
        // repeatedly, for example from several hint flows.
        removeSubscription(audioFocusSubscription);
        // defer makes each retry call getFocusChanges again, so the retry handler built with 10
        // and 3 seconds resubscribes to a fresh focus stream after an error.
        audioFocusSubscription =
                Observable.defer(focusController::getFocusChanges)
                        .retryWhen(taskScheduler.retryHandler(10, 3L, TimeUnit.SECONDS))
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler)
                        .subscribe(this::handleFocusChange, this::logError);
        addSubscription(audioFocusSubscription);
    }

    @Override
    public boolean isTranslationVisible() {
        return audioPlayer.isSpeechToggleSeen();
    }

    @Override
    public Completable removeActFromCache(ActivityEvent cue) {
        return nullSafeOps.getOrDefault(
                        exerciseViews, cue.item, ExerciseViewHooks.EMPTY_VIEW)
                .fadeCorrectThenSound();
    }

    /**
     * Finishes the lesson session, sends the end trigger if requested and closes the screen.
     *
     * @param scored whether the end trigger is sent
     */
    public void endSession(boolean scored) {
        // Closing the screen and sending the end trigger happen after the player's finish whether
        // it succeeds or fails, so a failed finish still leaves the screen; the trigger also needs
        // an exit presenter to be present.
        pathPlayerView
                .finish()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        () -> {
                            sendEndTrigger(scored);
                            requireView().finish();
                        },
                        err -> {
                            logError(err);
                            sendEndTrigger(scored);
                            requireView().finish();
                        });
    }

    @Override
    public void showEmptyState() {
        withView(PathPlayerContract.View2::enableInteraction);
    }

    @Override
    public void onCueSelected(PathPlayerActModel card) {
        // Ignored while an action or the reveal tip is running. Otherwise the player is paused and
        // the act's translation is loaded; if loading fails, the feedback is still shown with an
        // empty translation, and the ACT source value is tracked in both cases.
        if (actionInProgress || hintTipActive) {
            return;
        } else {
            pathPlayerView.pausePlayer();
        }

        final AnalyticsTracker.StoryPart source = AnalyticsTracker.StoryPart.ACT;
        translateAct(
                card.event.item,
                translation -> showSpeechFeedbackAndTrack(feedbackFactory.createActFeedback(translation, card),
                        source.getValue()),
                () -> showSpeechFeedbackAndTrack(feedbackFactory.createActFeedback("", card), source.getValue()));
    }

    @Override
    public void setPaused(boolean paused) {
        // Forwards the value to the player's setSpeechEnabled; the paused field, which comes from
        // the lesson-zero flag, keeps its value.
        pathPlayerView.setSpeechEnabled(paused);
    }

    @Override
    public void notifyDataChanged() {
        requireView().hideSpeechFeedback();
    }

    @Override
    public Completable loadActs() {
        // In lesson zero nothing is marked as in progress and the result is already completed;
        // otherwise actionInProgress stays set until startPractice clears it.
        if (paused) {
            return Completable.complete();
        }
        actionInProgress = true;
        return requireView().playFinishAnimation();
    }

    @Override
    public void onResume() {
        // Pending subscriptions are cleared before playback resumes, so results from before the
        // pause do not reach the view afterwards.
        clearSubscriptions();
        pathPlayerView.resumePlayback();
    }

    @Override
    public void showOfflineMessage() {
        withView(PathPlayerContract.View2::showLoading);
    }

    @Override
    public Completable syncProgress() {
        // viewOrDefault supplies PathPlayerContract.EMPTY when no view is attached, so the player
        // still gets a Completable.
        return viewOrDefault(PathPlayerContract.EMPTY).playHintAnimation();
    }

    /**
     * Called for training progress events. In lesson zero it first refreshes the data store and
     * shows the player's error state through onBackPressed, and then it always moves the player by
     * the given step difference.
     */
    public void applyProgress(int cardCountDiff) {
        if (paused) {
            onBackPressed();
        }

        pathPlayerView.selectStep(cardCountDiff);
    }

    @Override
    public void onCuesShown() {
        // A paused player gets its controls back and any other player is released. After the hide
        // animation, the eye icon shows the finished state; isPlaybackFinished also starts
        // startPractice, which clears the hint flags.
        if (pathPlayerView.isPaused()) {
            pathPlayerView.showControls();
        } else {
            pathPlayerView.release();
        }

        requireView()
                .playHideAnimation()
                .subscribe(
                        () -> requireView().setEyeVisible(isPlaybackFinished()),
                        err -> logError(err));
    }

    @Override
    public Completable reviewAct(ActivityEvent cue) {
        return nullSafeOps.getOrDefault(
                        exerciseViews, cue.item, ExerciseViewHooks.EMPTY_VIEW)
                .animateIn();
    }

    @Override
    public void showUnits(List<TileAnswer> units) {
        withView(
                (final PathPlayerContract.View2 view) -> {
                    cueViews.clear();
                    clearSelection();
                    this.units = Collections.unmodifiableList(units);
                    // One model per answer, and each gets its cue view from view.decideNavigation,
                    // keyed by the answer; an answer seen twice keeps the later view.
                    final List<CueModel> groupItems = createGroupItems(units);
                    this.groupItems.clear();
                    this.groupItems.addAll(groupItems);
                    for (final CueModel groupItem : groupItems) {
                        final CueView groupCue = view.decideNavigation(groupItem);
                        cueViews.put(groupItem.cue, groupCue);
                    }
                });
    }

    @Override
    public void highlightAct(final ActivityEvent cue) {
        nullSafeOps.ifPresentInMap(
                exerciseViews, cue.item, ExerciseViewHooks.ExerciseView::showSkipButton);
    }

    @Override
    public boolean isDownloading() {
        // Reports actionInProgress, which stays true from a hint flow's start until startPractice.
        return actionInProgress;
    }

    @Override
    public void showPurchaseDialog(final PurchaseRequest request) {
        // Routes to the path completion screen, wrapping the purchase request in a StartRequest.
        activityRouter.subscribe(router -> router.openPathCompletion(new StartRequest(request)));
    }

    @Override
    public Completable moveActToUnit(final TileAnswer unit, final ActivityEvent cue) {
        // Completes at once with no view. Otherwise it completes when the cue view's resize
        // animation completes; an animation error is only logged.
        return Completable.fromEmitter(
                emitter -> {
                    final PathPlayerContract.View2 view = getView();
                    if (view == null) {
                        emitter.onCompleted();
                    } else {
                        final ExerciseViewHooks.ExerciseView viewHooks =
                                nullSafeOps.getOrDefault(
                                        exerciseViews,
                                        cue.item,
                                        ExerciseViewHooks.EMPTY_VIEW);
                        final CueView cueListener =
                                nullSafeOps.getOrDefault(cueViews, unit, CueView.NONE);

                        final PlayerPoint viewSize = view.getAnalyticsEvent();

                        // The scale differences are halved with integer division, which rounds
                        // toward zero: 41 becomes 20.
                        final int widthDiff = viewHooks.getAfterScaleWidthDifference() / 2;
                        final int heightDiff = viewHooks.getAfterScaleHeightDifference() / 2;
                        final int containerHeight =
                                (int)
                                        stringResources.getDimension(
                                                R.dimen.path_player_controls_container_size);

                        // Position is player size times the act's fractional position plus the
                        // half difference: width 1000, x fraction 0.2 and width difference 40 give
                        // 1000 × 0.2 + 20 = 220.
                        final int x = (int) (viewSize.x * cue.context.getX()) + widthDiff;
                        final int y = (int) (viewSize.y * cue.context.getY()) + heightDiff;
                        final int originalViewWidth = viewHooks.getViewWidth();
                        final int originalViewHeight = viewHooks.getViewHeight();
                        // Part of the original height given by the act's balloon fraction: height
                        // 300 and fraction 0.25 give 75.
                        final int slideOffDiffHeight = (int) (originalViewHeight * cue.context.getBalloonHeight());

                        // Type 0 answers resize to the balloon strip only (300 high, fraction 0.25
                        // gives 75). Other types move right by the controls container size and
                        // down by the strip, taking the remaining 300 − 75 = 225.
                        if (unit.type == 0) {
                            cueListener
                                    .animateResize(x, y, originalViewWidth, slideOffDiffHeight)
                                    .subscribe(emitter::onCompleted, this::logError);
                        } else {
                            cueListener
                                    .animateResize(
                                            x + containerHeight,
                                            y + slideOffDiffHeight,
                                            originalViewWidth,
                                            originalViewHeight - slideOffDiffHeight)
                                    .subscribe(emitter::onCompleted, this::logError);
                        }
                    }
                });
    }

    @Override
    public void showRetryButton() {
        // Turns off onNext skipping; onSkip is not affected.
        skipEnabled = false;
    }

    @Override
    public void setNavigator(final PathPlayerViewState state) {
        // Ignored while the zoom hint is up, so its state is not replaced, and in lesson zero;
        // loadActAudio also routes its reveal tip through here.
        if (!zoomHintActive && !paused) {
            withView(view -> view.renderState(state));
        }
    }

    /**
     * Gives up audio focus, resets the player and clears the subscription composite, which cancels
     * pending work such as runWhenLoaded waits and profile loads; the swipe hint is hidden only
     * outside lesson zero.
     */
    public void resetPlayback() {
        releaseFocus();
        pathPlayerView.resetPlayer();
        subscriptions.clear();

        if (!paused) {
            requireView().hideSwipeHint();
        }
    }

    @Override
    public void showSpeechFeedback(final ExecutionState feedback) {
        // Marks the lesson-zero tip as shown so isLoading returns true until hideRetryButton.
        lessonZeroShown = true;
        withView((final PathPlayerContract.View2 view) -> view.showLessonZeroTip(feedback));
    }

    @Override
    public void onEyeClicked() {
        // The pause link is tracked on every click, but playback is reset and the hint overlay
        // dismissed only when the player is not muted.
        trackPauseLink();
        if (isSpeechEnabled()) {
            resetPlayback();
            dismissHintOverlay();
        }
    }

    @Override
    public void showSettingsOverlay() {
        withView(PathPlayerContract.View2::showTutorialTip);
    }

    @Override
    public void onHintTipClosed() {
        // "hint_tip_shown" is recorded only if the reveal tip was the one open, which stops
        // loadActAudio from showing it again; unlike onHintDismissed, the player also resumes.
        if (hintTipActive) {
            hintStore.setHintKeyShown("hint_tip_shown", true);
        }
        pathPlayerView.resume();
        pathPlayerView.showHint();
    }

    @Override
    public void showActWarning(final ActivityEvent cue) {
        nullSafeOps.ifPresentInMap(exerciseViews, cue.item, ExerciseViewHooks.ExerciseView::resetToNormal);
    }

    @Override
    public void showUnitDetails(final TileAnswer cueAnswer) {
        nullSafeOps.ifPresentInMap(cueViews, cueAnswer, CueView::showPlaySoundButton);
    }

    @Override
    public void hideProgress() {
        // Same effect as resetPlayback.
        resetPlayback();
    }

    @Override
    public void onError(final Throwable throwable) {
        pathPlayerView.onError(throwable);
    }

    @Override
    public void showActCompletion(final ActivityEvent cue) {
        releaseExerciseView(cue.item);
    }

    @Override
    public boolean isPlaybackFinished() {
        // Besides answering, this starts startPractice, which clears the hint flags outside lesson
        // zero and later completes pending emitters; the answer is read from the player right away
        // without waiting for that.
        startPractice().subscribe(() -> {
        }, this::logError);
        return pathPlayerView.isFinished();
    }

    @Override
    public void dismissDialog() {
        withView(PathPlayerContract.View2::hideTranslation);
    }

    @Override
    public String getLessonId() {
        return pathPlayerView.getLessonTitle();
    }

    @Override
    public void onPause() {
        // Does nothing if the player is already paused; otherwise shows the pause screen and then
        // pauses the player.
        if (pathPlayerView.isPaused()) {
            return;
        }

        withView(PathPlayerContract.View2::showPauseScreen);
        stopPlayback();
    }

    @Override
    public void showProgress() {
        withView(PathPlayerContract.View2::dismissHint);
    }

    @Override
    public void showActLocked(final ActivityEvent cue) {
        releaseExerciseState(cue.item);
    }

    @Override
    public void onStart() {
        // Both observers unsubscribe their previous stream first, so repeated onStart calls keep
        // one subscription of each kind.
        super.onStart();
        observeTrainingEvents();
        observeAppMessages();
    }

    @Override
    public void hideEmptyState() {
        // Records the same key that isHintShowing reads.
        hintStore.setHintKeyShown("score_hint_shown", true);
    }

    @Override
    public void onStop() {
        // Training and app message streams are unsubscribed explicitly because they are held
        // outside the composite; the base class stops last.
        unsubscribeTraining();
        focusSubscription.unsubscribe();
        subscriptions.clear();
        super.onStop();
    }

    @Override
    public Map<Integer, Boolean> getCueVisibility() {
        return pathPlayerView.getScores();
    }

    @Override
    public void highlightUnit(final TileAnswer cueAnswer) {
        nullSafeOps.ifPresentInMap(cueViews, cueAnswer, CueView::showWaveform);
    }

    @Override
    public void showActHint(final ActivityEvent cue) {
        nullSafeOps.ifPresentInMap(
                exerciseViews, cue.item, ExerciseViewHooks.ExerciseView::hidePlaySoundButton);
    }

    @Override
    public Single<Boolean> checkConnectivity() {
        // Emits false when speech recognition is turned off in the settings. With the overlay
        // visible, speech is reinitialized if needed and the result is true, or false if that
        // fails. Otherwise the answer comes from the view through beginCompletionCheck.
        return loadSpeechSettings()
                .flatMap(
                        speechOn -> {
                            if (!speechOn) {
                                return Single.just(Boolean.FALSE);
                            }

                            if (requireView().isOverlayVisible()) {
                                final Completable speechInit =
                                        shouldResetSpeech() ? reinitializeSpeech() : Completable.complete();
                                return speechInit
                                        .toSingleDefault(Boolean.TRUE)
                                        .onErrorResumeNext(Single.just(Boolean.FALSE))
                                        .doOnEach(
                                                notification -> {
                                                    // A completion check left open by an earlier call is
                                                    // closed here on success or failure.
                                                    if (completionChecking) {
                                                        endCompletionCheck();
                                                    }
                                                });
                            }

                            return beginCompletionCheck();
                        });
    }

    @Override
    public void cleanupResources() {
        // Records that the speech toggle has been seen; isTranslationVisible reads this back.
        audioPlayer.setSeenToggleSpeech(true);
    }

    @Override
    public void onTranslationClicked() {
        // Ends the session as scored, so the end trigger is sent before the screen closes.
        endSession(true);
    }

    @Override
    public void hideRetryButton() {
        // Reverses showSpeechFeedback's flag and shows the swipe hint.
        lessonZeroShown = false;
        withView(PathPlayerContract.View2::showSwipeHint);
    }

    @Override
    public boolean isHintShowing() {
        return hintStore.wasShown("score_hint_shown");
    }

    @Override
    public void showConfirmation(final String title, final String message, final Action0 listener) {
        withView(view -> view.showDialog(title, message, listener));
    }

    @Override
    public List<PathSegmentInfo> getHints() {
        return pathPlayerView.getItems();
    }

    @Override
    public void showSwipeHint() {
        withView(view -> view.showSwipeHint());
    }

    @Override
    public Completable checkActRecording(ActivityEvent cue, InputQuality quality) {
        // The warning title comes from the factory's warning for this input quality; an unmapped
        // item gets EMPTY_VIEW.
        return nullSafeOps.getOrDefault(
                        exerciseViews, cue.item, ExerciseViewHooks.EMPTY_VIEW)
                .showWarning(sreWarningFactory.createWarning(quality).titleResId, quality);
    }

    @Override
    public void scrollToTop() {
        withView(PathPlayerContract.View2::hideOverlay);
    }

    @Override
    public Single<Boolean> getSpeechState() {
        return dataStore.checkOnline();
    }

    @Override
    public boolean isLoaded() {
        return pathPlayerView.isLoaded();
    }

    @Override
    public void removeCue(final TileAnswer cueAnswer) {
        // Same guard and fallback as onCueSelected, but the player is not paused and the feedback
        // also carries the voice id; the CUE source value is tracked.
        if (actionInProgress || hintTipActive) {
            return;
        }

        final AnalyticsTracker.StoryPart source = AnalyticsTracker.StoryPart.CUE;
        translateAct(
                cueAnswer.act.item,
                translation ->
                        showSpeechFeedbackAndTrack(
                                feedbackFactory.createCueFeedback(translation, cueAnswer, pathPlayerView.getVoiceId()),
                                source.getValue()),
                () ->
                        showSpeechFeedbackAndTrack(
                                feedbackFactory.createCueFeedback("", cueAnswer, pathPlayerView.getVoiceId()),
                                source.getValue()));
    }

    @Override
    public Completable loadActAudio(ActivityEvent event) {
        // The reveal tip is skipped while an action runs, once "hint_tip_shown" is recorded, while
        // the player is playing, and in lesson zero.
        if (actionInProgress || hintStore.wasShown("hint_tip_shown") || pathPlayerView.isPlaying()) {
            return Completable.complete();
        } else if (paused) {
            return Completable.complete();
        }

        // The tip state goes through setNavigator, so it is not rendered while the zoom hint is
        // active, but the player is still paused and hintTipActive still set.
        setNavigator(buildRevealTipState(event));
        pathPlayerView.pause();
        hintTipActive = true;

        // Completes 2000 ms after the pause animation finishes; the delay is added after the
        // animation, not run in parallel.
        return requireView()
                .playPauseAnimation()
                .concatWith(Completable.complete().delay(2000L, TimeUnit.MILLISECONDS));
    }

    /**
     * The lessons flow is built right here, not when the delay ends, so loadActs() sets
     * actionInProgress and asks the view for playFinishAnimation() before the 600 delay starts. The
     * stored emitter is completed later by completeEmitters(), not by this animation.
     */
    @Override
    public Completable showZoomHint(ActivityEvent activityEvent) {
        return Completable.fromEmitter(
                emitter -> {
                    // An action in progress or lesson zero completes the hint at once, and the
                    // zoom hint key is not recorded in that case.
                    if (actionInProgress || paused) {
                        emitter.onCompleted();
                        return;
                    }

                    zoomEmitter = emitter;
                    hintStore.setHintKeyShown("zoom_hint_shown", true);
                    // Blocks setNavigator until startPractice clears the flag, so the zoom state
                    // rendered next stays on screen.
                    zoomHintActive = true;
                    requireView().renderState(buildZoomHintState(activityEvent));

                    final Completable animationsCompletable =
                            ViewAnimations.delayThen(
                                    600,
                                    loadActs());
                    animationsCompletable.subscribe(() -> {
                    }, this::logException);
                });
    }

    @Override
    public Single<WarningAction> loadWarnings(InputQuality quality) {
        // The user's choice from the view's retry prompt for this quality becomes the result.
        return requireView().showRetryPrompt(quality);
    }

    @Override
    public void onBackPressed() {
        // Starts the data store check (resume or session verify) in the background, then shows the
        // player's error state without waiting for it.
        refreshDataStore();
        pathPlayerView.showError();
    }

    @Override
    public void showActDescription(final ActivityEvent cue) {
        nullSafeOps.ifPresentInMap(exerciseViews, cue.item, ExerciseViewHooks.ExerciseView::hideConfusers);
    }

    @Override
    public boolean isLoading() {
        // Reports whether the lesson-zero tip is showing, not a loading state.
        return lessonZeroShown;
    }

    @Override
    public void onActSelected(final ActivityEvent cue) {
        pathPlayerView.onUnitChanged(cue);
    }

    @Override
    public void onNext() {
        // Respects skipEnabled, unlike onSkip, which always forwards the skip.
        if (skipEnabled) {
            pathPlayerView.skipStep();
        }
    }

    @Override
    public void showActPreview(ActivityEvent cue) {
        nullSafeOps.ifPresentInMap(exerciseViews, cue.item, ExerciseViewHooks.ExerciseView::showActImage);
    }

    @Override
    public void onDestroy() {
        pathPlayerView.terminate();
    }

    @Override
    public void showActStatus(final ActivityEvent cue) {
        nullSafeOps.ifPresentInMap(
                exerciseViews, cue.item, ExerciseViewHooks.ExerciseView::stopIndicator);
    }

    @Override
    public int getCurrentIndex() {
        return pathPlayerView.getPathId();
    }

    @Override
    public void clearSelection() {
        withView(PathPlayerContract.View2::hideLoading);
        units = Collections.emptyList();
    }

    @Override
    public void onSkip() {
        pathPlayerView.skipStep();
    }

    @Override
    public void onCueDismissed(final TileAnswer cueAnswer) {
        // Only PathPlayerCueView instances start their waveform; the player calls back later to
        // show the cue text again.
        dismissCue(cueAnswer);
        pathPlayerView.submitAnswer(cueAnswer, () -> cancelCue(cueAnswer));
    }

    public void releaseFocus() {
        focusController.abandonFocus();
    }

    @Override
    public Completable startPractice() {
        // In lesson zero the flags are left set and the result is already completed.
        if (paused) {
            return Completable.complete();
        }

        // Clearing these three flags ends the hint phase: cue taps work again, setNavigator
        // renders again and isDownloading returns false.
        actionInProgress = false;
        hintTipActive = false;
        zoomHintActive = false;

        // Pending zoom and auto-swipe Completables finish once the view's completion wait ends,
        // whether it succeeds or fails.
        return requireView()
                .awaitCompletion()
                .doOnTerminate(() -> completeEmitters());
    }

    @Override
    public void selectAct(final ActivityEvent cue) {
        nullSafeOps.ifPresentInMap(exerciseViews, cue.item, ExerciseViewHooks.ExerciseView::enableTapToContinue);
    }

    @Override
    public void showError() {
        withView(PathPlayerContract.View2::enableInteraction);
    }

    @Override
    public void refreshDataStore() {
        addSubscription(verifyDataStore().subscribe(() -> {
        }, this::logException));
    }

    @Override
    public boolean isSwipeEnabled() {
        try {
            final SpeechRecognitionSettings settings =
                    voiceSettingsLoader.load().toBlocking().value();
            return settings.getSpeechRecognitionEnabled();
        } catch (RuntimeException e) {
            logException(e);
        }
        return false;
    }

    @Override
    public Completable resumeAct(ActivityEvent cue) {
        return nullSafeOps.getOrDefault(
                        exerciseViews, cue.item, ExerciseViewHooks.EMPTY_VIEW)
                .prepareEntrance();
    }

    @Override
    public void trackEvent(String event) {
        // Values are read before subscribing, so the event reports the page state at call time
        // even if it changes before the language arrives.
        final int currentLessonPosition = IndexUtils.increment(pathPlayerView.getPathId());
        final String currentLessonId = formatLessonTitle(viewModel.selectedIndex,
                viewModel.lastPage);
        final String currentLessonTitle = viewModel.sourceId;
        final String currentTitle = viewModel.pageTitle;
        // The event is tracked only after the language repository emits; a failure is logged and
        // nothing is tracked.
        addSubscription(
                languageRepository
                        .getLanguage()
                        .map(language -> language.getLanguageCode())
                        .subscribeOn(subscribeScheduler)
                        .subscribe(
                                language ->
                                        trackWelcomeEvent(
                                                currentTitle,
                                                currentLessonPosition,
                                                currentLessonId,
                                                event,
                                                currentLessonTitle),
                                error ->
                                        logException(
                                                error)));
    }

    @Override
    public void updateOverlayState(boolean paused, boolean forceUpdate) {
        // A forced update only shows the tutorial tip. The paused parameter shadows the field, so
        // both branches below receive the caller's value rather than the lesson-zero flag.
        if (forceUpdate) {
            withView(PathPlayerContract.View2::showTutorialTip);
            return;
        }

        addSubscription(
                dataStore
                        .checkOnline()
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(
                                flagOn -> {
                                    if (flagOn) {
                                        handlePlayerFlagWithSpeech(paused);
                                    } else {
                                        handlePlayerFlag(paused);
                                    }
                                },
                                err ->
                                        logException(
                                                err)));
    }

    @Override
    public void stopPlayback() {
        pathPlayerView.pausePlayer();
    }

    @Override
    public void playActAudio(ActivityEvent cue) {
        nullSafeOps.ifPresentInMap(
                exerciseViews, cue.item, ExerciseViewHooks.ExerciseView::clearPendingConfuser);
    }

    @Override
    public boolean isTutorialShowing() {
        return pathPlayerView.isEnabled();
    }

    @Override
    public int getTotalCount() {
        return pathPlayerView.getUnitNumber();
    }

    @Override
    public Completable loadCourseProgress() {
        // Starts the auto-swipe hint: records its key, renders text with a link that opens
        // settings, blocks cue taps and plays the swipe animation. The returned Completable does
        // not complete when the animation ends, only when completeEmitters runs.
        if (paused) {
            return Completable.complete();
        }

        return Completable.fromEmitter(
                emitter -> {
                    automaticSwipeEmitter = emitter;
                    hintStore.setHintKeyShown("automatic_swipe_hint_shown", true);
                    requireView()
                            .renderState(buildAutoSwipeDisableState(this::openSettingsFromSwipe));
                    actionInProgress = true;
                    requireView()
                            .playSwipeAnimation()
                            .subscribe(() -> {
                            }, this::logException);
                });
    }

    @Override
    public void showActTitle(final ActivityEvent cue) {
        nullSafeOps.ifPresentInMap(
                exerciseViews, cue.item, ExerciseViewHooks.ExerciseView::showPlaySoundButton);
    }

    private boolean isSpeechEnabled() {
        return !pathPlayerView.isMuted();
    }

    @Override
    public void onHintDismissed() {
        // Same bookkeeping as onHintTipClosed, but the player is not resumed.
        if (hintTipActive) {
            hintStore.setHintKeyShown("hint_tip_shown", true);
        }
        pathPlayerView.showHint();
    }

    @Override
    public String getTitle() {
        return pathPlayerView.getUnitName();
    }

    @Override
    public void setActTitleSpan(ActivityEvent event, Spannable spanString) {
        nullSafeOps.ifPresentInMap(
                exerciseViews, event.item, viewHooks -> viewHooks.setSpeechText(spanString));
    }

    @Override
    public int getProgress() {
        return pathPlayerView.getStepIndex();
    }

    @Override
    public void showActThumbnail(final ActivityEvent cue) {
        nullSafeOps.ifPresentInMap(
                exerciseViews, cue.item, ExerciseViewHooks.ExerciseView::hideActImage);
    }

    @Override
    public void onViewReset() {
        // Only when the player asks for the audio replay prompt: pending work is cleared and the
        // player paused and released before the bulb animation; on completion a path-restarted
        // event is reported.
        if (pathPlayerView.shouldShowAudioReplay()) {
            subscriptions.clear();
            pathPlayerView.pausePlayer();
            pathPlayerView.release();
            // Added straight to the composite, so a later clear, for example from resetPlayback,
            // cancels the bulb animation subscription.
            subscriptions.add(
                    requireView()
                            .playBulbAnimation()
                            .subscribe(this::reportDeviceInfo, this::logException));
        }
    }

    @Override
    public Completable saveActState(ActivityEvent cue) {
        return nullSafeOps.getOrDefault(
                        exerciseViews, cue.item, ExerciseViewHooks.EMPTY_VIEW)
                .fadeOutCorrect();
    }

    /**
     * Pairs the lesson request with the Boolean that fetchEventProperties gets from
     * LessonTranslationsChecker.isTranslationAvailable; that value is reported as the reviewing
     * argument of trackExerciseStarted.
     */
    public static final class LessonParams {
        public final LessonRequest lessonRequest;
        public final boolean reviewing;

        public LessonParams(LessonRequest lessonRequest, boolean reviewing) {
            this.lessonRequest = lessonRequest;
            this.reviewing = reviewing;
        }
    }

    private PathPlayerViewState buildAutoSwipeDisableState(final Action0 onEnableClick) {
        final String enablePracticeShortText =
                stringResources.getStringById(R.string.hints_auto_swipe_disable_button);
        // The body text and button text are joined with four spaces: a 10-character body puts the
        // button text at index 14.
        final String completeText =
                String.format(
                        "%s    %s",
                        stringResources.getStringById(R.string.hints_auto_swipe_text),
                        enablePracticeShortText);
        // indexOf finds the first occurrence, so if the button text also appears inside the body
        // text, the link span starts at that earlier position.
        final int startSpanPos = completeText.indexOf(enablePracticeShortText);
        final SpannableStringBuilder builder = new SpannableStringBuilder(completeText);
        // The span runs from the button text to the end; tapping it calls the given action, and it
        // draws in blue without an underline.
        final ClickableSpan clickableSpan =
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onEnableClick.call();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(stringResources.getColor(R.color.blue));
                        ds.setUnderlineText(false);
                    }
                };
        builder.setSpan(
                clickableSpan,
                startSpanPos,
                completeText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // No highlighted acts or cues; the interaction type marks this as the auto-progress hint.
        return new PathPlayerViewState(
                Collections.emptyList(),
                Collections.emptyList(),
                builder,
                PathPlayerViewState.InteractionType.AUTO_PROGRESS);
    }

    private void handlePlayerFlag(final boolean isPaused) {
        // For a paused request: when loaded, dismiss the overlay and observe focus; when not
        // loaded, run the unlock check and let handleFlagResult decide. Otherwise resume the
        // player and observe focus.
        if (isPaused) {
            if (isLoaded()) {
                dismissHintOverlay();
                observeFocus();
            } else {
                verifySessionForFlag();
            }
        } else {
            pathPlayerView.resume();
            observeFocus();
        }
    }

    private void handlePlayerFlagWithSpeech(final boolean isPaused) {
        // Like handlePlayerFlag, but an unloaded paused player refreshes the data store and waits
        // until loaded to reset and dismiss. A non-paused request only refreshes the data store,
        // which resumes the player or verifies the session.
        if (isPaused) {
            if (isLoaded()) {
                dismissHintOverlay();
                observeFocus();
            } else {
                refreshDataStore();
                runWhenLoaded(
                        () -> {
                            resetPlayback();
                            dismissHintOverlay();
                        });
            }
        } else {
            refreshDataStore();
        }
    }

    /**
     * One highlighted act, no second list and the reveal tip text, shown with the hint-button
     * interaction.
     */
    final PathPlayerViewState buildRevealTipState(ActivityEvent cue) {
        return new PathPlayerViewState(
                Collections.singletonList(cue),
                null,
                stringResources.getStringById(R.string.hints_reveal_tip),
                PathPlayerViewState.InteractionType.HINT_BUTTON);
    }

    private List<TextRange> getLessonDecorations(ActivityEvent activityEvent) {
        final List<TextRange> coverageDecorations;

        // Coverage decorations apply only to items whose detail is "tile" and which the display
        // helper says are playable; all others get an empty list.
        if ("tile".equals(activityEvent.item.detail)
                && lessonDisplayHelper.isLessonPlayable(activityEvent)) {
            coverageDecorations = lessonDisplayHelper.createViewItems(activityEvent);
        } else {
            coverageDecorations = Collections.emptyList();
        }

        return coverageDecorations;
    }

    /**
     * Returns PathPlayerActModel.EMPTY when no view is attached. Sizes are fractions of the player size.
     */
    private PathPlayerActModel createLessonItem(ActivityEvent cue, Locale locale, String sourceId) {
        final ActivityContext layout = cue.context;
        final PathPlayerContract.View2 view = getView();
        if (view == null) {
            return PathPlayerActModel.EMPTY;
        }
        final PlayerPoint viewSize = view.getAnalyticsEvent();
        final Bounds bounds = computeCueBounds(viewSize, layout);
        final String labelText = lessonDisplayHelper.getLessonName(cue);
        final List<ColorRange> highlights = lessonDisplayHelper.getChunkItems(cue);
        final List<TextRange> decorations = getLessonDecorations(cue);
        final Spannable label = lessonDisplayHelper.buildTitleSpan(labelText, highlights);
        final int splitHeight = (int) (layout.getBalloonHeight() * bounds.height);
        final Optional3<String> soundPath = lessonDisplayHelper.getLessonTitleObservable(cue);
        // Card text area limits relative to the player size.
        final int maxTextWidth = (int) (viewSize.x * 0.315F);
        final int maxTextHeight = (int) (viewSize.y * 0.43F);
        // With a 1080 × 720 player: maximum text width 1080 × 0.315 = 340.2, truncated to 340;
        // height 720 × 0.43 = 309.6, truncated to 309; and the last size 309 × 0.184 = 56.856,
        // truncated to 56.
        return new PathPlayerActModel(
                cue,
                label,
                decorations,
                splitHeight,
                bounds,
                cue.image,
                sourceId,
                locale,
                maxTextWidth,
                maxTextHeight,
                (int) (maxTextHeight * 0.184F),
                soundPath);
    }

    /**
     * Reports a completed path with the current page, the label from formatLessonTitle, the unit
     * id and the course id as stored in viewModel.
     */
    private void reportJobResult() {
        final int currentLessonPosition = viewModel.currentPage;
        final String currentLessonTitle = formatLessonTitle(viewModel.selectedIndex,
                viewModel.lastPage);
        reportJob(
                currentLessonPosition,
                currentLessonTitle,
                viewModel.sourceId,
                viewModel.pageTitle);
    }

    /**
     * Answers without a cue view, or whose view is not a PathPlayerCueView, are skipped.
     */
    private void dismissCue(final TileAnswer cueAnswer) {
        nullSafeOps.ifPresentInMap(
                cueViews,
                cueAnswer,
                (final CueView cue) -> {
                    if (cue instanceof PathPlayerCueView) {
                        cue.startWaveformRepeating();
                    }
                });
    }

    private Bounds computeCueBounds(
            final PlayerPoint viewSize, final ActivityContext cue) {
        // Each value is a fraction of the player size, truncated: a 1000 × 500 player with x 0.1,
        // y 0.2, width 0.3 and height 0.4 gives 100, 100, 300 and 200.
        int totalWidth = (int) (viewSize.x * cue.getX());
        int totalHeight = (int) (viewSize.y * cue.getY());
        int offsetX = (int) (viewSize.x * cue.getWidth());
        int offsetY = (int) (viewSize.y * cue.getHeight());

        return new Bounds(totalWidth, totalHeight, offsetX, offsetY);
    }

    /**
     * Same values as reportJobResult, but sent as a path-restarted event after the bulb animation.
     */
    private void reportDeviceInfo() {
        final int currentLessonPosition = viewModel.currentPage;
        final String currentLessonTitle = formatLessonTitle(viewModel.selectedIndex,
                viewModel.lastPage);
        reportDevice(
                currentLessonPosition,
                currentLessonTitle,
                viewModel.sourceId,
                viewModel.pageTitle);
    }

    private void handleInAppMessage(Outcome message) {
        // A success message resets playback, a failure message dismisses the hint overlay, and any
        // other outcome is ignored.
        if (message instanceof Outcome.Success) {
            resetPlayback();
        } else if (message instanceof Outcome.Failure) {
            dismissHintOverlay();
        }
    }

    private void openSettingsFromSwipe() {
        // Tracks the settings tap, starts the profile load that ends in resetPathScore, then
        // replaces the auto-swipe text with the manual settings text and plays the tutorial tip.
        analyticsTracker.trackAutoSwipeSettingsOpened();
        loadProfileData();
        requireView()
                .renderState(
                        new PathPlayerViewState(
                                Collections.emptyList(),
                                Collections.emptyList(),
                                stringResources.getStringById(
                                        R.string.hints_auto_swipe_manual_settings),
                                PathPlayerViewState.InteractionType.AUTO_PROGRESS));

        requireView()
                .playTutorialTip()
                .subscribe(() -> {
                }, this::logException);
    }

    private void showActTranslations(List<ActTranslation> translations) {
        withView(view -> view.showCues(translations));
    }

    private Single<List<ActTranslation>> loadActTranslations(
            final List<ActivityEvent> cues) {
        // The request uses the current page, lastPage passed through IndexUtils.increment, and the
        // acts shown.
        final CourseActsTranslationUseCase.Request request =
                new CourseActsTranslationUseCase.Request(
                        viewModel.currentPage, IndexUtils.increment(viewModel.lastPage), cues);

        return courseActsTranslationUseCase.execute(request);
    }

    private boolean hasViewHooks() {
        // True once applyLessonCards has mapped at least one hook; loadCourse uses this to decide
        // whether a dismiss animation is needed.
        return !exerciseViews.isEmpty();
    }

    private Completable reinitializeSpeech() {
        // isActive is cleared before the recognizer reinitializes, and shouldResetSpeech reads it.
        // The Completable then waits for the engine to report it is configured; nothing runs until
        // it is subscribed.
        return Completable.fromAction(
                () -> {
                    viewModel.isActive = false;
                    speechRecognitionWrapper.reinitialize();
                })
                .andThen(speechEngine.awaitConfigured());
    }

    private void applyLessonCards(List<PathPlayerActModel> lessonCards) {
        this.lessonCards.clear();
        this.lessonCards.addAll(lessonCards);

        // Old hooks are dropped and the cue container hidden before the view is asked for new
        // hooks.
        final PathPlayerContract.View2 view = viewOrDefault(PathPlayerContract.EMPTY);
        clearViewHooks();
        final List<ExerciseViewHooks.ExerciseView> viewHooks = view.getCueSequence(lessonCards);
        // An empty hook list, such as from the EMPTY view, leaves no mappings. A non-empty list
        // must hold at least one hook per card, since hooks are matched by index.
        if (viewHooks.isEmpty()) {
            return;
        }

        for (int i = 0, size = lessonCards.size(); i < size; i++) {
            final PathPlayerActModel lessonCard = lessonCards.get(i);
            final ExerciseViewHooks.ExerciseView viewHook = viewHooks.get(i);

            // Cards that share an item leave only the last card's hook mapped.
            exerciseViews.put(lessonCard.event.item, viewHook);
        }
    }

    private void clearViewHooks() {
        exerciseViews.clear();
        withView(PathPlayerContract.View2::hideCueContainer);
    }

    private void fetchEventProperties(final LessonRequest request,
                                      final Action1<LessonParams> callback) {
        final LessonPathConfiguration configuration = request.getConfiguration();
        // The course switch must finish before the translation check. Both request indices pass
        // through IndexUtils.increment, and the pair reaches the callback on the observe
        // scheduler; a failure is logged and reported, and no analytics are sent.
        addSubscription(
                courseSwitchInteractor
                        .execute(
                                new CourseSwitchInteractor.Request(
                                        configuration.getUnitId(), configuration.getCourseId()))
                        .flatMap(
                                languageEntity ->
                                        Single.zip(
                                                Single.just(request),
                                                lessonTranslationsChecker.isTranslationAvailable(
                                                        new LessonTranslationsChecker.Request(
                                                                IndexUtils.increment(configuration.getUnitGlobalIndex()),
                                                                IndexUtils.increment(
                                                                        configuration.getLessonIndex()))),
                                                LessonParams::new))
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(
                                callback,
                                err ->
                                        logAndReport(
                                                "Fetching additional properties for event Exercise started failed",
                                                err)));
    }

    private void handleExerciseStarted(LessonParams lessonParams) {
        // Lesson-zero paths send only the paused-exercise event; other paths send the full set
        // with a lesson label built from the chunk and lesson indices.
        if (lessonParams.lessonRequest.getConfiguration().isLessonZero()) {
            analyticsTracker.trackPausedExerciseStarted();
        } else {
            final LessonPathConfiguration configuration = lessonParams.lessonRequest.getConfiguration();
            final LessonOptions options = lessonParams.lessonRequest.getOptions();
            final String lesson = formatLessonTitle(configuration.getChunkIndex(), configuration.getLessonIndex());
            analyticsTracker.trackExerciseStarted(
                    configuration.getPathType(),
                    lesson,
                    configuration.getUnitId(),
                    configuration.getCourseId(),
                    lessonParams.lessonRequest.getConfiguration().getPathId(),
                    lessonParams.lessonRequest.getConfiguration().getOccurrence(),
                    options.getMode().getValue(),
                    lessonParams.reviewing);
        }
    }

    private void computeAndApplyState(final LessonPathConfiguration configuration) {
        // Course id becomes pageTitle, the unit global index passed through IndexUtils.increment
        // becomes currentPage, lesson index becomes lastPage, chunk index becomes selectedIndex
        // and unit id becomes sourceId.
        viewModel.pageTitle = configuration.getCourseId();
        viewModel.currentPage = IndexUtils.increment(configuration.getUnitGlobalIndex());
        viewModel.lastPage = configuration.getLessonIndex();
        viewModel.selectedIndex = configuration.getChunkIndex();
        viewModel.sourceId = configuration.getUnitId();
        // This lesson-zero flag is the paused value that gates most hint and animation methods.
        paused = configuration.isLessonZero();
    }

    private List<CueModel> createGroupItems(final List<TileAnswer> answers) {
        final PathPlayerContract.View2 view = getView();
        // With no view the result is empty; showUnits only calls this inside withView.
        if (view == null) {
            return Collections.emptyList();
        }

        return Stream.of(answers)
                .map(answer -> createGroupItem(view, answer))
                .collect(CollectorUtils.toList());
    }

    private CueModel createGroupItem(
            final PathPlayerContract.View2 view, final TileAnswer answer) {
        final PlayerPoint viewSize = view.getAnalyticsEvent();

        // All sizes come from the act's fractional layout: an 800 × 600 player with height 0.1,
        // width 0.25, balloon 0.5, x 0.3 and y 0.6 gives height 60, width 200, translateX 30,
        // translateY 240 and translateHiddenY 360.
        final int height = (int) (viewSize.y * answer.act.context.getHeight());
        final int width = (int) (viewSize.x * answer.act.context.getWidth());
        final int translateX = (int) (height * answer.act.context.getBalloonHeight());
        final int translateY = (int) (viewSize.x * answer.act.context.getX());
        final int translateHiddenY = (int) (viewSize.y * answer.act.context.getY());

        final Locale locale = pathPlayerView.getLocale();

        // Type 0 answers get a text title colored with the act's chunk ranges and no image; other
        // types get no title and the answer's image.
        if (answer.type == 0) {
            final List<ColorRange> decorations = lessonDisplayHelper.getChunkItems(answer.act);
            final Optional3<Spannable> titleOptional =
                    answer.text.map(s -> lessonDisplayHelper.buildTitleSpan(s, decorations));
            return new CueModel(
                    answer,
                    width,
                    translateX,
                    translateY,
                    translateHiddenY,
                    height,
                    titleOptional,
                    Optional3.empty(),
                    locale,
                    lessonDisplayHelper.getLessonName(answer.act),
                    pathPlayerView.getVoiceId(),
                    false);
        } else {
            return new CueModel(
                    answer,
                    width,
                    translateX,
                    translateY,
                    translateHiddenY,
                    height,
                    Optional3.empty(),
                    answer.image,
                    locale,
                    lessonDisplayHelper.getLessonName(answer.act),
                    pathPlayerView.getVoiceId(),
                    false);
        }
    }

    private void handleSessionFailure(final Boolean isLastCourse) {
        // A false unlock result resets playback and shows the end-of-lesson-zero dialog through
        // hideTutorialTip; a true result changes nothing.
        if (!isLastCourse) {
            resetPlayback();
            requireView().hideTutorialTip();
        }
    }

    private void handleFinishResult(final Boolean success) {
        // A false result waits until the player is loaded before resetting and showing the end
        // dialog; a true result resumes the player and observes focus.
        if (!success) {
            runWhenLoaded(
                    () -> {
                        resetPlayback();
                        requireView().hideTutorialTip();
                    });
        } else {
            pathPlayerView.resume();
            observeFocus();
        }
    }

    private void resetPathScore(final BooleanPair pathWithScore) {
        // Keeps the profile's second flag but forces the first to false before saving; the use
        // case's result goes to the player's startPlayer.
        final BooleanPair flagPathWithoutScore =
                new BooleanPair(false, pathWithScore.second);
        addSubscription(
                resetPathScoreUseCase
                        .execute(flagPathWithoutScore)
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(
                                pathPlayerView::startPlayer,
                                err -> logError(err)));
    }

    private void endCompletionCheck() {
        completionChecking = false;
    }

    private Completable verifyDataStore() {
        // Lazy: nothing runs until subscribed. A true check resumes the player and observes focus;
        // false starts the unlock check that ends in handleFinishResult. The Boolean itself is
        // dropped.
        return dataStore
                .checkOnline()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .doOnSuccess(
                        speechAvailable -> {
                            if (speechAvailable) {
                                pathPlayerView.resume();
                                observeFocus();
                            } else {
                                verifySession();
                            }
                        })
                .toCompletable();
    }

    private void releaseExerciseView(final LessonItem item) {
        nullSafeOps.ifPresentInMap(
                exerciseViews, item, (final ExerciseViewHooks.ExerciseView viewHook) -> {
                    viewHook.hideSkipButton();
                    viewHook.disableTapToContinue();
                });
    }

    private void translateAct(final LessonItem lesson, final Action1<String> onSuccess,
                              final Action0 onError) {
        // Both indices are read at call time. The request uses the current page, lastPage passed
        // through IndexUtils.increment, the lesson number and the account's tag as interface
        // language.
        final int currentLessonId = viewModel.currentPage;
        final int currentLessonTitle = IndexUtils.increment(viewModel.lastPage);
        addSubscription(
                valueSingleProvider
                        .getValue()
                        .map(account -> account.tag)
                        .flatMap(
                                interfaceLanguage ->
                                        lessonTranslationProvider.getTranslation(
                                                new LessonTranslationsRepository.Request(
                                                        currentLessonId,
                                                        currentLessonTitle,
                                                        lesson.getNumber(),
                                                        interfaceLanguage)))
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(
                                onSuccess, error -> handleTranslationError(error, onError)));
    }

    private void handleTranslationError(final Throwable error, final Action0 onError) {
        // Reported first, then the caller's fallback runs, so feedback is still shown with an
        // empty translation.
        logAndReport("Get translation error", error);
        onError.call();
    }

    private String formatLessonTitle(final int selectedIndex, final int lastPage) {
        // A selectedIndex of -1 means no chunk, so only lastPage goes through
        // IndexUtils.incrementedString; otherwise the formatter receives lastPage first and
        // selectedIndex second, the reverse of this method's parameters.
        return selectedIndex != -1
               ? lessonLabelFormatter.format(lastPage, selectedIndex)
               : IndexUtils.incrementedString(lastPage);
    }

    private PathPlayerViewState buildZoomHintState(final ActivityEvent cue) {
        return new PathPlayerViewState(
                Collections.singletonList(cue),
                null,
                stringResources.getStringById(R.string.hints_zoom_press),
                PathPlayerViewState.InteractionType.ZOOM_ENLARGE);
    }

    private void showHintButtonView() {
        withView(PathPlayerContract.View2::showHintButton);
    }

    private boolean shouldResetSpeech() {
        // A reset is needed when the model still marks speech as active or the recognizer cannot
        // record.
        return viewModel.isActive || !speechRecognitionWrapper.canRecord();
    }

    /**
     * Counterpart of dismissCue: only PathPlayerCueView instances show their text again.
     */
    private void cancelCue(final TileAnswer cueAnswer) {
        nullSafeOps.ifPresentInMap(
                cueViews,
                cueAnswer,
                (final CueView cue) -> {
                    if (cue instanceof PathPlayerCueView) {
                        cue.showText();
                    }
                });
    }

    private void observeTrainingEvents() {
        unsubscribeTraining();

        final ExecutionStateSource executionStateSource = sessionSupplier.get();
        // With no session source, no subscription is made and the previous, already unsubscribed
        // one stays in place. flatMapSingle with wrapTrainingEvent passes each event through
        // unchanged.
        if (executionStateSource != null) {
            trainingSubscription =
                    executionStateSource
                            .observe()
                            .flatMapSingle(this::wrapTrainingEvent)
                            .subscribeOn(subscribeScheduler)
                            .observeOn(observeScheduler)
                            .subscribe(this::handleTrainingEvent, this::logException);
        }
    }

    private Single<TrainingEvent> wrapTrainingEvent(final TrainingEvent event) {
        return Single.just(event);
    }

    private void handleTrainingEvent(final TrainingEvent event) {
        // Reset shows the hint button and pause screen; exit ends the session unscored, so no end
        // trigger is sent; progress shows the hint button and moves the player. Other event types
        // are ignored.
        if (event instanceof TrainingResetEvent) {
            showHintButtonView();
            withView(PathPlayerContract.View2::showPauseScreen);
        } else if (event instanceof TrainingExitEvent) {
            endSession(false);
        } else if (event instanceof TrainingProgressEvent) {
            showHintButtonView();
            applyProgress(((TrainingProgressEvent) event).getProgress());
        }
    }

    private void unsubscribeTraining() {
        trainingSubscription.unsubscribe();
    }

    private void observeAppMessages() {
        // This field holds the app message stream, not audio focus; onStop unsubscribes it.
        focusSubscription.unsubscribe();
        focusSubscription =
                eventStream
                        .observeEvents()
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler)
                        .subscribe(
                                this::handleInAppMessage,
                                err ->
                                        logAndReport(
                                                "Error happened while observing in app messages", err));
    }

    private void sendEndTrigger(final boolean isCompleted) {
        final ScreenEventHandler screenEventHandler = exitRouter.getPresenter();
        // The trigger needs both a completed session and an exit presenter; otherwise nothing is
        // sent.
        if (screenEventHandler != null && isCompleted) {
            screenEventHandler.handleEvent(
                    ScreenEventHandler.Event.PathPlayerEndTrigger.INSTANCE);
        }
    }

    private void verifySession() {
        loadPathScore(this::handleFinishResult);
    }

    private void verifySessionForFlag() {
        loadPathScore(this::handleFlagResult);
    }

    private void loadPathScore(final Action1<Boolean> onResultAction) {
        // Runs the unlock check for the player's current unit and course and passes its Boolean to
        // the given action; errors are only logged.
        final CourseUnlockInteractor.Params params =
                new CourseUnlockInteractor.Params(
                        new LevelTitle(pathPlayerView.getUnitId(), pathPlayerView.getCourseId()));
        addSubscription(
                courseUnlockInteractor
                        .execute(params)
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler)
                        .subscribe(onResultAction, this::logError));
    }

    private void loadProfileData() {
        addSubscription(
                loadProfileUseCase
                        .loadProfile()
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(this::resetPathScore, this::logError));
    }

    private Single<Boolean> beginCompletionCheck() {
        // Set before the view is asked, and cleared by doOnEach on success or error so a failed
        // query does not leave it set.
        completionChecking = true;
        return requireView()
                .isSpeechAvailable()
                .subscribeOn(observeScheduler)
                .observeOn(observeScheduler)
                .doOnEach(notification -> endCompletionCheck());
    }

    private Single<Boolean> loadSpeechSettings() {
        return voiceSettingsLoader.load().map(settings -> settings.getSpeechRecognitionEnabled());
    }

    private void trackPauseLink() {
        analyticsTracker.trackYoutubeLink(AssistanceType.PAUSE.getValue());
    }

    private void trackWelcomeEvent(
            final String courseName,
            final int courseId,
            final String lessonId,
            final String language,
            final String currentTitle) {
        // Arguments are reordered here: path position, lesson label, unit id, course id and the
        // tracked source value are sent as courseId, lessonId, currentTitle, courseName and
        // language.
        analyticsTracker.trackTranslationViewed(
                courseId, lessonId, currentTitle, courseName, language);
    }

    private void releaseExerciseState(final LessonItem lesson) {
        nullSafeOps.ifPresentInMap(
                exerciseViews,
                lesson,
                (final ExerciseViewHooks.ExerciseView viewHook) -> {
                    viewHook.showConfusers();
                    viewHook.restoreVisibility(false);
                });
    }

    private void loadFlagNegation() {
        addSubscription(
                flagNegationInteractor
                        .load()
                        .onErrorResumeNext(Single.just(Boolean.TRUE))
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(
                                enabled -> {
                                    if (!enabled) {
                                        answerSoundsPlayer.mute();
                                    }
                                },
                                this::logException));
    }

    private void reportJob(final int lessonId, final String title, final String type,
                           final String source) {
        analyticsTracker.trackPathCompleted(lessonId, title, type, source);
    }

    private void reportDevice(final int lessonId, final String title, final String type,
                              final String source) {
        analyticsTracker.trackPathRestarted(lessonId, title, type, source);
    }

    private void handleFocusChange(final FocusController.FocusChange focusChange) {
        // Only a transient audio focus loss acts; playback is reset only while a view is attached,
        // and the overlay is dismissed.
        if (focusChange == FocusController.FocusChange.AUDIOFOCUS_LOSS_TRANSIENT) {
            withView(view -> resetPlayback());
            dismissHintOverlay();
        }
    }

    private PathPlayerContract.View2 requireView() {
        // Never returns null: with no attached view, calls go to PathPlayerContract.EMPTY instead.
        return getOptionalView().orElse(PathPlayerContract.EMPTY);
    }

    private void dismissHintOverlay() {
        withView(PathPlayerContract.View2::hideHintOverlay);
    }

    private void showSpeechFeedbackAndTrack(final TranslationFeedback feedback, final String event) {
        // Feedback is shown only with a view, but the event is tracked in both cases.
        withView((final PathPlayerContract.View2 view) -> view.showSpeechFeedback(feedback));
        trackEvent(event);
    }

    private void handleFlagResult(final Boolean isDisabled) {
        // A true unlock result refreshes the data store, resets playback once loaded and dismisses
        // the overlay; false ends the session unscored once the player is loaded.
        if (isDisabled) {
            refreshDataStore();
            runWhenLoaded(this::resetPlayback);
            dismissHintOverlay();
        } else {
            runWhenLoaded(() -> endSession(false));
        }
    }
}
