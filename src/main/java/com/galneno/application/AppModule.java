/*
 * A factory for the app's domain objects, holding only the application it was created with. Most
 * methods take their collaborators as parameters and return a freshly built object. A few return
 * their argument unchanged, typed as an interface, and two read from the application field. The
 * methods never call one another: one product reaches another only as a parameter, as the
 * ClearDataUseCase from provideClearDataUseCase reaches provideLessonFilter, so whatever wires the
 * graph decides call order and sharing. No method caches its result, so every call yields a new
 * object unless it returns its argument.
 */
package com.galneno.application;

import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.galneno.ConfigurationManager;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.domain.FluberSignInChecker;
import com.galneno.domain.interactor.AudioProgressFetcher;
import com.galneno.domain.interactor.ExtendedLearningAvailabilityUseCase;
import com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.ClearDataUseCase;
import com.galneno.domain.interactor.ContentPreloader;
import com.galneno.domain.interactor.CourseIdListInteractor;
import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader;
import com.galneno.domain.interactor.CourseLessonsRequest;
import com.galneno.domain.interactor.CourseLevelUseCase;
import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.CourseListRequest;
import com.galneno.domain.interactor.CoursePlanInteractor;
import com.galneno.domain.interactor.CourseStartup;
import com.galneno.domain.interactor.CourseSyncInteractor;
import com.galneno.domain.interactor.CourseUnitInteractor;
import com.galneno.domain.interactor.EmailValidator;
import com.galneno.domain.interactor.FilteredGeneralPathsUseCase;
import com.galneno.domain.interactor.FilteredListLoader;
import com.galneno.domain.interactor.FirstCourseTitleUseCase;
import com.galneno.domain.interactor.GetCompletedLessonCountUseCase;
import com.galneno.domain.interactor.GetGeneralPathsUseCase;
import com.galneno.domain.interactor.HasCoursesUseCase;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.domain.interactor.IsLessonCompleteUseCase;
import com.galneno.domain.interactor.LanguageCourseCountUseCase;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;
import com.galneno.domain.interactor.LessonCacheLoader;
import com.galneno.domain.interactor.LessonListInteractor;
import com.galneno.domain.interactor.LessonListLoader;
import com.galneno.domain.interactor.LessonUnlockFilter;
import com.galneno.domain.interactor.LessonZeroDescriptorLoader;
import com.galneno.domain.interactor.LessonsInteractor;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.ModelRequestInteractor;
import com.galneno.domain.interactor.PagedCourseIdsInteractor;
import com.galneno.domain.interactor.PreferenceUpdater;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.PurchasedLanguageLoader;
import com.galneno.domain.interactor.ResetPathScoreUseCase;
import com.galneno.domain.interactor.ResolveCourseLanguageUseCase;
import com.galneno.domain.interactor.ReviewEligibilityChecker;
import com.galneno.domain.interactor.SaveProgressUseCase;
import com.galneno.domain.interactor.ScheduleUpdate;
import com.galneno.domain.interactor.SearchTermsUseCase;
import com.galneno.domain.interactor.SectionAvailabilityUseCase;
import com.galneno.domain.interactor.StoryListLoader;
import com.galneno.domain.interactor.StringFetchInteractor;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.SubscriptionTypeInteractor;
import com.galneno.domain.interactor.UpdateStoriesUseCase;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.UserCourseIdsInteractor;
import com.galneno.domain.interactor.UserGuidInteractor;
import com.galneno.domain.interactor.UserIdProvider;
import com.galneno.domain.interactor.UserProfileLoader;
import com.galneno.domain.interactor.UserProgressFetcher;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.domain.interactor.trainingplan.recommendeditem.FailedTrainingPlanItemsUpdater;
import com.galneno.domain.interactor.trainingplan.recommendeditem.InvalidateFailedItemsOnDayChange;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.LearningItemsWithProgressGroupedByWeekInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanMilestonesInteractor;
import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.sre.SpeechRecognitionWrapper;
import com.galneno.ui.phrasebook.PhrasebookTracker;
import com.galneno.ui.settings.learningfocus.LearningFocusItemMapper;

import rosetta.LanguageStrategy;
import rosetta.ActiveDayNumberUseCase;
import rosetta.ActiveDayPropertiesProvider;
import rosetta.ActiveUserUseCase;
import rosetta.AnalyticsLogger2;
import rosetta.AudioDurationMeter;
import rosetta.BooleanOps;
import rosetta.SkuFilterProvider;
import rosetta.CanUseTrainingPlanUseCase;
import rosetta.CompletableAdapter;
import rosetta.CompletableAdapter2;
import rosetta.CompletableFactory;
import rosetta.ContentPagingService;
import rosetta.CoreLessonTrainingPlanLoader;
import rosetta.CourseActsTranslationUseCase;
import rosetta.CourseDataInteractor;
import rosetta.CourseFilter;
import rosetta.CourseLessonLocator;
import rosetta.CourseListInteractor;
import rosetta.CourseSegmentsInteractor;
import rosetta.CourseModelOperations;
import rosetta.CourseRepository2;
import rosetta.CourseRepository3;
import rosetta.CourseRepository4;
import rosetta.CourseRepository5;
import rosetta.CourseRepository7;
import rosetta.CourseResultInteractor;
import rosetta.CourseUnlockInteractor;
import rosetta.CurrentLanguageIdentifier;
import rosetta.DialogFactory;
import rosetta.DialogFactory2;
import rosetta.DurationMeter;
import rosetta.ExperimentMarker;
import rosetta.FetchTrainingPlanUseCase;
import rosetta.FontProvider;
import rosetta.FreeTrialEligibilityChecker;
import rosetta.IntroLessonPurchaseEligibility;
import rosetta.ItemStore;
import rosetta.LanguageRepository;
import rosetta.LanguageLookup;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LearningItemLoader;
import rosetta.LessonTranslationProvider;
import rosetta.LessonTranslationsChecker;
import rosetta.LessonTranslationsRepository;
import rosetta.LessonTranslationsRepository2;
import rosetta.CompletableAdapter3;
import rosetta.LimitProvider;
import rosetta.LoadCoursesUseCase;
import rosetta.PathsWithProgressInteractor;
import rosetta.PauseActionHandler;
import rosetta.PhrasebookLoader;
import rosetta.PlaybackPositionStore;
import rosetta.PracticeStatsUseCase;
import rosetta.ProgressCompletableAdapter;
import rosetta.ProgressDataSource;
import rosetta.ProgressRepository3;
import rosetta.ProgressRepository4;
import rosetta.ProgressUpdater;
import rosetta.ReminderScheduler;
import rosetta.RemoteConfigAdapter;
import rosetta.ScoreMapUseCase;
import rosetta.SingleExecutor;
import rosetta.SpeechDialogs;
import rosetta.SpeechRecognitionController;
import rosetta.StartPlanFlowSeenUseCase;
import rosetta.TrainingPlanCompletionChecker;
import rosetta.TrainingPlanDayItemsLoader;
import rosetta.TrainingPlanDetailsUseCase;
import rosetta.TrainingPlanFeatureUseCase2;
import rosetta.TrainingPlanIdProvider;
import rosetta.TrainingPlanLanguageUseCase;
import rosetta.TrainingPlanRepository2;
import rosetta.TranslationFeatureChecker;
import rosetta.TypefaceProvider;
import rosetta.UpdateActiveDayPropertiesUseCase;
import rosetta.UpdateActiveTrainingPlanUseCase;
import rosetta.UserEnabledChecker;
import rosetta.UserRepository2;
import rosetta.ValueSingleProvider;
import rosetta.VoiceSettingsLoader;
import rosetta.WordIndexStore;
import rosetta.LocalizedStringRepository;
import rosetta.RefreshInteractor;
import rosetta.ClearRepositoryCompletable;
import rosetta.TrainingPlanPrefetcher;
import rosetta.CacheClearer2;
import rosetta.GetUnsyncedPhrasebookProgressUseCase;
import rosetta.ValueStore;
import rosetta.ThemeProvider;

