/*
 * Loads a course with its unit progress and settings for the lessons screen, and answers smaller
 * queries about offline access, speech settings, downloads and lesson availability. Each request
 * method builds an Rx Single, Completable or Observable from injected use cases. It passes that,
 * together with its own public PublishSubject and a tag string, to a resubscribe helper inherited
 * from UnitDownloadDataStore. fetchUnit merges nine sources into a LessonLoadResult, and
 * applyLoadResult then copies that result into public fields. getUnitProgressData,
 * fetchUnitOfflineStatus and isSameState read those fields back, so applyLoadResult must run
 * before them. Small holder objects track unit position, current and pending text layout, and
 * three idle markers.
 */
package com.galneno.ui.lessons;

import android.util.Pair;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.PathProgress;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.CompletedLessonSet;
import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.CourseOverviewLoader;
import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.PhraseInfoLoader;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.PurchaseEligibilityUseCase;
import com.galneno.domain.interactor.SparseIntMap;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider;
import com.galneno.ui.managedownloads.UnitDownloadDataStore;

import java.util.List;
import rosetta.TaggedRecord;
import java.util.Set;

import rosetta.CourseRequest;
import rosetta.CourseLearningItemId;
import rosetta.CourseLessonLocator;
import rosetta.CourseListInteractor;
import rosetta.CourseUnlockInteractor;
import rosetta.CoursesInteractor;
import rosetta.CurriculumBookmark;
import rosetta.GetPathComponentsForChunking;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LessonPath;
import rosetta.LessonPathViewModel;
import rosetta.OnlineStatusProvider;
import rosetta.ProgressCompletableAdapter;
import rosetta.SessionRepository;
import rosetta.SpeechRecognitionSettings;
import rosetta.Stream;
import rosetta.TextLayoutParams;
import rosetta.TrainingPlanVariant;
import rosetta.UnlockedUnitLessonsUseCase;
import rosetta.VoiceSettingsLoader;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.subjects.PublishSubject;

