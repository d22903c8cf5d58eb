/*
 * Runs the asynchronous steps of the lesson details screen as a stage machine. Each public check
 * method takes a LessonDetailsState, queries one or more injected use cases, and passes a Single
 * of the next state to resubscribeSingle together with stateSubject, which LessonDetailsPresenter
 * observes to choose the following step. Loading zips eight sources into a LessonDetailsData
 * through LessonDetailsCombiner and folds the result into the state's lesson view model. The
 * optional shared store from lessonComponentProvider links screen instances: loadLessonData reads
 * a saved state from it and listens to its stage updates, and onCleared writes the current state
 * back under the same lesson id and chunk index.
 */
package com.galneno.ui.lessondetails;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.PathProgress;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.GetPathChunkScoresUseCase;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.PathScoreUpdateUseCase;
import com.galneno.domain.interactor.ResetPathScoreUseCase;
import com.galneno.domain.interactor.UpdateCourseUseCase;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.ui.lessons.LessonsDataStoreProvider;
import com.galneno.ui.lessons.LessonsOverviewDataMapper;
import com.galneno.userlib.UserType;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rosetta.LessonPassingMapper;
import rosetta.CourseUnlockInteractor;
import rosetta.CoursesInteractor;
import rosetta.GeneralPathLessonCheckUseCase;
import rosetta.GetUnitProgressUseCase;
import rosetta.HintStore;
import rosetta.LessonPathViewModel;
import rosetta.OnlineStatusProvider;
import rosetta.PathChunkScorer;
import rosetta.PauseActionHandler;
import rosetta.SessionRepository;
import rosetta.TrainingPlanVariant;
import rosetta.UnlockedUnitLessonsUseCase;
import rosetta.VoiceSettingsLoader;
import rosetta.VoiceType;
import rosetta.CourseUnitSource;
import rosetta.Stream;

import rx.Completable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

public final class LessonDetailsDataStore extends BaseDataStore {
    /**
     * Latest screen state; being a BehaviorSubject, it gives new subscribers the current value and
     * lets applyToCurrentState and loadLessonData read it synchronously.
     */
    public final BehaviorSubject<DataState<LessonDetailsState>> stateSubject = BehaviorSubject.create();

    private final LoadCourseUseCase lessonInteractor;
    private final UpdateCourseUseCase lessonPathInteractor;
    private final CourseListLoader courseInteractor;
    private final LessonsOverviewDataMapper lessonFactory;
    private final LanguageEnabledChecker downloadStateInteractor;
    private final ResetPathScoreUseCase pathScoreInteractor;
    /**
     * Its isConnected result is the first input of isLessonAvailable.
     */
    private final SessionRepository unitsDownloadInteractor;
    /**
     * Its unlock check for the lesson's unit and course is the second input of isLessonAvailable.
     */
    private final CourseUnlockInteractor pauseDownloadInteractor;
    /**
     * Its execute() stream, mapped through DownloadQueue::anyMatch, is what isDownloadPaused
     * reports.
     */
    private final CoursesInteractor userTypeInteractor;
    private final HintStore downloadManager;
    private final VoiceSettingsLoader speechStateProvider;
    private final UserTypeInteractor userTypeProvider;
    private final PauseActionHandler lessonDownloadTracker;
    private final GetPathByIdUseCase speechStepsInteractor;
    private final GetPathChunkScoresUseCase speechRecognitionInteractor;
    private final PathScoreUpdateUseCase lessonScoreInteractor;
    private final GeneralPathLessonCheckUseCase reviewPathInteractor;
    private final GetUnitProgressUseCase speechPreferencesInteractor;
    private final CourseUnitSource lessonPathMapper;
    private final UnlockedUnitLessonsUseCase featureFlagInteractor;
    /**
     * Gives the optional shared store; every use goes through provideDataStore and does nothing
     * when it is absent, except loadLessonData, which then falls back to a fresh state.
     */
    private final LessonsDataStoreProvider lessonComponentProvider;

    /**
     * Stages that block a lesson start; once the availability or paused check sets one,
     * shouldCheckStage makes the later steps of checkIfEverythingIsReadyToStartLesson pass the
     * state through unchanged.
     */
    private final Set<LessonDetailsState.Stage> excludedStages = new HashSet<>(Arrays.asList(
            LessonDetailsState.Stage.NOT_READY_TO_START_LESSON_LESSON_NOT_AVAILABLE,
            LessonDetailsState.Stage.UNITS_DOWNLOAD_PAUSED_MESSAGE));

