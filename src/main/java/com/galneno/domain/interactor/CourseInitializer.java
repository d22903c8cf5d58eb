/*
 * Sets up a learner's course session through RxJava chains. initializeSession zips the user id
 * with the CourseRequest for the chosen language code and hands the pair to UnitResultFunc.
 * startLessonFlow runs the download step, the course resolution and the merged background syncs
 * strictly in that order. Course resolution loads units alongside a six-way zip of session push,
 * progress setup, preferences, placement, goals and act records; loadUnits and loadGoals split on
 * user type, so act records load only for institutional users and goals only for the others.
 * finishChunk applies goal or unit tasks, language selection and the saved settings.
 */
package com.galneno.domain.interactor;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.LearnerGoal;
import com.galneno.analytics.SkillLevelLabel;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.Pair2;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.CourseSettings;
import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.userlib.UserType;

import java.util.Collections;
import java.util.List;

import rosetta.ActRecord;
import rosetta.CourseRepository3;
import rosetta.CourseRepository4;
import rosetta.CourseRequest;
import rosetta.CourseSummary;
import rosetta.LearningItemLoader;
import rosetta.LessonSettings;
import rosetta.SettingsFlow;
import rosetta.SkillLevel;
import rosetta.SpeechRecognitionSettings;
import rosetta.TaggedRecord;
import rosetta.TrainingPlan;
import rosetta.TrainingPlanPurpose;
import rosetta.TrainingPlanActiveDayUpdater;
import rosetta.TrainingPlanId;
import rosetta.TrainingPlanPrefetcher;
import rosetta.UserRepository2;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;

public final class CourseInitializer {
    /**
     * Level label that toLevelLabel returns for any SkillLevel other than the three it maps.
     */
    public static final String NO_VALUE = "none";
    private final UserRepository2 courseRepository;
    private final CourseRepository4 progressRepository;
    private final CourseRepository3 lessonRepository;
    private final SpeechEngineLifecycle syncManager;
    private final ProgressStateInteractor scheduleStore;
    private final CompositeCompletableUseCase chunkLoader;
    private final UserTypeInteractor sessionSource;
    private final LessonPushInteractor syncRequestor;
    private final SettingsFlow settingsFlow;
    private final CollectionHelper dataLayer;
    private final InitialProgressInteractor cacheClearer;
    private final LanguagePreloader pathDownloader;
    private final TrainingPlanPrefetcher chunkSource;
    private final TrainingPlanActiveDayUpdater lessonSource;
    private final CourseSyncInteractor courseStore;
    private final SelectTemplateCurriculumInteractor audioCache;
    private final Scheduler scheduler;
    private final LearningItemLoader userSource;
    private final AnalyticsTracker analyticsTracker;
    private final PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase prefetchUseCase;
    private final CourseSectionsAvailability prefetcher;
    private final SyncTrainingPlanLearningItemsUseCase courseLoader;

    /**
     * Input to initializeSession. courseId is the language code looked up through
     * loadLanguageByCode. When forceRefresh is true, ensureDownloaded skips the chunk download.
     * The flag is also passed on as the refresh flag for the session push, the preferences load
     * and the goal load.
     */
    public static final class LessonSelection {
        public final String courseId;
        public final boolean forceRefresh;

        public LessonSelection(String str, boolean z) {
            this.courseId = str;
            this.forceRefresh = z;
        }
    }

    /**
     * Holds the results gathered by buildConfig, which finishChunk reads. units is filled only for
     * institutional users and goals only for the others; the skipped side is an empty list.
     */
    static final class CourseData {
        private final List<ActRecord> units;
        private final List<CourseSummary> goals;
        private final CourseSettings coursePreferences;
        private final LessonSettings placement;

        private CourseData(CourseDataBuilder courseDataBuilder) {
            this.units = courseDataBuilder.units;
            this.goals = courseDataBuilder.goals;
            this.coursePreferences = courseDataBuilder.coursePreferences;
            this.placement = courseDataBuilder.placement;
        }

        static final class CourseDataBuilder {
            private List<ActRecord> units;
            private List<CourseSummary> goals;
            private CourseSettings coursePreferences;
            private LessonSettings placement;