public final class LessonPresenter extends UnitDownloadDataStore {
    private final GetPathByIdUseCase getPathUseCase;
    /**
     * Receives the path looked up by getPathById.
     */
    public final PublishSubject<BaseDataStore.DataState<LessonPath>> languageSubject = PublishSubject.create();
    private final CourseOverviewLoader getSpeechUseCase;
    private final CourseLearningItemsProvider learningItemsProvider;
    /**
     * Last lessons overview, either copied from a load result by applyLoadResult or rebuilt by
     * loadUnitProgress; starts as EMPTY.
     */
    public LessonsOverviewViewModel unitProgressState = LessonsOverviewViewModel.EMPTY;
    /**
     * Together with lessonTitle, holds the phrase-info language and label of the last applied
     * load, which loadUnitProgress feeds back into the overview builder.
     */
    public CurriculumBookmark lessonLanguage = CurriculumBookmark.EMPTY;
    public String lessonTitle = "";
    private final LanguageRepositoryWrapper getLanguageUseCase;
    /**
     * Each of these holder fields is the class's shared default instance after a reset call, or a
     * freshly created object after a set call.
     */
    private CurrentLanguage languageState = CurrentLanguage.defaultInstance;
    private UnitPosition unitPositionState = UnitPosition.defaultPosition;
    private IdleMarkerC idleStateC = IdleMarkerC.instance;
    private PendingLanguage pendingLanguageState = PendingLanguage.defaultInstance;
    private IdleMarkerE idleStateE = IdleMarkerE.instance;
    private IdleMarkerG idleStateG = IdleMarkerG.instance;
    private final VoiceSettingsLoader getPermissionUseCase;
    private final PhraseInfoLoader getProgressUseCase;
    private final PurchaseEligibilityUseCase getLanguageDataUseCase;
    private final LoadCourseUseCase getCourseUseCase;
    private final CourseListLoader getUnitProgressUseCase;
    private final LessonsOverviewDataMapper unitViewBuilder;
    private final CourseUnlockInteractor lessonAvailabilityUseCase;
    private final SessionRepository downloadStateUseCase;
    public final PublishSubject<BaseDataStore.CompletionState> contentEnterSubject = PublishSubject.create();
    public final PublishSubject<BaseDataStore.DataState<Boolean>> unitOfflineSubject = PublishSubject.create();
    public final PublishSubject<BaseDataStore.DataState<CourseRequest>> languageDataSubject = PublishSubject.create();
    private final LessonCompletionGate contentNavigator;
    private final CourseLessonLocator courseLessonLocator;
    private final GetPathComponentsForChunking progressUseCase;
    private final CourseSectionsAvailability unitIdsUseCase;
    private final OfflineModeGate getUnitsUseCase;
    private final CourseListInteractor getUnitsOfflineUseCase;
    private final ProgressStateInteractor getUnitListUseCase;
    private final UnlockedUnitLessonsUseCase preferencesUseCase;
    public int pendingFlagR;
    public int pendingFlagQ;
    public final PublishSubject<BaseDataStore.DataState<Boolean>> offlinePermissionSubject = PublishSubject.create();
    public boolean isSpeechEnabled;
    public final PublishSubject<BaseDataStore.DataState<LessonLoadResult>> unitLoadSubject = PublishSubject.create();
    /**
     * Null until applyLoadResult runs; fetchUnitOfflineStatus, getUnitProgressData and isSameState
     * dereference it.
     */
    public Unit currentCourse;
    /**
     * Result of CompletedLessonSet.isNotCompleted for the current course, passed as the fifth
     * argument of buildLessonsOverview.
     */
    public boolean isCourseOffline;
    public boolean hasUnitsLoaded;
    /**
     * Holds the index that courseLessonLocator.findUnitIndex returns for the applied exercise.
     */
    public int unitProgressPercent;
    public int lessonIndex;
    public String lessonId;
    /**
     * True when allUnitsEmpty finds no unit with any correct, wrong or skipped answer.
     */
    public boolean isUnitDownloading;
    public final PublishSubject<BaseDataStore.DataState<Pair<LessonsOverviewViewModel, Boolean>>> unitProgressSubject2 = PublishSubject.create();
    public final PublishSubject<BaseDataStore.DataState<SpeechRecognitionSettings>> speechRefreshSubject = PublishSubject.create();
    public boolean pendingFlagI;
    public LessonPathViewModel speechSettings;
    public final PublishSubject<BaseDataStore.DataState<Boolean>> downloadingSubject = PublishSubject.create();
    public final PublishSubject<BaseDataStore.DataState<Boolean>> lessonAvailableSubject = PublishSubject.create();
    public final PublishSubject<BaseDataStore.DataState<SpeechRecognitionSettings>> speechPreferencesSubject = PublishSubject.create();
    /**
     * SparseIntMap taken from the load result; isSameState compares it by reference, so an equal
     * but new map counts as a change.
     */
    public SparseIntMap currentUnitSelection;
    /** The records of the last course request published on languageDataSubject. */
    public List<TaggedRecord> courseRequestData;