    /**
     * Starts out already unsubscribed so subscribeToLessonUpdates and onCleared can call
     * unsubscribe before any real subscription exists.
     */
    private Subscription subscription = Subscriptions.unsubscribed();

    public LessonDetailsDataStore(LessonsDataStoreProvider lessonComponentProvider,
                                  Scheduler ioScheduler,
                                  Scheduler mainScheduler,
                                  OnlineStatusProvider onlineStatusProvider,
                                  LoadCourseUseCase lessonInteractor,
                                  UpdateCourseUseCase lessonPathInteractor,
                                  CourseListLoader courseInteractor,
                                  LessonsOverviewDataMapper lessonFactory,
                                  LanguageEnabledChecker downloadStateInteractor,
                                  ResetPathScoreUseCase pathScoreInteractor,
                                  SessionRepository unitsDownloadInteractor,
                                  CourseUnlockInteractor pauseDownloadInteractor,
                                  CoursesInteractor userTypeInteractor,
                                  HintStore downloadManager,
                                  VoiceSettingsLoader speechStateProvider,
                                  UserTypeInteractor userTypeProvider,
                                  PauseActionHandler lessonDownloadTracker,
                                  GetPathByIdUseCase speechStepsInteractor,
                                  GetPathChunkScoresUseCase speechRecognitionInteractor,
                                  PathScoreUpdateUseCase lessonScoreInteractor,
                                  GeneralPathLessonCheckUseCase reviewPathInteractor,
                                  GetUnitProgressUseCase speechPreferencesInteractor,
                                  CourseUnitSource lessonPathMapper,
                                  UnlockedUnitLessonsUseCase featureFlagInteractor) {
        super(ioScheduler, mainScheduler, onlineStatusProvider);
        this.lessonComponentProvider = lessonComponentProvider;
        this.lessonInteractor = lessonInteractor;
        this.lessonPathInteractor = lessonPathInteractor;
        this.courseInteractor = courseInteractor;
        this.lessonFactory = lessonFactory;
        this.downloadStateInteractor = downloadStateInteractor;
        this.pathScoreInteractor = pathScoreInteractor;
        this.unitsDownloadInteractor = unitsDownloadInteractor;
        this.pauseDownloadInteractor = pauseDownloadInteractor;
        this.userTypeInteractor = userTypeInteractor;
        this.downloadManager = downloadManager;
        this.speechStateProvider = speechStateProvider;
        this.userTypeProvider = userTypeProvider;
        this.lessonDownloadTracker = lessonDownloadTracker;
        this.speechStepsInteractor = speechStepsInteractor;
        this.speechRecognitionInteractor = speechRecognitionInteractor;
        this.lessonScoreInteractor = lessonScoreInteractor;
        this.reviewPathInteractor = reviewPathInteractor;
        this.speechPreferencesInteractor = speechPreferencesInteractor;
        this.lessonPathMapper = lessonPathMapper;
        this.featureFlagInteractor = featureFlagInteractor;
    }

    /**
     * Second check of the start sequence: if the check still applies and isDownloadPaused yields
     * true, the stage becomes UNITS_DOWNLOAD_PAUSED_MESSAGE, otherwise the state passes through.
     * An error is logged and becomes READY_TO_START_LESSON instead of failing the chain.
     */
    private Single<LessonDetailsState> checkIfUnitsDownloadPaused(LessonDetailsState state) {
        if (!shouldCheckStage(state.stage)) {
            return Single.just(state);
        }

        return isDownloadPaused()
                .map(isPaused -> {
                    if (isPaused) {
                        return state.withStage(LessonDetailsState.Stage.UNITS_DOWNLOAD_PAUSED_MESSAGE);
                    } else {
                        return state;
                    }
                })
                .onErrorReturn(error -> {
                    logError(error);
                    return state.withStage(LessonDetailsState.Stage.READY_TO_START_LESSON);
                });
    }