            private CourseDataBuilder() {
            }

            private CourseDataBuilder setUnits(List<ActRecord> list) {
                this.units = list;
                return this;
            }

            private CourseDataBuilder setGoals(List<CourseSummary> list) {
                this.goals = list;
                return this;
            }

            public CourseData build() {
                return new CourseData(this);
            }

            public CourseDataBuilder setCoursePreferences(CourseSettings coursePreferences2) {
                this.coursePreferences = coursePreferences2;
                return this;
            }

            public CourseDataBuilder setPlacement(LessonSettings placement2) {
                this.placement = placement2;
                return this;
            }
        }
    }

    /**
     * Maps the three known levels to their analytics labels.
     */
    private String toLevelLabel(SkillLevel proficiencyLevel) {
        switch (proficiencyLevel) {
            case BEGINNER:
                return SkillLevelLabel.BEGINNER.getValue();
            case INTERMEDIATE:
                return SkillLevelLabel.INTERMEDIATE.getValue();
            case PROFICIENT:
                return SkillLevelLabel.PROFICIENT.getValue();
            default:
                return NO_VALUE;
        }
    }

    /**
     * An empty id returns "" without calling fromDomainId. Every purpose other than TRAVELER,
     * CAREER and STUDENT maps to the heritage seeker label.
     */
    private String toGoalLabel(String str) {
        if (str.isEmpty()) {
            return "";
        }
        switch (TrainingPlanPurpose.fromDomainId(str)) {
            case TRAVELER:
                return LearnerGoal.TRAVELER.getValue();
            case CAREER:
                return LearnerGoal.CAREER_BUILDER.getValue();
            case STUDENT:
                return LearnerGoal.LANGUAGE_LOVER.getValue();
            default:
                return LearnerGoal.HERITAGE_SEEKER.getValue();
        }
    }

    public CourseInitializer(UserRepository2 userRepository2, CourseRepository4 courseRepository4, CourseRepository3 courseRepository3, SpeechEngineLifecycle speechEngineLifecycle, ProgressStateInteractor progressStateInteractor, CompositeCompletableUseCase compositeCompletableUseCase, UserTypeInteractor userTypeInteractor, LessonPushInteractor lessonPushInteractor, SettingsFlow settingsFlow2, CollectionHelper collectionHelper, InitialProgressInteractor initialProgressInteractor, LanguagePreloader languagePreloader, TrainingPlanPrefetcher trainingPlanPrefetcher, TrainingPlanActiveDayUpdater trainingPlanActiveDayUpdater, CourseSyncInteractor courseSyncInteractor, SelectTemplateCurriculumInteractor selectTemplateCurriculumInteractor, Scheduler scheduler2, LearningItemLoader learningItemLoader, AnalyticsTracker analyticsTracker2, PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase prefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase, CourseSectionsAvailability courseSectionsAvailability, SyncTrainingPlanLearningItemsUseCase syncTrainingPlanLearningItemsUseCase) {
        this.courseRepository = userRepository2;
        this.progressRepository = courseRepository4;
        this.lessonRepository = courseRepository3;
        this.syncManager = speechEngineLifecycle;
        this.scheduleStore = progressStateInteractor;
        this.chunkLoader = compositeCompletableUseCase;
        this.sessionSource = userTypeInteractor;
        this.syncRequestor = lessonPushInteractor;
        this.settingsFlow = settingsFlow2;
        this.dataLayer = collectionHelper;
        this.cacheClearer = initialProgressInteractor;
        this.pathDownloader = languagePreloader;
        this.chunkSource = trainingPlanPrefetcher;
        this.lessonSource = trainingPlanActiveDayUpdater;
        this.courseStore = courseSyncInteractor;
        this.audioCache = selectTemplateCurriculumInteractor;
        this.scheduler = scheduler2;
        this.userSource = learningItemLoader;
        this.analyticsTracker = analyticsTracker2;
        this.prefetchUseCase = prefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase;
        this.prefetcher = courseSectionsAvailability;
        this.courseLoader = syncTrainingPlanLearningItemsUseCase;
    }