    /**
     * Seven dependencies go to the superclass, including the CoursesInteractor parameter named
     * getPathUseCase; the field getPathUseCase is set from newGetPathUseCase instead. The download
     * progress and download size use cases are stored in the fields getProgressUseCase and
     * getLanguageDataUseCase.
     */
    public LessonPresenter(
            Scheduler backgroundScheduler,
            Scheduler uiScheduler,
            OnlineStatusProvider onlineStatusProvider,
            OfflineModeGate getUnitsUseCase,
            CourseListInteractor getUnitsOfflineUseCase,
            LanguageRepositoryWrapper getLanguageUseCase,
            ProgressStateInteractor getUnitListUseCase,
            CourseOverviewLoader getSpeechUseCase,
            VoiceSettingsLoader getPermissionUseCase,
            PhraseInfoLoader getUnitDownloadProgressUseCase,
            PurchaseEligibilityUseCase getUnitDownloadSizeUseCase,
            LoadCourseUseCase getCourseUseCase,
            CourseListLoader getUnitProgressUseCase,
            LessonsOverviewDataMapper unitViewBuilder,
            CoursesInteractor getPathUseCase,
            CourseUnlockInteractor lessonAvailabilityUseCase,
            GetPathByIdUseCase newGetPathUseCase,
            SessionRepository downloadStateUseCase,
            LessonCompletionGate contentNavigator,
            UserTypeInteractor userTypeInteractor,
            rosetta.LoadCourseUseCase loadCourseUseCase,
            ProgressCompletableAdapter progressCompletableAdapter,
            CourseLearningItemsProvider learningItemsProvider,
            CourseLessonLocator courseLessonLocator,
            GetPathComponentsForChunking progressUseCase,
            CourseSectionsAvailability unitIdsUseCase,
            UnlockedUnitLessonsUseCase preferencesUseCase) {
        super(backgroundScheduler, uiScheduler, onlineStatusProvider,
                userTypeInteractor, getPathUseCase, loadCourseUseCase, progressCompletableAdapter);
        this.getUnitsUseCase = getUnitsUseCase;
        this.getUnitsOfflineUseCase = getUnitsOfflineUseCase;
        this.getLanguageUseCase = getLanguageUseCase;
        this.getUnitListUseCase = getUnitListUseCase;
        this.getSpeechUseCase = getSpeechUseCase;
        this.getPermissionUseCase = getPermissionUseCase;
        this.getProgressUseCase = getUnitDownloadProgressUseCase;
        this.getLanguageDataUseCase = getUnitDownloadSizeUseCase;
        this.getCourseUseCase = getCourseUseCase;
        this.getUnitProgressUseCase = getUnitProgressUseCase;
        this.unitViewBuilder = unitViewBuilder;
        this.lessonAvailabilityUseCase = lessonAvailabilityUseCase;
        this.getPathUseCase = newGetPathUseCase;
        this.downloadStateUseCase = downloadStateUseCase;
        this.contentNavigator = contentNavigator;
        this.learningItemsProvider = learningItemsProvider;
        this.courseLessonLocator = courseLessonLocator;
        this.progressUseCase = progressUseCase;
        this.unitIdsUseCase = unitIdsUseCase;
        this.preferencesUseCase = preferencesUseCase;
    }

    public void requestOfflinePermissionCheck() {
        // Publishes the offline gate's availability answer on offlinePermissionSubject.
        resubscribeSinglePublish(getUnitsUseCase.isOfflineAvailable(), offlinePermissionSubject,
                "checkOfflinePermission");
    }

    /**
     * Builds the overview first and then wraps it together with the raw inputs. The overview
     * arguments come in this order: course, units, the unitIdsUseCase flag and chunking components
     * from progressArgs, isNotCompleted for the course, the SparseIntMap, the phrase-info language
     * and label, the learning item ids and the training plan variant. In the result, the
     * speech-recognition flag fills the isDownloading slot and purchase eligibility fills the last
     * slot, isSpeechEnabled; applyLoadResult later reads isDownloading into isSpeechEnabled.
     */
    private LessonLoadResult buildUnitResult(Pair<Unit, List<com.galneno.course.domain.model.PathProgress>> pair, CompletedLessonSet completedLessonSet, SparseIntMap languageData, SpeechRecognitionSettings speech, boolean isCurrentUnit, int unitIndex, PhraseInfoLoader.PhraseInfo phraseInfo, boolean isPurchasePerUnitEligible, Set<CourseLearningItemId> learningItemIds, UnitProgressArgs progressArgs, TrainingPlanVariant trainingPlanVariant) {
        LessonsOverviewViewModel unitProgress = unitViewBuilder.buildLessonsOverview(pair.first, pair.second,
                progressArgs.isOffline,
                progressArgs.progressArgs,
                completedLessonSet.isNotCompleted(pair.first),
                languageData,
                phraseInfo.language,
                phraseInfo.label,
                learningItemIds,
                trainingPlanVariant);

        return new LessonLoadResult(
                pair,
                completedLessonSet,
                isCurrentUnit,
                unitIndex,
                languageData,
                speech.getSpeechRecognitionEnabled(),
                phraseInfo.language,
                phraseInfo.label,
                unitProgress,
                isPurchasePerUnitEligible);
    }