    /**
     * First check of the start sequence. A false result sets
     * NOT_READY_TO_START_LESSON_LESSON_NOT_AVAILABLE, which is in excludedStages and so makes the
     * paused check skip. Because isLessonAvailable maps errors to false, a failed lookup also
     * marks the lesson as not available.
     */
    private Single<LessonDetailsState> checkIfLessonAvailable(LessonDetailsState state) {
        if (!shouldCheckStage(state.stage)) {
            return Single.just(state);
        }

        return isLessonAvailable(state)
                .map(isLessonAvailable -> {
                    if (!isLessonAvailable) {
                        return state.withStage(LessonDetailsState.Stage.NOT_READY_TO_START_LESSON_LESSON_NOT_AVAILABLE);
                    } else {
                        return state;
                    }
                });
    }

    /**
     * Drops any earlier subscription first, so repeated loadLessonData calls do not stack
     * listeners. Each stage received is applied to the current state and emitted as a new
     * DataState; stages that arrive while stateSubject is empty or invalid are dropped by
     * applyToCurrentState. Without a shared store no new subscription is made.
     */
    private void subscribeToLessonUpdates() {
        subscription.unsubscribe();
        lessonComponentProvider.provideDataStore()
                .ifPresent(it -> subscription = it.lessonDetailsUpdates
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .subscribe(stage -> applyToCurrentState(state -> stateSubject.onNext(
                                new DataState<>(state.withStage(stage))))));
    }

    /**
     * Runs the action only when stateSubject has a value and that value is valid; otherwise it
     * does nothing.
     */
    private void applyToCurrentState(Action1<LessonDetailsState> action) {
        if (!stateSubject.hasValue()) {
            return;
        }

        DataState<LessonDetailsState> currentState = stateSubject.getValue();

        if (!currentState.isValid()) {
            return;
        }

        action.call(currentState.value);
    }

    /**
     * Only chunked lessons have chunk scores; they are fetched by lesson id and occurrence and
     * wrapped read-only. Other lessons get an empty list so the zip in loadLessonDetails still
     * receives a value.
     */
    private Single<List<PathChunkScorer.PathChunkScore>> loadSpeechRecognitionSteps(
            LessonPathViewModel lesson) {
        if (lesson.hasChunk()) {
            return speechRecognitionInteractor
                    .execute(new GetPathChunkScoresUseCase.Request(lesson.id, lesson.occurrence))
                    .map(Collections::unmodifiableList);
        } else {
            return Single.just(Collections.emptyList());
        }
    }

    /**
     * Maps the progress for the lesson's unit, lesson index and course through LessonPassingMapper
     * into the Boolean that becomes LessonDetailsData.speechEnabled.
     */
    private Single<Boolean> loadSpeechPreferences(LessonPathViewModel lesson) {
        return speechPreferencesInteractor
                .execute(new GetUnitProgressUseCase.Request(lesson.unitId, lesson.lessonIndex, lesson.courseId))
                .map(new LessonPassingMapper(lessonPathMapper));
    }

    /**
     * Loads the unit first because courseInteractor needs it, then zips eight Singles in the order
     * of LessonDetailsCombiner's parameters: the lesson, chunk scores, the speech flag, the unit,
     * this lesson's progress, the progress list from courseInteractor, the enabled check that
     * becomes offlineAvailable, and the TrainingPlanVariant. Single.zip fails if any source fails,
     * so one failing source fails the whole load.
     */
    private Single<LessonDetailsData> loadLessonDetails(LessonPathViewModel lesson) {
        return lessonInteractor
                .execute(new LoadCourseUseCase.Request(lesson.unitId, lesson.courseId))
                .flatMap(unit -> Single.zip(
                        Single.just(lesson),
                        loadSpeechRecognitionSteps(lesson),
                        loadSpeechPreferences(lesson),
                        Single.just(unit),
                        lessonPathInteractor.execute(
                                new UpdateCourseUseCase.UpdateCourseParameter(lesson.id, lesson.occurrence)),
                        courseInteractor.execute(unit),
                        downloadStateInteractor.checkEnabled(),
                        featureFlagInteractor.execute(UnlockedUnitLessonsUseCase.Request.courseRequest()),
                        LessonDetailsCombiner.instance));
    }