    private Completable prefetchPaths() {
        // Runs the prefetch on the injected scheduler rather than on the subscriber's thread.
        return this.prefetchUseCase.run().subscribeOn(this.scheduler);
    }

    private Completable syncProgress() {
        // The value emitted by the availability check is passed to BooleanMapFunc, which is built
        // with this initializer, to produce the completable.
        return this.prefetcher.execute().flatMapCompletable(new BooleanMapFunc(this));
    }

    private Completable syncSettings() {
        // onErrorComplete turns preload errors that ErrorIgnoreFunc accepts into a normal
        // completion, so those errors do not fail the merged sync in runSyncAll.
        return this.pathDownloader.preloadCurrentLanguage().onErrorComplete(ErrorIgnoreFunc.instance);
    }

    private Completable syncUserPrefs() {
        // The interactor runs with TRUE. Its emitted value is dropped, and only success or error
        // is kept.
        return Completable.fromSingle(this.scheduleStore.execute(Boolean.TRUE));
    }

    private Single<CourseRequest> ensureDownloaded(CourseRequest courseRequest, boolean z) {
        // With forceRefresh true, the request is returned as is. Otherwise runAll must complete
        // before the same request is emitted.
        if (z) {
            return Single.just(courseRequest);
        }
        return this.chunkLoader.runAll(courseRequest).toSingleDefault(courseRequest);
    }

    private Completable initialize(LessonSelection lessonSelection) {
        // Both lookups must succeed. Pair2 holds the user id first and the CourseRequest second,
        // which is the layout that startLessonFlow reads back through its casts.
        return Completable.fromSingle(Single.zip(this.courseRepository.fetchUserId(), this.courseRepository.loadLanguageByCode(lessonSelection.courseId), Pair2::new).flatMap(new UnitResultFunc(this, lessonSelection)));
    }

    private Single<CourseRequest> resolveCourse(UserType userType, boolean z, String str, CourseRequest courseRequest) {
        // Only INSTITUTIONAL counts as institutional. A new builder is made for each resolution.
        boolean z2 = userType == UserType.INSTITUTIONAL;
        CourseData.CourseDataBuilder courseDataBuilder = new CourseData.CourseDataBuilder();
        // ListPairPacker combines the course list with the CourseData. CourseConfigFunc and then
        // LanguageFetchMapper continue with the request, the language code and the institutional
        // flag.
        return Single.zip(loadLessons(courseRequest), buildConfig(courseRequest, z, z2, courseDataBuilder, str), ListPairPacker.INSTANCE).flatMap(new CourseConfigFunc(this, courseRequest, str)).flatMap(new LanguageFetchMapper(this, courseRequest, z2));
    }

    private Completable buildGoalTasks(List<CourseSummary> list, List<ActRecord> list2, CourseRequest courseRequest, boolean z, List<Course> list3) {
        // Covers three cases. With z false and no usable goals, the lessons for every record are
        // synced and then the goal courses under the repository's course id. With z false and
        // goals present, lessons are marked under the first goal. With z true, each act record is
        // marked, or template curricula are selected when the list is empty.
        if (!z) {
            if (hasNoGoals(list)) {
                return syncLessons(courseRequest).concatWith(syncCourseGoals(this.lessonRepository.getCourseId(), list3, courseRequest));
            }
            if (this.dataLayer.isCollectionEmpty(list)) {
                return Completable.error(new RuntimeException("User goals should not be empty!"));
            }
            // Only the first goal is used; later entries are ignored.
            CourseSummary courseSummary = list.get(0);
            return Observable.from(list3).flatMap(new LessonFunc(this, courseSummary, courseRequest)).toList().toCompletable().concatWith(syncCourseGoals(courseSummary.courseId, list3, courseRequest));
        } else if (!this.dataLayer.isCollectionEmpty(list2)) {
            // Each record first passes through UnitPlayedMarker and then has its lesson marked.
            // toList makes the completable wait for every record.
            return Observable.from(list2).flatMap(new UnitPlayedMarker(this, courseRequest)).flatMap(actRecord -> this.lessonRepository.markLesson(((ActRecord) actRecord).id, ((ActRecord) actRecord).courseId, courseRequest.courseId()).toObservable()).toList().toCompletable();
        } else {
            return this.audioCache.selectTemplateCurricula(courseRequest);
        }
    }