    /**
     * Runs the two loads in sequence because unit progress needs the loaded course. The pair keeps
     * the course with its progress list, and an error in either step fails the Single.
     */
    private Single<Pair<Unit, List<com.galneno.course.domain.model.PathProgress>>>
    loadCourseAndUnits(String langCode, String courseId) {
        return getCourseUseCase.execute(new LoadCourseUseCase.Request(langCode, courseId))
                .flatMap(course -> getUnitProgressUseCase.execute(course)
                        .map(units -> new Pair<>(course, units)));
    }

    /**
     * Rebuilds the overview for fresh units while reusing the course, completion flag,
     * SparseIntMap and phrase info cached by applyLoadResult, in the same argument order that
     * buildUnitResult uses. It overwrites unitProgressState as a side effect and passes
     * isInstitutional through unchanged as the pair's second value.
     */
    private Pair<LessonsOverviewViewModel, Boolean> loadUnitProgress(
            List<com.galneno.course.domain.model.PathProgress> units,
            boolean isInstitutional,
            Set<CourseLearningItemId> learningItemIds,
            boolean isSectionsAvailable,
            GetPathComponentsForChunking.PathComponentsForChunkingPerPath progressArgs,
            TrainingPlanVariant trainingPlanVariant
    ) {
        this.unitProgressState = unitViewBuilder.buildLessonsOverview(currentCourse,
                units,
                isSectionsAvailable,
                progressArgs,
                isCourseOffline,
                currentUnitSelection,
                lessonLanguage,
                lessonTitle,
                learningItemIds,
                trainingPlanVariant);
        return new Pair<>(this.unitProgressState, isInstitutional);
    }

    /**
     * Copies a LessonLoadResult and the current exercise into the presenter's fields.
     * currentCourse is set first because the completion flag and the unit index both read it;
     * neither argument may be null.
     */
    public void applyLoadResult(LessonLoadResult data, Exercise exercise) {
        this.currentCourse = data.getCourse();
        this.unitProgressState = data.getProgress();
        this.isCourseOffline = data.getFilter().isNotCompleted(currentCourse);
        this.hasUnitsLoaded = data.isCurrentUnit();
        this.unitProgressPercent = courseLessonLocator.findUnitIndex(exercise, currentCourse.lessons);
        this.lessonIndex = exercise.attempts;
        this.lessonId = exercise.type;
        this.currentUnitSelection = data.getLanguageData();
        this.isUnitDownloading = allUnitsEmpty(data.getUnits());
        this.isSpeechEnabled = data.isDownloading();
        this.lessonLanguage = data.getLanguage();
        this.lessonTitle = data.getLessonTitle();
    }

    /**
     * True when no entry has a nonzero sum of correct, wrong and skipped counts, which includes an
     * empty list. For counts (0,0,0) and (2,1,0), the second entry sums to 3, is found, and the
     * method returns false.
     */
    private boolean allUnitsEmpty(List<com.galneno.course.domain.model.PathProgress> units) {
        return !Stream.of(units).filter(l -> l.correctCount + l.wrongCount + l.skippedCount > 0).findFirst().isPresent();
    }

    public void requestSpeechPreferenceCheck() {
        resubscribeSinglePublish(getPermissionUseCase.load(), speechPreferencesSubject,
                "checkSpeechRecognitionPreferences");
    }

    public void triggerContentEnter() {
        // Passes the gate's awaitCompletion completable to the inherited helper with
        // contentEnterSubject; pauseDownloads and resumeDownloads mark steps on that same gate.
        resubscribeCompletable(contentNavigator.awaitCompletion(), contentEnterSubject,
                "contentEnterTrigger");
    }

    public void resetUnitPosition() {
        unitPositionState = UnitPosition.defaultPosition;
    }

    /**
     * The second argument is stored as the position's lessonIndex.
     */
    public void setUnitPosition(int unitIndex, int unitProgress) {
        unitPositionState = new UnitPosition(unitIndex, unitProgress);
    }

    public void resetIdleC() {
        idleStateC = IdleMarkerC.instance;
    }