    /**
     * Picks the stage after a score reset from the stage the reset started in. A reset begun for a
     * lesson start moves on to CHECKING_SPEECH_RECOGNITION_PREFERENCES; any other reset ends in
     * LESSON_PATH_SCORE_RESET, which the presenter turns into a refresh. fromCallable delays the
     * switch until the reset Completable has finished.
     */
    private Single<LessonDetailsState> resolvePathScoreResetStage(LessonDetailsState state) {
        return Single.fromCallable(() -> {
            switch (state.stage) {
                case RESETTING_LESSON_PATH_SCORE_FOR_LESSON_START:
                    return state.withStage(LessonDetailsState.Stage.CHECKING_SPEECH_RECOGNITION_PREFERENCES);
                default:
                    return state.withStage(LessonDetailsState.Stage.LESSON_PATH_SCORE_RESET);
            }
        });
    }

    /**
     * Used for chunked lessons; sends the lesson id, chunk index, occurrence and unit id to
     * PathScoreUpdateUseCase.
     */
    private Completable updateLessonPathScore(LessonPathViewModel lesson) {
        return lessonScoreInteractor.execute(new PathScoreUpdateUseCase.PathScoreRequest(
                lesson.id,
                lesson.chunkIndex,
                lesson.occurrence,
                lesson.unitId,
                lesson.id));
    }

    /**
     * Chunked lessons get their chunk score updated; other lessons get the score for their
     * occurrence cleared.
     */
    private Completable resetLessonPathScoreFor(LessonPathViewModel lesson) {
        if (lesson.hasChunk()) {
            return updateLessonPathScore(lesson);
        } else {
            return clearLessonPathScore(lesson);
        }
    }

    private Completable clearLessonPathScore(LessonPathViewModel lesson) {
        return pathScoreInteractor.execute(new ResetPathScoreUseCase.PathOccurrenceParameter(
                lesson.id,
                lesson.occurrence));
    }

    /**
     * Rebuilds the lesson view model from freshly loaded data. Chunked lessons use the chunk
     * scores; others use the lesson's own progress and the speech flag. Both branches receive the
     * offline flag and the TrainingPlanVariant.
     */
    private LessonPathViewModel buildLesson(LessonDetailsData lessonDetailsData) {
        if (lessonDetailsData.lesson.hasChunk()) {
            return lessonFactory.buildPathViewModel(lessonDetailsData.lesson,
                    lessonDetailsData.speechSteps,
                    lessonDetailsData.offlineAvailable,
                    lessonDetailsData.speechConfig);
        } else {
            return lessonFactory.applyProgress(
                    lessonDetailsData.lesson,
                    lessonDetailsData.lessonScore,
                    lessonDetailsData.offlineAvailable,
                    lessonDetailsData.speechEnabled,
                    lessonDetailsData.speechConfig
            );
        }
    }

    /**
     * Uses only the first emission of the stream. Any error, including an empty stream that makes
     * first() fail, is logged and read as not paused.
     */
    private Single<Boolean> isDownloadPaused() {
        return userTypeInteractor
                .execute()
                .map(DownloadQueue::anyMatch)
                .first()
                .toSingle()
                .onErrorReturn(error -> {
                    logError(error);
                    return false;
                });
    }

    /**
     * Runs the connectivity check, then the unlock check, and yields true as soon as either emits
     * true, or false if neither does. Any error yields false. Example: false from isConnected
     * followed by true from the unlock check gives true.
     */
    private Single<Boolean> isLessonAvailable(LessonDetailsState state) {
        return Single.concat(
                unitsDownloadInteractor.isConnected(),
                pauseDownloadInteractor.execute(new CourseUnlockInteractor.Params(new LevelTitle(state.lesson.unitId, state.lesson.courseId)))
        ).contains(true)
         .first()
         .toSingle()
         .onErrorReturn(error -> false);
    }

    /**
     * True unless a blocking stage is already set; both start checks and the final
     * READY_TO_START_LESSON step test it.
     */
    private boolean shouldCheckStage(LessonDetailsState.Stage stage) {
        return !excludedStages.contains(stage);
    }

    /**
     * The second argument of withLesson fills the state's refreshing field, so it becomes true
     * when any entry in the loaded progress list has a positive count sum.
     */
    private Single<LessonDetailsState> applyLessonData(LessonDetailsState state, LessonDetailsData lessonDetailsData) {
        return Single.just(buildLesson(lessonDetailsData))
                .map(lesson -> state.withLesson(lesson, lessonDetailsData.hasLessonScores));
    }