import rx.Scheduler;

/**
 * Application-level bindings of the domain: each method builds one use case, loader or interactor
 * from the dependencies the graph hands it.
 */
public final class AppModule {
    /**
     * Set once in the constructor and read only by provideResources and
     * provideBackgroundSyncManager; every other method works from its parameters alone.
     */
    private final GalneNoApplication application;

    /**
     * The application is stored without a null check, so a null argument surfaces only when
     * provideResources or provideBackgroundSyncManager runs.
     */
    public AppModule(GalneNoApplication application) {
        this.application = application;
    }

    /**
     * The five sources go to the constructor in declared order. The ProgressDataSource here is the
     * type that provideLearningFocusSettings binds to a LearningFocusItemMapper.
     */
    public com.galneno.domain.interactor.LanguageCourseLoader provideLanguageCourseLoader(UserRepository2 userRepository2, CourseRepository3 courseRepository3, LanguageRepositoryWrapper languageRepositoryWrapper, LanguageLookup languageLookup, ProgressDataSource progressDataSource) {
        return new com.galneno.domain.interactor.LanguageCourseLoader(userRepository2, courseRepository3, languageRepositoryWrapper, languageLookup, progressDataSource);
    }

    /**
     * The LearningItemLoader taken here is the type that provideLearningItemLoader builds.
     */
    public CourseLearningItemsProvider buildCourseLearningItemsProvider(LearningItemLoader learningItemLoader, CourseModelOperations courseModelOperations) {
        return new CourseLearningItemsProvider(learningItemLoader, courseModelOperations);
    }

    /**
     * Takes both CourseRepository5 and CourseRepository7 along with the lesson request and
     * completed-count use case. The result is a parameter of provideContentPagingService.
     */
    public CoursePlanInteractor buildCoursePlanInteractor(CourseLessonsRequest courseLessonsRequest, GetCompletedLessonCountUseCase completedLessonCountUseCase, CourseRepository5 courseRepository5, CourseRepository7 courseRepository7) {
        return new CoursePlanInteractor(courseLessonsRequest, completedLessonCountUseCase, courseRepository5, courseRepository7);
    }

    /**
     * No import names CourseStoreRequest and there is no wildcard import, so the type resolves
     * from this class's own package.
     */
    public CourseStoreRequest buildCourseRequest(CourseRepository5 courseRepository5) {
        return new CourseStoreRequest(courseRepository5);
    }

    /**
     * Its single dependency is the current-language loader that provideCourseLessonLoader builds,
     * which is the same type provideGetGeneralPathsUseCase consumes.
     */
    public FirstCourseTitleUseCase buildFirstCourseTitleUseCase(CurrentLanguageCourseLessonLoader courseLessonLoader) {
        return new FirstCourseTitleUseCase(courseLessonLoader);
    }

    /**
     * Joins the subscription type with the lesson cache. Both inputs have factories here,
     * provideSubscriptionTypeInteractor and provideLessonCacheLoader, and the result in turn feeds
     * provideSettingsListLoader.
     */
    public HasCoursesUseCase buildHasCoursesUseCase(SubscriptionTypeInteractor subscriptionTypeInteractor, LessonCacheLoader lessonCacheLoader) {
        return new HasCoursesUseCase(subscriptionTypeInteractor, lessonCacheLoader);
    }

    /**
     * Built on the course level use case alone; the result is one of the fifteen inputs of
     * provideLessonFilter.
     */
    public LessonZeroDescriptorLoader buildLessonZeroDescriptorLoader(CourseLevelUseCase courseLevelUseCase) {
        return new LessonZeroDescriptorLoader(courseLevelUseCase);
    }

    /**
     * The four repositories and loaders are forwarded in declared order. CourseRepository3 is
     * passed under the name courseRepository.
     */
    public LoadCourseUseCase buildLoadCourseUseCase(CourseRepository3 courseRepository, VoiceSettingsLoader voiceSettingsLoader, LanguageRepositoryWrapper languageRepository, UserTypeInteractor userTypeInteractor) {
        return new LoadCourseUseCase(courseRepository, voiceSettingsLoader, languageRepository, userTypeInteractor);
    }

    /**
     * Reads only from the user repository. Its product is consumed by buildHasCoursesUseCase and
     * provideSettingsListLoader.
     */
    public SubscriptionTypeInteractor provideSubscriptionTypeInteractor(UserRepository2 userRepository) {
        return new SubscriptionTypeInteractor(userRepository);
    }

    public ModelRequestInteractor buildModelRequestInteractor(UserRepository2 userRepository) {
        return new ModelRequestInteractor(userRepository);
    }