    public void setIdleC() {
        // A new marker can be told apart from the shared instance by identity, since the class
        // defines no equals; resetIdleC restores the shared one.
        idleStateC = new IdleMarkerC();
    }

    public void resetLanguage() {
        languageState = CurrentLanguage.defaultInstance;
    }

    public void setLanguage(TextLayoutParams language) {
        languageState = new CurrentLanguage(language);
    }

    public void fetchCurrentLanguageData() {
        // flatMapObservable with Observable.just turns the single language value into a one-item
        // Observable for the observable helper.
        resubscribeObservablePublish(getLanguageUseCase.getLanguage()
                        .flatMapObservable(Observable::just),
                languageDataSubject, "fetchCurrentLanguageData");
    }

    public void fetchUnit(String langCode, String courseId, boolean isCurrentUnit, int unitIndex) {
        // Single.zip subscribes to all nine sources, waits for a value from each, and fails as a
        // whole if any source fails. The inner zip packs the sections flag and the chunking
        // components into UnitProgressArgs, so the outer zip stays within nine sources. Sources
        // map to lambda parameters in order: course pair, completed-lesson set, SparseIntMap from
        // getSpeechUseCase, speech settings, phrase info, purchase eligibility, learning item ids,
        // UnitProgressArgs and training plan variant. isCurrentUnit and unitIndex come from the
        // call.
        resubscribeSinglePublish(
                Single.zip(
                        loadCourseAndUnits(langCode, courseId),
                        getUnitListUseCase.loadDefault(),
                        getSpeechUseCase.getBg(),
                        getPermissionUseCase.load(),
                        getProgressUseCase.load(),
                        getLanguageDataUseCase.execute(),
                        learningItemsProvider.execute(),
                        Single.zip(
                                unitIdsUseCase.execute(),
                                progressUseCase.execute(
                                        new GetPathComponentsForChunking.Request(langCode, courseId)
                                ),
                                UnitProgressArgs::new),
                        preferencesUseCase.execute(UnlockedUnitLessonsUseCase.Request.courseRequest()),
                        (pair, completedLessonSet, sparseIntMap, speechRecognitionSettings,
                         phraseInfo, purchasePerUnitEligible, status,
                         sectionsAvailable, trainingPlanVariant) ->
                                buildUnitResult(pair, completedLessonSet, sparseIntMap,
                                        speechRecognitionSettings,
                                        isCurrentUnit, unitIndex, phraseInfo, purchasePerUnitEligible,
                                        status, sectionsAvailable, trainingPlanVariant)),
                unitLoadSubject, "fetchUnit");
    }

    public void fetchUnitOfflineStatus(CourseRequest courseId) {
        // currentCourse is read inside map, at the moment the offline list arrives, so it must
        // already be set by then; the answer is whether that list contains its ref.
        resubscribeSinglePublish(getUnitsOfflineUseCase.execute(courseId.getIdentifier())
                        .map(units -> units.contains(currentCourse.ref)),
                unitOfflineSubject, "fetchUnitOfflineStatus");
    }

    public UnitPosition getUnitPosition() {
        return unitPositionState;
    }

    public IdleMarkerC getIdleStateC() {
        return idleStateC;
    }

    public CurrentLanguage getLanguageState() {
        return languageState;
    }

    public IdleMarkerE getIdleStateE() {
        return idleStateE;
    }

    public PendingLanguage getPendingLanguageState() {
        return pendingLanguageState;
    }

    public IdleMarkerG getIdleStateG() {
        return idleStateG;
    }

    public void getPathById(String pathId) {
        resubscribeSinglePublish(getPathUseCase.execute(new GetPathByIdUseCase.Request(pathId, false)),
                languageSubject, "getPathById");
    }