    /**
     * Reloads everything for the state's lesson, swaps in the rebuilt lesson and ends at IDLE; the
     * previous stage, such as REFRESHING, is discarded.
     */
    public void refreshLessonDetails(LessonDetailsState state) {
        resubscribeSingle(loadLessonDetails(state.lesson)
                        .flatMap(lessonDetailsData -> applyLessonData(state, lessonDetailsData))
                        .map(newState -> newState.withStage(LessonDetailsState.Stage.IDLE)),
                stateSubject,
                "refreshLessonDetailsScreenData");
    }

    /**
     * Chains the availability check and the paused check, then promotes the result to
     * READY_TO_START_LESSON unless a blocking stage was set. Example: available and not paused
     * gives READY_TO_START_LESSON; available but paused gives UNITS_DOWNLOAD_PAUSED_MESSAGE; not
     * available skips the paused check and keeps NOT_READY_TO_START_LESSON_LESSON_NOT_AVAILABLE.
     */
    public void checkIfEverythingIsReadyToStartLesson(LessonDetailsState state) {
        resubscribeSingle(checkIfLessonAvailable(state)
                        .flatMap(this::checkIfUnitsDownloadPaused)
                        .map(newState -> {
                            if (shouldCheckStage(newState.stage)) {
                                return newState.withStage(LessonDetailsState.Stage.READY_TO_START_LESSON);
                            } else {
                                return newState;
                            }
                        }),
                stateSubject,
                "checkIfEverythingIsReadyToStartLesson");
    }

    /**
     * The next stage is resolved only after the reset succeeds; if the reset Completable fails, no
     * stage is computed.
     */
    public void resetLessonPathScore(LessonDetailsState state) {
        resubscribeSingle(resetLessonPathScoreFor(state.lesson)
                        .andThen(resolvePathScoreResetStage(state)),
                stateSubject,
                "resetLessonPathScore");
    }

    /**
     * Pushes a state straight into stateSubject with no asynchronous work; the presenter uses it
     * for stage changes driven by the user.
     */
    public void emitState(LessonDetailsState state) {
        stateSubject.onNext(new DataState<>(state));
    }

    /**
     * Review paths reset their score first, using a stage that resolvePathScoreResetStage later
     * maps to the speech check; all other paths go straight to the speech check.
     */
    public void checkIfLessonPathIsReviewPath(LessonDetailsState state) {
        Single<LessonDetailsState> stateSingle;
        if (state.lesson.type == LessonPathViewModel.PathType.REVIEW) {
            stateSingle = Single.just(state.withStage(LessonDetailsState.Stage.RESETTING_LESSON_PATH_SCORE_FOR_LESSON_START));
        } else {
            stateSingle = Single.just(state.withStage(LessonDetailsState.Stage.CHECKING_SPEECH_RECOGNITION_PREFERENCES));
        }
        resubscribeSingle(stateSingle,
                stateSubject,
                "checkIfLessonPathIsReviewPath");
    }

    /**
     * Passes the flag to HintStore.setZoomEnabled; the presenter calls it with false when
     * acknowledgeRevisitWarning receives false.
     */
    public void setUnitsDownloadPaused(boolean isPaused) {
        downloadManager.setZoomEnabled(isPaused);
    }

    /**
     * Only a PRODUCTION_MILESTONE lesson marked revisit gets the warning stage; every other lesson
     * continues to the speech check.
     */
    public void checkIfShouldShowRevisitWarning(LessonDetailsState state) {
        LessonPathViewModel lesson = state.lesson;
        Single<LessonDetailsState> stateSingle =
                Single.just(
                        (lesson.type == LessonPathViewModel.PathType.PRODUCTION_MILESTONE) && lesson.revisit ?
                                state.withStage(LessonDetailsState.Stage.CONVERSATION_PRACTICE_LESSON_PATH_REVISIT_WARNING_MESSAGE) :
                                state.withStage(LessonDetailsState.Stage.CHECKING_SPEECH_RECOGNITION_PREFERENCES));
        resubscribeSingle(stateSingle,
                stateSubject,
                "checkIfShouldShowRevisitWarning");
    }