    private Completable saveCourseDefaults(CourseSettings courseSettings, String str) {
        // A null preference set fails the chain instead of writing defaults.
        if (courseSettings == null) {
            return Completable.error(new Throwable("Course preferences cannot be null."));
        }
        if (courseSettings == CourseSettings.DEFAULT) {
            // The DEFAULT instance is replaced by settings with an empty first field plus the
            // default speech recognition difficulty and enabled flag. PreferencesFunc therefore
            // receives concrete values.
            courseSettings = new CourseSettings("", SpeechRecognitionSettings.DEFAULT_SETTINGS.getSpeechRecognitionDifficulty(), SpeechRecognitionSettings.DEFAULT_SETTINGS.getSpeechRecognitionEnabled());
        }
        // defer builds the write only on subscription, so nothing is saved while syncAllTasks is
        // still assembling its chain.
        return Completable.defer(new PreferencesFunc(this, courseSettings, str));
    }

    private Single<CourseRequest> resolveCourseForUser(CourseRequest courseRequest, boolean z, String str) {
        // The user type must load before resolveCourse can choose between the institutional and
        // goal paths.
        return this.sessionSource.load().flatMap(userType -> resolveCourse(userType, z, str, courseRequest));
    }

    private Completable syncLessons(CourseRequest courseRequest) {
        // For every record in the request, MapCourseSectionFunc runs and then
        // LanguageCourseMapper. toList waits for all of them before completing.
        return Observable.from(courseRequest.records()).flatMap(new MapCourseSectionFunc(this, courseRequest)).flatMap(new LanguageCourseMapper(this, courseRequest)).toList().toCompletable();
    }

    private Completable resetCourse(CourseRequest courseRequest, String str) {
        // doOnError only logs; the error still reaches the caller.
        return this.progressRepository.resetCourse(courseRequest, str).doOnError(ErrorLogger.INSTANCE);
    }

    private Completable syncSession(CourseRequest courseRequest, boolean z, String str, boolean z2) {
        // Errors are logged the same way and still propagate.
        return this.syncRequestor.pushLessonsWithArgs(new LessonPushInteractor.LessonPushArgs(courseRequest, z, str, z2)).doOnError(ErrorLogger.INSTANCE);
    }

    private Single<List<Course>> loadLessons(CourseRequest courseRequest) {
        return this.lessonRepository.getUnits(courseRequest);
    }

    private Completable flushQueues() {
        // concat runs the training plan prefetch to completion before syncing active day
        // properties. An error in the prefetch skips the second step.
        return Completable.concat(this.chunkSource.prefetch(), this.lessonSource.syncActiveDayProperties());
    }

    private Completable syncAllTasks(CourseRequest courseRequest, CourseData courseData, boolean z, List<Course> list) {
        // defer postpones building the four steps until subscription. concat runs goal tasks,
        // language selection, course defaults and the profile save in that order, and stops at the
        // first error.
        return Completable.defer(() -> Completable.concat(buildGoalTasks(courseData.goals, courseData.units, courseRequest, z, list), this.courseRepository.selectLanguage(courseRequest), saveCourseDefaults(courseData.coursePreferences, courseRequest.courseId()), this.progressRepository.saveProfile(courseData.placement)));
    }

    private Completable syncProgressDeferred() {
        return Completable.defer(new SyncCompleteFunc(this));
    }

    private Completable runSyncAll() {
        // merge subscribes to all eight sources at once, each on the scheduler. The result
        // completes after all of them finish and fails on an error from any one. Only the last
        // source is ordered internally: queue flushing must complete before the learning item sync
        // starts.
        return Completable.merge(this.settingsFlow.start().subscribeOn(this.scheduler), syncProgressDeferred().subscribeOn(this.scheduler), syncUserPrefs().subscribeOn(this.scheduler), syncSettings().subscribeOn(this.scheduler), this.courseStore.syncProgress().subscribeOn(this.scheduler), syncPlacement().subscribeOn(this.scheduler), syncProgress().subscribeOn(this.scheduler), flushQueues().subscribeOn(this.scheduler).andThen(this.courseLoader.sync().subscribeOn(this.scheduler)));
    }

