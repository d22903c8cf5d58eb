/*
 * Runs one lesson path in a player: it loads the path and its scores, walks a cursor through the
 * path's steps, and starts each step in turn until it saves progress and reports the path
 * complete. startLesson stores the lesson settings, creates the progress engine and calls
 * loadPath. loadPath fetches the path and zips nine sources into a PathSnapshot, and
 * applyLoadedPath uses that snapshot to set the fields, build the cursor and start the first step.
 * Each step joins a new player state with preloaded step data and attaches the result to stepState
 * on mainScheduler. When a step ends, playNextStep either moves to the next step or calls
 * finishPath. Status changes go out on the events subject, and the subscriptions held in
 * subscriptions are cancelled by pause().
 */
package rosetta;

import android.util.Log;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.Pair2;
import com.galneno.core.utils.PercentageCalculator;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.BooleanFlagInteractor;
import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.domain.interactor.CourseUnitInteractor;
import com.galneno.domain.interactor.FirstCourseTitleUseCase;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.PreferenceUpdater;
import com.galneno.domain.interactor.ResetPathScoreUseCase;
import com.galneno.domain.interactor.SaveProgressUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UpdateProgressUseCase;
import com.galneno.jukebox.IllegalMediaPlayerStateException;
import com.galneno.pathplayer.presentation.PathPlayerViewState;
import com.galneno.pathplayer.presentation.progress.ProgressBreakdown;
import com.galneno.pathplayer.utils.PlayerCallback;
import com.galneno.resourceloader.data.ResourceException;
import com.galneno.resourceloader.data.ResourceNetworkException;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.DataFormatException;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * setView and startLesson must run before most other calls, because view, lessonConfig and
 * stepEngine are only assigned there and many methods use them without a null check.
 */
public final class PathController implements PathPlayerView {
    static final String TAG = "id3";
    private CourseView view;
    private StepCursor<LessonTranslationsResponse> stepCursor;
    private PathPlayerController stepEngine;
    /**
     * Set by finishPath and by finish(). It makes a second finish() a no-op, makes isPlaying()
     * report false, and makes handleResume run finishPath again instead of resuming a step.
     */
    private boolean finishing;
    /**
     * Set only by pause() and cleared by handleResume. goToStep and selectStep decide from it
     * whether to restart directly or go through the resume path.
     */
    private boolean paused;
    /**
     * Raised while a step is loading (startStep with a dialog, goToStep, playNextStep) and cleared
     * in onStepLoaded or resumeStep. While it is raised, skipStep does nothing and
     * resumeCurrentStep restarts the step with the transition dialog.
     */
    private boolean transitioning;
    /**
     * Filled from PathSnapshot.speechEnabled, which holds the flag from
     * sessionUseCase.fetchFlag(). startPlayer clears it. playNextIfRunning only auto-advances when
     * it is set, unless reviewMode is set or the state is loading.
     */
    private boolean speechEnabled;
    private LessonPath currentPath;
    /**
     * The chunk sub-path, built only when pathIndex selects a section. getCurrentPath prefers it
     * over currentPath.
     */
    private LessonPath transitionPath;
    private String lessonId;
    /**
     * The CourseLesson from the snapshot. Its scoreThreshold is the completion threshold when the
     * whole path is played rather than a chunk.
     */
    private CourseLesson pathSettings;
    private int unitId;
    private Unit lessonInfo;
    private int pathId;
    private LessonPathConfiguration lessonConfig;
    private PathPlayerTrainingPlanItemMetaData lessonSession;
    private boolean speechDisabledForSession;
    private boolean reviewMode;
    /**
     * Set by setSpeechEnabled so that the next resume restarts the current step with the new
     * speech setting. Cleared after that restart, or when saving the setting fails.
     */
    private boolean speechSettingsChanged;
    /**
     * Holds snapshot.title, which comes from userPrefs.getTitle(). voiceId below holds the
     * language code from localeProvider.
     */
    private String languageCode;
    private String voiceId;
    /**
     * Stops the not-enough-space prompt in checkStorage from appearing more than once for this
     * controller.
     */
    private boolean storageWarningShown;
    /**
     * The result of isStepComplete() taken when the engine is first given the path.
     * checkTrackerUpdate compares the current result with it to tell whether the path became
     * complete during this session.
     */
    private boolean initiallyComplete;
    private boolean showAudioReplay;
    /**
     * Chosen by pathScorer.isChunkUnlocked when the path loads. When it is set, the start index
     * and each next index come from pathScorer instead of plain sequence. A manual selectStep or
     * skipStep clears it.
     */
    private boolean autoAdvance;
    /**
     * Starts as the NO_OP placeholder, so calls made before the first step is attached go to a
     * harmless object instead of null. Several methods compare against NO_OP to skip replay or
     * cues.
     */
    private PathPlayerController2 stepState = PathPlayerController2.NO_OP;
    /**
     * A PublishSubject, so subscribers only see statuses sent after they subscribe, and once
     * onCompleted has been called it emits nothing more. handleError, completePath and finish()
     * complete it.
     */
    private PublishSubject<PathStatus> events = PublishSubject.create();
    private Locale locale = Locale.ENGLISH;
    private boolean practiceMode = false;
    /**
     * -1 means the whole path is played. Any other value indexes path.sections and selects the
     * chunk that buildTransitionPath cuts out (see hasPath).
     */
    private int pathIndex = -1;
    /**
     * Holds the long-running loads, step starts and finish chains. pause() calls clear(), which
     * unsubscribes them all but leaves the container usable for later subscriptions.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The paused step index taken from the configuration. -1 lets computeStartIndex choose the
     * start step from the scores.
     */
    private int startStepIndex = -1;
    private final StepRunner pathStepProvider;
    private final GetPathByIdUseCase startUseCase;
    private final ItemSyncService stepPreloader;
    private final CourseStatusInteractor progressUseCase;
    private final UpdateProgressUseCase audioUseCase;
    private final SaveProgressUseCase bookmarkUseCase;
    private final CourseUnitInteractor scoreUseCase;
    private final com.galneno.domain.interactor.PathDescriptorByIdUseCase pathLoader;
    private final BooleanFlagInteractor sessionUseCase;
    private final VoiceSettingsLoader progressTracker;
    private final LoadCourseUseCase courseLoader;
    private final CourseSwitchInteractor speechCourseLoader;
    private final CourseSummaryLoader configLoader;
    private final FirstCourseTitleUseCase userPrefs;
    private final ResetPathScoreUseCase resetUseCase;
    private final LanguageRepositoryWrapper localeProvider;
    private final CompletableSetAdapter packageDownloader;
    private final AudioCache audioCache;
    private final Scheduler mainScheduler;
    private final Scheduler ioScheduler;
    private final LessonDisplayHelper pathScorer;
    private final CollectionHelper collectionUtils;
    private final Clock clockUtils;
    private final RetryScheduler completableTransformers;
    private final ResourceProvider resourceStrings;
    private final AnalyticsEventTracker analytics;
    private final AnalyticsLogger2 logger;
    private final RatingPolicy progressRecorder;
    private final PlayerCallback stepTimer;
    private final PreferenceUpdater speechToggle;
    private final ResourceSizeCheck coursePrefetcher;
    private final SubscriptionLoader sessionDataLoader;
    private final CourseUnlockInteractor pathScoreLoader;
    private final HintStore preferenceStore;
    private final TimestampProvider clock;
    private final PercentageCalculator lessonUtils;
    private final LessonLabelFormatter titleFormatter;