    /**
     * A true answer from the lesson check shows the skipping-ahead message; false moves on to the
     * review-path check.
     */
    public void checkIfShouldShowSkippingAheadMessage(LessonDetailsState state) {
        resubscribeSingle(reviewPathInteractor.execute(state.lesson)
                        .map(shouldShow -> {
                            if (shouldShow) {
                                return state.withStage(LessonDetailsState.Stage.SKIPPING_AHEAD_MESSAGE);
                            } else {
                                return state.withStage(LessonDetailsState.Stage.CHECKING_IF_LESSON_PATH_IS_REVIEW_PATH);
                            }
                        }),
                stateSubject,
                "checkIfShouldShowSkippingAheadMessage");
    }

    /**
     * Any voice type other than INDEPENDENT counts as speech recognition already set up and leads
     * to SHOW_LESSON_PATH. With INDEPENDENT, a lesson type that declares speech steps goes to
     * setup, and one that does not goes to FETCHING_LESSON_PATH so fetchLessonSpeechSteps can
     * inspect the actual steps.
     */
    public void checkSpeechRecognitionPreferences(LessonDetailsState state) {
        resubscribeSingle(speechStateProvider.load()
                        .map(voiceSettings -> {
                            LessonPathViewModel lesson = state.lesson;
                            boolean hasSpeechRecognitionSteps = voiceSettings.getVoiceType() != VoiceType.INDEPENDENT;
                            if (!hasSpeechRecognitionSteps && lesson.type.hasSpeechSteps) {
                                return state.withStage(LessonDetailsState.Stage.SHOW_SPEECH_RECOGNITION_SETUP);
                            } else if (!hasSpeechRecognitionSteps && !lesson.type.hasSpeechSteps) {
                                return state.withStage(LessonDetailsState.Stage.FETCHING_LESSON_PATH);
                            } else {
                                return state.withStage(LessonDetailsState.Stage.SHOW_LESSON_PATH);
                            }
                        }),
                stateSubject,
                "checkSpeechRecognitionPreferences");
    }

    /**
     * Displays primary warning message depending on user type.
     *
     * @param state currently in use {@link LessonDetailsState State}
     */
    public void checkUserType(LessonDetailsState state) {
        // INSTITUTIONAL users get NETWORK_ERROR_MESSAGE. Every other user type, and any failure to
        // load the user type, gets LESSON_NOT_AVAILABLE_OFFLINE_MESSAGE.
        resubscribeSingle(userTypeProvider.load()
                        .map(userType -> state.withStage((userType == UserType.INSTITUTIONAL) ?
                                LessonDetailsState.Stage.NETWORK_ERROR_MESSAGE :
                                LessonDetailsState.Stage.LESSON_NOT_AVAILABLE_OFFLINE_MESSAGE))
                        .onErrorReturn(error -> {
                            logError(error);
                            return state.withStage(LessonDetailsState.Stage.LESSON_NOT_AVAILABLE_OFFLINE_MESSAGE);
                        }),
                stateSubject,
                "checkUserType");
    }

    /**
     * Loads the path by id and looks for a step whose respondBy equals "speech", ignoring case.
     * One such step is enough to send the user to speech recognition setup; otherwise the path is
     * shown.
     */
    public void fetchLessonSpeechSteps(LessonDetailsState state) {
        resubscribeSingle(speechStepsInteractor.execute(new GetPathByIdUseCase.Request(state.lesson.id, false))
                        .map(lessonPath -> {
                            if (Stream.of(lessonPath.pathSteps).anyMatch(it -> it.respondBy.equalsIgnoreCase("speech"))) {
                                return state.withStage(LessonDetailsState.Stage.SHOW_SPEECH_RECOGNITION_SETUP);
                            } else {
                                return state.withStage(LessonDetailsState.Stage.SHOW_LESSON_PATH);
                            }
                        }),
                stateSubject,
                "fetchLessonSpeechSteps");
    }