    /**
     * The result is shared input for buildTrainingPlanDayItemsLoader and
     * provideInvalidateFailedItemsOnDayChange, both of which take an ActiveDayNumberUseCase.
     */
    public ActiveDayNumberUseCase buildActiveDayNumberUseCase(rosetta.GetTrainingPlanActiveDayPropertiesUseCase activeDayPropertiesUseCase) {
        return new ActiveDayNumberUseCase(activeDayPropertiesUseCase);
    }

    /**
     * All four types except CourseModelOperations are fully qualified here because none of them is
     * imported.
     */
    public com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.GeneralPathChunkProgressUseCase provideGeneralPathChunkProgressUseCase(com.galneno.domain.interactor.GetUnitByIdUseCase getUnitByIdUseCase, com.galneno.domain.interactor.CourseSwitchInteractor courseSwitchInteractor, com.galneno.domain.interactor.PathChunkScoreInteractor pathChunkScoreInteractor, CourseModelOperations courseModelOperations) {
        return new com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.GeneralPathChunkProgressUseCase(getUnitByIdUseCase, courseSwitchInteractor, pathChunkScoreInteractor, courseModelOperations);
    }

    /**
     * Combines the active day number with the learning item loader and per-item progress to
     * produce the day's items.
     */
    public TrainingPlanDayItemsLoader buildTrainingPlanDayItemsLoader(ActiveDayNumberUseCase activeDayNumberUseCase, LearningItemLoader learningItemLoader, TrainingPlanItemProgressInteractor itemProgressInteractor) {
        return new TrainingPlanDayItemsLoader(activeDayNumberUseCase, learningItemLoader, itemProgressInteractor);
    }

    /**
     * Wraps the training plan repository; provideTrainingPlanPrefetcher takes this use case as one
     * of its inputs.
     */
    public TrainingPlanLanguageUseCase buildTrainingPlanLanguageUseCase(TrainingPlanRepository2 trainingPlanRepository) {
        return new TrainingPlanLanguageUseCase(trainingPlanRepository);
    }

    public UpdateStoriesUseCase buildUpdateStoriesUseCase(ProgressRepository4 progressRepository, UserRepository2 userRepository) {
        return new UpdateStoriesUseCase(progressRepository, userRepository);
    }

    /**
     * The single CourseRepository2 argument, named firstProvider, is passed straight to the
     * constructor.
     */
    public AudioProgressFetcher provideAudioProgressFetcher(CourseRepository2 firstProvider) {
        return new AudioProgressFetcher(firstProvider);
    }

    /**
     * Feeds provideLessonFilter, where it is the last constructor argument.
     */
    public CanUseTrainingPlanUseCase provideCanUseTrainingPlanUseCase(UserCapabilityInteractor userCapability) {
        return new CanUseTrainingPlanUseCase(userCapability);
    }

    /**
     * Takes the plain LanguageRepository, while most factories in this class take
     * LanguageRepositoryWrapper instead.
     */
    public ClearDataUseCase provideClearDataUseCase(LanguageRepository languageRepository) {
        return new ClearDataUseCase(languageRepository);
    }

    /**
     * Fifteen collaborators reach LessonFilter. Seven have factories in this class:
     * ClearDataUseCase, ScheduleUpdate, SpeechEngineLifecycle, ExperimentMarker,
     * LessonZeroDescriptorLoader, SingleExecutor and CanUseTrainingPlanUseCase.
     */
    public com.galneno.domain.interactor.LessonFilter provideLessonFilter(CourseRepository4 courseRepository,
            ClearDataUseCase sessionClearer, ScheduleUpdate scheduleUpdate,
            com.galneno.domain.interactor.CourseInitializer courseInitializer, SpeechEngineLifecycle speechEngineLifecycle,
            com.galneno.domain.PurchaseRestorer purchaseRestorer, UserRepository2 userRepository,
            com.galneno.domain.interactor.SessionSaveUseCase sessionSaveUseCase, Scheduler scheduler,
            rosetta.SingleExecutor2 singleExecutor, ExperimentMarker experimentMarker,
            LessonZeroDescriptorLoader lessonZeroDescriptorLoader, AnalyticsLogger2 analyticsLogger,
            SingleExecutor variationExecutor, CanUseTrainingPlanUseCase canUseTrainingPlanUseCase) {
        // Arguments mirror the parameter list one to one. Both rosetta.SingleExecutor2 (tenth) and
        // SingleExecutor (fourteenth) appear, so any edit must keep each executor in its own slot.
        return new com.galneno.domain.interactor.LessonFilter(courseRepository, sessionClearer, scheduleUpdate,
                courseInitializer, speechEngineLifecycle, purchaseRestorer, userRepository, sessionSaveUseCase, scheduler,
                singleExecutor, experimentMarker, lessonZeroDescriptorLoader, analyticsLogger, variationExecutor,
                canUseTrainingPlanUseCase);
    }

    /**
     * Overloaded with the method below: same name, different parameter and return types. Java
     * picks between them by the argument's type, ProgressRepository3 here and CourseRepository5
     * there.
     */
    public CompletableAdapter2 provideCompletableAdapter(ProgressRepository3 progressRepository) {
        return new CompletableAdapter2(progressRepository);
    }

    /**
     * This overload wraps CourseRepository5 and returns CompletableAdapter, not
     * CompletableAdapter2.
     */
    public CompletableAdapter provideCompletableAdapter(CourseRepository5 courseRepository5) {
        return new CompletableAdapter(courseRepository5);
    }

    /**
     * The CompletableFactory is a CourseStartup. Both of its inputs, ScheduleUpdate and
     * SpeechEngineLifecycle, are also built in this class by provideScheduleUpdate and
     * provideBackgroundSyncManager.
     */
    public CompletableFactory provideCompletableFactory(ScheduleUpdate scheduleUpdate, SpeechEngineLifecycle speechEngineLifecycle) {
        return new CourseStartup(scheduleUpdate, speechEngineLifecycle);
    }

    /**
     * Pairs the per-language course count with the course plan interactor from
     * buildCoursePlanInteractor.
     */
    public ContentPagingService provideContentPagingService(LanguageCourseCountUseCase languageCourseCountUseCase, CoursePlanInteractor coursePlanInteractor) {
        return new ContentPagingService(languageCourseCountUseCase, coursePlanInteractor);
    }