    public void getUnitProgressData() {
        // Needs currentCourse from applyLoadResult for both the unit progress load and the
        // chunking request. The six results go to loadUnitProgress in order, with the
        // purchase-eligibility value arriving as isInstitutional, and the overview and that flag
        // are published as a pair.
        resubscribeSinglePublish(
                Single.zip(
                        getUnitProgressUseCase.execute(currentCourse),
                        getLanguageDataUseCase.execute(),
                        learningItemsProvider.execute(),
                        unitIdsUseCase.execute(),
                        progressUseCase.execute(new GetPathComponentsForChunking.Request(currentCourse.id, currentCourse.code)),
                        preferencesUseCase.execute(UnlockedUnitLessonsUseCase.Request.courseRequest()),
                        (units, filter, status, sectionsAvailable, progressArgs, trainingPlanVariant) ->
                                loadUnitProgress(units, filter, status, sectionsAvailable, progressArgs, trainingPlanVariant)),
                unitProgressSubject2, "getUnitProgressData");
    }

    public void isAnyUnitDownloading() {
        // take(1) keeps only the first queue state, so the check answers once instead of tracking
        // later downloads.
        resubscribeObservablePublish(fetchProgressInteractor.execute()
                        .map(DownloadQueue::anyMatch)
                        .take(1),
                downloadingSubject, "isAnyUnitDownloading");
    }

    public void isLessonAvailable(String langCode, String unitId) {
        // concat subscribes to the connection check first and to the unlock check only afterwards.
        // contains(true) emits true on the first true value and stops; otherwise it emits false
        // once both finish. Connected true gives true without running the unlock check; false then
        // true gives true; false and false gives false.
        CourseUnlockInteractor.Params params = new CourseUnlockInteractor.Params(new LevelTitle(langCode, unitId));
        resubscribeObservablePublish(
                Single.concat(
                        downloadStateUseCase.isConnected(),
                        lessonAvailabilityUseCase.execute(params)
                )
                        .contains(true),
                lessonAvailableSubject,
                "isLessonAvailable");
    }

    public boolean isSameState(LessonLoadResult data, Exercise exercise) {
        // Mirrors applyLoadResult field by field, recomputing the derived values the same way, and
        // returns true when every field already matches what applyLoadResult would set. It
        // dereferences currentCourse and lessonId, so it needs a prior applyLoadResult.
        return unitProgressState.equals(data.getProgress()) && currentCourse.equals(data.getCourse()) && isCourseOffline == data.getFilter().isNotCompleted(currentCourse) && hasUnitsLoaded == data.isCurrentUnit() && unitProgressPercent == courseLessonLocator.findUnitIndex(exercise, currentCourse.lessons) && lessonIndex == exercise.attempts && lessonId.equals(exercise.type) && currentUnitSelection == data.getLanguageData() && isUnitDownloading == allUnitsEmpty(data.getUnits()) && isSpeechEnabled == data.isDownloading() && lessonLanguage.equals(data.getLanguage()) && lessonTitle.equals(data.getLessonTitle());
    }

    /**
     * Carries no data; only its identity matters.
     */
    public static final class IdleMarkerC {
        public static final IdleMarkerC instance = new IdleMarkerC();
    }

    public static final class CurrentLanguage {
        public static final CurrentLanguage defaultInstance = new CurrentLanguage(TextLayoutParams.DEFAULT);
        public final TextLayoutParams language;

        public CurrentLanguage(TextLayoutParams language) {
            this.language = language;
        }
    }

    /**
     * Pairs a unit index with a lesson index; resetUnitPosition brings back the shared (0, 0)
     * instance.
     */
    public static final class UnitPosition {
        public static final UnitPosition defaultPosition = new UnitPosition(0, 0);
        public int unitIndex;
        public int lessonIndex;

        UnitPosition(int unitIndex, int lessonIndex) {
            this.unitIndex = unitIndex;
            this.lessonIndex = lessonIndex;
        }
    }

    public void setIdleE() {
        idleStateE = new IdleMarkerE();
    }

    public void resetIdleE() {
        idleStateE = IdleMarkerE.instance;
    }

    public void resetPendingLanguage() {
        pendingLanguageState = PendingLanguage.defaultInstance;
    }

    public void setPendingLanguage(TextLayoutParams newState) {
        pendingLanguageState = new PendingLanguage(newState);
    }

    public void pauseDownloads() {
        // Marks the gate's second step complete; resumeDownloads marks the first.
        contentNavigator.markSecondStepComplete();
    }