    /**
     * Subscribes to shared updates on every call, but seeds stateSubject only when it is empty or
     * its valid state is at SHOW_SPEECH_RECOGNITION_SETUP; any other existing state is kept. The
     * seed is the state that onCleared saved for this lesson id and chunk index, if the shared
     * store has one. Otherwise it is a REFRESHABLE state with refreshing false, which the
     * presenter's onStart turns into a refresh.
     */
    public void loadLessonData(LessonPathViewModel lesson) {
        subscribeToLessonUpdates();
        if (!stateSubject.hasValue() ||
                (stateSubject.getValue().isValid() &&
                        stateSubject.getValue().get().stage == LessonDetailsState.Stage.SHOW_SPEECH_RECOGNITION_SETUP)) {
            LessonDetailsState initialState = new LessonDetailsState(lesson, false, LessonDetailsState.Stage.REFRESHABLE);

            lessonComponentProvider.provideDataStore()
                    .ifPresentOrElse(it -> {
                        LessonDetailsState state = it.getLessonDetails(lesson.id, lesson.chunkIndex);

                        stateSubject.onNext(new DataState<>(state != null ? state : initialState));
                    }, () -> stateSubject.onNext(new DataState<>(initialState)));
        }
    }

    @Override
    protected void onCleared() {
        // Saves the current valid state in the shared store under the lesson id and chunk index
        // that loadLessonData looks up, so a later data store for the same lesson can resume it.
        applyToCurrentState(state -> lessonComponentProvider.provideDataStore()
                .ifPresent(it -> it.putLessonDetails(state.lesson.id, state.lesson.chunkIndex, state)));

        // Stops listening to shared stage updates before the base class clears its own work.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        super.onCleared();
    }

    /**
     * Sends REFRESHABLE to the shared store's applyUpdate; does nothing when no shared store is
     * provided.
     */
    public void setRefreshable() {
        lessonComponentProvider.provideDataStore()
                .ifPresent(it -> it.applyUpdate(LessonDetailsState.Stage.REFRESHABLE));
    }

    /**
     * Like setRefreshable but sends REFRESHING; the presenter calls it after a score reset, before
     * moving its own state to REFRESHING.
     */
    public void setRefreshing() {
        lessonComponentProvider.provideDataStore()
                .ifPresent(it -> it.applyUpdate(LessonDetailsState.Stage.REFRESHING));
    }

    /**
     * Runs the tracker's PAUSE_ALL action. On success the lesson is treated as ready to start; on
     * failure the flow continues to the speech check instead of surfacing the error.
     */
    public void pauseUnitsDownload(LessonDetailsState state) {
        resubscribeSingle(lessonDownloadTracker.toCompletable("PAUSE_ALL")
                        .andThen(Single.just(state.withStage(LessonDetailsState.Stage.READY_TO_START_LESSON)))
                        .onErrorReturn(error -> state.withStage(LessonDetailsState.Stage.CHECKING_SPEECH_RECOGNITION_PREFERENCES)),
                stateSubject,
                "pauseUnitsDownload");
    }

    /**
     * Immutable bundle of the loaded results that buildLesson and applyLessonData use; the unit
     * and the raw progress list are not kept.
     */
    public static final class LessonDetailsData {
        public final LessonPathViewModel lesson;
        public final List<PathChunkScorer.PathChunkScore> speechSteps;
        public final boolean speechEnabled;
        public final PathProgress lessonScore;
        public final boolean offlineAvailable;
        /**
         * True when at least one entry of the loaded progress list has any correct, wrong or
         * skipped answers.
         */
        public final boolean hasLessonScores;
        public final TrainingPlanVariant speechConfig;

        public LessonDetailsData(LessonPathViewModel lesson,
                                 List<PathChunkScorer.PathChunkScore> speechSteps,
                                 boolean speechEnabled,
                                 Unit unit,
                                 PathProgress lessonScore,
                                 List<PathProgress> lessonScores,
                                 boolean offlineAvailable,
                                 TrainingPlanVariant speechConfig) {
            this.lesson = lesson;
            this.speechSteps = speechSteps;
            this.speechEnabled = speechEnabled;
            this.lessonScore = lessonScore;
            this.offlineAvailable = offlineAvailable;
            this.hasLessonScores = hasScoredItems(lessonScores);
            this.speechConfig = speechConfig;
        }


        /**
         * Sums the three counts for each entry and stops at the first positive sum. Example:
         * entries with sums 0 and 2 give true; an empty list, or entries that are all zero, give
         * false.
         */
        private boolean hasScoredItems(List<PathProgress> lessonScores) {
            Stream<PathProgress> scoredItems = Stream.of(lessonScores)
                    .filter(lesson -> lesson.correctCount + lesson.wrongCount + lesson.skippedCount > 0);
            return scoredItems.findFirst().isPresent();
        }
    }
}