    /**
     * Uses the language wrapper, the lessons interactor and CourseRepository3; the same three
     * types also build ReviewEligibilityChecker.
     */
    public ContentPreloader provideContentPreloader(LanguageRepositoryWrapper languageRepositoryWrapper, LessonsInteractor lessonsInteractor, CourseRepository3 courseRepository3) {
        return new ContentPreloader(languageRepositoryWrapper, lessonsInteractor, courseRepository3);
    }

    /**
     * The ValueSingleProvider type taken here is also an input of
     * provideLessonTranslationsChecker.
     */
    public CourseActsTranslationUseCase provideCourseActsTranslationUseCase(ValueSingleProvider valueSingleProvider, LessonTranslationProvider lessonTranslationProvider) {
        return new CourseActsTranslationUseCase(valueSingleProvider, lessonTranslationProvider);
    }

    /**
     * The result is an input of provideObservableUseCase.
     */
    public CourseDataInteractor provideCourseDataInteractor(LanguageRepositoryWrapper languageRepositoryWrapper, CourseRepository7 courseRepository7, ProgressRepository3 progressRepository) {
        return new CourseDataInteractor(languageRepositoryWrapper, courseRepository7, progressRepository);
    }

    /**
     * The ObservableUseCase binding is a rosetta.ObserveLessonAudioUseCase built on the
     * CourseDataInteractor from provideCourseDataInteractor.
     */
    public com.galneno.domain.interactor.ObservableUseCase provideObservableUseCase(LanguageRepositoryWrapper languageRepositoryWrapper, CourseDataInteractor courseDataInteractor, CourseRepository5 courseRepository5) {
        return new rosetta.ObserveLessonAudioUseCase(languageRepositoryWrapper, courseDataInteractor, courseRepository5);
    }

    /**
     * Despite its name, this returns a CurrentLanguageCourseLessonLoader that wraps the given
     * CourseLessonLoader. Its product feeds buildFirstCourseTitleUseCase and
     * provideGetGeneralPathsUseCase.
     */
    public CurrentLanguageCourseLessonLoader provideCourseLessonLoader(LanguageRepositoryWrapper languageRepository, LessonsInteractor lessonsInteractor, CourseLessonLoader lessonLoader) {
        return new CurrentLanguageCourseLessonLoader(languageRepository, lessonsInteractor, lessonLoader);
    }

    /**
     * The result is the sole input of buildLessonZeroDescriptorLoader.
     */
    public CourseLevelUseCase provideCourseLevelUseCase(LanguageRepositoryWrapper languageRepositoryWrapper, CourseRepository3 courseRepository3) {
        return new CourseLevelUseCase(languageRepositoryWrapper, courseRepository3);
    }

    /**
     * Builds a CourseSegmentsInteractor from CourseRepository5 alone.
     */
    public CourseSegmentsInteractor provideCourseListInteractor2(CourseRepository5 courseRepository5) {
        return new CourseSegmentsInteractor(courseRepository5);
    }

    public CourseListRequest provideCourseListRequest(CourseRepository2 courseRepository2) {
        return new CourseListRequest(courseRepository2);
    }

    /**
     * The four inputs are passed in declared order; two of them are distinct course repository
     * types, 7 and 3.
     */
    public CourseResultInteractor provideCourseResultInteractor(CourseRepository7 courseRepository7, CourseRepository3 courseRepository3, UserRepository2 userRepository2, LanguageRepositoryWrapper languageRepository) {
        return new CourseResultInteractor(courseRepository7, courseRepository3, userRepository2, languageRepository);
    }

    public CourseSyncInteractor provideCourseSyncInteractor(CourseLessonLoader courseLessonLoader, LanguageRepositoryWrapper languageRepository) {
        return new CourseSyncInteractor(courseLessonLoader, languageRepository);
    }

    /**
     * Seven collaborators are forwarded in declared order, including CourseListLoader from
     * com.galneno.domain.interactor.
     */
    public CourseUnitInteractor provideCourseUnitInteractor(LanguageRepositoryWrapper languageRepositoryWrapper, LessonListInteractor lessonListInteractor, CourseListLoader courseListLoader, CourseLessonLocator courseLessonLocator, CourseModelOperations courseModelOperations, UserRepository2 userRepository2, CourseRepository4 courseRepository4) {
        return new CourseUnitInteractor(languageRepositoryWrapper, lessonListInteractor, courseListLoader, courseLessonLocator, courseModelOperations, userRepository2, courseRepository4);
    }

    /**
     * Combines the course list with the language wrapper to decide what unlocks.
     */
    public CourseUnlockInteractor provideCourseUnlockInteractor(CourseListInteractor courseListInteractor, LanguageRepositoryWrapper languageRepository) {
        return new CourseUnlockInteractor(courseListInteractor, languageRepository);
    }

    /**
     * The TypefaceProvider binding is a FontProvider built on the Context parameter, not on the
     * application field.
     */
    public TypefaceProvider provideDownloadHelper(Context context) {
        return new FontProvider(context);
    }

    public EmailValidator provideEmailValidator(UserRepository2 userRepository) {
        return new EmailValidator(userRepository);
    }

    /**
     * The result is an input of provideTrainingPlanPrefetcher.
     */
    public FetchTrainingPlanUseCase provideFetchTrainingPlanUseCase(TrainingPlanRepository2 repository) {
        return new FetchTrainingPlanUseCase(repository);
    }

    /**
     * Uses the GetGeneralPathsUseCase from provideGetGeneralPathsUseCase as its path source.
     */
    public FilteredGeneralPathsUseCase provideFilteredGeneralPathsUseCase(GetGeneralPathsUseCase getGeneralPathsUseCase, PathsWithProgressInteractor pathsWithProgressInteractor) {
        return new FilteredGeneralPathsUseCase(getGeneralPathsUseCase, pathsWithProgressInteractor);
    }

    /**
     * The check rests only on the active user use case.
     */
    public FluberSignInChecker provideFluberSignInChecker(ActiveUserUseCase activeUserUseCase) {
        return new FluberSignInChecker(activeUserUseCase);
    }

    /**
     * The result is the first input of provideFreeTrialEligibilityChecker.
     */
    public BooleanOps provideBooleanOps(SkuFilterProvider skuFilterProvider, PurchasedSkuDetailsUseCase purchasedSkuDetailsUseCase, LanguageEnabledChecker languageEnabledChecker) {
        return new BooleanOps(skuFilterProvider, purchasedSkuDetailsUseCase, languageEnabledChecker);
    }