    private Single<CourseSettings> loadPreferences(CourseRequest courseRequest, boolean z, CourseData.CourseDataBuilder courseDataBuilder) {
        // Errors are logged and propagate. On success, ModelConsumer receives the builder and the
        // loaded settings.
        return this.lessonRepository.loadCourseSettings(courseRequest, z).doOnError(ErrorLogger.INSTANCE).doOnSuccess(new ModelConsumer(courseDataBuilder));
    }

    private Single<CourseData> buildConfig(CourseRequest courseRequest, boolean z, boolean z2, CourseData.CourseDataBuilder courseDataBuilder, String str) {
        // All six loads run together. The two completables are turned into TRUE so they can be
        // zipped. buildCourseData takes the six results in this same order.
        return Single.zip(syncSession(courseRequest, z, str, z2).toSingleDefault(Boolean.TRUE), this.cacheClearer.initializeProgress(courseRequest.courseId()).toSingleDefault(Boolean.TRUE), loadPreferences(courseRequest, z, courseDataBuilder), loadPlacementInfo(courseDataBuilder), loadGoals(courseRequest, z, z2), loadUnits(courseRequest, z2), SixArgCombiner.INSTANCE);
    }

    private Completable syncCourseGoals(String str, List<Course> list, CourseRequest courseRequest) {
        // Each course goes through CourseRecordMapper with the given course id. Completion waits
        // for all of them.
        return Observable.from(list).flatMap(new CourseRecordMapper(this, str, courseRequest)).toList().toCompletable();
    }

    private Single<List<ActRecord>> loadUnits(CourseRequest courseRequest, boolean z) {
        // Act records are loaded only for institutional users. Other users get an empty list
        // without a repository call.
        if (!z) {
            return Single.just(Collections.emptyList());
        }
        return this.lessonRepository.loadActRecords(courseRequest);
    }

    private Single<List<CourseSummary>> loadGoals(CourseRequest courseRequest, boolean z, boolean z2) {
        // Institutional users skip the goal load. z is the force flag passed to loadCourseList.
        if (z2) {
            return Single.just(Collections.emptyList());
        }
        return this.progressRepository.loadCourseList(courseRequest, z);
    }

    private Single<LessonSettings> loadPlacementInfo(CourseData.CourseDataBuilder courseDataBuilder) {
        // On success the settings are also stored in the builder through PlacementSetter. Errors are
        // logged and still propagate.
        return this.progressRepository.loadCachedProfile().doOnError(ErrorLogger.INSTANCE).doOnSuccess(new PlacementSetter(courseDataBuilder));
    }

    private Completable syncPlacement() {
        // The loaded value is handed to RecordResultAction, built with this initializer, and then
        // dropped. Only success or error reaches the merge.
        return Completable.fromSingle(this.userSource.load().doOnSuccess(new RecordResultAction(this)));
    }