    public void resumeDownloads() {
        contentNavigator.markFirstStepComplete();
    }

    public void resetIdleG() {
        idleStateG = IdleMarkerG.instance;
    }

    public void setIdleG() {
        idleStateG = new IdleMarkerG();
    }

    public static final class PendingLanguage {
        public static final PendingLanguage defaultInstance = new PendingLanguage(TextLayoutParams.DEFAULT);
        public TextLayoutParams language;

        public PendingLanguage(TextLayoutParams language) {
            this.language = language;
        }
    }

    public static final class IdleMarkerE {
        public static final IdleMarkerE instance = new IdleMarkerE();
    }

    public static final class IdleMarkerG {
        public static final IdleMarkerG instance = new IdleMarkerG();
    }

    public void refreshLessonsIfSpeechSettingsChanged() {
        // Loads speech settings just as requestSpeechPreferenceCheck does, but publishes on
        // speechRefreshSubject, so the two callers get separate answers.
        resubscribeSinglePublish(getPermissionUseCase.load(), speechRefreshSubject,
                "refreshLessonsIfSpeechSettingsChanged");
    }

    /**
     * Immutable snapshot of one fetchUnit load; the course and units are split out of the pair at
     * construction.
     */
    public static final class LessonLoadResult {
        private final Unit course;
        private final List<com.galneno.course.domain.model.PathProgress> units;
        private final CompletedLessonSet lessonFilter;
        private final boolean isCurrentUnit;
        private final int unitIndex;
        private final SparseIntMap languageData;
        private final boolean isDownloading;
        private final CurriculumBookmark language;
        private final String lessonTitle;
        private final boolean isSpeechEnabled;
        private final LessonsOverviewViewModel progress;

        public LessonLoadResult(Pair<Unit, List<com.galneno.course.domain.model.PathProgress>> pair, CompletedLessonSet completedLessonSet, boolean isCurrentUnit, int unitIndex, SparseIntMap languageData, boolean isDownloading, CurriculumBookmark language, String lessonTitle, LessonsOverviewViewModel progress, boolean isSpeechEnabled) {
            this.course = pair.first;
            this.units = pair.second;
            this.lessonFilter = completedLessonSet;
            this.isCurrentUnit = isCurrentUnit;
            this.unitIndex = unitIndex;
            this.languageData = languageData;
            this.isDownloading = isDownloading;
            this.language = language;
            this.lessonTitle = lessonTitle;
            this.progress = progress;
            this.isSpeechEnabled = isSpeechEnabled;
        }

        /**
         * Returns the last constructor argument, which buildUnitResult fills with purchase
         * eligibility.
         */
        public boolean isSpeechEnabledFlag() {
            return isSpeechEnabled;
        }

        public CurriculumBookmark getLanguage() {
            return this.language;
        }

        public SparseIntMap getLanguageData() {
            return this.languageData;
        }

        public String getLessonTitle() {
            return this.lessonTitle;
        }

        public LessonsOverviewViewModel getProgress() {
            return this.progress;
        }

        public int getUnitIndex() {
            return this.unitIndex;
        }

        public Unit getCourse() {
            return this.course;
        }

        public CompletedLessonSet getFilter() {
            return this.lessonFilter;
        }

        public List<com.galneno.course.domain.model.PathProgress> getUnits() {
            return this.units;
        }

        public boolean isCurrentUnit() {
            return this.isCurrentUnit;
        }

        /**
         * Holds the sixth constructor argument, which buildUnitResult fills with the
         * speech-recognition flag.
         */
        public boolean isDownloading() {
            return this.isDownloading;
        }
    }

    /**
     * Pairs the unitIdsUseCase flag with the chunking components so fetchUnit can pass them as one
     * zip source.
     */
    private static final class UnitProgressArgs {
        public final boolean isOffline;
        public final GetPathComponentsForChunking.PathComponentsForChunkingPerPath progressArgs;

        public UnitProgressArgs(boolean isOffline, GetPathComponentsForChunking.PathComponentsForChunkingPerPath progressArgs) {
            this.isOffline = isOffline;
            this.progressArgs = progressArgs;
        }
    }
}