    /**
     * Eligibility is built from the BooleanOps of provideBooleanOps plus the user repository.
     */
    public FreeTrialEligibilityChecker provideFreeTrialEligibilityChecker(BooleanOps booleanOps, UserRepository2 userRepository) {
        return new FreeTrialEligibilityChecker(booleanOps, userRepository);
    }

    public GetGeneralPathsUseCase provideGetGeneralPathsUseCase(CurrentLanguageCourseLessonLoader courseLessonLoader2) {
        return new GetGeneralPathsUseCase(courseLessonLoader2);
    }

    /**
     * The result is the last input of provideUpdateActiveDayPropertiesUseCase.
     */
    public InvalidateFailedItemsOnDayChange provideInvalidateFailedItemsOnDayChange(ActiveDayNumberUseCase activeDayNumberUseCase, FailedTrainingPlanItemsUpdater failedTrainingPlanItemsUpdater) {
        return new InvalidateFailedItemsOnDayChange(activeDayNumberUseCase, failedTrainingPlanItemsUpdater);
    }

    public IsAvailableUseCase provideIsAvailableUseCase(UserRepository2 userRepository) {
        return new IsAvailableUseCase(userRepository);
    }

    public IsLessonCompleteUseCase provideIsLessonCompleteUseCase(CourseListLoader courseListLoader) {
        return new IsLessonCompleteUseCase(courseListLoader);
    }

    /**
     * Counts come from the language wrapper and CourseLessonLoader; provideContentPagingService
     * takes the result.
     */
    public LanguageCourseCountUseCase provideLanguageCourseCountUseCase(LanguageRepositoryWrapper repository, CourseLessonLoader courseLessonLoader) {
        return new LanguageCourseCountUseCase(repository, courseLessonLoader);
    }

    /**
     * The ProgressDataSource binding is a LearningFocusItemMapper built on the Context parameter.
     * provideLanguageCourseLoader takes a ProgressDataSource.
     */
    public ProgressDataSource provideLearningFocusSettings(Context context) {
        return new LearningFocusItemMapper(context);
    }

    /**
     * The result feeds buildCourseLearningItemsProvider, buildTrainingPlanDayItemsLoader,
     * provideUpdateActiveDayPropertiesUseCase and provideSettingsListLoader.
     */
    public LearningItemLoader provideLearningItemLoader(CoreLessonTrainingPlanLoader coreLessonTrainingPlanLoader, TrainingPlanIdProvider trainingPlanIdProvider, com.galneno.core.utils.DeviceFeatures deviceFeatures) {
        return new LearningItemLoader(coreLessonTrainingPlanLoader, trainingPlanIdProvider, deviceFeatures);
    }

    /**
     * The declared return type is fully qualified, while the constructor uses the imported simple
     * name, and both name the same class. buildHasCoursesUseCase takes the result.
     */
    public com.galneno.domain.interactor.LessonCacheLoader provideLessonCacheLoader(com.galneno.domain.interactor.LessonsInteractor lessonsInteractor, LanguageRepositoryWrapper languageRepository, com.galneno.domain.interactor.LessonUnlockFilter unlockFilter, CourseRepository3 courseRepository) {
        return new LessonCacheLoader(lessonsInteractor, languageRepository, unlockFilter, courseRepository);
    }

    public LessonListLoader provideLessonListLoader(CourseRepository3 courseRepository, StringFetchInteractor stringFetchInteractor, VoiceSettingsLoader voiceSettingsLoader, UserTypeInteractor userTypeInteractor) {
        return new LessonListLoader(courseRepository, stringFetchInteractor, voiceSettingsLoader, userTypeInteractor);
    }

    /**
     * The LessonTranslationsRepository2 argument is named requestor and is passed straight
     * through.
     */
    public LessonTranslationsRepository provideLessonTranslationsRepository(LessonTranslationsRepository2 requestor) {
        return new LessonTranslationsRepository(requestor);
    }

    public LimitProvider provideLimitProvider(UserRepository2 userRepository2) {
        return new LimitProvider(userRepository2);
    }

    /**
     * CompletableAdapter3 is implemented by a method reference, so CompletableAdapter3 must be a
     * single-method interface whose method fits clearUserCache. Nothing is cleared when this
     * method runs; each call of the returned adapter calls clearUserCache on the captured
     * repository.
     */
    public CompletableAdapter3 provideCompletableAdapter3(UserRepository2 userRepository2) {
        return userRepository2::clearUserCache;
    }

    public LoadCoursesUseCase provideLoadCoursesUseCase(CourseRepository5 courseRepository) {
        return new LoadCoursesUseCase(courseRepository);
    }

    /**
     * The declared return type is fully qualified, but it is the same imported class the
     * constructor names.
     */
    public com.galneno.domain.interactor.PagedCourseIdsInteractor providePagedCourseIdsInteractor(LanguageRepositoryWrapper repository) {
        return new PagedCourseIdsInteractor(repository);
    }

    public PauseActionHandler providePauseActionHandler(CourseRepository5 courseRepository5) {
        return new PauseActionHandler(courseRepository5);
    }

    public PhrasebookLoader providePhrasebookLoader(ProgressRepository3 progressRepository) {
        return new PhrasebookLoader(progressRepository);
    }

    public PracticeStatsUseCase providePracticeStatsUseCase(CourseRepository2 courseRepository) {
        return new PracticeStatsUseCase(courseRepository);
    }

    /**
     * The ScheduleUpdate taken here is the type provideScheduleUpdate builds.
     */
    public PreferenceUpdater providePreferenceUpdater(VoiceSettingsLoader voiceSettingsLoader, ScheduleUpdate scheduleUpdate) {
        return new PreferenceUpdater(voiceSettingsLoader, scheduleUpdate);
    }

    public ProgressCompletableAdapter provideProgressCompletableAdapter(CourseRepository5 courseRepository) {
        return new ProgressCompletableAdapter(courseRepository);
    }

    public ProgressStateInteractor provideProgressStateInteractor(LanguageRepositoryWrapper languageRepository, LanguageEnabledChecker languageEnabledChecker, UserTypeInteractor userType) {
        return new ProgressStateInteractor(languageRepository, languageEnabledChecker, userType);
    }

    public ProgressUpdater provideProgressUpdater(CourseRepository5 courseRepository5) {
        return new ProgressUpdater(courseRepository5);
    }