    /**
     * Only stores collaborators. The view comes later through setView, and the lesson state comes
     * through startLesson.
     */
    public PathController(
            StepRunner pathStepProvider,
            GetPathByIdUseCase startUseCase,
            ItemSyncService stepPreloader,
            CourseStatusInteractor progressUseCase,
            UpdateProgressUseCase audioUseCase,
            SaveProgressUseCase bookmarkUseCase,
            CourseUnitInteractor scoreUseCase,
            com.galneno.domain.interactor.PathDescriptorByIdUseCase pathLoader,
            BooleanFlagInteractor sessionUseCase,
            VoiceSettingsLoader progressTracker,
            PreferenceUpdater speechToggle,
            LoadCourseUseCase courseLoader,
            CourseSwitchInteractor speechCourseLoader,
            CourseSummaryLoader configLoader,
            FirstCourseTitleUseCase userPrefs,
            LanguageRepositoryWrapper localeProvider,
            ResetPathScoreUseCase resetUseCase,
            CompletableSetAdapter packageDownloader,
            AudioCache audioCache,
            Scheduler mainScheduler,
            Scheduler ioScheduler,
            LessonDisplayHelper pathScorer,
            CollectionHelper collectionUtils,
            Clock clockUtils,
            ResourceProvider resourceStrings,
            RetryScheduler completableTransformers,
            AnalyticsLogger2 logger,
            RatingPolicy progressRecorder,
            AnalyticsEventTracker analytics,
            PlayerCallback stepTimer,
            ResourceSizeCheck coursePrefetcher,
            SubscriptionLoader sessionDataLoader,
            CourseUnlockInteractor pathScoreLoader,
            HintStore preferenceStore,
            TimestampProvider clock,
            PercentageCalculator lessonUtils,
            LessonLabelFormatter titleFormatter
    ) {
        this.pathStepProvider = pathStepProvider;
        this.startUseCase = startUseCase;
        this.stepPreloader = stepPreloader;
        this.progressUseCase = progressUseCase;
        this.audioUseCase = audioUseCase;
        this.bookmarkUseCase = bookmarkUseCase;
        this.scoreUseCase = scoreUseCase;
        this.pathLoader = pathLoader;
        this.sessionUseCase = sessionUseCase;
        this.progressTracker = progressTracker;
        this.courseLoader = courseLoader;
        this.speechCourseLoader = speechCourseLoader;
        this.configLoader = configLoader;
        this.userPrefs = userPrefs;
        this.resetUseCase = resetUseCase;
        this.localeProvider = localeProvider;
        this.packageDownloader = packageDownloader;
        this.audioCache = audioCache;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.pathScorer = pathScorer;
        this.collectionUtils = collectionUtils;
        this.clockUtils = clockUtils;
        this.completableTransformers = completableTransformers;
        this.resourceStrings = resourceStrings;
        this.analytics = analytics;
        this.logger = logger;
        this.progressRecorder = progressRecorder;
        this.stepTimer = stepTimer;
        this.speechToggle = speechToggle;
        this.coursePrefetcher = coursePrefetcher;
        this.sessionDataLoader = sessionDataLoader;
        this.pathScoreLoader = pathScoreLoader;
        this.preferenceStore = preferenceStore;
        this.clock = clock;
        this.lessonUtils = lessonUtils;
        this.titleFormatter = titleFormatter;
    }

    /**
     * Preload failures are only logged at debug level and never reach handleError, so playback
     * carries on without the preloaded data.
     */
    private void logPreloadError(Throwable e) {
        Log.d(TAG, "Error in path step preloading.", e);
    }

    private void downloadStepResources(LessonTranslationsResponse item) {
        // The resource paths are collected into a set, so a path listed twice is handed to
        // packageDownloader only once. The subscription is not added to subscriptions, so pause()
        // does not cancel it.
        Set<String> resources = Stream.of(item.getResourcePaths())
                .collect(CollectorUtils.toSet());
        packageDownloader.remove(resources)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(PreloadCompletedAction.INSTANCE, this::logPreloadError);
    }

    static void access$4900() {
    }

    private void preloadCurrentStep() {
        // Preloads only when the cursor reports a further step, and passes whatever
        // stepCursor.step() returns.
        if (stepCursor.hasNext()) {
            preloadStep(stepCursor.step());
        }
    }

    private void preloadStep(LessonTranslationsResponse currentItem) {
        // Both the item sync and the resource call are untracked subscriptions, so they keep
        // running across pause().
        stepPreloader.syncItems(currentItem)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(PathResetAction.INSTANCE, this::logPreloadError);
        downloadStepResources(currentItem);
    }

    static void access$5300() {
    }