    private boolean hasNoGoals(List<CourseSummary> list) {
        // Returns true for a null list, an empty list, or any entry that is the
        // CourseSummary.EMPTY instance. For example, [goalA, EMPTY] gives true.
        if (list != null && !this.dataLayer.isCollectionEmpty(list)) {
            for (CourseSummary courseSummary : list) {
                if (courseSummary == CourseSummary.EMPTY) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    // Builds CourseData from the zipped results of buildConfig; the two Boolean flags are ignored
    static CourseData buildCourseData(Boolean sessionSynced, Boolean progressInitialized, CourseSettings courseSettings, LessonSettings lessonSettings, List list, List list2) {
        return new CourseData.CourseDataBuilder().setCoursePreferences(courseSettings).setPlacement(lessonSettings).setGoals(list).setUnits(list2).build();
    }

    static Boolean ignoreError(Throwable th) {
        // Any throwable is printed to stderr and answered with TRUE.
        th.printStackTrace();
        return Boolean.TRUE;
    }

    public Completable saveCoursePreferences(CourseSettings courseSettings, String str) {
        return this.lessonRepository.saveCourseSettings(courseSettings, str);
    }

    public Observable markUnitReady(CourseRequest courseRequest, TaggedRecord taggedRecord) {
        // Deletes the record by name for the request's course, then emits that same record.
        return this.progressRepository.deleteRecord(courseRequest.courseId(), taggedRecord.name).toSingleDefault(taggedRecord).toObservable();
    }

    public Observable loadLessonsForUnit(CourseRequest courseRequest, TaggedRecord taggedRecord) {
        // Marks the lesson under the repository's current course id, whereas loadUnitLessons uses
        // a goal's course id.
        return this.lessonRepository.markLesson(taggedRecord.name, this.lessonRepository.getCourseId(), courseRequest.courseId()).toObservable();
    }

    public Completable initializeSession(LessonSelection lessonSelection) {
        return initialize(lessonSelection);
    }

    public Completable initializeSessionFromObject(Object obj) {
        // Casts the argument, so any other type throws ClassCastException.
        return initializeSession((LessonSelection) obj);
    }

    public Completable completeSync() {
        // configure runs when this method is called, not when the returned Completable is
        // subscribed.
        this.syncManager.configure();
        return Completable.complete();
    }

    public Observable streamLessons(String str, CourseRequest courseRequest, Course course) {
        // The force flag passed to loadLessonsWith is always false here.
        return this.lessonRepository.loadLessonsWith(str, course, courseRequest, false).toObservable();
    }

    public void recordProgress(TrainingPlan trainingPlan) {
        // An EMPTY plan id records an app-open event only. Otherwise the level and purpose become
        // labels. For example, INTERMEDIATE with an empty purpose gives the intermediate label and
        // an empty goal label for the payment event.
        if (trainingPlan.getPlanId() == TrainingPlanId.EMPTY) {
            this.analyticsTracker.trackAppOpened();
            return;
        }
        String levelLabel = toLevelLabel(trainingPlan.getPlanId().getTrainingPlanLevel());
        String goalLabel = toGoalLabel(trainingPlan.getPlanId().getPurpose());
        this.analyticsTracker.trackPaymentMade(levelLabel, goalLabel);
    }

    public Completable flushIfRequested(Boolean bool) {
        // TRUE runs the path prefetch on the scheduler, and FALSE completes at once. A null value
        // throws when unboxed.
        if (bool.booleanValue()) {
            return prefetchPaths();
        }
        return Completable.complete();
    }

    public Single startLessonFlow(LessonSelection lessonSelection, Pair2 pair2) {
        // Single.concat subscribes to each source only after the previous one succeeds: download,
        // then course resolution, then runSyncAll. toList collects the three emitted values into
        // one list.
        return Single.concat(ensureDownloaded((CourseRequest) pair2.second, lessonSelection.forceRefresh), resolveCourseForUser((CourseRequest) pair2.second, lessonSelection.forceRefresh, (String) pair2.first), runSyncAll().toSingleDefault(lessonSelection)).toList().toSingle();
    }

    public Single markPending(CourseRequest courseRequest, String str, Pair2 pair2) {
        // The course is reset first, and the pair is passed through unchanged once the reset
        // completes.
        return resetCourse(courseRequest, str).toSingleDefault(pair2);
    }

    public Single finishChunk(CourseRequest courseRequest, boolean z, Pair2 pair2) {
        // pair2.first must hold the course list and pair2.second the CourseData, or the casts
        // throw. The request is emitted after all tasks complete.
        return syncAllTasks(courseRequest, (CourseData) pair2.second, z, (List) pair2.first).toSingleDefault(courseRequest);
    }

    public Observable loadUnitLessons(CourseSummary courseSummary, CourseRequest courseRequest, Course course) {
        // Marks the lesson under the goal's course id.
        return this.lessonRepository.markLesson(course.id, courseSummary.courseId, courseRequest.courseId()).toObservable();
    }

    public Observable markUnitPlayed(CourseRequest courseRequest, ActRecord actRecord) {
        // Saves the record's preferences by id for the request's course, then emits the same
        // record.
        return this.lessonRepository.savePreferencesAsync(actRecord.id, actRecord.preferences, courseRequest.courseId()).toSingleDefault(actRecord).toObservable();
    }
}