    /**
     * Combines the ItemStore with the filtered list loader to list purchased languages.
     */
    public PurchasedLanguageLoader providePurchasedLanguageLoader(ItemStore itemStore, FilteredListLoader filteredListLoader) {
        return new PurchasedLanguageLoader(itemStore, filteredListLoader);
    }

    /**
     * The result is an input of both provideResetPathScoreUseCase and provideSaveProgressUseCase,
     * under the names pathLoader and thirdProvider.
     */
    public com.galneno.domain.interactor.PathDescriptorByIdUseCase providePathLoader(CourseRepository3 courseRepository3) {
        return new com.galneno.domain.interactor.PathDescriptorByIdUseCase(courseRepository3);
    }

    /**
     * The rosetta.ResourceLoader3 binding is an AudioBytesInteractor built on CourseRepository5
     * and the language wrapper.
     */
    public rosetta.ResourceLoader3 provideBaseFeatureBinding(CourseRepository5 courseRepository5, LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.AudioBytesInteractor(courseRepository5, languageRepositoryWrapper);
    }

    public rosetta.PhrasebookPortraitBaselineChecker providePhrasebookPortraitBaselineChecker(rosetta.GetPhrasebookPortraitExperimentUseCase getPhrasebookPortraitExperimentUseCase) {
        return new rosetta.PhrasebookPortraitBaselineChecker(getPhrasebookPortraitExperimentUseCase);
    }

    /**
     * Builds a rosetta.CountryRepository over the given country provider.
     */
    public rosetta.CountryRepository buildCountryRequest(rosetta.CountryProvider countryProvider) {
        return new rosetta.CountryRepository(countryProvider);
    }

    /**
     * The scheduler's only input is the playback position store.
     */
    public ReminderScheduler provideReminderScheduler(PlaybackPositionStore playbackPositionStore) {
        return new ReminderScheduler(playbackPositionStore);
    }

    /**
     * Uses the PathDescriptorByIdUseCase from providePathLoader alongside the course and user
     * repositories.
     */
    public ResetPathScoreUseCase provideResetPathScoreUseCase(CourseRepository4 courseRepository, UserRepository2 userRepository, com.galneno.domain.interactor.PathDescriptorByIdUseCase pathLoader) {
        return new ResetPathScoreUseCase(courseRepository, userRepository, pathLoader);
    }

    public ResolveCourseLanguageUseCase provideResolveCourseLanguageUseCase(LanguageRepositoryWrapper languageRepositoryWrapper, CourseLessonLoader courseLessonLoader, CollectionHelper collectionHelper) {
        return new ResolveCourseLanguageUseCase(languageRepositoryWrapper, courseLessonLoader, collectionHelper);
    }

    public ReviewEligibilityChecker provideReviewEligibilityChecker(LanguageRepositoryWrapper languageRepositoryWrapper, LessonsInteractor lessonsInteractor, CourseRepository3 courseRepository3) {
        return new ReviewEligibilityChecker(languageRepositoryWrapper, lessonsInteractor, courseRepository3);
    }