    private void startStep(final LessonTranslationsResponse item,
                           final Completable dismissDialog,
                           final boolean showDialog,
                           final String message) {
        // Flow: log the reason, dismiss any dialog, run the step timer, then join the new player
        // state with the fetched step data. When showDialog is false, dismissDialog is ignored.
        // For example, resumeCurrentStep's speech-changed branch passes a Completable that never
        // runs.
        logger.logDebug(message);
        view.dismissDialog();
        stepTimer.execute();
        Single<LoadedStep> stepCache = stepPreloader.fetchItems(item);
        // With the dialog, the step data is fetched only after dismissDialog completes, and then
        // it is composed with the view's loadCourse Completable. IN_TRANSITION is sent and
        // transitioning stays raised until onStepLoaded.
        if (showDialog) {
            stepCache = composeSpeech(dismissDialog.andThen(stepCache));
            events.onNext(PathStatus.IN_TRANSITION);
            transitioning = true;
        }
        // The request takes its steps from getCurrentPath(), which is the chunk when there is one.
        // The reading flag instead compares against the full currentPath.type.
        StepRunner.StepRequest request = new StepRunner.StepRequest(
                getCurrentPath(), item, view,
                lessonConfig.getUnitId(), speechDisabledForSession, this::onSpeechChoice,
                languageCode, voiceId, LessonPathViewModel.PathType.READING.getValue().equals(currentPath.type),
                autoAdvance, practiceMode);
        // The new state is muted exactly when the transition dialog was shown. computeStepState
        // runs upstream of observeOn(mainScheduler), so it runs on whatever thread the zipped
        // sources emit on. Errors go to handleError, which ends the events stream.
        addSubscription(pathStepProvider.createActivity(request)
                .map(state -> {
                    state.setMuted(showDialog);
                    return state;
                })
                .zipWith(stepCache.lift(pathScorer.createOperator()), Pair2::new)
                .map(stepAndState -> computeStepState(this, stepAndState))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new StepResultConsumer(this), this::handleError));
    }

    private void startStepSimple(LessonTranslationsResponse item, boolean showDialog, String message) {
        // Starts the step with nothing to wait for beforehand.
        startStep(item, Completable.complete(), showDialog, message);
    }

    private LessonPath getCurrentPath() {
        // Falls back to the full path until applyTransitionPath has set transitionPath, and always
        // falls back when no chunk is selected.
        return hasPath() && transitionPath != null ? transitionPath : currentPath;
    }

    static Pair2<LoadedStep, PathSegmentInfo> computeStepState(
            PathController controller, Pair2<PathPlayerController2, LoadedStep> stepAndState) {
        return controller.onStepLoaded(stepAndState);
    }

    private Pair2<LoadedStep, PathSegmentInfo> onStepLoaded(Pair2<PathPlayerController2, LoadedStep> stepAndState) {
        PathPlayerController2 newState = stepAndState.first;
        LoadedStep step = stepAndState.second;
        // The order matters. The step after the current one is preloaded first, the engine stops
        // recording, and then the cue is taken for the cursor's current index. A null state from
        // the zip leaves the previous stepState in place (see setStepState).
        preloadCurrentStep();
        stepEngine.stopRecording();
        int stepIndex = getStepIndex();
        PathSegmentInfo segment = stepEngine.getCue(stepIndex);
        transitioning = false;
        setStepState(newState);
        return new Pair2<>(step, segment);
    }

    private boolean isStepComplete() {
        // Completion is judged from the total challenge count of the current path, the threshold
        // from getCurrentScore(), and whether a chunk is being played. The decision itself is left
        // to stepEngine.seekTo.
        int total = countCorrect();
        double score = getCurrentScore();
        return stepEngine.seekTo(total, score, pathIndex != -1);
    }

    private void restartStep() {
        // Stops the running state and starts the same step again without the transition dialog.
        // onSpeechChoice uses it so the new speech setting takes effect.
        stepState.stop();
        startStepSimple(stepCursor.current(), false, "Step controller recreated");
    }

    private <T> T chainSelect(T defaultValue, Optional3<T> primary, Optional3<T> alternate) {
        // Gives primary if it is present, otherwise alternate, otherwise defaultValue. Both
        // optionals are already computed by the caller, so nothing is evaluated lazily.
        return primary.orElse(alternate.orElse(defaultValue));
    }

    private Completable resetProgress() {
        // Merge subscribes to both at once: the score reset for this lesson and occurrence, and
        // storing the current timestamp as the last-shown time. It completes when both finish and
        // fails if either fails.
        return Completable.merge(
                resetUseCase.execute(new ResetPathScoreUseCase.PathOccurrenceParameter(lessonId, unitId)),
                Completable.fromAction(() -> preferenceStore.setLastShownTime(clock.getTimestamp())));
    }

    private LessonGroup buildPathScores(PathSnapshot snapshot) {
        // Builds one score element per chunk step, from start to end inclusive, and uses EMPTY for
        // steps with no recorded score. For example, start 2 and end 4 give three elements. If the
        // end id resolves to an index before the start, the loop never runs and the list is empty.
        PathRange entry = snapshot.path.sections.get(pathIndex);
        int startIndex = findStepIndex(entry.startStepId, snapshot.path);
        int endIndex = findStepIndex(entry.endStepId, snapshot.path);
        List<LessonElement> pathScores = new ArrayList<>();
        Map<String, LessonElement> scoreMap = mapScoresByType(snapshot.scores);
        for (int i = startIndex; i <= endIndex; i++) {
            LessonElement score = scoreMap.get(snapshot.path.pathSteps.get(i).getId());
            if (score == null) score = LessonElement.EMPTY;
            pathScores.add(score);
        }
        return snapshot.scores.withElements(pathScores);
    }

    private Completable resetIfNeeded(boolean shouldReset) {
        return shouldReset ? resetProgress() : Completable.complete();
    }

    private int findStepIndex(String targetId, LessonPath targetPath) {
        // Finds the first step that StringMatchPredicate accepts for targetId, then takes its
        // position with indexOf. An id that is not found maps to index 0, the first step.
        Optional3<LessonTranslationsResponse> match = Stream.of(targetPath.pathSteps)
                .filter(new StringMatchPredicate(targetId))
                .findFirst();
        List<LessonTranslationsResponse> steps = targetPath.pathSteps;
        return match.map(steps::indexOf).orElse(0);
    }

    private void handleResume(boolean forceRewind, Completable dismissDialog) {
        // When paused: if nothing is loaded yet, load from scratch; if loaded and not finishing,
        // resume the current step; if finishing, run finishPath again without progress. When not
        // paused, only a recording state is resumed.
        if (paused) {
            paused = false;
            if (!isLoaded()) {
                loadPath();
            } else if (!finishing) {
                resumeCurrentStep(forceRewind, dismissDialog);
            } else {
                finishPath(Optional3.empty());
            }
        } else if (stepState.isRecording()) {
            stepState.resume();
        }
    }

    private Map<String, LessonElement> mapScoresByType(LessonGroup scores) {
        // Keys each score element by its pathStepId, so buildPathScores can look scores up by step
        // id.
        return Stream.of(scores.elements)
                .map(element -> new Pair2<>(element.pathStepId, element))
                .collect(CollectorUtils.toMap(PathController::access$4100, PathController::access$4200));
    }

    static boolean access$3900(String targetId, LessonTranslationsResponse step) {
        return step.getId().equals(targetId);
    }

    /**
     * Key extractor for the toMap in mapScoresByType.
     */
    static <K> K access$4100(Pair2<K, ?> pair) {
        return pair.first;
    }

    /**
     * Value extractor for the toMap in mapScoresByType.
     */
    static <V> V access$4200(Pair2<?, V> pair) {
        return pair.second;
    }

    static Boolean toStatusLabel(PathSegmentInfo.Status2 status) {
        // True only for the NONE status.
        return status == PathSegmentInfo.Status2.NONE;
    }

    /**
     * LessonItemDisplayMapper's step: an act as the player shows it before a layout slot and its
     * sounds are given (no slot, no sounds; the act's image resource).
     */
    static ActivityEvent toDisplayItem(LessonItem act) {
        return new ActivityEvent(act, new ActivityContext("", 0, 0, 0, 0, 0), act.category.resource,
                Collections.emptyMap());
    }

    private void resumeCurrentStep(boolean forceRewind, Completable dismissDialog) {
        // Three cases. After a speech settings change, the step restarts without the dialog and
        // the flag is cleared afterwards. Without a forced rewind or a pending transition, the
        // existing state is replayed. Otherwise the step restarts with the dialog once
        // dismissDialog completes.
        LessonTranslationsResponse item = stepCursor.current();
        if (speechSettingsChanged) {
            startStep(item, dismissDialog, false, "Resume playing - speech settings changed");
            speechSettingsChanged = false;
        } else if (!forceRewind && !transitioning) {
            resumeStep(item);
        } else {
            startStep(item, dismissDialog, true, "Resume playing - speech is not changed - in transition");
        }
    }

    private double getCurrentScore() {
        // The chunk's section weight is used when a chunk is played, otherwise the lesson's
        // scoreThreshold. Either way the path must already be loaded.
        return hasPath() ? currentPath.sections.get(pathIndex).weight : pathSettings.scoreThreshold;
    }

    private void resumeStep(LessonTranslationsResponse item) {
        PathPlayerController2 state = stepState;
        // Replays only when a real state exists and allows replay. It recomputes the cue for the
        // current index, pauses the engine and hands the cue to setRecorder without reloading
        // anything. Any other case hides progress and starts the step from scratch.
        if (state != PathPlayerController2.NO_OP && state.canReplay()) {
            int stepIndex = getStepIndex();
            PathSegmentInfo segment = stepEngine.getCue(stepIndex);
            transitioning = false;
            pausePlayer();
            stepState.setRecorder(segment);
            events.onNext(PathStatus.PLAYING);
        } else {
            view.hideProgress();
            startStepSimple(item, false, "Step controller resumed");
        }
    }

    private int computeStartIndex(LessonGroup scores, LessonPath pathData, boolean autoAdvance, int overrideIndex) {
        // Order of precedence: an explicit override, then pathScorer's position when
        // auto-advancing (-1 becomes 0), then the two status scans. For example, an override of 5
        // returns 5 whatever the scores say.
        if (overrideIndex != -1) return overrideIndex;
        if (autoAdvance) {
            int index = pathScorer.getPositionOf(scores, pathData);
            return index != -1 ? index : 0;
        }
        // first step without any result, otherwise the first step that is not complete
        return chainSelect(0,
                findIndexMatching(pathData, scores, ListItemMapper.INSTANCE),
                findIndexMatching(pathData, scores, status -> status != PathSegmentInfo.Status2.COMPLETE));
    }

    private void setStepState(PathPlayerController2 nextState) {
        // A null state is ignored so the previous state stays attached.
        if (nextState != null) {
            stepState = nextState;
        }
    }

    private Single<Unit> loadCourse(String courseId, String contentSource) {
        // Practice mode loads through speechCourseLoader, and every other lesson goes through
        // courseLoader.
        return practiceMode
                ? speechCourseLoader.execute(new CourseSwitchInteractor.Request(courseId, contentSource))
                : courseLoader.execute(new LoadCourseUseCase.Request(courseId, contentSource));
    }

    static PathSnapshot applyPath(PathController controller, PathSnapshot snapshot) {
        // Static bridge so a mapper object can call the private applyLoadedPath.
        return controller.applyLoadedPath(snapshot);
    }

    private PathSnapshot applyLoadedPath(PathSnapshot snapshot) {
        // Fields go first because initPathEngine, through isStepComplete, reads pathSettings and
        // the current path. The engine is given the path before transitionPath is reassigned, so
        // on the first load getCurrentPath() there is the full path.
        applyPathFields(snapshot);
        initPathEngine(snapshot.path, snapshot.scores);
        // Without a chunk, the cursor runs over every step of the path. With a chunk, the cursor
        // is built over the transition path and its chunk-only scores.
        if (!hasPath()) {
            autoAdvance = pathScorer.isChunkUnlocked(snapshot.scores, snapshot.path);
            stepCursor = StepCursor.of(snapshot.path.pathSteps);
            setupStepTracker(computeStartIndex(snapshot.scores, snapshot.path, autoAdvance, startStepIndex));
        } else {
            transitionPath = buildTransitionPath(snapshot);
            applyTransitionPath(snapshot);
        }
        return snapshot;
    }

    private void goToStep(int index) {
        // The previous step is captured before the cursor moves, so its progress cue plays while
        // the new step loads. When paused, the cursor moves and handleResume runs with a forced
        // rewind, which restarts the new step with the dialog unless the speech settings changed.
        LessonTranslationsResponse previous = stepCursor.current();
        transitioning = true;
        if (paused) {
            stepCursor.moveTo(index);
            stepState.initialize();
            // The NO_OP state has no progress, so there is no cue to wait for.
            if (stepState == PathPlayerController2.NO_OP) {
                handleResume(true, Completable.complete());
            } else {
                handleResume(true, createCompletion(previous, true, true));
            }
        } else {
            view.hideProgress();
            stepCursor.moveTo(index);
            startStep(stepCursor.current(), createCompletion(previous, true, true), true, "Go to a different path step");
        }
    }

    private void initPathEngine(LessonPath pathData, LessonGroup scores) {
        // The engine must receive the path and scores before isStepComplete runs, because
        // initiallyComplete is taken from it.
        stepEngine.setPlayerListener(pathData);
        stepEngine.setCallback(scores);
        initiallyComplete = isStepComplete();
        logPathStart(pathData, scores);
    }

    private void playNextStep(Optional3<ProgressBreakdown> progress) {
        // The state is initialized before the cursor moves, and transitioning stays raised until
        // the next step is loaded.
        transitioning = true;
        stepState.initialize();
        if (stepCursor.hasNext()) {
            LessonTranslationsResponse previous = stepCursor.current();
            LessonTranslationsResponse next;
            if (autoAdvance) {
                // Auto-advance asks pathScorer for the next eligible step, searching from the
                // index after the current one. A result of -1 means no step is left, so the path
                // finishes instead.
                int nextIndex = pathScorer.countEligibleItems(stepEngine.getPhrases(), getCurrentPath(), getStepIndex() + 1);
                if (nextIndex == -1) {
                    finishPath(progress);
                    return;
                }
                next = stepCursor.moveTo(nextIndex);
            } else {
                next = stepCursor.next();
            }
            // When progress is present, its cue for the step just left must finish before the next
            // step's data is fetched.
            Completable dismissDialog = progress
                    .map(breakdown -> mapProgress(previous, breakdown))
                    .orElse(Completable.complete());
            startStep(next, dismissDialog, true, "Play next path step");
            // Logged after startStep, so the cursor has already moved and the new step's index is
            // recorded.
            logger.logEventWithFormat(AnalyticsLogger2.UserActionEvent.ON_PATH_STEP, "%s", getStepIndex());
        } else {
            finishPath(progress);
        }
    }

    Completable mapProgress(LessonTranslationsResponse item, ProgressBreakdown breakdown) {
        // Plays the progress cue for item with immediate set and status cleared. playNextStep and
        // finishPath use it.
        return stepEngine.playCue(pathSettings, breakdown, item, true, false);
    }

    private void setupStepTracker(int startIndex) {
        // Moves the cursor to the start index and starts that step with the transition dialog.
        stepCursor.moveTo(startIndex);
        startStepSimple(stepCursor.current(), true, "Path step tracker setup");
    }

    private void recordAutoSwipeHint() {
        // Each qualifying step advance adds one to the launch count, for as long as
        // preferenceStore reports the hint as not shown.
        if (!preferenceStore.wasShown("automatic_swipe_hint_shown")) {
            int count = preferenceStore.getLaunchCount();
            preferenceStore.setLaunchCount(count + 1);
        }
    }

    private void reportPath(
            int colorRes, String unitName, int pathId, String title, String typeName,
            PathPlayerController score, double timestamp) {
        // Practice mode shows no dialog. completePath passes the path score as the final argument,
        // and the request carries the engine's speed.
        if (!practiceMode) {
            PurchaseRequest request =
                    new PurchaseRequest(colorRes, unitName, pathId, title, typeName, score.getSpeed(), timestamp);
            view.showPurchaseDialog(request);
        }
    }

    private void setLesson(LessonPathConfiguration config, PathPlayerTrainingPlanItemMetaData session) {
        // Copies the configuration into fields and creates a fresh PathProgressTracker, so any
        // previous engine's state is dropped. loadPath reads lessonId, unitId and stepEngine, so
        // this must run first.
        lessonConfig = config;
        lessonId = config.getPathId();
        unitId = config.getOccurrence();
        reviewMode = config.isReviewPath();
        startStepIndex = config.getPausedStepIndex();
        practiceMode = config.isLessonZero();
        pathIndex = config.getChunkIndex();
        lessonSession = session;
        stepEngine = new PathProgressTracker(pathScorer, collectionUtils, lessonId, unitId, progressUseCase,
                audioUseCase, bookmarkUseCase, progressTracker, clockUtils, practiceMode, lessonUtils, pathIndex, logger);
    }

    private void showErrorDialog(String title, String message, Action0 onConfirm) {
        view.showConfirmation(title, message, onConfirm);
    }

    private boolean hasPath() {
        // The single test for chunk mode that the title, score threshold and path selection all
        // rely on.
        return pathIndex != -1;
    }

    private void applyTransitionPath(PathSnapshot snapshot) {
        // The unlock check and the start index are computed from the chunk's scores and the
        // transition path. The cursor runs over transitionPath.pathSteps, so indexes count within
        // that list.
        LessonGroup transitionScores = buildPathScores(snapshot);
        autoAdvance = pathScorer.isChunkUnlocked(transitionScores, transitionPath);
        stepCursor = StepCursor.of(transitionPath.pathSteps);
        setupStepTracker(computeStartIndex(transitionScores, transitionPath, autoAdvance, startStepIndex));
    }

    private boolean isUserFacingError(Throwable error) {
        // These two error types get the title text in getErrorMessage instead of the generic one.
        return error instanceof ResourceException ||
                error instanceof IllegalMediaPlayerStateException;
    }

    private Completable prepareStepCompletion() {
        // The view's completion animation is skipped only for a practice lesson that has reached
        // its last step.
        if (stepCursor.hasNext() || !practiceMode) {
            return view.loadCourse();
        } else {
            return Completable.complete();
        }
    }

    private boolean isNetworkError(Throwable e) {
        // Besides the direct types, only the immediate cause is checked, one level deep. A null
        // cause simply fails both instanceof checks.
        return e instanceof ResourceNetworkException ||
                e instanceof UnknownHostException ||
                e.getCause() instanceof UnknownHostException ||
                e.getCause() instanceof DataFormatException;
    }

    private Completable syncScore() {
        // Loads the default bookmark and runs checkTrackerUpdate, ignoring its Boolean result.
        // Errors are replaced by the Completable that ErrorToMessage.INSTANCE returns instead of
        // failing the caller's chain.
        return practiceMode ? Completable.complete() : sessionDataLoader.loadDefault()
                .flatMap(this::checkTrackerUpdate)
                .toCompletable()
                .onErrorResumeNext(ErrorToMessage.INSTANCE);
    }

    static Completable access$5600(Throwable error) {
        // Logs and reports the error, then swallows it by returning an already completed
        // Completable.
        Log.e(TAG, "Error updating bookmark.", error);
        FirebaseCrashlytics.getInstance().recordException(error);
        return Completable.complete();
    }

    private Completable createLoadCompletable() {
        // Defer builds the Completable only at subscription time. Its errors are logged and
        // dropped, so this source can never fail the zip in loadPathSnapshot.
        return Completable.defer(new SupplierCall(this))
                .onErrorResumeNext(error -> {
                    Log.e(TAG, "Error on initial path score updating", error);
                    return Completable.complete();
                });
    }

    Completable createBookmarkCompletable() {
        // Saves progress for this lesson and occurrence, with the practice-mode flag.
        return bookmarkUseCase.execute(SaveProgressUseCase.Request.newProgress(lessonId, unitId, practiceMode));
    }

    private void observeCourseSummary() {
        // Each summary emitted goes to pathScorer.markLessonSeen, and errors are only logged. It
        // runs on every loadPathSnapshot, so a repeated load adds another subscription until pause
        // clears them.
        addSubscription(configLoader.loadCourseSummary()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(pathScorer::markLessonSeen, this::logIgnorableError));
    }

    private Single<LoadedStep> composeSpeech(Single<LoadedStep> source) {
        // The view's loadCourse Completable is created now, at call time, and is added to the step
        // load through completableTransformers.transformerAfter.
        Completable dismissDialog = view.loadCourse();
        return source.compose(completableTransformers.transformerAfter(dismissDialog));
    }

    private void resetAutoAdvance() {
        autoAdvance = false;
    }

    private void prefetchCourse() {
        // Each Boolean result goes to checkStorage, which shows the storage prompt at most once.
        addSubscription(coursePrefetcher.execute(10)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::checkStorage, this::logIgnorableError));
    }

    private Completable createCompletion(
            LessonTranslationsResponse currentItem, boolean immediate, boolean status) {
        PathPlayerController2 state = stepState;
        if (state == PathPlayerController2.NO_OP) {
            return Completable.complete();
        }
        return state.getProgress()
                .map(breakdown -> stepEngine.playCue(pathSettings, breakdown, currentItem, immediate, status))
                .orElse(Completable.complete());
    }

    private void resetView() {
        this.view.hideProgress();
        this.view.showEmptyState();
        this.view.showRetryButton();
    }

    private void disableSpeechPreference() {
        // Saves speech as off. This subscription is untracked, so pause() does not cancel it.
        speechToggle.updateSetting(Boolean.FALSE)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(ResetAction.INSTANCE, this::logIgnorableError);
    }

    static void resetState() {
    }

    /**
     * The chunk covers steps start..end inclusive, hence endIndex + 1. For example, start at index
     * 4 and end at 7 gives subList(4, 8), four steps. The sublist is a view backed by
     * snapshot.path.pathSteps.
     */
    private LessonPath buildTransitionPath(PathSnapshot snapshot) {
        // subList throws when endIndex + 1 is below startIndex, and chunk.get(0) needs at least
        // one step.
        PathRange entry = snapshot.path.sections.get(pathIndex);
        int startIndex = findStepIndex(entry.startStepId, snapshot.path);
        int endIndex = findStepIndex(entry.endStepId, snapshot.path);
        List<LessonTranslationsResponse> chunk = snapshot.path.pathSteps.subList(startIndex, endIndex + 1);
        // the chunk starts at its first step that is not completed yet
        return Stream.of(snapshot.scores.elements)
                .filter(element -> !element.complete)
                .findFirst()
                .map(element -> mapElement(snapshot, chunk, element))
                .orElse(snapshot.path.subPath(chunk.get(0).getId(), chunk));
    }

    static LessonPath mapElement(PathSnapshot snapshot, List<LessonTranslationsResponse> chunk, LessonElement element) {
        // Cuts the sub-path from the full path, starting at the given element's step id within
        // chunk.
        return snapshot.path.subPath(element.pathStepId, chunk);
    }

    private void applyPathFields(PathSnapshot snapshot) {
        // pathId is taken from the lesson's lessonIndex. languageCode receives the snapshot title
        // and voiceId the language code, and showAudioReplay follows the snapshot's completed
        // flag.
        currentPath = snapshot.path;
        speechEnabled = snapshot.speechEnabled;
        CourseLesson temp = snapshot.settings;
        pathId = temp.lessonIndex;
        pathSettings = temp;
        lessonInfo = snapshot.lessonInfo;
        languageCode = snapshot.title;
        voiceId = snapshot.subtitle;
        locale = snapshot.locale;
        showAudioReplay = snapshot.completed;
    }

    private Optional3<Integer> findIndexMatching(
            LessonPath path, LessonGroup scores, Func1<PathSegmentInfo.Status2, Boolean> typeResolver) {
        // A linear scan that returns the index of the first step whose status, as resolved by
        // pathScorer, passes typeResolver. It returns empty when no step matches.
        List<LessonTranslationsResponse> steps = path.pathSteps;
        int count = collectionUtils.sizeOf(steps);
        for (int counter = 0; counter < count; counter++) {
            LessonTranslationsResponse step = steps.get(counter);
            if (typeResolver.call(pathScorer.resolveLessonType(scores, step))) {
                return Optional3.of(counter);
            }
        }
        return Optional3.empty();
    }

    private void finishPath(Optional3<ProgressBreakdown> progress) {
        // The threshold is sent to progressRecorder and finishing is set before anything
        // asynchronous starts, so later resumes and finish() calls see it.
        events.onNext(PathStatus.FINISHING);
        double pathProgress = getCurrentScore();
        progressRecorder.onPathProgress(stepEngine.getPhrases(), pathProgress, currentPath.getId(), pathIndex);
        finishing = true;
        String unitName = lessonConfig.getUnitName() != LessonPathConfiguration.EMPTY.getUnitName()
                ? resourceStrings.getStringById(lessonConfig.getUnitName()) : "";
        int number = lessonInfo.number;
        // A negative unit number falls back to the first unit's color.
        int colorRes = number >= 0 ? UnitInfo.ofIndex(number).colorRes : R.color.unit_one;
        LessonTranslationsResponse item = stepCursor.current();
        // The cue for the current step plays first, then the bookmark is saved. Errors from either
        // are logged and swallowed, so they never reach handleError.
        Completable progressInfo = progress
                .map(breakdown -> mapProgress(item, breakdown))
                .orElse(Completable.complete())
                .concatWith(bookmarkUseCase.execute(
                        SaveProgressUseCase.Request.newProgress(lessonId, unitId, practiceMode)))
                .onErrorComplete(error -> {
                    logger.logError("Error occurred while updating progress in PathController", error);
                    return Boolean.TRUE;
                });
        // Concat runs these one after another: the view completion, then the progress save, then
        // the score sync. Only errors from the first or last step reach handleError; otherwise
        // completePath runs on the main scheduler.
        addSubscription(Completable.concat(
                        prepareStepCompletion(),
                        progressInfo.subscribeOn(ioScheduler),
                        (practiceMode ? Completable.complete() : syncScore()).subscribeOn(ioScheduler))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> completePath(colorRes, unitName, pathProgress), this::handleError));
    }

    private void showPathComplete() {
        if (!practiceMode) {
            view.hideButtons();
        } else {
            view.clearErrors();
        }
    }

    private String getAnalyticsName() {
        try {
            // Converts the path type to the enum name in upper case, for example "reading" to
            // READING. An unknown or null type ends in the catch and gives an empty analytics
            // name.
            return LessonPathViewModel.PathType.valueOf(currentPath.type.toUpperCase(Locale.ENGLISH)).getValue();
        } catch (Exception e) {
            return "";
        }
    }

    private void loadPath() {
        view.dismissDialog();
        // A review path shows the empty state and the retry button while it loads.
        if (lessonConfig.isReviewPath()) {
            resetView();
        }
        // Practice mode resets the stored score before fetching, so the lesson starts from zero. A
        // successful load only emits PATH_LOADED; the real setup happens in the snapshot mapper.
        addSubscription(resetIfNeeded(practiceMode)
                .andThen(startUseCase.execute(new GetPathByIdUseCase.Request(lessonId, true)))
                .flatMap(this::loadPathSnapshot)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::emitPathLoaded, this::handleError));
    }

    private void logPathStart(LessonPath path, LessonGroup pathScores) {
        int correct = 0;
        int incorrect = 0;
        int skipped = 0;
        for (LessonElement score : pathScores.elements) {
            // Null and EMPTY elements are left out of the totals.
            if (score != null && score != LessonElement.EMPTY) {
                correct += score.scoreCorrect;
                incorrect += score.scoreIncorrect;
                skipped += score.scoreSkipped;
            }
        }
        logger.logDebug(String.format(
                Locale.US,
                "Starting path %s with scores:, C:%d, I:%d, S:%d",
                path.getId(), correct,
                incorrect, skipped));
    }

    private int countCorrect() {
        // Sums the challenge counts of the current path's steps, for example 3, 2 and 5 give 10.
        // In chunk mode only the chunk's steps are counted.
        return Stream.of(getCurrentPath().pathSteps)
                .map(LessonTranslationsResponse::getChallengesCount)
                .reduce(0, PathController::combineIndices);
    }

    static Integer combineIndices(Integer first, Integer second) {
        // Accumulator for the challenge-count reduce.
        return first + second;
    }

    private void handleError(Throwable error) {
        // Logs and reports the error, shows a dialog whose confirm runs ControllerStopAction, then
        // sends ERROR and completes the stream. No status can follow after that.
        Log.e(TAG, "Error in path controller.", error);
        FirebaseCrashlytics.getInstance().recordException(error);
        showErrorDialog(getErrorTitle(error), getErrorMessage(error), new ControllerStopAction(this));
        events.onNext(PathStatus.ERROR);
        events.onCompleted();
    }

    private String getErrorMessage(Throwable error) {
        // The checks run in order, network first, so an error that matches both tests gets the
        // network message.
        if (isNetworkError(error)) {
            return pathScorer.getSubtitle();
        }
        if (isUserFacingError(error)) {
            return pathScorer.getTitleText();
        }
        return pathScorer.getTitle();
    }

    private void logIgnorableError(Throwable error) {
        Log.e(TAG, "(ignorable) Error in path controller.", error);
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    private String getErrorTitle(Throwable error) {
        // Only a direct ResourceNetworkException gets the description title. An
        // UnknownHostException still gets the network message, but with the screen title.
        return error instanceof ResourceNetworkException ? pathScorer.getDescription() : pathScorer.getScreenTitle();
    }

    private void checkStorage(Boolean canStore) {
        // The prompt appears once, the first time storage is reported as insufficient.
        if (!canStore && !storageWarningShown) {
            storageWarningShown = true;
            view.showConfirmation("", resourceStrings.getStringById(R.string._error_not_enough_space),
                    new RetryPressedAction(this));
        }
    }

    void onRetryClicked() {
        view.hideButtons();
    }

    void onRetryPressed() {
        view.hideButtons();
    }

    private void onSpeechChoice(DialogFactory2.SpeechPromptChoice choice) {
        // Both disabling choices turn speech off for this session and restart the step so it plays
        // without speech. DISABLE_SPEECH also saves the setting. Any other choice changes nothing.
        switch (choice) {
            case DISABLE_SPEECH_FOR_THIS_SESSION:
                speechDisabledForSession = true;
                restartStep();
                break;
            case DISABLE_SPEECH:
                speechDisabledForSession = true;
                disableSpeechPreference();
                restartStep();
                break;
            default:
                break;
        }
    }

    private void emitPathLoaded(PathSnapshot snapshot) {
        // The snapshot is not read; only the status is sent.
        events.onNext(PathStatus.PATH_LOADED);
    }

    private void playNextIfRunning(ProgressBreakdown breakdown) {
        // Advances only when one of these conditions holds. Otherwise a finished step leaves the
        // cursor where it is until the user acts.
        if (speechEnabled || reviewMode || stepState.isLoading()) {
            recordAutoSwipeHint();
            playNextStep(Optional3.of(breakdown));
        }
    }

    static void onStepFinished(PathController controller, ProgressBreakdown breakdown) {
        // Static entry point that takes the controller explicitly, for callers outside the
        // instance.
        controller.playNextIfRunning(breakdown);
    }

    static void onStepResult(PathController controller, Pair2<LoadedStep, PathSegmentInfo> result) {
        // Static entry point that takes the controller explicitly, for callers outside the
        // instance.
        controller.applyStepResult(result);
    }

    private void applyStepResult(Pair2<LoadedStep, PathSegmentInfo> result) {
        // ProgressAction becomes the state's completion callback, and errors are routed to
        // handleError. PLAYING is sent once the step is attached.
        stepState.attach(result.first, result.second, new ProgressAction(this), this::handleError, getStepIndex());
        events.onNext(PathStatus.PLAYING);
    }

    @Override
    public void onUnitChanged(ActivityEvent activityEvent) {
        stepState.onUnitChanged(activityEvent);
    }

    @Override
    public void selectStep(int newIndex) {
        // A manual selection always turns auto-advance off. Choosing the step already shown only
        // resumes, and only when paused.
        resetAutoAdvance();
        if (newIndex == getStepIndex()) {
            if (paused) {
                handleResume(false, Completable.complete());
            }
        } else {
            goToStep(newIndex);
        }
    }

    @Override
    public void onAnswerSelected(TileAnswer tileAnswer) {
        stepState.onLessonChanged(tileAnswer);
    }

    @Override
    public String getLessonTitle() {
        // Before any path is loaded, the empty string resource is returned. A chunk gets a title
        // formatted from the lesson index and chunk index. Otherwise valueOf throws for an unknown
        // type, unlike getAnalyticsName.
        if (currentPath == null) {
            return resourceStrings.getStringById(R.string.empty);
        }
        if (hasPath()) {
            return titleFormatter.format(pathId, pathIndex);
        }
        LessonPathViewModel.PathType pathType =
                LessonPathViewModel.PathType.valueOf(currentPath.type.toUpperCase(Locale.ENGLISH));
        return resourceStrings.getStringById(pathType.presentableName);
    }

    @Override
    public void hideControls() {
        // The engine is reset before the state hides its controls.
        resetPlayer();
        stepState.hideControls();
    }

    @Override
    public void submitAnswer(TileAnswer answer, Action0 callback) {
        // The callback runs on the main scheduler only after the save succeeds. A failure is just
        // logged, and the callback is not called.
        addSubscription(stepState.saveProgress(answer)
                .observeOn(mainScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(callback::call, this::logIgnorableError));
    }

    @Override
    public void showError() {
        stepState.startSession();
    }

    @Override
    public boolean isPlaying() {
        // Reports false once the path is finishing, even while the state is still playing.
        return stepState.isPlaying() && !finishing;
    }

    @Override
    public boolean isEnabled() {
        return stepState.isReady();
    }

    @Override
    public void resetPlayer() {
        // stepEngine exists only after startLesson, hence the null check.
        PathPlayerController engine = stepEngine;
        if (engine != null) {
            engine.reset();
        }
    }

    @Override
    public boolean isFinished() {
        return stepState.isFinished();
    }

    @Override
    public void pausePlayer() {
        PathPlayerController engine = stepEngine;
        if (engine != null) {
            engine.pause();
        }
    }

    @Override
    public void startPlayer() {
        // Only clears the flag, which stops playNextIfRunning from auto-advancing unless
        // reviewMode is set or the state is loading.
        speechEnabled = false;
    }

    @Override
    public String getCourseId() {
        return lessonConfig.getCourseId();
    }

    @Override
    public boolean isReviewPath() {
        return reviewMode;
    }

    @Override
    public void startLesson(LessonPathConfiguration config, PathPlayerTrainingPlanItemMetaData session) {
        // setLesson must run before loadPath, which reads the engine and ids it sets. view must
        // already be set, because loadPath dismisses its dialog.
        logger.logEventWithFormat(AnalyticsLogger2.UserActionEvent.START_LESSON, "%s", config.getPathId());
        events.onNext(PathStatus.STARTING);
        setLesson(config, session);
        prefetchCourse();
        loadPath();
    }

    @Override
    public Observable<PathStatus> observeState() {
        return events;
    }

    @Override
    public String getUnitId() {
        return lessonConfig.getUnitId();
    }

    @Override
    public void setSpeechEnabled(boolean enabled) {
        // The session flag changes immediately. The saved setting is written in the background,
        // and a failed save only clears speechSettingsChanged, so the session flag keeps its new
        // value.
        speechDisabledForSession = !enabled;
        speechSettingsChanged = true;
        speechToggle.updateSetting(enabled)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> {
                }, error -> {
                    speechSettingsChanged = false;
                    logIgnorableError(error);
                });
    }

    private void completePath(int colorRes, String unitName, double score) {
        // The events stream completes before the purchase dialog, so observers see completion as
        // soon as analytics has been sent.
        analytics.trackLesson(getAnalyticsName(), currentPath.type, pathId, pathIndex, lessonId,
                stepEngine, lessonInfo, getStepIndex(), practiceMode);
        events.onCompleted();
        reportPath(colorRes, unitName, pathId, getLessonTitle(), currentPath.type, stepEngine, score);
        showPathComplete();
    }

    @Override
    public void resume() {
        // Checks storage again and, for review paths, shows the retry state before resuming
        // without a forced rewind.
        prefetchCourse();
        logger.logEvent(AnalyticsLogger2.UserActionEvent.LESSON_RESUMED);
        if (reviewMode) {
            resetView();
        }
        handleResume(false, Completable.complete());
    }

    Single<PathSnapshot> loadPathSnapshot(LessonPath path) {
        observeCourseSummary();
        // Zip matches sources to lambda parameters by position: the path descriptor becomes
        // settings, the course becomes unit, and the status becomes scores. sessionUseCase's flag
        // becomes hasSession, audioCache.load() becomes pathLocale and pathScoreLoader's result
        // becomes completed. Any failing source fails the whole load, except
        // createLoadCompletable, which swallows its own errors.
        return Single.zip(
                        pathLoader.execute(lessonId)
                                .subscribeOn(ioScheduler),
                        loadCourse(
                                lessonConfig.getUnitId(),
                                lessonConfig.getCourseId()
                        ),
                        progressUseCase.execute(
                                        new CourseStatusInteractor.CourseStatusRequest(
                                                lessonId, true, unitId
                                        )
                                )
                                .subscribeOn(ioScheduler),
                        sessionUseCase.fetchFlag()
                                .subscribeOn(ioScheduler),
                        createLoadCompletable()
                                .toSingleDefault(Boolean.TRUE)
                                .subscribeOn(ioScheduler),
                        userPrefs.getTitle(),
                        localeProvider.getLanguage(),
                        audioCache.load(),
                        pathScoreLoader.execute(
                                new CourseUnlockInteractor.Params(
                                        new LevelTitle(
                                                lessonConfig.getUnitId(),
                                                lessonConfig.getCourseId()
                                        )
                                )
                        ),
                        (settings, unit, scores, hasSession, scoreUpdated,
                                title, language, pathLocale, completed)
                                -> new PathSnapshot(
                                path, hasSession, pathId,
                                unit, settings, scores, title,
                                language.getLanguageCode(), pathLocale, completed))
                .map(new PathSnapshotMapper(this));
    }

    protected void addSubscription(Subscription subscription) {
        // Subscriptions added here are all cancelled by pause().
        subscriptions.add(subscription);
    }

    @Override
    public void pause() {
        // The first pause sends PAUSED, stops the state and releases the engine. Every call clears
        // the subscriptions, which cancels in-flight loads, step starts and finish chains. A load
        // cancelled this way is restarted by handleResume only while isLoaded() is still false.
        if (!paused) {
            paused = true;
            logger.logEvent(AnalyticsLogger2.UserActionEvent.LESSON_PAUSED);
            events.onNext(PathStatus.PAUSED);
            stepState.stop();
            PathPlayerController engine = stepEngine;
            if (engine != null) {
                engine.release();
            }
            resetPlayer();
        }
        logger.logDebug("Pausing path controller");
        subscriptions.clear();
        stepState.clear();
    }

    @Override
    public void onError(Throwable throwable) {
        handleError(throwable);
    }

    @Override
    public void terminate() {
        stepState.onDestroy();
    }

    @Override
    public Map<Integer, Boolean> getScores() {
        // Maps each step index of the current path, or of the chunk, to its completed flag. For
        // example, three steps give the keys 0, 1 and 2. Before any path is loaded the map is
        // empty.
        if (currentPath == null) {
            return Collections.emptyMap();
        }
        List<LessonTranslationsResponse> steps = getCurrentPath().pathSteps;
        int count = collectionUtils.sizeOf(steps);
        return Stream.range(0, count)
                .collect(CollectorUtils.toMap(index -> index, index -> access$4600(steps, index)));
    }

    static Boolean access$4600(List<LessonTranslationsResponse> steps, Integer index) {
        return steps.get(index).isCompleted();
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public void showOverlay() {
        pausePlayer();
        stepState.pause();
    }

    @Override
    public List<PathSegmentInfo> getItems() {
        PathPlayerController engine = stepEngine;
        if (engine != null) {
            return engine.getPhrases();
        }
        return Collections.emptyList();
    }

    @Override
    public boolean isLoaded() {
        // The cursor is only built in applyLoadedPath, so this stays false until a load succeeds,
        // even after startLesson.
        return stepCursor != null && stepEngine != null;
    }

    /**
     * Updates the course unit when the path got complete during this session,
     * or when it is complete and the bookmark points at this path.
     */
    Single<Boolean> checkTrackerUpdate(CurriculumBookmark bookmark) {
        // && binds tighter than ||, so an EMPTY bookmark matches on its own. Otherwise the lesson
        // index, unit level and path type must all agree.
        boolean bookmarkMatches = bookmark.getLessonIndex() == pathId
                && bookmark.getUnitIndex() == lessonInfo.level
                && currentPath.type.equals(bookmark.getPathTypeOrEmpty())
                || CurriculumBookmark.EMPTY.equals(bookmark);
        // Again && binds first: either the path became complete in this session, or the engine is
        // paused and the bookmark matches.
        if (isStepComplete() && !initiallyComplete || stepEngine.isPaused() && bookmarkMatches) {
            CourseUnitInteractor.UnitRequest request = new CourseUnitInteractor.UnitRequest(
                    lessonConfig.getCourseId(), lessonInfo.level,
                    lessonConfig.getLessonIndex(), currentPath.type, unitId, voiceId);
            // Both branches return FALSE. syncScore drops the value and only waits for completion.
            return scoreUseCase.completeUnit(request).toSingleDefault(Boolean.FALSE);
        }
        return Single.just(Boolean.FALSE);
    }

    @Override
    public void showHint() {
        stepState.skipNext();
    }

    @Override
    public void addUnit(ActivityEvent activityEvent) {
        stepState.onUnitSelected(activityEvent);
    }

    @Override
    public void skipStep() {
        // Ignored while a step is loading, before a real state is attached, or when the state
        // reports no next step. A manual skip turns auto-advance off, so the next step is simply
        // the following one.
        if (!transitioning) {
            PathPlayerController2 state = stepState;
            if (state != PathPlayerController2.NO_OP && state.hasNext()) {
                resetAutoAdvance();
                logger.logEventWithFormat(AnalyticsLogger2.UserActionEvent.PATH_STEP_SKIPPED, "%s", getStepIndex());
                stepState.stop();
                stepState.initialize();
                playNextStep(stepState.getProgress());
            }
        }
    }

    @Override
    public void release() {
        stepState.release();
    }

    @Override
    public PathPlayerViewState getState() {
        return stepState.getCurrentState();
    }

    @Override
    public int getUnitNumber() {
        Unit unit = lessonInfo;
        // Returns 0 until a snapshot has supplied the unit.
        return unit == null ? 0 : unit.number;
    }

    @Override
    public boolean isPaused() {
        return stepState.isPaused();
    }

    @Override
    public void showControls() {
        stepState.showControls();
    }

    @Override
    public boolean isStopped() {
        return stepState.isStopped();
    }

    @Override
    public void showPath() {
        pausePlayer();
        stepState.reset();
    }

    @Override
    public void finishUnit(ActivityEvent activityEvent) {
        // Errors from finishing the unit are only logged.
        addSubscription(stepState.finishUnit(activityEvent)
                .observeOn(mainScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(() -> {
                }, this::logIgnorableError));
    }

    @Override
    public boolean shouldShowAudioReplay() {
        return showAudioReplay;
    }

    @Override
    public void resumePlayback() {
        stepState.resume();
    }

    @Override
    public Completable finish() {
        // Stopping, dismissing and tracking happen at call time. The score reset or sync, and the
        // completion of events, run only when the caller subscribes to the returned Completable.
        if (!finishing) {
            events.onNext(PathStatus.FINISHING);
            finishing = true;
            LessonPath path = currentPath;
            if (path != null && path.type != null && stepEngine != null) {
                stepState.stop();
                view.dismissDialog();
                analytics.trackLesson(getAnalyticsName(), currentPath.type, pathId,
                        pathIndex, currentPath.getId(), stepEngine, lessonInfo, getStepIndex(), practiceMode);
                // A review path whose engine is not paused has its stored score reset instead of
                // synced, and reset errors are dropped.
                if (reviewMode && !stepEngine.isPaused()) {
                    return resetUseCase.execute(new ResetPathScoreUseCase.PathOccurrenceParameter(lessonId, unitId))
                            .onErrorComplete()
                            .doOnCompleted(events::onCompleted);
                }
                return syncScore()
                        .doOnCompleted(events::onCompleted);
            }
            // When the path, its type or the engine is missing, events is left open.
            return Completable.complete();
        }
        return Completable.complete();
    }

    @Override
    public int getPathId() {
        return pathId;
    }

    @Override
    public boolean isMuted() {
        return stepState.isMuted();
    }

    @Override
    public String getUnitName() {
        return resourceStrings.getStringById(lessonConfig.getUnitName());
    }

    @Override
    public void setView(CourseView view) {
        this.view = view;
    }

    @Override
    public int getStepIndex() {
        StepCursor<LessonTranslationsResponse> cursor = stepCursor;
        // Returns 0 before any cursor exists, which cannot be told apart from the first step.
        return cursor != null ? cursor.index() : 0;
    }

    @Override
    public String getVoiceId() {
        return voiceId;
    }

    /**
     * Immutable result of one load, consumed by applyLoadedPath. The constructor's pathId argument
     * is not stored, and subtitle holds the language code passed in as code.
     */
    static class PathSnapshot {
        public final LessonPath path;
        public final boolean speechEnabled;
        public final Unit lessonInfo;
        public final CourseLesson settings;
        public final LessonGroup scores;
        public final String title;
        public final String subtitle;
        public final Locale locale;
        public final boolean completed;

        public PathSnapshot(
                LessonPath p,
                boolean speechEnabled,
                int pathId,
                Unit lessonInfo,
                CourseLesson settings,
                LessonGroup scores,
                String title,
                String code,
                Locale locale,
                boolean completed
        ) {
            this.path = p;
            this.speechEnabled = speechEnabled;
            this.lessonInfo = lessonInfo;
            this.settings = settings;
            this.scores = scores;
            this.title = title;
            this.subtitle = code;
            this.locale = locale;
            this.completed = completed;
        }
    }
}