    /**
     * The four numbered parameters map in order to the constructor: CourseRepository4,
     * UserRepository2, PathDescriptorByIdUseCase and Clock.
     */
    public SaveProgressUseCase provideSaveProgressUseCase(CourseRepository4 firstProvider, UserRepository2 secondProvider, com.galneno.domain.interactor.PathDescriptorByIdUseCase thirdProvider, Clock fourthProvider) {
        return new SaveProgressUseCase(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    /**
     * The result feeds provideLessonFilter, provideCompletableFactory and
     * providePreferenceUpdater.
     */
    public ScheduleUpdate provideScheduleUpdate(CourseRepository4 courseRepository, CourseIdListInteractor courseIdListInteractor, CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new ScheduleUpdate(courseRepository, courseIdListInteractor, currentLanguageIdentifier);
    }

    public ScoreMapUseCase provideScoreMapUseCase(WordIndexStore wordIndexStore) {
        return new ScoreMapUseCase(wordIndexStore);
    }

    public SearchTermsUseCase provideSearchTermsUseCase(UserCourseIdsInteractor userCourseIdsInteractor, StringFetchInteractor stringFetchInteractor) {
        return new SearchTermsUseCase(userCourseIdsInteractor, stringFetchInteractor);
    }

    /**
     * The return type and parameter are fully qualified, yet they name the same classes as the
     * imports.
     */
    public com.galneno.domain.interactor.SectionAvailabilityUseCase provideSectionAvailabilityUseCase(com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker) {
        return new SectionAvailabilityUseCase(languageEnabledChecker);
    }

    /**
     * The engine lifecycle taken here is the type that provideBackgroundSyncManager binds to a
     * ConfigurationManager.
     */
    public SpeechRecognitionController provideSpeechRecognitionController(SpeechRecognitionWrapper speechWrapper, com.galneno.sre.SpeechEngineLifecycle engineLifecycle) {
        return new SpeechRecognitionController(speechWrapper, engineLifecycle);
    }

    /**
     * The DurationMeter binding is an AudioDurationMeter built on the Context parameter and the
     * analytics logger.
     */
    public DurationMeter provideSpeechService(Context context, AnalyticsLogger2 analyticsLogger2) {
        return new AudioDurationMeter(context, analyticsLogger2);
    }

    public StartPlanFlowSeenUseCase provideStartPlanFlowSeenUseCase(UserRepository2 userRepository) {
        return new StartPlanFlowSeenUseCase(userRepository);
    }

    public StoryListLoader provideStoryListLoader(ProgressRepository4 progressRepository, LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new StoryListLoader(progressRepository, languageRepositoryWrapper);
    }

    /**
     * Built on CourseRepository4, the voice settings loader and the current language identifier.
     */
    public com.galneno.domain.interactor.SubscriptionLoader provideSubscriptionLoader(CourseRepository4 courseRepository, VoiceSettingsLoader voiceSettingsLoader, CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new SubscriptionLoader(courseRepository, voiceSettingsLoader, currentLanguageIdentifier);
    }

    public TrainingPlanDetailsUseCase provideTrainingPlanDetailsUseCase(TrainingPlanRepository2 trainingPlanRepository2) {
        return new TrainingPlanDetailsUseCase(trainingPlanRepository2);
    }

    public TrainingPlanFeatureUseCase2 provideTrainingPlanFeatureUseCase(LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new TrainingPlanFeatureUseCase2(languageRepositoryWrapper);
    }

    /**
     * Resolves plan ids from the repository together with the current language; LearningItemLoader
     * takes the result.
     */
    public TrainingPlanIdProvider provideTrainingPlanIdProvider(TrainingPlanRepository2 repository, CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new TrainingPlanIdProvider(repository, currentLanguageIdentifier);
    }

    /**
     * Milestones come from the week-grouped learning items combined with the plan completion
     * checker.
     */
    public TrainingPlanMilestonesInteractor provideTrainingPlanMilestonesInteractor(LearningItemsWithProgressGroupedByWeekInteractor learningItems, TrainingPlanCompletionChecker trainingPlanCompletionChecker) {
        return new TrainingPlanMilestonesInteractor(learningItems, trainingPlanCompletionChecker);
    }

    /**
     * The result is an input of provideLessonTranslationsChecker.
     */
    public TranslationFeatureChecker provideTranslationFeatureChecker(UserTypeInteractor userTypeInteractor, LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new TranslationFeatureChecker(userTypeInteractor, languageRepositoryWrapper);
    }

    /**
     * Five inputs are forwarded in declared order; the last one, InvalidateFailedItemsOnDayChange,
     * comes from provideInvalidateFailedItemsOnDayChange.
     */
    public UpdateActiveDayPropertiesUseCase provideUpdateActiveDayPropertiesUseCase(TrainingPlanRepository2 repository, LearningItemLoader learningItemLoader, ActiveDayPropertiesProvider activeDayPropertiesProvider, CurrentLanguageIdentifier currentLanguageIdentifier, InvalidateFailedItemsOnDayChange invalidateFailedItemsOnDayChange) {
        return new UpdateActiveDayPropertiesUseCase(repository, learningItemLoader, activeDayPropertiesProvider, currentLanguageIdentifier, invalidateFailedItemsOnDayChange);
    }

    public UpdateActiveTrainingPlanUseCase provideUpdateActiveTrainingPlanUseCase(TrainingPlanRepository2 trainingPlanRepository, LanguageRepositoryWrapper languageRepository) {
        return new UpdateActiveTrainingPlanUseCase(trainingPlanRepository, languageRepository);
    }

    /**
     * The numbered parameters are the language wrapper first and CourseRepository5 second, passed
     * in that order.
     */
    public UserEnabledChecker provideUserEnabledChecker(LanguageRepositoryWrapper firstProvider, CourseRepository5 secondProvider) {
        return new UserEnabledChecker(firstProvider, secondProvider);
    }

    public UserGuidInteractor provideUserGuidInteractor(UserRepository2 userRepository2) {
        return new UserGuidInteractor(userRepository2);
    }

    public UserIdProvider provideUserIdProvider(UserRepository2 firstProvider) {
        return new UserIdProvider(firstProvider);
    }

    public UserProfileLoader provideUserProfileLoader(CourseRepository4 courseRepository) {
        return new UserProfileLoader(courseRepository);
    }

    public com.galneno.domain.interactor.CourseRepositoryUseCase provideCourseRepositoryUseCase(CourseRepository4 courseRepository) {
        return new com.galneno.domain.interactor.CourseRepositoryUseCase(courseRepository);
    }

    /**
     * The combo source interactor is the only input here without a factory in this class's shown
     * methods.
     */
    public com.galneno.domain.interactor.ComboInteractor provideComboInteractor(LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.ComboSourceInteractor comboSourceInteractor) {
        return new com.galneno.domain.interactor.ComboInteractor(languageRepositoryWrapper, comboSourceInteractor);
    }

    /**
     * Hands back the given BoundServiceImpl typed as rosetta.BoundService. No new object is built,
     * so the caller's instance is the one bound.
     */
    public rosetta.BoundService bindBoundService(rosetta.BoundServiceImpl boundServiceImpl) {
        return boundServiceImpl;
    }

    /**
     * Takes the same three inputs as provideThemeProvider: ValueStore, AnalyticsTracker and
     * AnalyticsLogger2.
     */
    public rosetta.TrackedValueRepository provideTrackedValueRepository(ValueStore valueStore,
            com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        return new rosetta.TrackedValueRepository(valueStore, analyticsTracker, analyticsLogger2);
    }

    public UserProgressFetcher provideUserProgressFetcher(UserRepository2 userRepository) {
        return new UserProgressFetcher(userRepository);
    }

    /**
     * Reads Resources from the stored application instead of a Context parameter, so it depends on
     * the constructor argument.
     */
    public Resources provideResources() {
        return application.getResources();
    }

    /**
     * getSystemService returns Object, so the cast gives callers the typed InputMethodManager for
     * INPUT_METHOD_SERVICE.
     */
    public InputMethodManager provideInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * The SpeechEngineLifecycle binding is a ConfigurationManager built on the stored application
     * and the given Scheduler. This method keeps no instance, so each call constructs another.
     */
    public SpeechEngineLifecycle provideBackgroundSyncManager(Scheduler scheduler) {
        return new ConfigurationManager(application, scheduler);
    }

    /**
     * The constructor takes the feature checker before the repository, the reverse of this
     * method's parameter order, so the arguments are reordered on purpose.
     */
    public LessonTranslationsChecker provideLessonTranslationsChecker(ValueSingleProvider valueSingleProvider, LessonTranslationsRepository2 lessonTranslationsRepository, TranslationFeatureChecker translationFeatureChecker) {
        return new LessonTranslationsChecker(valueSingleProvider, translationFeatureChecker, lessonTranslationsRepository);
    }

    public com.galneno.domain.interactor.SettingsListLoader2 provideSettingsListLoader(com.galneno.domain.interactor.UserCapabilityInteractor userCapabilityInteractor, com.galneno.domain.interactor.SubscriptionTypeInteractor subscriptionTypeInteractor, com.galneno.domain.interactor.HasCoursesUseCase hasCoursesUseCase, CourseFilter courseFilter, LearningItemLoader learningItemLoader) {
        // learningItemLoader and courseFilter are passed in the opposite order from how they are
        // declared, to match the constructor's signature.
        return new com.galneno.domain.interactor.SettingsListLoader2(userCapabilityInteractor, subscriptionTypeInteractor, hasCoursesUseCase, learningItemLoader, courseFilter);
    }

    public rosetta.TopicLoader provideTopicLoader(CourseRepository2 courseRepository2,
            rosetta.LocaleProvider localeProvider) {
        // Builds a rosetta.TopicLoader from CourseRepository2 and the locale provider.
        return new rosetta.TopicLoader(courseRepository2, localeProvider);
    }

    /**
     * Returns the IntroLessonPurchaseEligibility object itself as the ExperimentMarker, which
     * provideLessonFilter then receives.
     */
    public ExperimentMarker provideExperimentMarker(IntroLessonPurchaseEligibility firstProvider) {
        return firstProvider;
    }

    /**
     * Returns the RemoteConfigAdapter itself as the SingleExecutor. That executor becomes the
     * variationExecutor argument of provideLessonFilter.
     */
    public SingleExecutor provideSingleExecutor(RemoteConfigAdapter remoteConfigAdapter) {
        return remoteConfigAdapter;
    }

    /**
     * This method and the next both return the given DialogFactory2 unchanged, so one object type
     * serves both the SpeechDialogs and DialogFactory bindings.
     */
    public SpeechDialogs provideViewModelBinding(DialogFactory2 dialogFactory) {
        return dialogFactory;
    }

    public DialogFactory provideViewModelSource(DialogFactory2 dialogFactory2) {
        return dialogFactory2;
    }

    /**
     * Needs no dependencies; each call yields a fresh PhrasebookTracker.
     */
    public PhrasebookTracker providePhrasebookModel() {
        return new PhrasebookTracker();
    }

    /**
     * The course status source is the stories strategy: the course ids whose stories are off are its
     * language set.
     */
    CourseStatusLoader provideCourseStatusLoader(LanguageRepositoryWrapper languageRepositoryWrapper, UserTypeInteractor userTypeInteractor,
            LanguageStrategy courseStatusSource, LanguageEnabledChecker languageEnabledChecker,
            IsExtendedLearningAvailableUseCase isExtendedLearningAvailable, ExtendedLearningAvailabilityUseCase extendedLearningAvailability) {
        // emptyLanguageSet runs when this method runs, and the loader receives its result rather
        // than the LanguageStrategy, so later changes inside the strategy's state are not seen
        // through this argument.
        return new CourseStatusLoader(languageRepositoryWrapper, userTypeInteractor, courseStatusSource.emptyLanguageSet(),
                languageEnabledChecker, isExtendedLearningAvailable, extendedLearningAvailability);
    }

    /**
     * This method and the ones after it, like provideCourseStatusLoader, have no public modifier,
     * so only code in com.galneno.application can call them.
     */
    LocalizedStringRepository provideLocalizedStringRepository(CourseRepository3 courseRepository3, CourseRepository5 courseRepository5,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new LocalizedStringRepository(courseRepository3, courseRepository5, languageRepositoryWrapper);
    }

    com.galneno.domain.interactor.ChunkIndexUseCase provideCourseSectionsInteractor(rosetta.IsPathGeneralTypeUseCase isPathGeneralTypeUseCase,
            com.galneno.domain.interactor.CourseSectionsAvailability courseSectionsAvailability,
            com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase,
            com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor) {
        // Four inputs are passed in declared order to build a ChunkIndexUseCase, even though the
        // method is named provideCourseSectionsInteractor.
        return new com.galneno.domain.interactor.ChunkIndexUseCase(isPathGeneralTypeUseCase, courseSectionsAvailability,
                getPathByIdUseCase, courseStatusInteractor);
    }

    RefreshInteractor provideRefreshInteractor(LanguageRepositoryWrapper languageRepositoryWrapper, CourseRepository5 courseRepository5) {
        return new RefreshInteractor(languageRepositoryWrapper, courseRepository5);
    }

    ClearRepositoryCompletable provideClearRepositoryCompletable(CourseRepository5 courseRepository5) {
        return new ClearRepositoryCompletable(courseRepository5);
    }

    /**
     * The parameter is rosetta.CourseListLoader, a different type from the imported com.galneno
     * CourseListLoader used elsewhere in this class.
     */
    com.galneno.domain.interactor.CourseItemMatcher provideCourseItemMatcher(rosetta.CourseListLoader courseListLoader) {
        return new com.galneno.domain.interactor.CourseItemMatcher(courseListLoader);
    }

    TrainingPlanPrefetcher provideTrainingPlanPrefetcher(CurrentLanguageIdentifier currentLanguageIdentifier,
            TrainingPlanLanguageUseCase trainingPlanLanguageUseCase, FetchTrainingPlanUseCase fetchTrainingPlanUseCase, Scheduler backgroundScheduler) {
        // Uses the language use case from buildTrainingPlanLanguageUseCase and the fetch use case
        // from provideFetchTrainingPlanUseCase, plus a Scheduler named for background work.
        return new TrainingPlanPrefetcher(currentLanguageIdentifier, trainingPlanLanguageUseCase, fetchTrainingPlanUseCase, backgroundScheduler);
    }

    CacheClearer2 provideCacheClearer(CourseRepository5 courseRepository5) {
        return new CacheClearer2(courseRepository5);
    }

    com.galneno.domain.interactor.CompletableUpdater provideCompletableUpdater(CourseRepository4 courseRepository4, UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.CompletableUpdater(courseRepository4, userRepository2);
    }

    com.galneno.domain.interactor.UnsyncedProgressPusher provideUnsyncedProgressPusher(GetUnsyncedPhrasebookProgressUseCase phrasebookProgressUseCase,
            ProgressRepository3 phrasebookRepository, com.galneno.domain.interactor.GetUnsyncedStoriesProgressUseCase storiesProgressUseCase,
            ProgressRepository4 storyRepository, com.galneno.domain.interactor.UnsyncedAudioProgressInteractor audioProgressInteractor,
            CourseRepository2 audioOnlyRepository) {
        // The six inputs form three pairs, each a use case followed by its repository: phrasebook,
        // stories and audio. They are forwarded in that order.
        return new com.galneno.domain.interactor.UnsyncedProgressPusher(phrasebookProgressUseCase, phrasebookRepository, storiesProgressUseCase,
                storyRepository, audioProgressInteractor, audioOnlyRepository);
    }

    ThemeProvider provideThemeProvider(ValueStore valueStore, com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        // Shares its trio of inputs with provideTrackedValueRepository; each call builds a new
        // ThemeProvider.
        return new ThemeProvider(valueStore, analyticsTracker, analyticsLogger2);
    }
}
