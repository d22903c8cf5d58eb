/*
 * Builds the domain layer's object graph one factory method at a time: each method receives its
 * collaborators as parameters and returns one new object made from them, or, in a few binding
 * methods, returns one of its parameters unchanged under another type. The class has no fields, so
 * nothing is shared between calls here; whether instances are shared depends on whoever calls
 * these methods and passes results on. Construction order follows the parameters: an object such
 * as UserCapabilityInteractor must exist before the factories that take it, like
 * providePurchaseEligibilityUseCase or provideOfflineModeGate, can run. Several types have two
 * factory methods with the same inputs, and the nested DomainProvisions interface declares getters
 * for the objects offered to other components.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseFlagUpdater;
import com.galneno.domain.interactor.CourseLanguageUpdateInteractor;
import com.galneno.domain.interactor.CourseStartup;
import com.galneno.domain.interactor.DeleteLanguageUseCase;
import com.galneno.domain.interactor.PathStepMerger;
import com.galneno.domain.interactor.SaveProgressUseCase;
import com.galneno.domain.interactor.ScheduleUpdate;
import com.galneno.domain.interactor.SpeechRecognitionInteractor;
import com.galneno.domain.interactor.StoryAccessInteractor;
import com.galneno.domain.interactor.StoryProgressResetInteractor;
import com.galneno.domain.interactor.UpdateFlagInteractor;
import com.galneno.domain.interactor.UpdateProgressUseCase;
import com.galneno.domain.interactor.UserProfileLoader;
import com.galneno.domain.interactor.UserProgressFetcher;
import com.galneno.domain.interactor.trainingplan.recommendeditem.GetRecommendedTrainingPlanLearningItemUseCase;
import com.galneno.sre.SpeechRecognitionWrapper;
import com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase;

import javax.inject.Named;

import rosetta.LanguageRepositoryWrapper;
import rosetta.IntroLessonPurchaseEligibility;
import rosetta.CurrentLanguageIdentifier;
import rosetta.TrainingPlanInitialProgressUseCase;
import rosetta.TrainingPlanReminderCancelUseCase;
import rosetta.CourseTranslationsFetcher;
import rosetta.LanguageListUseCase;
import rosetta.TrainingPlanReminderUseCase;
import rosetta.StartPlanFlowSeenUseCase;
import rosetta.DurationMeter;
import rosetta.SubscriptionUtils;
import rosetta.LearningItemLoader;
import rosetta.ProgressStore;
import rosetta.LessonTranslationsChecker;
import rosetta.TrainingPlanCompletionChecker;
import rosetta.TrainingPlanReminderInteractor;
import rosetta.GetRowProductOfferingExperimentUseCase;
import rosetta.LessonTranslationsRepository2;
import rosetta.WordIndexStore;
import rosetta.AnalyticsLogger2;
import rosetta.CourseRepository2;
import rosetta.ValueStore;
import rosetta.SupportedLanguages;
import rosetta.AnalyticsListener;
import rosetta.TranslationFeatureChecker;
import rosetta.ExperimentMarker;
import rosetta.DeviceCapabilities;
import rosetta.TopicLoader;
import rosetta.CourseRepository3;
import rosetta.ErrorUtils;
import rosetta.LessonTranslationsResourcesLoader;
import rosetta.TrainingPlanFeatureUseCase;
import rosetta.AudioOnlyLessonsSource;
import rosetta.ItemStore;
import rosetta.LearningSessionManager;
import rosetta.LocalizedStringRepository;
import rosetta.CoreLessonTrainingPlanLoader;
import rosetta.ProgressRepository3;
import rosetta.CourseLessonLocator;
import rosetta.ActiveUserUseCase;
import rosetta.SkuFilterMapper;
import rosetta.PathLoader;
import rosetta.CourseRepository4;
import rosetta.CourseRepository5;
import rosetta.SpeechRecognitionSetup;
import rosetta.UserRepository;
import rosetta.Analytics;
import rosetta.ContentFactory;
import rosetta.RefreshInteractor;
import rosetta.LanguageRepository;
import rosetta.VoiceSettingsLoader;
import rosetta.VoiceTypeRepository;
import rosetta.CourseModelOperations;
import rosetta.ProgressRepository4;
import rosetta.SingleStringProvider;
import rosetta.ValueSingleProvider;
import rosetta.SkuDetailsInteractor;
import rosetta.CompletableFactory;
import rosetta.ActiveDayNumberUseCase;
import rosetta.UserRepository2;
import rosetta.Resolver;
import rosetta.CourseRepository7;
import rosetta.SubscriptionChecker;
import rosetta.ConsumerLanguagesUseCase;
import rosetta.TrainingPlanDayItemsLoader;

import rx.Scheduler;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.domain.FluberSignInStatus;
import com.galneno.domain.RsTvEligibility;
import com.galneno.domain.interactor.CompletableUpdater;
import com.galneno.domain.interactor.CompositeCompletableUseCase;
import com.galneno.domain.interactor.ContentAvailabilityUseCase;
import com.galneno.domain.interactor.CourseAccessInteractor;
import com.galneno.domain.interactor.CourseAvailabilityInteractor;
import com.galneno.domain.interactor.CourseCompletionCheck;
import com.galneno.domain.interactor.CourseIdListInteractor;
import com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader;
import com.galneno.domain.interactor.CourseListRequest;
import com.galneno.domain.interactor.CourseOverviewLoader;
import com.galneno.domain.interactor.CourseRecordsInteractor;
import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.domain.interactor.CourseSwitchPreparer;
import com.galneno.domain.interactor.CurrentUserNameInteractor;
import com.galneno.domain.interactor.ExtendedLearningChecker;
import com.galneno.domain.interactor.GdprEligibilityChecker;
import com.galneno.domain.interactor.GdprEligibilityInteractor;
import com.galneno.domain.interactor.GetCompletedLessonCountUseCase;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.GetPathChunkScoreUseCase;
import com.galneno.domain.interactor.GrammarInteractor;
import com.galneno.domain.interactor.HasCoursesUseCase;
import com.galneno.domain.interactor.InitialProgressInteractor;
import com.galneno.domain.interactor.LanguagePreloader;
import com.galneno.domain.interactor.LearningItemIndexFinder;
import com.galneno.domain.interactor.LessonProgressFetcher;
import com.galneno.domain.interactor.LessonStateLoader;
import com.galneno.domain.interactor.LessonUnlockFilter;
import com.galneno.domain.interactor.LevelToCourseIdMapper;
import com.galneno.domain.interactor.ListCompletable;
import com.galneno.domain.interactor.NameLookupLoader;
import com.galneno.domain.interactor.PagedCourseIdsInteractor;
import com.galneno.domain.interactor.PathChunkScoreInteractor;
import com.galneno.domain.interactor.PhraseSelector;
import com.galneno.domain.interactor.ProfileNameLoader;
import com.galneno.domain.interactor.ProfileNameUseCase;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.ProgressSyncUseCase;
import com.galneno.domain.interactor.SaveLanguageInteractor;
import com.galneno.domain.interactor.SavedUserNameInteractor;
import com.galneno.domain.interactor.SearchTermsUseCase;
import com.galneno.domain.interactor.SettingsLoader;
import com.galneno.domain.interactor.StoryByIdLoader;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.SubscriptionTypeInteractor;
import com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase;
import com.galneno.domain.interactor.TopCourseItemsInteractor;
import com.galneno.domain.interactor.UnitFilterService;
import com.galneno.domain.interactor.UnsyncedProgressPusher;
import com.galneno.domain.interactor.UpdateCourseUseCase;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.UserCourseIdsInteractor;
import com.galneno.domain.interactor.UserIdProvider;
import com.galneno.domain.interactor.UserInfoInteractor;
import com.galneno.domain.interactor.UserLoadInteractor;
import com.galneno.domain.interactor.UserNameLoader;
import com.galneno.domain.interactor.UserPersistenceUseCase;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.LearningItemsWithProgressGroupedByWeekInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;
import com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector;
import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;
import rosetta.ActionCompletable;
import rosetta.BooleanUseCaseAdapter;
import rosetta.CacheClearer;
import rosetta.CompletableAction;
import rosetta.ContentPagingService;
import rosetta.ContentPathProvider;
import rosetta.CourseActionDispatcher;
import rosetta.CourseFilter;
import rosetta.CourseListLoader;
import rosetta.CourseResultInteractor;
import rosetta.CourseSummaryInteractor;
import rosetta.CourseUnitsInteractor;
import rosetta.CoursesInteractor;
import rosetta.FlagUseCase;
import rosetta.GetPathComponentsForChunking;
import rosetta.GetUnitProgressUseCase;
import rosetta.LanguageLookup;
import rosetta.LanguageOrderResolver;
import rosetta.LegalLinks;
import rosetta.LoadCourseUseCase;
import rosetta.LocaleProvider;
import rosetta.OrderLanguagesExperimentUseCase;
import rosetta.PathChunkScorer;
import rosetta.PathsWithProgressInteractor;
import rosetta.PlaybackPositionStore;
import rosetta.PracticeStatsUseCase;
import rosetta.RemoteConfigAdapter;
import rosetta.RemoteConfigUseCase;
import rosetta.RepositoryUseCase;
import rosetta.SetActivePlanAndCancelReminderUseCase;
import rosetta.StringSaveUseCase;
import rosetta.SupportedLanguageChecker;
import rosetta.TrainingPlanReminderLoader;
import rosetta.TrainingPlanReminderUseCase3;
import rosetta.UpdateActiveTrainingPlanUseCase;
import rosetta.UpdateTrainingPlanActiveDayProperties;
import rosetta.UserSeenFlowMarker;
import rosetta.UserSessionApi;
import com.galneno.domain.interactor.CourseCacheCleaner;
import com.galneno.domain.interactor.PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase;
import com.galneno.domain.interactor.UserDataCleaner;
import rosetta.AppVersionProvider;
import rosetta.AudioExperiment;
import rosetta.AudioExperimentStore;
import rosetta.AudioLessonRepository;
import rosetta.ConfigValueProvider;
import rosetta.ContentPager;
import rosetta.CourseActivitiesLoader;
import rosetta.CourseAssetsLoader;
import rosetta.CourseAudioLoader;
import rosetta.CourseConfigLoader;
import rosetta.CourseContentInteractor;
import rosetta.CourseDialogsLoader;
import rosetta.CourseDownloadManager;
import rosetta.CourseDownloadStatusLoader;
import rosetta.CourseExercisesLoader;
import rosetta.CourseGlossaryLoader;
import rosetta.CourseIdsInteractor;
import rosetta.CourseIdsLoader;
import rosetta.CourseImagesLoader;
import rosetta.CourseLessonsLoader;
import rosetta.CourseLevelChecker;
import rosetta.CourseLevelLoader;
import rosetta.CourseMediaLoader;
import rosetta.CourseMetadataLoader;
import rosetta.CoursePathsLoader;
import rosetta.CoursePhrasesLoader;
import rosetta.CourseQuizzesLoader;
import rosetta.CourseScriptsLoader;
import rosetta.CourseSectionInteractor;
import rosetta.CourseSectionsLoader;
import rosetta.CourseStoriesLoader;
import rosetta.CourseStorySource;
import rosetta.CourseTopicsLoader;
import rosetta.CourseTranslationsLoader;
import rosetta.CourseUnitsLoader;
import rosetta.CourseVersionLoader;
import rosetta.CourseVocabularyLoader;
import rosetta.CourseWordsLoader;
import rosetta.DeviceInfo;
import rosetta.DeviceInfoInteractor;
import rosetta.DeviceInfoSource;
import rosetta.DownloadNotification;
import rosetta.DownloadNotifier;
import rosetta.ExperimentRequestStore;
import rosetta.ExperimentsInteractor;
import rosetta.FeatureAvailabilityInteractor;
import rosetta.FeatureProvider;
import rosetta.LearningItemRouter;
import rosetta.LessonExperiment;
import rosetta.LessonPlaybackInteractor;
import rosetta.LessonPlaybackSettings;
import rosetta.LessonScoreLoader;
import rosetta.LessonSequenceInteractor;
import rosetta.LocaleInteractor;
import rosetta.LocalizedContentInteractor;
import rosetta.OnboardingExperiment;
import rosetta.PathExperiment;
import rosetta.PathExperimentSource;
import rosetta.PathPlaybackInteractor;
import rosetta.PathProgressRepository;
import rosetta.PathUnlockInteractor;
import rosetta.PlaybackSettings;
import rosetta.ProfileRequest;
import rosetta.ProgressCleaner;
import rosetta.ProgressCounter;
import rosetta.ProgressObserver;
import rosetta.ProgressReader;
import rosetta.ProgressStatusInteractor;
import rosetta.ProgressWriter;
import rosetta.PurchaseAvailability;
import rosetta.PurchaseAvailabilityInteractor;
import rosetta.PurchaseAvailabilityStore;
import rosetta.PurchaseExperiment;
import rosetta.PurchaseRepository;
import rosetta.PurchaseSkuPresenter;
import rosetta.ReviewExperiment;
import rosetta.ReviewExperimentStore;
import rosetta.SpeechEngineInteractor;
import rosetta.SpeechExperiment;
import rosetta.SpeechUserSettings;
import rosetta.StaticExperiment;
import rosetta.StaticExperimentSource;
import rosetta.StoryPlayer;
import rosetta.TrainingPlanClearer;
import rosetta.TrainingPlanCompletionUseCase;
import rosetta.TrainingPlanFlagStore;
import rosetta.TrainingPlanItemsLoader;
import rosetta.TrainingPlanItemsStore;
import rosetta.TrainingPlanItemsSyncer;
import rosetta.TrainingPlanScheduler;
import rosetta.UnitLockPolicy;
import rosetta.UnitRepository;
import rosetta.UserCourseLoader;
import rosetta.UserCourseStatusLoader;
import rosetta.UserExperimentStore;
import rosetta.UserSpeechSettings;
import com.galneno.ui.selectlearninglanguage.LanguageSelectionStore;

/**
 * Factory methods for the domain layer's use cases, repositories and experiments.
 */
public final class DomainModule {
    /**
     * ReviewEligibilityChecker is an input of both CourseSectionsAvailability factories,
     * provideCourseSectionsAvailability and provideReviewAvailabilityInteractor, so it must be
     * built before either; the three arguments are passed in the order received.
     * provideLessonSearchInteractor builds ContentPreloader from the same three inputs in the same
     * order.
     */
    com.galneno.domain.interactor.ReviewEligibilityChecker provideReviewEligibilityChecker(
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.LessonsInteractor lessonsInteractor, CourseRepository3 courseRepository3) {
        return new com.galneno.domain.interactor.ReviewEligibilityChecker(languageRepositoryWrapper,
                lessonsInteractor, courseRepository3);
    }

    /**
     * CourseLabelFormatter takes the language repository wrapper, ValueSingleProvider and
     * rosetta.ServiceEnvironmentHolder in the order received. The factory name does not match the
     * product type, so look this method up by its return type.
     */
    com.galneno.domain.interactor.CourseLabelFormatter provideLanguageDataUseCase(
            LanguageRepositoryWrapper languageRepositoryWrapper, ValueSingleProvider valueSingleProvider,
            rosetta.ServiceEnvironmentHolder serviceEnvironmentHolder) {
        return new com.galneno.domain.interactor.CourseLabelFormatter(languageRepositoryWrapper, valueSingleProvider,
                serviceEnvironmentHolder);
    }

    /**
     * CourseListRequest needs only CourseRepository2. Three factories here take it:
     * provideGetCompletedLessonCountUseCase, provideCourseCatalogSyncer and
     * provideCourseCatalogInteractor.
     */
    com.galneno.domain.interactor.CourseListRequest provideCourseListRequest(CourseRepository2 courseRepository2) {
        return new com.galneno.domain.interactor.CourseListRequest(courseRepository2);
    }

    /**
     * rosetta.TrainingPlanFeatureUseCase2 needs nothing but the language repository wrapper, so it
     * can be built early; provideTrainingPlanFeatureUseCase consumes it.
     */
    rosetta.TrainingPlanFeatureUseCase2 provideLanguageSupportChecker(LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new rosetta.TrainingPlanFeatureUseCase2(languageRepositoryWrapper);
    }

    /**
     * UserGuidInteractor works through UserRepository2 alone and is offered to other components
     * through DomainProvisions.userGuidInteractor.
     */
    com.galneno.domain.interactor.UserGuidInteractor provideUserGuidInteractor(UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.UserGuidInteractor(userRepository2);
    }

    /**
     * The constructor takes CourseRepository2 first and UserRepository2 second, the reverse of
     * this method's parameters, so those two are swapped on the way through. The result feeds
     * provideUnsyncedProgressPusher, which pairs it with CourseRepository2.
     */
    com.galneno.domain.interactor.UnsyncedAudioProgressInteractor provideUnsyncedAudioProgressInteractor(
            UserRepository2 userRepository2, CourseRepository2 courseRepository2, UserRepository userRepository) {
        return new com.galneno.domain.interactor.UnsyncedAudioProgressInteractor(courseRepository2,
                userRepository2, userRepository);
    }

    /**
     * The declared result is com.galneno.domain.interactor.ListQueryUseCase, but the object built
     * is rosetta.LanguageListUseCase, so consumers such as provideCourseListInteractor only see
     * the ListQueryUseCase type. Arguments pass in the order received.
     */
    com.galneno.domain.interactor.ListQueryUseCase provideListQueryUseCase(
            com.galneno.domain.interactor.FilteredListLoader filteredListLoader,
            com.galneno.domain.interactor.SupportedLanguagesInteractor supportedLanguagesInteractor,
            UserRepository2 userRepository2) {
        return new LanguageListUseCase(filteredListLoader, supportedLanguagesInteractor, userRepository2);
    }

    /**
     * PathStepMerger takes CourseRepository2 and UserRepository2 in the order received.
     */
    PathStepMerger providePathStepMerger(CourseRepository2 courseRepository2, UserRepository2 userRepository2) {
        return new PathStepMerger(courseRepository2, userRepository2);
    }

    /**
     * Needs an OfflineModeGate, so the gate and everything behind it must exist first.
     * provideCourseAccessChecker builds the same type from the same two inputs; the two factories
     * are independent, so a change to one does not reach the other.
     */
    com.galneno.domain.interactor.OfflineSignInInteractor provideOfflineSignInInteractor(UserRepository2 userRepository2,
            com.galneno.domain.interactor.OfflineModeGate courseAccessUseCase) {
        return new com.galneno.domain.interactor.OfflineSignInInteractor(userRepository2, courseAccessUseCase);
    }

    /**
     * UnitsForLevelUseCase needs only TopicLoader, which provideTopicLoader builds from
     * CourseRepository2 and rosetta.LocaleProvider.
     */
    com.galneno.domain.interactor.UnitsForLevelUseCase provideUnitsForLevelUseCase(TopicLoader topicLoader) {
        return new com.galneno.domain.interactor.UnitsForLevelUseCase(topicLoader);
    }

    /**
     * Fourteen collaborators go to GetTrainingPlanDataForTrainingPlanHomeScreenUseCase in the
     * order received. provideGetTrainingPlanDataForTrainingPlanHomeScreenUseCase builds the same
     * type with the same order except the sixth argument, where it passes a
     * ProgressStatusInteractor instead of rosetta.CurrentLanguageDataUseCase; a change to the
     * constructor's argument list has to compile at both call sites.
     */
    GetTrainingPlanDataForTrainingPlanHomeScreenUseCase provideTrainingPlanHomeScreenData(
            LearningItemsWithProgressGroupedByWeekInteractor learningItems, rosetta.TrainingPlanWeekNumberUseCase weekNumber,
            ActiveDayNumberUseCase activeDay, LearningItemLoader learningItemLoader, CurrentLanguageCourseLessonLoader courseLessonLoader,
            rosetta.CurrentLanguageDataUseCase currentLanguageData, TopicLoader topicLoader, CourseListLoader courseList,
            CourseStatusLoader courseStatus, GetRecommendedTrainingPlanLearningItemUseCase recommendedItemUseCase,
            com.galneno.domain.interactor.LanguageEnabledChecker languageEnabled, LanguageRepositoryWrapper languageRepository,
            rosetta.UnlockedUnitLessonsUseCase unlockedLessons, AnalyticsLogger2 analyticsLogger) {
        return new GetTrainingPlanDataForTrainingPlanHomeScreenUseCase(learningItems, weekNumber, activeDay, learningItemLoader,
                courseLessonLoader, currentLanguageData, topicLoader, courseList, courseStatus, recommendedItemUseCase,
                languageEnabled, languageRepository, unlockedLessons, analyticsLogger);
    }

    /**
     * StringItemLoader reads from ItemStore alone; ItemStore also backs PurchasedLanguageLoader
     * and ContentAvailabilityUseCase.
     */
    com.galneno.domain.interactor.StringItemLoader provideStringItemLoader(ItemStore itemStore) {
        return new com.galneno.domain.interactor.StringItemLoader(itemStore);
    }

    /**
     * UserLessonStatusUseCase has to be built before either com.galneno CourseListLoader factory,
     * provideCourseListLoader or provideLessonStatusInteractor, because both take it as their last
     * argument.
     */
    com.galneno.domain.interactor.UserLessonStatusUseCase provideUserLessonStatusUseCase(
            CourseRepository3 courseRepository3, LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor) {
        return new com.galneno.domain.interactor.UserLessonStatusUseCase(courseRepository3,
                languageRepositoryWrapper, userTypeInteractor);
    }

    /**
     * TopicLoader is an input of many factories here: provideUnitsForLevelUseCase, both
     * home-screen factories, both GetCompletedLessonCountUseCase factories,
     * provideUnitFilterService, provideCourseCatalogInteractor and provideTopicListInteractor. The
     * parameter named keyValueStorage is a rosetta.LocaleProvider.
     */
    TopicLoader provideTopicLoader(CourseRepository2 courseRepository2, rosetta.LocaleProvider keyValueStorage) {
        return new TopicLoader(courseRepository2, keyValueStorage);
    }

    /**
     * The product is PurchasedLanguageLoader built from ItemStore and FilteredListLoader. Its
     * consumers here are LanguageEnabledChecker, LanguageMatchInteractor and both
     * UserCoursesInteractor factories, so FilteredListLoader must be built before any of them.
     */
    com.galneno.domain.interactor.PurchasedLanguageLoader provideItemFilterInteractor(ItemStore itemStore,
            com.galneno.domain.interactor.FilteredListLoader filteredListLoader) {
        return new com.galneno.domain.interactor.PurchasedLanguageLoader(itemStore, filteredListLoader);
    }

    /**
     * Arguments are reordered for the constructor: UserRepository2 and UserRepository go first,
     * ProgressRepository4 last. provideUserProgressUseCase builds the phrasebook counterpart with
     * ProgressRepository3 in the same last position, and both feed provideUnsyncedProgressPusher.
     */
    com.galneno.domain.interactor.GetUnsyncedStoriesProgressUseCase provideGetUnsyncedStoriesProgressUseCase(
            ProgressRepository4 progressRepository4, UserRepository2 userRepository2, UserRepository userRepository) {
        return new com.galneno.domain.interactor.GetUnsyncedStoriesProgressUseCase(userRepository2,
                userRepository, progressRepository4);
    }

    /**
     * FailedTrainingPlanItemsUpdater takes the current language identifier, the active training
     * plan id provider and UserRepository2 in that order; provideInvalidateFailedItemsOnDayChange
     * consumes it.
     */
    com.galneno.domain.interactor.trainingplan.recommendeditem.FailedTrainingPlanItemsUpdater provideFailedTrainingPlanItemsUpdater(
            CurrentLanguageIdentifier currentLanguageIdentifier,
                    rosetta.TrainingPlanIdProvider activeTrainingPlanProvider,
            UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.trainingplan.recommendeditem.FailedTrainingPlanItemsUpdater(
                currentLanguageIdentifier, activeTrainingPlanProvider, userRepository2);
    }

    /**
     * The product is CourseNameUseCase over UserRepository2; provideSpeechRecognitionSetup and the
     * three-parameter provideSpeechRecognitionInteractor take it.
     */
    com.galneno.domain.interactor.CourseNameUseCase provideUserRepositoryUseCase(UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.CourseNameUseCase(userRepository2);
    }

    /**
     * UpdateTrainingPlanActiveDayProperties needs GetTrainingPlanActiveDayPropertiesUseCase, the
     * day-properties provider and the active-plan id provider, all three built here from
     * rosetta.TrainingPlanRepository2 and CurrentLanguageIdentifier. It is the last argument of
     * both provideCompositeCompletableUseCase and provideProgressSyncInteractor.
     */
    rosetta.UpdateTrainingPlanActiveDayProperties provideTrainingPlanWeekInteractor(rosetta.TrainingPlanRepository2 trainingPlanDataSource,
            CurrentLanguageIdentifier currentLanguageIdentifier,
                    rosetta.TrainingPlanIdProvider activeTrainingPlanProvider,
            rosetta.GetTrainingPlanActiveDayPropertiesUseCase trainingPlanProgressLoader,
                    rosetta.ActiveDayPropertiesProvider trainingPlanDayLoader) {
        rosetta.UpdateTrainingPlanActiveDayProperties trainingPlanWeekInteractor;
        trainingPlanWeekInteractor = new rosetta.UpdateTrainingPlanActiveDayProperties(trainingPlanDataSource,
                currentLanguageIdentifier,
                activeTrainingPlanProvider, trainingPlanProgressLoader, trainingPlanDayLoader);
        return trainingPlanWeekInteractor;
    }

    /**
     * FilteredListLoader combines UserRepository2 with a com.galneno.domain.StringListSource;
     * ListQueryUseCase, PurchasedLanguageLoader and both UserCoursesInteractor factories take it,
     * so it sits low in the build order.
     */
    com.galneno.domain.interactor.FilteredListLoader provideFilteredListLoader(UserRepository2 userRepository2,
            com.galneno.domain.StringListSource stringListSource) {
        return new com.galneno.domain.interactor.FilteredListLoader(userRepository2, stringListSource);
    }

    /**
     * SettingsMapper takes the plain LanguageRepository rather than the LanguageRepositoryWrapper
     * most factories here use; SettingsListLoader and ClearDataUseCase are the other two that take
     * LanguageRepository.
     */
    com.galneno.domain.interactor.SettingsMapper provideSubscriptionUseCase(LanguageRepository languageRepository) {
        return new com.galneno.domain.interactor.SettingsMapper(languageRepository);
    }

    /**
     * SaveProgressUseCase takes the path loader third and the clock fourth;
     * provideUpdateProgressUseCase takes the same four types with clock and path loader in the
     * opposite order, so arguments cannot be copied between the two unchanged. Both products are
     * inputs of providePathScoreUpdateUseCase.
     */
    SaveProgressUseCase provideSaveProgressUseCase(CourseRepository4 courseRepository4,
            UserRepository2 userRepository2,
            com.galneno.domain.interactor.PathDescriptorByIdUseCase pathLoader, com.galneno.core.utils.Clock clock) {
        return new SaveProgressUseCase(courseRepository4, userRepository2, pathLoader, clock);
    }

    /**
     * No new object is made: the IntroLessonPurchaseEligibility received is returned as the
     * ExperimentMarker. provideLessonSessionInteractor takes an ExperimentMarker, and
     * provideUserTypeUseCase takes an IntroLessonPurchaseEligibility directly as its seventh
     * argument.
     */
    ExperimentMarker provideExperimentMarker(IntroLessonPurchaseEligibility introLessonPurchaseEligibility) {
        return introLessonPurchaseEligibility;
    }

    /**
     * SettingsListLoader reads from LanguageRepository alone.
     */
    com.galneno.domain.interactor.SettingsListLoader provideSettingsListLoader(
            LanguageRepository languageRepository) {
        return new com.galneno.domain.interactor.SettingsListLoader(languageRepository);
    }

    /**
     * Seven inputs are passed in the order received; SupportedLanguages and DeviceCapabilities are
     * single-argument objects built here from CurrentLanguageIdentifier and DeviceFeatures.
     * Besides the consumers named inside, provideSettingsLoader and provideLearningItemStarter
     * also take the result.
     */
    com.galneno.domain.interactor.UserCapabilityInteractor provideUserCapabilityInteractor(
            CourseRepository3 courseRepository3, UserRepository2 userRepository2,
            LanguageRepositoryWrapper languageRepositoryWrapper, SupportedLanguages supportedLanguages,
            DeviceCapabilities deviceCapabilities, TrainingPlanFeatureUseCase trainingPlanFeatureUseCase,
            com.galneno.domain.interactor.OfflineModeAvailabilityInteractor offlineModeAvailabilityInteractor) {
        com.galneno.domain.interactor.UserCapabilityInteractor userCapabilityInteractor;
        // Offline-mode availability and the training plan feature check are inputs here, so
        // UserCapabilityInteractor is built after both. Purchase eligibility, course access,
        // learning item launch and rosetta.CanUseTrainingPlanUseCase are all built on top of it.
        userCapabilityInteractor = new com.galneno.domain.interactor.UserCapabilityInteractor(courseRepository3,
                userRepository2, languageRepositoryWrapper, supportedLanguages, deviceCapabilities,
                trainingPlanFeatureUseCase, offlineModeAvailabilityInteractor);
        return userCapabilityInteractor;
    }

    /**
     * LessonPushInteractor uses CourseRepository4 and CourseModelOperations.
     * provideLessonModelUpdater builds the same type from the same inputs; CourseInitializer,
     * ProgressSyncInteractor and PathPlayerInteractor each take one.
     */
    com.galneno.domain.interactor.LessonPushInteractor provideLessonPushInteractor(
            CourseRepository4 courseRepository4, CourseModelOperations courseModelOperations) {
        return new com.galneno.domain.interactor.LessonPushInteractor(courseRepository4, courseModelOperations);
    }

    /**
     * The argument order here is clock then path loader, unlike SaveProgressUseCase. This result
     * and the SaveProgressUseCase both go to providePathScoreUpdateUseCase.
     */
    UpdateProgressUseCase provideUpdateProgressUseCase(CourseRepository4 courseRepository4,
            UserRepository2 userRepository2, com.galneno.core.utils.Clock clock, com.galneno.domain.interactor.PathDescriptorByIdUseCase pathLoader) {
        return new UpdateProgressUseCase(courseRepository4, userRepository2, clock, pathLoader);
    }

    /**
     * Nine collaborators reach CourseProgressInteractor in the order received. SubscriptionLoader
     * and CourseLessonLoader both depend on VoiceSettingsLoader, which is also passed here
     * directly, and InitialProgressInteractor needs the background scheduler, so all of those must
     * exist before this runs.
     */
    com.galneno.domain.interactor.CourseProgressInteractor provideCourseProgressInteractor(
            UserRepository2 userRepository2, com.galneno.domain.interactor.SubscriptionLoader subscriptionLoader,
            VoiceSettingsLoader voiceSettingsLoader, LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader,
            com.galneno.domain.interactor.UserTokenInteractor userTokenInteractor,
            CourseLessonLocator courseLessonLocator, WordIndexStore wordIndexStore,
            com.galneno.domain.interactor.InitialProgressInteractor initialProgressInteractor) {
        return new com.galneno.domain.interactor.CourseProgressInteractor(userRepository2, subscriptionLoader,
                voiceSettingsLoader, languageRepositoryWrapper, courseLessonLoader, userTokenInteractor,
                courseLessonLocator, wordIndexStore, initialProgressInteractor);
    }

    /**
     * AudioOnlyLessonsSource wraps CourseRepository2 alone and is exposed through
     * DomainProvisions.audioOnlyLessonsSource.
     */
    AudioOnlyLessonsSource provideAudioOnlyLessonsSource(CourseRepository2 courseRepository2) {
        return new AudioOnlyLessonsSource(courseRepository2);
    }

    /**
     * Built like the other experiment objects in this module from ValueStore, AnalyticsTracker and
     * AnalyticsLogger2, with UserTypeInteractor added as a fourth argument.
     * provideExperimentMarker re-exposes an IntroLessonPurchaseEligibility as ExperimentMarker.
     */
    IntroLessonPurchaseEligibility provideIntroLessonPurchaseEligibility(ValueStore valueStore,
            com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2,
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor) {
        return new IntroLessonPurchaseEligibility(valueStore, analyticsTracker, analyticsLogger2, userTypeInteractor);
    }

    /**
     * BooleanFlagInteractor reads through CourseRepository4 alone.
     */
    com.galneno.domain.interactor.BooleanFlagInteractor provideBooleanFlagInteractor(
            CourseRepository4 courseRepository4) {
        return new com.galneno.domain.interactor.BooleanFlagInteractor(courseRepository4);
    }

    /**
     * UserInfoInteractor is built here and again, identically, in provideUserInfoService;
     * DomainProvisions exposes the type through two getters, userSettingsInteractor and
     * userInfoInteractor. provideTrainingPlanReminderUseCase takes it second.
     */
    com.galneno.domain.interactor.UserInfoInteractor provideUserSettingsInteractor(
            UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.UserInfoInteractor(userRepository2);
    }

    /**
     * SessionSaveUseCase takes ValueSingleProvider and UserRepository2;
     * provideLessonSessionInteractor receives it under the parameter name sessionStateStore.
     */
    com.galneno.domain.interactor.SessionSaveUseCase provideUserSessionUseCase(
            ValueSingleProvider valueSingleProvider, UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.SessionSaveUseCase(valueSingleProvider, userRepository2);
    }

    /**
     * rosetta.ActivityTopicUseCase combines ProgressRepository3 with UserRepository2 and is
     * exposed as DomainProvisions.progressUploader.
     */
    rosetta.ActivityTopicUseCase provideProgressUploader(ProgressRepository3 progressRepository3,
            UserRepository2 userRepository2) {
        return new rosetta.ActivityTopicUseCase(progressRepository3, userRepository2);
    }

    /**
     * SearchLearningItemInteractor needs only LearningItemLoader;
     * provideLearningItemListInteractor builds the same type identically.
     */
    com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.SearchLearningItemInteractor provideSearchLearningItemInteractor(
            LearningItemLoader learningItemLoader) {
        return new com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.SearchLearningItemInteractor(
                learningItemLoader);
    }

    /**
     * LanguageHintEligibilityUseCase depends on user type and the language wrapper;
     * provideGuestModeInteractor builds the same type identically, and DomainProvisions exposes it
     * as guestModeInteractor.
     */
    com.galneno.domain.interactor.LanguageHintEligibilityUseCase provideLanguageHintEligibilityUseCase(
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.LanguageHintEligibilityUseCase(userTypeInteractor,
                languageRepositoryWrapper);
    }

    /**
     * UserTypeInteractor depends only on UserRepository2, yet many factories here take it,
     * including IntroLessonPurchaseEligibility, the course-list loaders, CourseLessonLoader,
     * ExperimentsInteractor and CourseInitializer, so it is among the first objects that must
     * exist.
     */
    com.galneno.domain.interactor.UserTypeInteractor provideUserTypeInteractor(UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.UserTypeInteractor(userRepository2);
    }

    Resolver provideResolver(com.galneno.domain.interactor.ContentAvailabilityUseCase contentAvailabilityUseCase,
            com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase verifyPurchaseUseCase,
            LearningSessionManager sessionManager2,
                    com.galneno.ui.buylanguages.LanguagePurchaseMapper languagePurchaseMapper,
            com.galneno.core.utils.CollectionHelper collectionHelper, SubscriptionUtils subscriptionUtils,
            com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector inventoryRepositorySelector,
            @Named("background_scheduler") Scheduler scheduler) {
        return new Resolver(contentAvailabilityUseCase, verifyPurchaseUseCase, sessionManager2,
                languagePurchaseMapper, collectionHelper, subscriptionUtils, inventoryRepositorySelector, scheduler);
    }

    /**
     * DeleteLanguageUseCase works through UserRepository2 alone.
     */
    DeleteLanguageUseCase provideDeleteLanguageUseCase(UserRepository2 userRepository2) {
        return new DeleteLanguageUseCase(userRepository2);
    }

    /**
     * StringToIntegerUseCase pairs RefreshInteractor with DurationMeter and is the first argument
     * of the CourseLessonsRequest built in provideReviewInteractor.
     */
    com.galneno.domain.interactor.StringToIntegerUseCase provideStringToIntegerUseCase(
            RefreshInteractor refreshInteractor, DurationMeter durationMeter) {
        return new com.galneno.domain.interactor.StringToIntegerUseCase(refreshInteractor, durationMeter);
    }

    /**
     * This overload takes a ListQueryUseCase and returns the com.galneno CourseListInteractor; the
     * next method has the same name but takes CourseRepository5 and returns
     * rosetta.CourseListInteractor, and Java tells them apart by parameter type.
     * providePathSessionInteractor takes the com.galneno type.
     */
    com.galneno.domain.interactor.CourseListInteractor provideCourseListInteractor(
            com.galneno.domain.interactor.ListQueryUseCase listQueryUseCase) {
        return new com.galneno.domain.interactor.CourseListInteractor(listQueryUseCase);
    }

    /**
     * rosetta.CourseListInteractor is built straight from CourseRepository5, with no list query
     * involved.
     */
    rosetta.CourseListInteractor provideCourseListInteractor(CourseRepository5 courseRepository5) {
        return new rosetta.CourseListInteractor(courseRepository5);
    }

    /**
     * rosetta.CourseUseCase wraps CourseRepository5 alone.
     */
    rosetta.CourseUseCase provideCourseUseCase(CourseRepository5 courseRepository5) {
        return new rosetta.CourseUseCase(courseRepository5);
    }

    /**
     * The constructor wants the language wrapper second and CourseRepository4 third, the reverse
     * of this method's parameters. The result is wrapped by provideGetLessonPathProgressUseCase
     * into the CourseStorySource that providePathSessionInteractor takes.
     */
    com.galneno.domain.interactor.CourseStoryInteractor provideCourseStoryInteractor(
            com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader,
            CourseRepository4 courseRepository4, LanguageRepositoryWrapper languageRepositoryWrapper,
            UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.CourseStoryInteractor(courseLessonLoader,
                languageRepositoryWrapper, courseRepository4, userRepository2);
    }

    /**
     * TrainingPlanInitialProgressUseCase depends on CoreLessonTrainingPlanLoader,
     * LanguageEnabledChecker and the item progress interactor, which the seven-parameter
     * provideTrainingPlanLearningItemsUseCase builds as TrainingPlanItemProgressInteractorImpl.
     */
    TrainingPlanInitialProgressUseCase provideTrainingPlanInitialProgressUseCase(
            CoreLessonTrainingPlanLoader coreLessonTrainingPlanLoader,
            com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker,
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor) {
        return new TrainingPlanInitialProgressUseCase(coreLessonTrainingPlanLoader, languageEnabledChecker,
                trainingPlanItemProgressInteractor);
    }

    /**
     * LabelInteractor and LanguageMatchInteractor are swapped on the way in: the constructor takes
     * LanguageMatchInteractor first. The last two arguments, a
     * com.galneno.domain.CinematographerParser and a com.galneno.domain.DeviceInfoProvider, pass
     * in order.
     */
    com.galneno.domain.interactor.LessonProgressInteractor provideLessonProgressInteractor(
            com.galneno.domain.interactor.LabelInteractor labelInteractor,
            com.galneno.domain.interactor.LanguageMatchInteractor languageMatchInteractor,
            com.galneno.domain.CinematographerParser domainDataSource,
            com.galneno.domain.DeviceInfoProvider domainLessonSource) {
        return new com.galneno.domain.interactor.LessonProgressInteractor(languageMatchInteractor,
                labelInteractor, domainDataSource, domainLessonSource);
    }

    /**
     * CourseLanguageUpdateInteractor takes both CourseRepository4 and CourseRepository3 plus
     * CourseIdListInteractor, which itself needs CurrentLanguageCourseLessonLoader and
     * CourseModelOperations.
     */
    CourseLanguageUpdateInteractor provideCourseLanguageUpdateInteractor(CourseRepository4 courseRepository4,
            CourseRepository3 courseRepository3,
            com.galneno.domain.interactor.CourseIdListInteractor courseIdListInteractor,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new CourseLanguageUpdateInteractor(courseRepository4, courseRepository3, courseIdListInteractor,
                languageRepositoryWrapper);
    }

    /**
     * Purchase eligibility rests on UserCapabilityInteractor and LanguageEnabledChecker, so both
     * chains, the capability inputs and the ItemStore and FilteredListLoader behind the language
     * check, must be buildable first.
     */
    com.galneno.domain.interactor.PurchaseEligibilityUseCase providePurchaseEligibilityUseCase(
            com.galneno.domain.interactor.UserCapabilityInteractor userCapabilityInteractor,
            com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker) {
        return new com.galneno.domain.interactor.PurchaseEligibilityUseCase(userCapabilityInteractor,
                languageEnabledChecker);
    }

    /**
     * LoadProfileUseCase reads through CourseRepository4 only.
     */
    com.galneno.domain.interactor.LoadProfileUseCase provideLoadProfileUseCase(
            CourseRepository4 courseRepository4) {
        return new com.galneno.domain.interactor.LoadProfileUseCase(courseRepository4);
    }

    /**
     * SkuDetailsInteractor receives the billing InventoryRepositorySelector,
     * LanguagePurchaseMapper, SingleStringProvider and the background Scheduler in the order
     * received; Resolver takes the same selector, mapper and scheduler.
     */
    SkuDetailsInteractor provideSkuDetailsInteractor(
            com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector inventoryRepositorySelector,
            com.galneno.ui.buylanguages.LanguagePurchaseMapper languagePurchaseMapper,
            SingleStringProvider singleStringProvider, @Named("background_scheduler") Scheduler scheduler) {
        return new SkuDetailsInteractor(inventoryRepositorySelector, languagePurchaseMapper, singleStringProvider,
                scheduler);
    }

    /**
     * LabelInteractor is an input of both LessonProgressInteractor and the UserSessionStore built
     * in provideUserLabelProvider.
     */
    com.galneno.domain.interactor.LabelInteractor provideLabelInteractor(UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.LabelInteractor(userRepository2);
    }

    /**
     * PathScoreUpdateUseCase brings together both progress writers, UpdateProgressUseCase and
     * SaveProgressUseCase, with path lookup by id, the path descriptor loader and
     * CourseStatusInteractor. The two writers and CourseStatusInteractor are themselves built from
     * CourseRepository4, UserRepository2 and the same path descriptor loader type.
     */
    com.galneno.domain.interactor.PathScoreUpdateUseCase providePathScoreUpdateUseCase(
            UpdateProgressUseCase updateProgressUseCase, SaveProgressUseCase saveProgressUseCase,
            com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase, com.galneno.domain.interactor.PathDescriptorByIdUseCase pathLoader,
            com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor) {
        com.galneno.domain.interactor.PathScoreUpdateUseCase pathScoreUpdateUseCase;
        pathScoreUpdateUseCase = new com.galneno.domain.interactor.PathScoreUpdateUseCase(updateProgressUseCase,
                saveProgressUseCase, getPathByIdUseCase, pathLoader, courseStatusInteractor);
        return pathScoreUpdateUseCase;
    }

    /**
     * UpdateFlagInteractor works through UserRepository2 alone.
     */
    UpdateFlagInteractor provideUpdateFlagInteractor(UserRepository2 userRepository2) {
        return new UpdateFlagInteractor(userRepository2);
    }

    /**
     * Both AppLaunchInteractor factories and both SetActivePlanAndCancelReminderUseCase factories
     * take this use case, so it has to be built before any of them.
     */
    TrainingPlanReminderCancelUseCase provideTrainingPlanReminderCancelUseCase(AnalyticsListener analyticsListener,
            TrainingPlanReminderInteractor trainingPlanReminderInteractor) {
        // Cancellation goes through TrainingPlanReminderInteractor, which reads
        // rosetta.PlaybackPositionStore, and reports to AnalyticsListener.
        return new TrainingPlanReminderCancelUseCase(analyticsListener, trainingPlanReminderInteractor);
    }

    /**
     * GetCallableStringUseCase wraps a com.galneno.domain.NameProvider; both
     * provideSpeechRecognitionInteractor overloads and provideSpeechRecognitionSetup take it.
     */
    com.galneno.domain.interactor.GetCallableStringUseCase provideGetCallableStringUseCase(
            com.galneno.domain.NameProvider domainLesson) {
        return new com.galneno.domain.interactor.GetCallableStringUseCase(domainLesson);
    }

    /**
     * ErrorUtils depends on CourseTranslationsFetcher, and LessonTranslationsRepository2 depends
     * on ErrorUtils, so the fetcher must be built first in that chain.
     */
    ErrorUtils provideErrorUtils(CourseTranslationsFetcher courseTranslationsFetcher) {
        return new ErrorUtils(courseTranslationsFetcher);
    }

    /**
     * rosetta.SkuFilterProvider and SkuFilterMapper, built next, both draw from the same
     * GetRowProductOfferingExperimentUseCase type.
     */
    rosetta.SkuFilterProvider provideSkuFilterProvider(GetRowProductOfferingExperimentUseCase skuSource) {
        return new rosetta.SkuFilterProvider(skuSource);
    }

    /**
     * SkuFilterMapper is exposed through DomainProvisions.skuFilterMapper.
     */
    SkuFilterMapper provideSkuFilterMapper(GetRowProductOfferingExperimentUseCase skuFilterSource) {
        return new SkuFilterMapper(skuFilterSource);
    }

    /**
     * StartPlanFlowSeenUseCase works through UserRepository2 alone.
     */
    StartPlanFlowSeenUseCase provideStartPlanFlowSeenUseCase(UserRepository2 userRepository2) {
        return new StartPlanFlowSeenUseCase(userRepository2);
    }

    /**
     * The declared type is CompletableFactory but the object is CourseStartup, which takes
     * ScheduleUpdate and the speech engine lifecycle; this is the only factory here returning
     * CompletableFactory.
     */
    CompletableFactory provideCompletableFactory(ScheduleUpdate scheduleUpdate,
            com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle) {
        return new CourseStartup(scheduleUpdate, speechEngineLifecycle);
    }

    /**
     * The constructor order is ValueSingleProvider, TranslationFeatureChecker, then
     * LessonTranslationsRepository2, so the last two parameters are swapped when passed on.
     */
    LessonTranslationsChecker provideLessonTranslationsChecker(ValueSingleProvider valueSingleProvider,
            LessonTranslationsRepository2 lessonTranslationsRepository2,
            TranslationFeatureChecker translationFeatureChecker) {
        return new LessonTranslationsChecker(valueSingleProvider, translationFeatureChecker,
                lessonTranslationsRepository2);
    }

    com.galneno.domain.interactor.trainingplan.recommendeditem.InvalidateFailedItemsOnDayChange provideInvalidateFailedItemsOnDayChange(
            ActiveDayNumberUseCase activeDayNumberUseCase,
            com.galneno.domain.interactor.trainingplan.recommendeditem.FailedTrainingPlanItemsUpdater failedTrainingPlanItemsUpdater) {
        // This pairs the active day number with the failed-items updater.
        // rosetta.UpdateActiveDayPropertiesUseCase takes it, so clearing failed items is tied to the refresh
        // path.
        return new com.galneno.domain.interactor.trainingplan.recommendeditem.InvalidateFailedItemsOnDayChange(
                activeDayNumberUseCase, failedTrainingPlanItemsUpdater);
    }

    ScheduleUpdate provideScheduleUpdate(CourseRepository4 courseRepository4,
            com.galneno.domain.interactor.CourseIdListInteractor courseIdListInteractor,
            CurrentLanguageIdentifier currentLanguageIdentifier) {
        // ScheduleUpdate is taken by LessonSessionInteractor, CourseStartup and
        // com.galneno.domain.interactor.PreferenceUpdater, so all three schedule updates through this object.
        return new ScheduleUpdate(courseRepository4, courseIdListInteractor, currentLanguageIdentifier);
    }

    /**
     * This overload of provideSpeechRecognitionInteractor takes two parameters and returns
     * SpeechRecognitionConfigInteractor; the three-parameter overload returns
     * SpeechRecognitionInteractor. Java selects between them by parameter list.
     */
    com.galneno.domain.interactor.SpeechRecognitionConfigInteractor provideSpeechRecognitionInteractor(
            SpeechRecognitionWrapper wrapper,
            com.galneno.domain.interactor.GetCallableStringUseCase getCallableStringUseCase) {
        return new com.galneno.domain.interactor.SpeechRecognitionConfigInteractor(wrapper, getCallableStringUseCase);
    }

    /**
     * TranslationFeatureChecker goes into LessonTranslationsChecker and both
     * rosetta.LessonTranslationProvider factories.
     */
    TranslationFeatureChecker provideTranslationFeatureChecker(
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new TranslationFeatureChecker(userTypeInteractor, languageRepositoryWrapper);
    }

    /**
     * IsAvailableUseCase works through UserRepository2 alone.
     */
    com.galneno.domain.interactor.IsAvailableUseCase provideIsAvailableUseCase(UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.IsAvailableUseCase(userRepository2);
    }

    /**
     * ClearDataUseCase uses LanguageRepository and is the first argument of the
     * PurchaseSkuPresenter built in provideClearDataPresenter.
     */
    com.galneno.domain.interactor.ClearDataUseCase provideClearDataUseCase(LanguageRepository languageRepository) {
        return new com.galneno.domain.interactor.ClearDataUseCase(languageRepository);
    }

    /**
     * StoryProgressResetInteractor pairs ProgressRepository4 with UserRepository2;
     * provideStoryResetInteractor builds a different type, StoryResetInteractor, from
     * ProgressRepository4 alone.
     */
    StoryProgressResetInteractor provideStoryProgressResetInteractor(ProgressRepository4 progressRepository4,
            UserRepository2 userRepository2) {
        return new StoryProgressResetInteractor(progressRepository4, userRepository2);
    }

    /**
     * The constructor takes the scheduler fourth, between the language wrapper and
     * CourseNameUseCase, while this method lists it last; the other arguments keep their relative
     * order.
     */
    SpeechRecognitionSetup provideSpeechRecognitionSetup(SpeechRecognitionWrapper wrapper,
            VoiceSettingsLoader voiceSettingsLoader, LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.CourseNameUseCase courseNameUseCase,
            com.galneno.domain.interactor.GetCallableStringUseCase getCallableStringUseCase,
            @Named("background_scheduler") Scheduler scheduler) {
        SpeechRecognitionSetup speechRecognitionSetup;
        speechRecognitionSetup = new SpeechRecognitionSetup(wrapper, voiceSettingsLoader, languageRepositoryWrapper,
                scheduler, courseNameUseCase, getCallableStringUseCase);
        return speechRecognitionSetup;
    }

    /**
     * ConsumerLanguagesUseCase reads a com.galneno.domain.StringListSource, the same source type
     * FilteredListLoader and SupportedLanguagesInteractor take.
     */
    ConsumerLanguagesUseCase provideConsumerLanguagesUseCase(com.galneno.domain.StringListSource stringListSource) {
        return new ConsumerLanguagesUseCase(stringListSource);
    }

    /**
     * This sits in the middle of the translations chain: it takes ErrorUtils, itself made from
     * CourseTranslationsFetcher, and its result feeds both rosetta.LessonTranslationsRepository
     * and LessonTranslationsChecker.
     */
    LessonTranslationsRepository2 provideLessonTranslationsRepository2(
            LanguageRepositoryWrapper languageRepositoryWrapper, ErrorUtils errorUtils,
                    LessonTranslationsResourcesLoader lessonTranslationsSource,
            ContentFactory contentFactory) {
        return new LessonTranslationsRepository2(languageRepositoryWrapper, errorUtils, lessonTranslationsSource,
                contentFactory);
    }

    VoiceSettingsLoader provideVoiceSettingsLoader(VoiceTypeRepository voiceTypeRepository,
            CurrentLanguageIdentifier currentLanguageIdentifier) {
        // Voice settings come from the VoiceTypeRepository for the current language. Several lesson,
        // subscription and speech providers take this loader.
        return new VoiceSettingsLoader(voiceTypeRepository, currentLanguageIdentifier);
    }

    /**
     * TrainingPlanCompletionChecker is an input of both rosetta.TrainingPlanStateUseCase factories
     * and of TrainingPlanMilestonesInteractor.
     */
    TrainingPlanCompletionChecker provideTrainingPlanCompletionChecker(LearningItemLoader learningItemLoader,
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor) {
        return new TrainingPlanCompletionChecker(learningItemLoader, trainingPlanItemProgressInteractor);
    }

    /**
     * rosetta.ActionCompletable is also built by provideActionCompletable from the same
     * CourseRepository5; DomainProvisions.completableUseCase exposes the type.
     */
    rosetta.ActionCompletable provideCompletableUseCase(CourseRepository5 courseRepository5) {
        return new rosetta.ActionCompletable(courseRepository5);
    }

    com.galneno.domain.interactor.StopAllInteractor provideStopAllInteractor(
            com.galneno.domain.Authenticator authenticator, rosetta.MessageBus messageBus) {
        return new com.galneno.domain.interactor.StopAllInteractor(authenticator, messageBus);
    }

    com.galneno.domain.interactor.LessonInteractor provideLessonInteractor(
            com.galneno.domain.DomainDataSource source) {
        return new com.galneno.domain.interactor.LessonInteractor(source);
    }

    StoryAccessInteractor provideStoryAccessInteractor(ProgressRepository4 progressRepository4) {
        return new StoryAccessInteractor(progressRepository4);
    }

    com.galneno.domain.interactor.LessonZeroDescriptorLoader provideLessonHistoryInteractor(
            com.galneno.domain.interactor.CourseLevelUseCase lessonHistoryLoader) {
        return new com.galneno.domain.interactor.LessonZeroDescriptorLoader(lessonHistoryLoader);
    }

    TrainingPlanDayItemsLoader provideTrainingPlanDayItemsLoader(ActiveDayNumberUseCase activeDayNumberUseCase,
            LearningItemLoader learningItemLoader,
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor) {
        return new TrainingPlanDayItemsLoader(activeDayNumberUseCase, learningItemLoader,
                trainingPlanItemProgressInteractor);
    }

    com.galneno.domain.interactor.UpdateStoriesUseCase provideStoryProgressUpdater(ProgressRepository4 progressRepository4,
            UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.UpdateStoriesUseCase(progressRepository4, userRepository2);
    }

    com.galneno.domain.interactor.CourseLevelUseCase provideLessonHistoryLoader(
            LanguageRepositoryWrapper languageRepositoryWrapper, CourseRepository3 courseRepository3) {
        return new com.galneno.domain.interactor.CourseLevelUseCase(languageRepositoryWrapper, courseRepository3);
    }

    com.galneno.domain.interactor.StoryListLoader provideStoryProgressLoader(
            ProgressRepository4 progressRepository4, LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.StoryListLoader(progressRepository4,
                languageRepositoryWrapper);
    }

    rosetta.UpdateActiveDayPropertiesUseCase provideTrainingPlanRefreshInteractor(rosetta.TrainingPlanRepository2 trainingPlanDataSource,
            LearningItemLoader learningItemLoader, rosetta.ActiveDayPropertiesProvider trainingPlanDayLoader,
            CurrentLanguageIdentifier currentLanguageIdentifier,
            com.galneno.domain.interactor.trainingplan.recommendeditem.InvalidateFailedItemsOnDayChange invalidateFailedItemsOnDayChange) {
        rosetta.UpdateActiveDayPropertiesUseCase trainingPlanRefreshInteractor;
        trainingPlanRefreshInteractor = new rosetta.UpdateActiveDayPropertiesUseCase(trainingPlanDataSource,
                learningItemLoader,
                trainingPlanDayLoader, currentLanguageIdentifier, invalidateFailedItemsOnDayChange);
        return trainingPlanRefreshInteractor;
    }

    com.galneno.domain.interactor.CourseSectionsAvailability provideCourseSectionsAvailability(
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor,
            com.galneno.domain.interactor.ReviewEligibilityChecker reviewEligibilityChecker,
            rosetta.OnlineStatusProvider reviewSettings) {
        return new com.galneno.domain.interactor.CourseSectionsAvailability(userTypeInteractor,
                reviewEligibilityChecker, reviewSettings);
    }

    com.galneno.domain.interactor.ContentAvailabilityUseCase provideContentAvailabilityUseCase(
            ItemStore itemStore) {
        return new com.galneno.domain.interactor.ContentAvailabilityUseCase(itemStore);
    }

    CourseTranslationsFetcher provideCourseTranslationsFetcher(LanguageRepositoryWrapper languageRepositoryWrapper,
            rosetta.CourseUnitsRepository translationsApi, rosetta.ResultFactory translationsCache) {
        return new CourseTranslationsFetcher(languageRepositoryWrapper, translationsApi, translationsCache);
    }

    ValueSingleProvider provideValueSingleProvider(rosetta.LocaleProvider keyValueStorage) {
        // ValueSingleProvider wraps rosetta.LocaleProvider. Session state, translations, language
        // selection, lesson values, training plan language, preloading and app state all read
        // through it.
        return new ValueSingleProvider(keyValueStorage);
    }

    com.galneno.domain.interactor.StoryListUseCase provideStoryListUseCase(
            ProgressRepository4 progressRepository4) {
        return new com.galneno.domain.interactor.StoryListUseCase(progressRepository4);
    }

    com.galneno.domain.interactor.LanguageEnabledChecker provideLanguageEnabledChecker(
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.PurchasedLanguageLoader itemFilterInteractor) {
        return new com.galneno.domain.interactor.LanguageEnabledChecker(languageRepositoryWrapper,
                itemFilterInteractor);
    }

    com.galneno.domain.interactor.LessonsInteractor provideLessonsInteractor(CourseRepository3 courseRepository3) {
        return new com.galneno.domain.interactor.LessonsInteractor(courseRepository3);
    }

    com.galneno.domain.interactor.SelectTemplateCurriculumInteractor provideSelectTemplateCurriculumInteractor(
            CourseRepository3 courseRepository3, rosetta.LocaleProvider keyValueStorage) {
        return new com.galneno.domain.interactor.SelectTemplateCurriculumInteractor(courseRepository3,
                keyValueStorage);
    }

    com.galneno.domain.interactor.UserCoursesInteractor provideUserCoursesInteractor(
            com.galneno.domain.interactor.PurchasedLanguageLoader itemFilterInteractor,
            com.galneno.domain.interactor.FilteredListLoader filteredListLoader, UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.UserCoursesInteractor(itemFilterInteractor,
                filteredListLoader, userRepository2);
    }

    com.galneno.domain.interactor.SessionInfoLoader provideCourseInteractor(
            CourseRepository3 courseRepository3, ValueSingleProvider valueSingleProvider) {
        return new com.galneno.domain.interactor.SessionInfoLoader(courseRepository3, valueSingleProvider);
    }

    rosetta.WolfbreadPlanEligibility provideWolfbreadPlanEligibility(CurrentLanguageIdentifier currentLanguageIdentifier,
            ValueSingleProvider valueSingleProvider) {
        return new rosetta.WolfbreadPlanEligibility(valueSingleProvider, currentLanguageIdentifier);
    }

    TrainingPlanReminderInteractor provideTrainingPlanReminderInteractor(rosetta.PlaybackPositionStore reminderRepository) {
        return new TrainingPlanReminderInteractor(reminderRepository);
    }

    com.galneno.domain.interactor.PhraseInfoLoader providePhraseInfoLoader(
            com.galneno.domain.interactor.UserTokenInteractor userTokenInteractor,
            com.galneno.domain.interactor.SubscriptionLoader subscriptionLoader,
            VoiceSettingsLoader voiceSettingsLoader) {
        return new com.galneno.domain.interactor.PhraseInfoLoader(userTokenInteractor,
                subscriptionLoader, voiceSettingsLoader);
    }

    rosetta.ActiveDayPropertiesProvider provideActiveDayPropertiesProvider(rosetta.TrainingPlanRepository2 trainingPlanDataSource,
            CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new rosetta.ActiveDayPropertiesProvider(trainingPlanDataSource, currentLanguageIdentifier);
    }

    com.galneno.domain.interactor.ResolveCourseLanguageUseCase provideLessonFilterInteractor(
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader,
            com.galneno.core.utils.CollectionHelper collectionHelper) {
        return new com.galneno.domain.interactor.ResolveCourseLanguageUseCase(languageRepositoryWrapper,
                courseLessonLoader, collectionHelper);
    }

    com.galneno.domain.interactor.ContentPreloader provideLessonSearchInteractor(
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.LessonsInteractor lessonsInteractor, CourseRepository3 courseRepository3) {
        return new com.galneno.domain.interactor.ContentPreloader(languageRepositoryWrapper,
                lessonsInteractor, courseRepository3);
    }

    rosetta.TrainingPlanLevelUseCase provideTrainingPlanLevelUseCase(rosetta.TrainingPlanRepository2 trainingPlanDataSource,
            CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new rosetta.TrainingPlanLevelUseCase(trainingPlanDataSource, currentLanguageIdentifier);
    }

    rosetta.ProgressTracker provideProgressTracker(rosetta.ProgressDataSource progressDataSource,
            CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new rosetta.ProgressTracker(progressDataSource, currentLanguageIdentifier);
    }

    com.galneno.domain.interactor.WarmUpUserInteractor provideWarmUpUserInteractor(
            UserRepository2 userRepository2, CourseRepository5 courseRepository5) {
        return new com.galneno.domain.interactor.WarmUpUserInteractor(userRepository2, courseRepository5);
    }

    com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.ActiveWeekLearningItemsWithProgressInteractor provideLearningItemsForDayLoader(
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.WeekLearningItemsInteractor dayLearningItemsProvider,
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor) {
        return new com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.ActiveWeekLearningItemsWithProgressInteractor(
                dayLearningItemsProvider, trainingPlanItemProgressInteractor);
    }

    com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanLearningItemsUseCase provideTrainingPlanLearningItemsUseCase(
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.LearningItemsSource learningItemsSource,
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.RecommendationUseCase recommendationUseCase) {
        return new com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanLearningItemsUseCase(
                learningItemsSource, recommendationUseCase);
    }

    rosetta.UserEnabledChecker provideCourseLanguageLoader(LanguageRepositoryWrapper languageRepositoryWrapper,
            CourseRepository5 courseRepository5) {
        return new rosetta.UserEnabledChecker(languageRepositoryWrapper, courseRepository5);
    }

    rosetta.TrainingPlanWeekNumberUseCase provideTrainingPlanWeekNumberUseCase(LearningItemLoader learningItemLoader,
            ActiveDayNumberUseCase activeDayNumberUseCase) {
        return new rosetta.TrainingPlanWeekNumberUseCase(learningItemLoader, activeDayNumberUseCase);
    }

    com.galneno.domain.interactor.SpeechSupportInteractor providePathUseCase(
            com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase) {
        return new com.galneno.domain.interactor.SpeechSupportInteractor(getPathByIdUseCase);
    }

    com.galneno.domain.interactor.trainingplan.recommendeditem.FailedTrainingPlanItemsProvider provideFailedTrainingPlanItemsProvider(
            CurrentLanguageIdentifier currentLanguageIdentifier,
                    rosetta.TrainingPlanIdProvider activeTrainingPlanProvider,
            ActiveDayNumberUseCase activeDayNumberUseCase, UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.trainingplan.recommendeditem.FailedTrainingPlanItemsProvider(
                currentLanguageIdentifier, activeTrainingPlanProvider, activeDayNumberUseCase, userRepository2);
    }

    com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.WeekLearningItemsInteractor provideLearningItemsSource(
            rosetta.TrainingPlanWeekNumberUseCase trainingPlanDayResolver, LearningItemLoader learningItemLoader) {
        return new com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.WeekLearningItemsInteractor(
                trainingPlanDayResolver, learningItemLoader);
    }

    com.galneno.domain.interactor.LanguageConfigLoader provideOfflineModeStatusInteractor(
            UserRepository2 userRepository2,
            com.galneno.domain.interactor.OfflineModeAvailabilityInteractor offlineModeAvailabilityInteractor) {
        return new com.galneno.domain.interactor.LanguageConfigLoader(userRepository2,
                offlineModeAvailabilityInteractor);
    }

    PathLoader providePathLoader(rosetta.CursorHelper pathRepository) {
        return new PathLoader(pathRepository);
    }

    rosetta.CourseResultInteractor provideCourseUserDataInteractor(CourseRepository7 courseRepository7,
            CourseRepository3 courseRepository3, UserRepository2 userRepository2,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new rosetta.CourseResultInteractor(courseRepository7, courseRepository3, userRepository2,
                languageRepositoryWrapper);
    }

    com.galneno.domain.interactor.LessonListInteractor provideLessonListInteractor(CourseRepository3 courseRepository3,
            com.galneno.domain.interactor.StringFetchInteractor stringFetchInteractor,
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor) {
        return new com.galneno.domain.interactor.LessonListInteractor(courseRepository3, stringFetchInteractor,
                userTypeInteractor);
    }

    com.galneno.domain.interactor.OfflineModeAvailabilityInteractor provideOfflineModeAvailabilityInteractor(
            rosetta.SessionSingleProvider offlineModeSettings, CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new com.galneno.domain.interactor.OfflineModeAvailabilityInteractor(offlineModeSettings,
                currentLanguageIdentifier);
    }

    com.galneno.domain.interactor.CourseStatusInteractor provideCourseStatusInteractor(
            CourseRepository4 courseRepository4, UserRepository2 userRepository2, com.galneno.domain.interactor.PathDescriptorByIdUseCase pathLoader) {
        return new com.galneno.domain.interactor.CourseStatusInteractor(courseRepository4, userRepository2,
                pathLoader);
    }

    CoreLessonTrainingPlanLoader provideCoreLessonTrainingPlanLoader(
            com.galneno.domain.interactor.CourseSectionsAvailability reviewAvailabilityInteractor,
            rosetta.TrainingPlanRepository2 trainingPlanDataSource) {
        return new CoreLessonTrainingPlanLoader(reviewAvailabilityInteractor, trainingPlanDataSource);
    }

    com.galneno.domain.interactor.StringFetchInteractor provideStringFetchInteractor(CourseRepository3 courseRepository3) {
        return new com.galneno.domain.interactor.StringFetchInteractor(courseRepository3);
    }

    com.galneno.domain.interactor.GetPathByIdUseCase provideGetPathByIdUseCase(CourseRepository3 courseRepository3,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.GetPathByIdUseCase(courseRepository3, languageRepositoryWrapper);
    }

    rosetta.TranslationLocaleSource provideTranslationLocaleSource(rosetta.LocaleProvider keyValueStorage) {
        return new rosetta.TranslationLocaleSource(keyValueStorage);
    }

    com.galneno.domain.interactor.UserTokenInteractor provideUserTokenInteractor(UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.UserTokenInteractor(userRepository2);
    }

    rosetta.CourseActsTranslationUseCase provideTranslationsPreloader(ValueSingleProvider valueSingleProvider,
            rosetta.LessonTranslationProvider translationsAvailabilityChecker) {
        // Preloading reads through ValueSingleProvider and rosetta.LessonTranslationProvider. The
        // chain goes from the checker to rosetta.LessonTranslationsRepository, then LessonTranslationsRepository2,
        // then CourseTranslationsFetcher.
        return new rosetta.CourseActsTranslationUseCase(valueSingleProvider, translationsAvailabilityChecker);
    }

    com.galneno.domain.interactor.CourseLessonLoader provideCourseLessonLoader(CourseRepository3 courseRepository3,
            com.galneno.domain.interactor.StringFetchInteractor lessonIdMapper,
                    VoiceSettingsLoader voiceSettingsLoader,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor) {
        com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader;
        courseLessonLoader = new com.galneno.domain.interactor.CourseLessonLoader(courseRepository3,
                lessonIdMapper, voiceSettingsLoader, languageRepositoryWrapper, userTypeInteractor);
        return courseLessonLoader;
    }

    rosetta.ScoreMapUseCase provideWordIndexInteractor(WordIndexStore wordIndexStore) {
        return new rosetta.ScoreMapUseCase(wordIndexStore);
    }

    rosetta.CourseDataInteractor provideCourseContentLoader(LanguageRepositoryWrapper languageRepositoryWrapper,
            CourseRepository7 courseRepository7, ProgressRepository3 progressRepository3) {
        return new rosetta.CourseDataInteractor(languageRepositoryWrapper, courseRepository7, progressRepository3);
    }

    com.galneno.domain.interactor.LessonListLoader provideLessonVoiceInteractor(
            CourseRepository3 courseRepository3, com.galneno.domain.interactor.StringFetchInteractor lessonIdMapper,
            VoiceSettingsLoader voiceSettingsLoader,
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor) {
        return new com.galneno.domain.interactor.LessonListLoader(courseRepository3, lessonIdMapper,
                voiceSettingsLoader, userTypeInteractor);
    }

    rosetta.LessonTranslationsRepository provideTranslationsLoader(LessonTranslationsRepository2 lessonTranslationsRepository2) {
        return new rosetta.LessonTranslationsRepository(lessonTranslationsRepository2);
    }

    rosetta.LessonTranslationProvider provideLessonTranslationProvider(rosetta.LessonTranslationsRepository translationsLoader,
            TranslationFeatureChecker translationFeatureChecker) {
        return new rosetta.LessonTranslationProvider(translationFeatureChecker, translationsLoader);
    }

    com.galneno.domain.interactor.AccountStatusLoader provideAccountStatusLoader(
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor, UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.AccountStatusLoader(userRepository2, userTypeInteractor);
    }

    com.galneno.domain.interactor.GetUnitByIdUseCase provideGetUnitByIdUseCase(
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.LessonsInteractor lessonsInteractor) {
        return new com.galneno.domain.interactor.GetUnitByIdUseCase(languageRepositoryWrapper,
                lessonsInteractor);
    }

    Analytics provideAnalytics(com.galneno.jukebox.MediaPlayerController mediaPlayerController) {
        return new Analytics(mediaPlayerController);
    }

    com.galneno.domain.interactor.AppLaunchInteractor provideAppLaunchInteractor(UserRepository2 userRepository2,
            CourseRepository5 courseRepository5, TrainingPlanReminderCancelUseCase trainingPlanReminderCancelUseCase,
            com.galneno.analytics.AnalyticsTracker analyticsTracker) {
        return new com.galneno.domain.interactor.AppLaunchInteractor(userRepository2, courseRepository5,
                trainingPlanReminderCancelUseCase,
                analyticsTracker);
    }

    ActiveDayNumberUseCase provideActiveDayNumberUseCase(rosetta.GetTrainingPlanActiveDayPropertiesUseCase trainingPlanProgressLoader) {
        // The active day number comes from rosetta.GetTrainingPlanActiveDayPropertiesUseCase, which itself needs the day
        // loader and the active plan provider. Several training plan providers take this use case.
        return new ActiveDayNumberUseCase(trainingPlanProgressLoader);
    }

    com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider provideLearningItemModelUpdater(
            LearningItemLoader learningItemLoader, CourseModelOperations courseModelOperations) {
        return new com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider(
                learningItemLoader, courseModelOperations);
    }

    com.galneno.domain.interactor.LoadCourseUseCase provideLessonAudioInteractor(
            CourseRepository3 courseRepository3, VoiceSettingsLoader voiceSettingsLoader,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor) {
        return new com.galneno.domain.interactor.LoadCourseUseCase(courseRepository3, voiceSettingsLoader,
                languageRepositoryWrapper, userTypeInteractor);
    }

    UserProgressFetcher provideUserProgressFetcher(UserRepository2 userRepository2) {
        return new UserProgressFetcher(userRepository2);
    }

    rosetta.TrainingPlanIdProvider provideActiveTrainingPlanProvider(rosetta.TrainingPlanRepository2 trainingPlanDataSource,
            CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new rosetta.TrainingPlanIdProvider(trainingPlanDataSource, currentLanguageIdentifier);
    }

    com.galneno.domain.interactor.LanguageCourseCountUseCase provideCurrentLessonInteractor(
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader) {
        return new com.galneno.domain.interactor.LanguageCourseCountUseCase(languageRepositoryWrapper,
                courseLessonLoader);
    }

    rosetta.ContentPagingService provideCoursePlanDownloader(
            com.galneno.domain.interactor.LanguageCourseCountUseCase currentLessonInteractor,
            com.galneno.domain.interactor.CoursePlanInteractor coursePlanInteractor) {
        // rosetta.ContentPagingService pulls in CoursePlanInteractor. That interactor pulls in
        // CourseSyncInteractor and CourseCatalogSyncer, so CourseDownloadManager indirectly
        // depends on the whole catalog sync.
        return new rosetta.ContentPagingService(currentLessonInteractor, coursePlanInteractor);
    }

    com.galneno.domain.interactor.ConfigLoader provideConfigLoader(
            CourseRepository4 courseRepository4, CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new com.galneno.domain.interactor.ConfigLoader(courseRepository4,
                currentLanguageIdentifier);
    }

    rosetta.GetTrainingPlanActiveDayPropertiesUseCase provideProgressInteractor(rosetta.TrainingPlanRepository2 trainingPlanDataSource,
            CurrentLanguageIdentifier currentLanguageIdentifier,
                    rosetta.ActiveDayPropertiesProvider trainingPlanDayLoader,
            rosetta.TrainingPlanIdProvider activeTrainingPlanProvider) {
        return new rosetta.GetTrainingPlanActiveDayPropertiesUseCase(trainingPlanDataSource, currentLanguageIdentifier,
                trainingPlanDayLoader,
                activeTrainingPlanProvider);
    }

    com.galneno.domain.interactor.UserInfoInteractor provideUserInfoService(UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.UserInfoInteractor(userRepository2);
    }

    com.galneno.domain.interactor.SubscriptionLoader provideSubscriptionLoader(CourseRepository4 courseRepository4,
            VoiceSettingsLoader voiceSettingsLoader, CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new com.galneno.domain.interactor.SubscriptionLoader(courseRepository4, voiceSettingsLoader,
                currentLanguageIdentifier);
    }

    LearningItemLoader provideLearningItemLoader(CoreLessonTrainingPlanLoader coreLessonTrainingPlanLoader,
            rosetta.TrainingPlanIdProvider activeTrainingPlanProvider,
                    com.galneno.core.utils.DeviceFeatures timeUtils) {
        return new LearningItemLoader(coreLessonTrainingPlanLoader, activeTrainingPlanProvider, timeUtils);
    }

    com.galneno.domain.interactor.InitialProgressInteractor provideInitialProgressInteractor(
            ProgressRepository3 progressRepository3, UserRepository2 userRepository2, UserRepository userRepository,
            ProgressRepository4 progressRepository4, CourseRepository2 courseRepository2,
            @Named("background_scheduler") Scheduler scheduler) {
        return new com.galneno.domain.interactor.InitialProgressInteractor(userRepository2, userRepository,
                progressRepository3, progressRepository4, courseRepository2, scheduler);
    }

    com.galneno.domain.interactor.SupportedLanguagesInteractor provideSupportedLanguagesInteractor(
            com.galneno.domain.StringListSource stringListSource,
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor) {
        return new com.galneno.domain.interactor.SupportedLanguagesInteractor(stringListSource,
                userTypeInteractor);
    }

    com.galneno.domain.interactor.LanguageMatchInteractor provideLanguageMatchInteractor(
            com.galneno.domain.interactor.PurchasedLanguageLoader itemFilterInteractor) {
        return new com.galneno.domain.interactor.LanguageMatchInteractor(itemFilterInteractor);
    }

    com.galneno.domain.interactor.CourseListLoader provideCourseListLoader(
            CourseRepository4 courseRepository4, UserRepository2 userRepository2,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor,
            com.galneno.domain.interactor.UserLessonStatusUseCase userLessonStatusUseCase) {
        return new com.galneno.domain.interactor.CourseListLoader(courseRepository4, userRepository2,
                languageRepositoryWrapper, userTypeInteractor, userLessonStatusUseCase);
    }

    rosetta.PathStartUseCase providePathStartUseCase(LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.LessonsInteractor lessonsInteractor,
            CourseModelOperations courseModelOperations) {
        return new rosetta.PathStartUseCase(lessonsInteractor, languageRepositoryWrapper, courseModelOperations);
    }

    com.galneno.domain.interactor.StoryRepositoryInteractor provideStoryRepositoryInteractor(
            ProgressRepository4 progressRepository4) {
        return new com.galneno.domain.interactor.StoryRepositoryInteractor(progressRepository4);
    }

    rosetta.TryTrainingPlanVisibilityUseCase provideTryTrainingPlanVisibilityUseCase(rosetta.CanUseTrainingPlanUseCase userCapabilitySource,
            LearningItemLoader learningItemLoader) {
        return new rosetta.TryTrainingPlanVisibilityUseCase(userCapabilitySource, learningItemLoader);
    }

    com.galneno.domain.interactor.OfflineModeGate provideOfflineModeGate(
            com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker,
            com.galneno.domain.interactor.UserCapabilityInteractor userCapabilityInteractor) {
        // Course access needs both the language-enabled check and user capability.
        // OfflineSignInInteractor adds UserRepository2 on top of this use case.
        return new com.galneno.domain.interactor.OfflineModeGate(languageEnabledChecker,
                userCapabilityInteractor);
    }

    com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider provideRecommendedTrainingPlanDayProvider(
            GetRecommendedTrainingPlanLearningItemUseCase getRecommendedItemUseCase,
            AnalyticsLogger2 analyticsLogger2) {
        return new com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider(
                getRecommendedItemUseCase, analyticsLogger2);
    }

    SupportedLanguages provideSupportedLanguages(CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new SupportedLanguages(currentLanguageIdentifier);
    }

    GetRecommendedTrainingPlanLearningItemUseCase provideGetRecommendedItemUseCase(
            LearningItemLoader learningItemLoader, ActiveDayNumberUseCase activeDayNumberUseCase,
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor) {
        return new GetRecommendedTrainingPlanLearningItemUseCase(learningItemLoader, activeDayNumberUseCase,
                trainingPlanItemProgressInteractor);
    }

    rosetta.TrainingPlanStateUseCase provideTrainingPlanStateUseCase(LearningItemLoader learningItemLoader,
            TrainingPlanCompletionChecker trainingPlanCompletionChecker) {
        return new rosetta.TrainingPlanStateUseCase(trainingPlanCompletionChecker, learningItemLoader);
    }

    DeviceCapabilities provideDeviceCapabilities(com.galneno.core.utils.DeviceFeatures timeUtils) {
        return new DeviceCapabilities(timeUtils);
    }

    TrainingPlanFeatureUseCase provideTrainingPlanFeatureUseCase(
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor,
            rosetta.TrainingPlanFeatureUseCase2 languageSupportChecker) {
        // Training plan feature availability depends on user type and on rosetta.TrainingPlanFeatureUseCase2,
        // which reads only the language repository wrapper.
        return new TrainingPlanFeatureUseCase(userTypeInteractor, languageSupportChecker);
    }

    com.galneno.domain.interactor.CompletableAdapter provideCompletableAdapter(RefreshInteractor refreshInteractor) {
        return new com.galneno.domain.interactor.CompletableAdapter(refreshInteractor);
    }

    rosetta.JukeboxStopper provideJukeboxStopper(com.galneno.jukebox.MediaPlayerController jukebox) {
        return new rosetta.JukeboxStopper(jukebox);
    }

    rosetta.CompletableAdapter provideCompletableAdapter(CourseRepository5 courseRepository5) {
        return new rosetta.CompletableAdapter(courseRepository5);
    }

    rosetta.CompletableSetAdapter provideCompletableSetAdapter(CourseRepository5 courseRepository5) {
        return new rosetta.CompletableSetAdapter(courseRepository5);
    }

    SpeechRecognitionInteractor provideSpeechRecognitionInteractor(SpeechRecognitionWrapper wrapper,
            com.galneno.domain.interactor.GetCallableStringUseCase getCallableStringUseCase,
            com.galneno.domain.interactor.CourseNameUseCase courseNameUseCase) {
        return new SpeechRecognitionInteractor(wrapper, courseNameUseCase, getCallableStringUseCase);
    }

    rosetta.CanUseTrainingPlanUseCase provideUserCapabilitySource(
            com.galneno.domain.interactor.UserCapabilityInteractor userCapabilityInteractor) {
        // rosetta.CanUseTrainingPlanUseCase wraps UserCapabilityInteractor. LessonSessionInteractor,
        // PathSessionInteractor and rosetta.TryTrainingPlanVisibilityUseCase read capabilities through this
        // wrapper, not from the interactor directly.
        return new rosetta.CanUseTrainingPlanUseCase(userCapabilityInteractor);
    }

    com.galneno.domain.interactor.ProgressStateInteractor provideLanguageAccessInteractor(
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker,
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor) {
        return new com.galneno.domain.interactor.ProgressStateInteractor(languageRepositoryWrapper,
                languageEnabledChecker, userTypeInteractor);
    }

    com.galneno.domain.interactor.PreferenceUpdater provideVoiceScheduleUpdater(VoiceSettingsLoader voiceSettingsLoader,
            ScheduleUpdate scheduleUpdate) {
        return new com.galneno.domain.interactor.PreferenceUpdater(voiceSettingsLoader, scheduleUpdate);
    }

    rosetta.AudioCache provideAudioCache(LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.CourseSummaryLoader courseSummaryLoader) {
        // The cache reads the locale from the current language alone; the loader is not needed.
        return new rosetta.AudioCacheImpl(languageRepositoryWrapper);
    }

    ActionCompletable provideActionCompletable(CourseRepository5 courseRepository5) {
        return new ActionCompletable(courseRepository5);
    }

    RemoteConfigUseCase provideRemoteConfigUseCase(ValueStore valueStore, AnalyticsTracker analyticsTracker,
            AnalyticsLogger2 analyticsLogger2) {
        return new RemoteConfigUseCase(valueStore, analyticsTracker, analyticsLogger2);
    }

    BooleanUseCaseAdapter provideBooleanUseCaseAdapter(CourseRepository5 courseRepository5) {
        return new BooleanUseCaseAdapter(courseRepository5);
    }

    CacheClearer provideCacheClearer(CourseRepository5 courseRepository5) {
        return new CacheClearer(courseRepository5);
    }

    CompositeCompletableUseCase provideCompositeCompletableUseCase(CompletableUpdater completableUpdater,
            ListCompletable listCompletable, ProgressSyncUseCase progressSyncUseCase,
            UserPersistenceUseCase userPersistenceUseCase, UnsyncedProgressPusher unsyncedProgressPusher,
            UpdateTrainingPlanActiveDayProperties updateTrainingPlanActiveDayProperties) {
        return new CompositeCompletableUseCase(completableUpdater, listCompletable, progressSyncUseCase,
                userPersistenceUseCase, unsyncedProgressPusher, updateTrainingPlanActiveDayProperties);
    }

    CourseAccessInteractor provideCourseAccessInteractor(CurrentLanguageCourseLessonLoader courseLessonLoader2,
            CourseCompletionCheck courseCompletionCheck) {
        return new CourseAccessInteractor(courseCompletionCheck, courseLessonLoader2);
    }

    CourseActionDispatcher provideCourseActionDispatcher(CourseRepository5 courseRepository5) {
        return new CourseActionDispatcher(courseRepository5);
    }

    CourseAvailabilityInteractor provideCourseAvailabilityInteractor(SubscriptionTypeInteractor subscriptionTypeInteractor,
            CourseRepository3 courseRepository3, LanguageRepositoryWrapper languageRepositoryWrapper,
            UserTypeInteractor userTypeInteractor) {
        return new CourseAvailabilityInteractor(subscriptionTypeInteractor, courseRepository3,
                languageRepositoryWrapper, userTypeInteractor);
    }

    CourseFlagUpdater provideCourseFlagUpdater(CourseRepository4 courseRepository4,
            CourseRepository3 courseRepository3, LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new CourseFlagUpdater(courseRepository4, courseRepository3, languageRepositoryWrapper);
    }

    CourseIdListInteractor provideCourseIdListInteractor(CurrentLanguageCourseLessonLoader courseLessonLoader2,
            CourseModelOperations courseModelOperations) {
        return new CourseIdListInteractor(courseLessonLoader2, courseModelOperations);
    }

    CourseListLoader provideCourseListLoader(CourseRepository5 courseRepository5,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new CourseListLoader(courseRepository5, languageRepositoryWrapper);
    }

    CourseOverviewLoader provideCourseOverviewLoader(SubscriptionLoader subscriptionLoader,
            LearningItemIndexFinder learningItemIndexFinder) {
        return new CourseOverviewLoader(subscriptionLoader, learningItemIndexFinder);
    }

    CourseRecordsInteractor provideCourseRecordsInteractor(CourseRepository7 courseRepository7,
            CurrentLanguageCourseLessonLoader courseLessonLoader2) {
        return new CourseRecordsInteractor(courseRepository7, courseLessonLoader2);
    }

    CourseSummaryLoader provideCourseSummaryLoader(CourseRepository3 courseRepository3,
            CurrentLanguageCourseLessonLoader courseLessonLoader2, CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new CourseSummaryLoader(courseRepository3, courseLessonLoader2, currentLanguageIdentifier);
    }

    CourseSwitchInteractor provideCourseSwitchInteractor(CourseRepository3 courseRepository3) {
        return new CourseSwitchInteractor(courseRepository3);
    }

    CourseUnitsInteractor provideCourseUnitsInteractor(CourseRepository5 courseRepository5,
            CoursesInteractor coursesInteractor) {
        return new CourseUnitsInteractor(courseRepository5, coursesInteractor);
    }

    CoursesInteractor provideCoursesInteractor(CourseRepository5 courseRepository5) {
        return new CoursesInteractor(courseRepository5);
    }

    CurrentUserNameInteractor provideCurrentUserNameInteractor(LegalLinks legalLinks) {
        return new CurrentUserNameInteractor(legalLinks);
    }

    ExtendedLearningChecker provideExtendedLearningChecker(CourseStatusLoader courseStatusLoader) {
        return new ExtendedLearningChecker(courseStatusLoader);
    }

    com.galneno.domain.interactor.GrammarInteractor provideGrammarInteractor(CourseRepository5 courseRepository5,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.GrammarInteractor(courseRepository5, languageRepositoryWrapper);
    }

    rosetta.FetchIdUseCase provideFetchIdUseCase(com.galneno.domain.FileSizeProvider diskSpace) {
        return new rosetta.FetchIdUseCase(diskSpace);
    }

    FlagUseCase provideFlagUseCase(CourseRepository5 courseRepository5) {
        return new FlagUseCase(courseRepository5);
    }

    FluberSignInStatus provideFluberSignInStatus(ActiveUserUseCase activeUserUseCase) {
        return new FluberSignInStatus(activeUserUseCase);
    }

    GdprEligibilityChecker provideGdprEligibilityChecker(PhoneStateProvider phoneStateProvider) {
        return new GdprEligibilityChecker(phoneStateProvider);
    }

    GdprEligibilityInteractor provideGdprEligibilityInteractor(PhoneStateProvider phoneStateProvider,
            GdprEligibilityChecker gdprEligibilityChecker) {
        return new GdprEligibilityInteractor(phoneStateProvider, gdprEligibilityChecker);
    }

    GetCompletedLessonCountUseCase provideGetCompletedLessonCountUseCase(PracticeStatsUseCase practiceStatsUseCase,
            TopicLoader topicLoader, TopCourseItemsInteractor topCourseItemsInteractor,
            CourseListRequest courseListRequest, GrammarInteractor grammarInteractor, Scheduler scheduler,
            DurationMeter durationMeter) {
        return new GetCompletedLessonCountUseCase(practiceStatsUseCase, topicLoader, topCourseItemsInteractor,
                courseListRequest, grammarInteractor, scheduler, durationMeter);
    }

    GetPathChunkScoreUseCase provideGetPathChunkScoreUseCase(CourseStatusInteractor courseStatusInteractor,
            GetPathByIdUseCase getPathByIdUseCase, PathChunkScorer pathChunkScorer) {
        return new GetPathChunkScoreUseCase(courseStatusInteractor, getPathByIdUseCase, pathChunkScorer);
    }

    GetPathComponentsForChunking provideGetPathComponentsForChunking(CourseSwitchInteractor courseSwitchInteractor,
            PathsWithProgressInteractor pathsWithProgressInteractor, GetPathByIdUseCase getPathByIdUseCase,
            CourseStatusInteractor courseStatusInteractor) {
        return new GetPathComponentsForChunking(courseSwitchInteractor, pathsWithProgressInteractor,
                getPathByIdUseCase, courseStatusInteractor);
    }

    GetUnitProgressUseCase provideGetUnitProgressUseCase(CourseSwitchInteractor courseSwitchInteractor,
            com.galneno.domain.interactor.CourseListLoader courseListLoader) {
        return new GetUnitProgressUseCase(courseSwitchInteractor, courseListLoader);
    }

    UserSeenFlowMarker provideUserSeenFlowMarker(UserRepository2 userRepository2) {
        return new UserSeenFlowMarker(userRepository2);
    }

    LanguageOrderResolver provideLanguageOrderResolver(OrderLanguagesExperimentUseCase orderLanguagesExperimentUseCase,
            LocaleProvider localeProvider) {
        return new LanguageOrderResolver(orderLanguagesExperimentUseCase, localeProvider);
    }

    LanguagePreloader provideLanguagePreloader(LanguageRepositoryWrapper languageRepositoryWrapper,
            ProgressRepository3 progressRepository3, ProgressRepository4 progressRepository4,
            WordIndexStore wordIndexStore, Scheduler scheduler) {
        return new LanguagePreloader(languageRepositoryWrapper, progressRepository3, progressRepository4,
                wordIndexStore, scheduler);
    }

    CourseSwitchPreparer provideCourseSwitchPreparer(UserRepository2 userRepository2,
            CourseRepository4 courseRepository4, LanguageRepositoryWrapper languageRepositoryWrapper,
            LanguageLookup languageLookup, CourseRepository3 courseRepository3,
            UserTypeInteractor userTypeInteractor) {
        return new CourseSwitchPreparer(userRepository2, courseRepository4, languageLookup, courseRepository3,
                userTypeInteractor, languageRepositoryWrapper);
    }

    LessonStateLoader provideLessonStateLoader(CourseRepository3 courseRepository3,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new LessonStateLoader(courseRepository3, languageRepositoryWrapper);
    }

    LessonUnlockFilter provideLessonUnlockFilter(ProgressStateInteractor progressStateInteractor) {
        return new LessonUnlockFilter(progressStateInteractor);
    }

    LevelToCourseIdMapper provideLevelToCourseIdMapper(LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new LevelToCourseIdMapper(languageRepositoryWrapper);
    }

    LoadCourseUseCase provideLoadCourseUseCase(CourseRepository5 courseRepository5,
            CourseSummaryInteractor courseSummaryInteractor, CourseResultInteractor courseResultInteractor,
            CourseRecordsInteractor courseRecordsInteractor, ContentPagingService contentPagingService,
            LessonProgressFetcher lessonProgressFetcher, CompletableAction completableAction,
            CourseSwitchInteractor courseSwitchInteractor) {
        return new LoadCourseUseCase(courseRepository5, courseSummaryInteractor, courseResultInteractor,
                courseRecordsInteractor, contentPagingService, lessonProgressFetcher, completableAction,
                courseSwitchInteractor);
    }

    NameLookupLoader provideNameLookupLoader(ProgressRepository4 progressRepository4) {
        return new NameLookupLoader(progressRepository4);
    }

    OrderLanguagesExperimentUseCase provideOrderLanguagesExperimentUseCase(ValueStore valueStore,
            AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        return new OrderLanguagesExperimentUseCase(valueStore, analyticsTracker, analyticsLogger2);
    }

    PathChunkScoreInteractor providePathChunkScoreInteractor(CourseStatusInteractor courseStatusInteractor,
            GetPathByIdUseCase getPathByIdUseCase, PathChunkScorer pathChunkScorer) {
        return new PathChunkScoreInteractor(courseStatusInteractor, getPathByIdUseCase, pathChunkScorer);
    }

    PathsWithProgressInteractor providePathsWithProgressInteractor(com.galneno.domain.interactor.PathDescriptorByIdUseCase pathLoader,
            UserIdProvider userIdProvider, CourseRepository4 courseRepository4) {
        return new PathsWithProgressInteractor(userIdProvider, pathLoader, courseRepository4);
    }

    ProfileNameLoader provideProfileNameLoader(LegalLinks legalLinks) {
        return new ProfileNameLoader(legalLinks);
    }

    ProfileNameUseCase provideProfileNameUseCase(LegalLinks legalLinks) {
        return new ProfileNameUseCase(legalLinks);
    }

    ProgressSyncUseCase provideProgressSyncUseCase(CourseRepository4 courseRepository4,
            UserRepository2 userRepository2, SearchTermsUseCase searchTermsUseCase) {
        return new ProgressSyncUseCase(courseRepository4, userRepository2, searchTermsUseCase);
    }

    RemoteConfigAdapter provideRemoteConfigAdapter(ValueStore valueStore, AnalyticsTracker analyticsTracker,
            AnalyticsLogger2 analyticsLogger2) {
        return new RemoteConfigAdapter(valueStore, analyticsTracker, analyticsLogger2);
    }

    RepositoryUseCase provideRepositoryUseCase(CourseRepository5 courseRepository5) {
        return new RepositoryUseCase(courseRepository5);
    }

    PhraseSelector providePhraseSelector(CourseRepository3 courseRepository3, UserNameLoader userNameLoader,
            CurrentLanguageIdentifier currentLanguageIdentifier, CourseRepository4 courseRepository4,
            UserRepository2 userRepository2) {
        return new PhraseSelector(userNameLoader, currentLanguageIdentifier, courseRepository3, courseRepository4,
                userRepository2);
    }

    RsTvEligibility provideRsTvEligibility(ValueSingleProvider valueSingleProvider,
            SupportedLanguageChecker supportedLanguageChecker, UserSessionApi userSessionApi,
            DeviceFeatures deviceFeatures) {
        return new RsTvEligibility(valueSingleProvider, supportedLanguageChecker, userSessionApi, deviceFeatures);
    }

    SaveLanguageInteractor provideSaveLanguageInteractor(CourseRepository3 courseRepository3,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new SaveLanguageInteractor(courseRepository3, languageRepositoryWrapper);
    }

    SubscriptionChecker provideSubscriptionChecker(LanguageRepositoryWrapper languageRepositoryWrapper,
            CourseRepository5 courseRepository5) {
        return new SubscriptionChecker(languageRepositoryWrapper, courseRepository5);
    }

    SetActivePlanAndCancelReminderUseCase provideSetActivePlanAndCancelReminderUseCase(UpdateActiveTrainingPlanUseCase updateActiveTrainingPlanUseCase,
            TrainingPlanReminderCancelUseCase trainingPlanReminderCancelUseCase) {
        return new SetActivePlanAndCancelReminderUseCase(updateActiveTrainingPlanUseCase,
                trainingPlanReminderCancelUseCase);
    }

    StoryByIdLoader provideStoryByIdLoader(ProgressRepository4 progressRepository4) {
        return new StoryByIdLoader(progressRepository4);
    }

    StringSaveUseCase provideStringSaveUseCase(CourseRepository5 courseRepository5) {
        return new StringSaveUseCase(courseRepository5);
    }

    UserLoadInteractor provideUserLoadInteractor(UserRepository2 userRepository2) {
        return new UserLoadInteractor(userRepository2);
    }

    SavedUserNameInteractor provideSavedUserNameInteractor(LegalLinks legalLinks) {
        return new SavedUserNameInteractor(legalLinks);
    }

    SyncTrainingPlanLearningItemsUseCase provideSyncTrainingPlanLearningItemsUseCase(LearningItemLoader learningItemLoader,
            TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor) {
        return new SyncTrainingPlanLearningItemsUseCase(learningItemLoader, trainingPlanItemProgressInteractor);
    }

    TopCourseItemsInteractor provideTopCourseItemsInteractor(CurrentLanguageCourseLessonLoader courseLessonLoader2) {
        return new TopCourseItemsInteractor(courseLessonLoader2);
    }

    LearningItemsWithProgressGroupedByWeekInteractor provideLearningItemsWithProgressGroupedByWeekInteractor(LearningItemLoader learningItemLoader,
            TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor) {
        return new LearningItemsWithProgressGroupedByWeekInteractor(learningItemLoader,
                trainingPlanItemProgressInteractor);
    }

    TrainingPlanReminderLoader provideTrainingPlanReminderLoader(PlaybackPositionStore playbackPositionStore) {
        return new TrainingPlanReminderLoader(playbackPositionStore);
    }

    TrainingPlanReminderUseCase3 provideTrainingPlanReminderUseCase(PlaybackPositionStore playbackPositionStore) {
        return new TrainingPlanReminderUseCase3(playbackPositionStore);
    }

    TrainingPlanReminderUseCase provideTrainingPlanReminderUseCase(AnalyticsListener analyticsListener,
            UserInfoInteractor userInfoInteractor, TrainingPlanDayItemsLoader trainingPlanDayItemsLoader,
            UserRepository2 userRepository2, ContentPathProvider contentPathProvider) {
        return new TrainingPlanReminderUseCase(analyticsListener, userInfoInteractor, trainingPlanDayItemsLoader,
                userRepository2, contentPathProvider);
    }

    UnitFilterService provideUnitFilterService(TopicLoader topicLoader,
            PagedCourseIdsInteractor pagedCourseIdsInteractor) {
        return new UnitFilterService(topicLoader, pagedCourseIdsInteractor);
    }

    UpdateCourseUseCase provideUpdateCourseUseCase(CourseRepository4 courseRepository4,
            UserRepository2 userRepository2, com.galneno.domain.interactor.PathDescriptorByIdUseCase pathLoader) {
        return new UpdateCourseUseCase(courseRepository4, userRepository2, pathLoader);
    }

    UserCourseIdsInteractor provideUserCourseIdsInteractor(UserRepository2 userRepository2,
            CourseModelOperations courseModelOperations) {
        return new UserCourseIdsInteractor(userRepository2, courseModelOperations);
    }

    UserNameLoader provideUserNameLoader(UserRepository2 userRepository2,
            CourseModelOperations courseModelOperations) {
        return new UserNameLoader(userRepository2, courseModelOperations);
    }

    UserPersistenceUseCase provideUserPersistenceUseCase(CourseRepository4 courseRepository4) {
        return new UserPersistenceUseCase(courseRepository4);
    }

    SettingsLoader provideSettingsLoader(UserCapabilityInteractor userCapabilityInteractor,
            SubscriptionTypeInteractor subscriptionTypeInteractor, HasCoursesUseCase hasCoursesUseCase,
            LearningItemLoader learningItemLoader, CourseFilter courseFilter) {
        return new SettingsLoader(userCapabilityInteractor, subscriptionTypeInteractor, hasCoursesUseCase,
                learningItemLoader, courseFilter);
    }

    /**
     * Domain-level bindings exposed to dependent components.
     */
    public interface DomainProvisions {

        UpdateActiveTrainingPlanUseCase trainingPlanReminderSettings();

        com.galneno.domain.interactor.OfflineSignInInteractor courseAccessChecker();

        com.galneno.domain.interactor.PathScoreUpdateUseCase pathScoreUpdateUseCase();

        com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider learningItemModelUpdater();

        UpdateProgressUseCase updateProgressUseCase();

        com.galneno.domain.SsoDataUseCase domainPreferences();

        com.galneno.domain.interactor.LessonZeroDescriptorLoader lessonHistoryInteractor();

        com.galneno.domain.interactor.LessonListLoader lessonVoiceInteractor();

        VoiceSettingsLoader voiceSettingsLoader();

        Resolver resolver();

        CompletableFactory completableFactory();

        com.galneno.domain.interactor.WarmUpUserInteractor courseDownloadInteractor();

        PathLoader pathLoader();

        TrainingPlanInitialProgressUseCase trainingPlanInitialProgressUseCase();

        com.galneno.domain.interactor.CompletableAdapter refreshUseCase();

        com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader();

        com.galneno.domain.interactor.ProgressStateInteractor languageAccessInteractor();

        com.galneno.domain.interactor.StoryListUseCase storyCompletionInteractor();

        com.galneno.domain.interactor.UnitsForLevelUseCase unitsForLevelUseCase();

        com.galneno.domain.interactor.LabelInteractor labelInteractor();

        rosetta.TranslationLocaleSource storageCleaner();

        com.galneno.domain.interactor.AccountStatusLoader userTypeLoader();

        rosetta.ActionCompletable completableUseCase();

        com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase();

        com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker();

        LessonTranslationsChecker lessonTranslationsChecker();

        com.galneno.domain.interactor.PurchaseEligibilityUseCase purchaseEligibilityUseCase();

        com.galneno.domain.interactor.LanguageConfigLoader offlineModeInteractor();

        com.galneno.domain.interactor.LessonsInteractor lessonsInteractor();

        com.galneno.domain.interactor.UserInfoInteractor userSettingsInteractor();

        com.galneno.domain.interactor.PreferenceUpdater voiceScheduleUpdater();

        UserProfileLoader userProfileLoader();

        com.galneno.domain.interactor.ReviewEligibilityChecker reviewEligibilityChecker();

        com.galneno.domain.interactor.LoadCourseUseCase lessonAudioInteractor();

        SubscriptionChecker subscriptionChecker();

        rosetta.ActivityTopicUseCase progressUploader();

        rosetta.LessonTranslationProvider translationsAvailabilityChecker();

        TrainingPlanCompletionChecker trainingPlanCompletionChecker();

        com.galneno.domain.interactor.CoursePlanInteractor coursePlanInteractor();

        com.galneno.domain.interactor.OfflineModeGate courseAccessUseCase();

        com.galneno.domain.interactor.UserLessonStatusUseCase userLessonStatusUseCase();

        SaveProgressUseCase saveProgressUseCase();

        com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor();

        rosetta.TrainingPlanIdProvider activeTrainingPlanProvider();

        com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor();

        SpeechRecognitionSetup speechRecognitionSetup();

        com.galneno.domain.interactor.UserInfoInteractor userInfoInteractor();

        StoryAccessInteractor storyAccessInteractor();

        com.galneno.domain.interactor.LanguageHintEligibilityUseCase guestModeInteractor();

        SpeechRecognitionInteractor speechRecognitionInteractor();

        com.galneno.domain.interactor.GetUnitByIdUseCase lessonTitleInteractor();

        com.galneno.domain.interactor.UserCapabilityInteractor userCapabilityInteractor();

        AudioOnlyLessonsSource audioOnlyLessonsSource();

        CourseLanguageUpdateInteractor courseLanguageUpdateInteractor();

        com.galneno.domain.interactor.SupportedLanguagesInteractor supportedLanguagesInteractor();

        com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor();

        com.galneno.domain.interactor.SaveLessonSettingsUseCase resetPathScoreUseCase();

        StoryProgressResetInteractor storyProgressResetInteractor();

        com.galneno.domain.interactor.CourseSectionsAvailability reviewAvailabilityInteractor();

        com.galneno.domain.interactor.SettingsListLoader settingsListLoader();

        Analytics analytics();

        DeleteLanguageUseCase deleteLanguageUseCase();

        com.galneno.domain.interactor.UserGuidInteractor userGuidInteractor();

        rosetta.CourseActsTranslationUseCase translationsPreloader();

        com.galneno.domain.interactor.BooleanFlagInteractor booleanFlagInteractor();

        com.galneno.domain.interactor.LessonProgressInteractor lessonProgressInteractor();

        GetTrainingPlanDataForTrainingPlanHomeScreenUseCase getTrainingPlanDataForTrainingPlanHomeScreenUseCase();

        SkuFilterMapper skuFilterMapper();

        rosetta.UserEnabledChecker courseLanguageLoader();

        com.galneno.domain.interactor.UserCoursesInteractor itemSelectionInteractor();

        rosetta.UpdateActiveDayPropertiesUseCase trainingPlanRefreshInteractor();

        com.galneno.domain.interactor.CourseProgressInteractor courseProgressInteractor();

        rosetta.TrainingPlanStateUseCase learningItemCompletionChecker();

        ValueSingleProvider valueSingleProvider();

        RefreshInteractor refreshInteractor();

        rosetta.TrainingPlanLevelUseCase trainingPlanLanguageLoader();

        com.galneno.domain.interactor.IsAvailableUseCase isAvailableUseCase();

        com.galneno.domain.interactor.LanguageCourseCountUseCase currentLessonInteractor();

        com.galneno.domain.interactor.PhraseInfoLoader subscriptionStatusInteractor();

        LearningItemLoader learningItemLoader();

        AnalyticsListener trainingPlanReminderScheduler();

        com.galneno.domain.interactor.SubscriptionLoader subscriptionLoader();

        UserProgressFetcher userProgressFetcher();

        com.galneno.domain.interactor.UserTokenInteractor userTokenInteractor();

        com.galneno.domain.interactor.SessionInfoLoader lessonValueInteractor();

        rosetta.TryTrainingPlanVisibilityUseCase learningItemAccessChecker();

        TrainingPlanReminderUseCase trainingPlanReminderUseCase();

        TrainingPlanReminderCancelUseCase trainingPlanReminderCancelUseCase();

        LocalizedStringRepository localizedStringRepository();

        com.galneno.domain.interactor.FilteredListLoader filteredListLoader();

        rosetta.PathStartUseCase lessonModelInteractor();

        com.galneno.domain.interactor.AppLaunchInteractor trainingPlanSetupUseCase();

        rosetta.CanUseTrainingPlanUseCase userCapabilitySource();

        com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider recommendedItemLogger();

        com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor();

        com.galneno.domain.interactor.LoadProfileUseCase loadProfileUseCase();

        com.galneno.domain.interactor.StoryListLoader storyProgressLoader();

        UpdateFlagInteractor updateFlagInteractor();
    }

    com.galneno.domain.interactor.OfflineSignInInteractor provideCourseAccessChecker(UserRepository2 userRepository2,
            com.galneno.domain.interactor.OfflineModeGate courseAccessUseCase) {
        return new com.galneno.domain.interactor.OfflineSignInInteractor(userRepository2, courseAccessUseCase);
    }

    rosetta.GetUnsyncedPhrasebookProgressUseCase provideUserProgressUseCase(ProgressRepository3 progressRepository3, UserRepository2 userRepository2,
            UserRepository userRepository) {
        return new rosetta.GetUnsyncedPhrasebookProgressUseCase(userRepository2, userRepository, progressRepository3);
    }

    com.galneno.domain.interactor.CompletableUpdater provideCourseProgressSyncer(
            CourseRepository4 courseRepository4, UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.CompletableUpdater(courseRepository4, userRepository2);
    }

    com.galneno.domain.interactor.CourseUnitInteractor provideLessonProgressUpdater(LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.LessonListInteractor lessonFetcher,
            com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor,
            CourseLessonLocator courseLessonLocator, CourseModelOperations courseModelOperations,
            UserRepository2 userRepository2, CourseRepository4 courseRepository4) {
        com.galneno.domain.interactor.CourseUnitInteractor lessonProgressUpdater;
        lessonProgressUpdater = new com.galneno.domain.interactor.CourseUnitInteractor(languageRepositoryWrapper, lessonFetcher,
                lessonStatusInteractor, courseLessonLocator, courseModelOperations, userRepository2, courseRepository4);
        return lessonProgressUpdater;
    }

    StaticExperimentSource provideStaticExperimentSource(StaticExperiment staticExperiment) {
        return staticExperiment;
    }

    com.galneno.domain.interactor.UnitAccessInteractor provideUnitAccessInteractor(UserRepository2 userRepository2,
            CourseRepository3 courseRepository3, LanguageRepositoryWrapper languageRepositoryWrapper,
            UnitRepository unitRepository, UnitLockPolicy unitLockPolicy) {
        return new com.galneno.domain.interactor.UnitAccessInteractor(userRepository2, courseRepository3,
                languageRepositoryWrapper, unitRepository, unitLockPolicy);
    }

    com.galneno.domain.interactor.LessonPushInteractor provideLessonModelUpdater(CourseRepository4 courseRepository4,
            CourseModelOperations courseModelOperations) {
        return new com.galneno.domain.interactor.LessonPushInteractor(courseRepository4, courseModelOperations);
    }

    ExperimentsInteractor provideUserTypeUseCase(
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor, StaticExperiment staticExperiment,
            rosetta.DetermineUnlockLesson2ForDemoUsersExperimentUseCase trainingPlanExperiment, rosetta.GetRowProductOfferingExperimentUseCase experimentRequest,
            PathExperiment pathExperiment, rosetta.GetPhrasebookPortraitExperimentUseCase phrasebookExperiment,
            IntroLessonPurchaseEligibility introLessonPurchaseEligibility, LessonExperiment lessonExperiment,
            OnboardingExperiment onboardingExperiment, ReviewExperiment reviewExperiment,
            PurchaseExperiment purchaseExperiment, SpeechExperiment speechExperiment) {
        ExperimentsInteractor experimentsInteractor;
        experimentsInteractor = new ExperimentsInteractor(userTypeInteractor, staticExperiment, trainingPlanExperiment,
                experimentRequest, pathExperiment, phrasebookExperiment, introLessonPurchaseEligibility,
                lessonExperiment, onboardingExperiment, reviewExperiment, purchaseExperiment, speechExperiment);
        return experimentsInteractor;
    }

    com.galneno.domain.interactor.GrammarInteractor provideCourseProgressLoader(
            CourseRepository5 courseRepository5, LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.GrammarInteractor(courseRepository5,
                languageRepositoryWrapper);
    }

    AudioExperimentStore provideAudioExperimentStore(AudioExperiment audioExperiment,
            rosetta.LocaleProvider keyValueStorage) {
        return new AudioExperimentStore(audioExperiment, keyValueStorage);
    }

    com.galneno.domain.interactor.CourseSummaryLoader provideCourseLevelInteractor(
            CourseRepository3 courseRepository3,
            com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader lessonListInteractor,
            CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new com.galneno.domain.interactor.CourseSummaryLoader(courseRepository3, lessonListInteractor,
                currentLanguageIdentifier);
    }

    com.galneno.domain.interactor.CourseInitializer provideCourseInitializer(UserRepository2 userRepository2,
            CourseRepository4 courseRepository4, CourseRepository3 courseRepository3,
            com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle, ProgressStateInteractor progressStateInteractor,
            CompositeCompletableUseCase compositeCompletableUseCase, UserTypeInteractor userTypeInteractor,
            com.galneno.domain.interactor.LessonPushInteractor lessonPushInteractor, rosetta.SettingsFlow settingsFlow,
            CollectionHelper collectionHelper, InitialProgressInteractor initialProgressInteractor,
            LanguagePreloader languagePreloader, rosetta.TrainingPlanPrefetcher trainingPlanPrefetcher,
            rosetta.TrainingPlanActiveDayUpdater trainingPlanActiveDayUpdater,
            com.galneno.domain.interactor.CourseSyncInteractor courseSyncInteractor,
            com.galneno.domain.interactor.SelectTemplateCurriculumInteractor selectTemplateCurriculumInteractor,
            @Named("background_scheduler") Scheduler scheduler, LearningItemLoader learningItemLoader,
            AnalyticsTracker analyticsTracker,
            PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase prefetchUseCase,
            com.galneno.domain.interactor.CourseSectionsAvailability courseSectionsAvailability,
            SyncTrainingPlanLearningItemsUseCase syncTrainingPlanLearningItemsUseCase) {
        return new com.galneno.domain.interactor.CourseInitializer(userRepository2, courseRepository4, courseRepository3,
                speechEngineLifecycle, progressStateInteractor, compositeCompletableUseCase, userTypeInteractor,
                lessonPushInteractor, settingsFlow, collectionHelper, initialProgressInteractor, languagePreloader,
                trainingPlanPrefetcher, trainingPlanActiveDayUpdater, courseSyncInteractor,
                selectTemplateCurriculumInteractor, scheduler, learningItemLoader, analyticsTracker, prefetchUseCase,
                courseSectionsAvailability, syncTrainingPlanLearningItemsUseCase);
    }

    CourseCacheCleaner provideCourseCacheCleaner(CourseRepository4 courseRepository4) {
        return new CourseCacheCleaner(courseRepository4);
    }

    StaticExperiment provideStaticExperiment() {
        return new StaticExperiment();
    }

    com.galneno.domain.interactor.CourseLessonsRequest provideReviewInteractor(
            com.galneno.domain.interactor.StringToIntegerUseCase stringToIntegerUseCase,
            CourseRepository7 courseRepository7, CourseRepository2 courseRepository2) {
        return new com.galneno.domain.interactor.CourseLessonsRequest(stringToIntegerUseCase, courseRepository7,
                courseRepository2);
    }

    com.galneno.domain.interactor.UserIdProvider provideUserPreferencesInteractor(
            UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.UserIdProvider(userRepository2);
    }

    com.galneno.domain.interactor.UnsyncedProgressPusher provideUnsyncedProgressPusher(
            rosetta.GetUnsyncedPhrasebookProgressUseCase contentRequest, ProgressRepository3 progressRepository3,
            com.galneno.domain.interactor.GetUnsyncedStoriesProgressUseCase getUnsyncedStoriesProgressUseCase,
            ProgressRepository4 progressRepository4,
            com.galneno.domain.interactor.UnsyncedAudioProgressInteractor unsyncedAudioProgressInteractor,
            CourseRepository2 courseRepository2) {
        com.galneno.domain.interactor.UnsyncedProgressPusher unsyncedProgressPusher;
        unsyncedProgressPusher = new com.galneno.domain.interactor.UnsyncedProgressPusher(contentRequest,
                progressRepository3, getUnsyncedStoriesProgressUseCase, progressRepository4,
                unsyncedAudioProgressInteractor, courseRepository2);
        return unsyncedProgressPusher;
    }

    com.galneno.domain.interactor.LessonSessionInteractor provideLessonSessionInteractor(
            CourseRepository4 courseRepository4, ProfileRequest profileRequest, ScheduleUpdate scheduleUpdate,
            com.galneno.domain.interactor.PathPlayerInteractor pathPlayerInteractor,
            com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle,
            com.galneno.domain.SpeechSettings speechSettings, UserRepository2 userRepository2,
            com.galneno.domain.interactor.SessionSaveUseCase sessionStateStore,
            @Named("background_scheduler") Scheduler scheduler, PurchaseAvailability purchaseAvailability,
            ExperimentMarker experimentMarker,
            com.galneno.domain.interactor.LessonZeroDescriptorLoader lessonHistoryInteractor,
            AnalyticsLogger2 analyticsLogger2, PathExperimentSource pathExperimentSource,
            rosetta.CanUseTrainingPlanUseCase userCapabilitySource) {
        return new com.galneno.domain.interactor.LessonSessionInteractor(courseRepository4, profileRequest,
                scheduleUpdate, pathPlayerInteractor, speechEngineLifecycle, speechSettings, userRepository2,
                sessionStateStore, scheduler, purchaseAvailability, experimentMarker, lessonHistoryInteractor,
                analyticsLogger2, pathExperimentSource, userCapabilitySource);
    }

    com.galneno.domain.interactor.CourseDeletionInteractor provideCourseDeletionInteractor(
            CourseRepository2 courseRepository2) {
        return new com.galneno.domain.interactor.CourseDeletionInteractor(courseRepository2);
    }

    ProgressCleaner provideProgressCleaner(ProgressRepository3 progressRepository3) {
        return new ProgressCleaner(progressRepository3);
    }

    com.galneno.domain.interactor.PathSessionInteractor providePathSessionInteractor(
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader,
            VoiceSettingsLoader voiceSettingsLoader,
            com.galneno.domain.interactor.CourseListInteractor courseListInteractor,
            CourseRepository4 courseRepository4,
            com.galneno.domain.interactor.UserTokenInteractor userTokenInteractor, UserRepository2 userRepository2,
            ProfileRequest profileRequest, CourseLessonLocator courseLessonLocator,
            com.galneno.domain.interactor.PathPlayerInteractor pathPlayerInteractor,
            com.galneno.domain.interactor.LessonScoreInteractor lessonScoreInteractor,
            rosetta.CanUseTrainingPlanUseCase userCapabilitySource, com.galneno.domain.SpeechSettings speechSettings,
            @Named("background_scheduler") Scheduler scheduler, CourseStorySource courseStorySource,
            com.galneno.domain.interactor.NextPathResolver nextPathResolver,
            PurchaseAvailability purchaseAvailability, rosetta.GetRowProductOfferingExperimentUseCase experimentRequestSource) {
        com.galneno.domain.interactor.PathSessionInteractor pathSessionInteractor;
        pathSessionInteractor = new com.galneno.domain.interactor.PathSessionInteractor(languageRepositoryWrapper,
                courseLessonLoader, voiceSettingsLoader, courseListInteractor, pathPlayerInteractor,
                courseRepository4, userTokenInteractor, userRepository2, profileRequest, courseLessonLocator,
                lessonScoreInteractor, userCapabilitySource, speechSettings, scheduler, courseStorySource,
                nextPathResolver, purchaseAvailability, experimentRequestSource);
        return pathSessionInteractor;
    }

    com.galneno.domain.interactor.UnitDataLoader provideCourseCatalogInteractor(
            com.galneno.domain.interactor.CourseListRequest courseListRequest,
            rosetta.PracticeStatsUseCase downloadedCourseStore, TopicLoader topicLoader,
            com.galneno.domain.interactor.TopCourseItemsInteractor lessonListProvider,
            rosetta.ScoreMapUseCase wordIndexInteractor) {
        return new com.galneno.domain.interactor.UnitDataLoader(courseListRequest, downloadedCourseStore,
                topicLoader, lessonListProvider, wordIndexInteractor);
    }

    com.galneno.domain.interactor.UnitStatusInteractor provideUnitStatusInteractor(
            CourseRepository3 courseRepository3, UnitRepository unitRepository, UnitLockPolicy unitLockPolicy) {
        return new com.galneno.domain.interactor.UnitStatusInteractor(courseRepository3, unitRepository,
                unitLockPolicy);
    }

    com.galneno.domain.interactor.CourseResetInteractor provideCourseResetInteractor(
            CourseRepository4 courseRepository4) {
        return new com.galneno.domain.interactor.CourseResetInteractor(courseRepository4);
    }

    com.galneno.domain.interactor.UserLevelInteractor provideUserInteractor(UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.UserLevelInteractor(userRepository2);
    }

    com.galneno.domain.interactor.TrainingPlanStartInteractor provideTrainingPlanStartInteractor(
            UserRepository2 userRepository2, com.galneno.domain.interactor.AppLaunchInteractor trainingPlanSetupUseCase,
            StaticExperimentSource staticExperimentSource) {
        return new com.galneno.domain.interactor.TrainingPlanStartInteractor(userRepository2,
                trainingPlanSetupUseCase, staticExperimentSource);
    }

    com.galneno.domain.interactor.GetCompletedLessonCountUseCase provideCourseCatalogSyncer(
            rosetta.PracticeStatsUseCase downloadedCourseStore, TopicLoader topicLoader,
            com.galneno.domain.interactor.TopCourseItemsInteractor lessonListProvider,
            com.galneno.domain.interactor.CourseListRequest courseListRequest,
            com.galneno.domain.interactor.GrammarInteractor courseProgressLoader,
            @Named("background_scheduler") Scheduler scheduler, DurationMeter durationMeter) {
        return new com.galneno.domain.interactor.GetCompletedLessonCountUseCase(downloadedCourseStore, topicLoader,
                lessonListProvider, courseListRequest, courseProgressLoader, scheduler, durationMeter);
    }

    com.galneno.domain.interactor.TopicListInteractor provideTopicListInteractor(TopicLoader topicLoader,
            com.galneno.domain.interactor.LanguageCodeProvider languageCodeProvider) {
        return new com.galneno.domain.interactor.TopicListInteractor(topicLoader, languageCodeProvider);
    }

    com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.SearchLearningItemInteractor provideLearningItemListInteractor(
            LearningItemLoader learningItemLoader) {
        return new com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.SearchLearningItemInteractor(
                learningItemLoader);
    }

    com.galneno.domain.interactor.LanguageHintEligibilityUseCase provideGuestModeInteractor(
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.LanguageHintEligibilityUseCase(userTypeInteractor,
                languageRepositoryWrapper);
    }

    com.galneno.domain.UserSessionStore provideUserLabelProvider(ActiveUserUseCase activeUserUseCase,
            com.galneno.domain.interactor.LabelInteractor labelInteractor,
            com.galneno.domain.DomainSettings domainSettings) {
        return new com.galneno.domain.UserSessionStore(activeUserUseCase, labelInteractor, domainSettings);
    }

    LocaleInteractor provideLocaleInteractor(com.galneno.domain.LocaleSettings localeSettings) {
        return new LocaleInteractor(localeSettings);
    }

    ProfileRequest provideUserRequest(UserRepository2 userRepository2) {
        return new ProfileRequest(userRepository2);
    }

    CourseRepository5 bindResourceRepository(rosetta.ResourceRepository resourceRepository) {
        return resourceRepository;
    }

    com.galneno.domain.interactor.CompleteCourseAction provideResourceRefreshAction(CourseRepository5 courseRepository5) {
        return new com.galneno.domain.interactor.CompleteCourseAction(courseRepository5);
    }

    ContentPager provideContentPager(ProgressRepository3 progressRepository3) {
        return new ContentPager(progressRepository3);
    }

    LocalizedStringRepository provideLocalizedStringRepository(CourseRepository3 courseRepository3,
            CourseRepository5 courseRepository5, LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new LocalizedStringRepository(courseRepository3, courseRepository5, languageRepositoryWrapper);
    }

    RefreshInteractor provideRefreshInteractor(LanguageRepositoryWrapper languageRepositoryWrapper,
            CourseRepository5 courseRepository5) {
        return new RefreshInteractor(languageRepositoryWrapper, courseRepository5);
    }

    com.galneno.domain.interactor.ResetPathScoreUseCase provideResetPathScoreUseCase(
            CourseRepository4 courseRepository4, UserRepository2 userRepository2, com.galneno.domain.interactor.PathDescriptorByIdUseCase pathLoader) {
        return new com.galneno.domain.interactor.ResetPathScoreUseCase(courseRepository4, userRepository2,
                pathLoader);
    }

    com.galneno.domain.interactor.PhoneCourseUseCase providePhoneCourseUseCase(
            com.galneno.core.utils.PhoneStateProvider phoneStateProvider) {
        return new com.galneno.domain.interactor.PhoneCourseUseCase(phoneStateProvider);
    }

    PurchaseSkuPresenter provideClearDataPresenter(
            com.galneno.domain.interactor.ClearDataUseCase clearDataUseCase, LearningSessionManager sessionManager2) {
        return new PurchaseSkuPresenter(clearDataUseCase, sessionManager2);
    }

    com.galneno.domain.interactor.CoursePlanInteractor provideCoursePlanInteractor(
            com.galneno.domain.interactor.CourseLessonsRequest courseSyncInteractor,
            com.galneno.domain.interactor.GetCompletedLessonCountUseCase courseCatalogSyncer,
            CourseRepository5 courseRepository5, CourseRepository7 courseRepository7) {
        return new com.galneno.domain.interactor.CoursePlanInteractor(courseSyncInteractor, courseCatalogSyncer,
                courseRepository5, courseRepository7);
    }

    DeviceInfoInteractor provideDeviceInfoInteractor(DeviceInfoSource deviceInfoSource) {
        return new DeviceInfoInteractor(deviceInfoSource);
    }

    com.galneno.domain.interactor.LessonCountInteractor provideLessonCountInteractor(
            com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader lessonListInteractor) {
        return new com.galneno.domain.interactor.LessonCountInteractor(lessonListInteractor);
    }

    CourseDownloadStatusLoader provideCourseDownloadStatusLoader(CourseRepository5 courseRepository5) {
        return new CourseDownloadStatusLoader(courseRepository5);
    }

    CourseContentInteractor provideCourseContentInteractor(LanguageRepositoryWrapper languageRepositoryWrapper,
            rosetta.CourseDataInteractor courseContentLoader, CourseRepository5 courseRepository5) {
        return new CourseContentInteractor(languageRepositoryWrapper, courseContentLoader, courseRepository5);
    }

    com.galneno.domain.interactor.ScoreThresholdInteractor provideScoreThresholdInteractor(
            com.galneno.domain.interactor.ScoreThresholdLoader scoreThresholdLoader,
            com.galneno.domain.interactor.StringFetchInteractor lessonIdMapper) {
        return new com.galneno.domain.interactor.ScoreThresholdInteractor(scoreThresholdLoader, lessonIdMapper);
    }

    com.galneno.domain.interactor.ExtendedLearningAvailabilityUseCase provideExtendedLearningAvailabilityUseCase(
            LanguageRepositoryWrapper languageRepositoryWrapper, com.galneno.domain.interactor.IsExtendedLearningFeatureAvailableUseCase hintsStore) {
        return new com.galneno.domain.interactor.ExtendedLearningAvailabilityUseCase(languageRepositoryWrapper, hintsStore);
    }

    CourseMediaLoader provideCourseMediaLoader(CourseRepository5 courseRepository5) {
        return new CourseMediaLoader(courseRepository5);
    }

    com.galneno.domain.interactor.LearningItemLauncher provideLearningItemLauncher(
            com.galneno.domain.interactor.UserCapabilityInteractor userCapabilityInteractor,
            com.galneno.domain.interactor.UserProfileInteractor userProfileInteractor,
            com.galneno.domain.interactor.LessonNavigationInteractor lessonNavigationInteractor,
            LearningItemLoader learningItemLoader, LearningItemRouter learningItemRouter) {
        com.galneno.domain.interactor.LearningItemLauncher learningItemLauncher;
        learningItemLauncher = new com.galneno.domain.interactor.LearningItemLauncher(userCapabilityInteractor,
                userProfileInteractor, lessonNavigationInteractor, learningItemLoader, learningItemRouter);
        return learningItemLauncher;
    }

    com.galneno.domain.interactor.ScoreThresholdLoader provideScoreThresholdLoader(UserRepository2 userRepository2,
            CourseModelOperations courseModelOperations) {
        return new com.galneno.domain.interactor.ScoreThresholdLoader(userRepository2, courseModelOperations);
    }

    com.galneno.domain.interactor.LessonAvailabilityInteractor provideLessonAvailabilityInteractor(
            com.galneno.domain.interactor.LessonsInteractor lessonsInteractor,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.UnitAvailabilityInteractor unitAvailabilityInteractor,
            CourseRepository3 courseRepository3) {
        return new com.galneno.domain.interactor.LessonAvailabilityInteractor(lessonsInteractor,
                languageRepositoryWrapper, unitAvailabilityInteractor, courseRepository3);
    }

    rosetta.GetPhrasebookPortraitExperimentUseCase providePhrasebookExperiment(ValueStore valueStore,
            com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        return new rosetta.GetPhrasebookPortraitExperimentUseCase(valueStore, analyticsTracker, analyticsLogger2);
    }

    com.galneno.domain.interactor.LanguageAvailabilityInteractor provideLanguageAvailabilityInteractor(
            com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker) {
        return new com.galneno.domain.interactor.LanguageAvailabilityInteractor(languageEnabledChecker);
    }

    UserDataCleaner provideUserDataService(UserRepository2 userRepository2) {
        return new UserDataCleaner(userRepository2);
    }

    com.galneno.domain.interactor.LearningItemStarter provideLearningItemStarter(
            com.galneno.domain.interactor.UserCapabilityInteractor userCapabilityInteractor,
            com.galneno.domain.interactor.UserProfileInteractor userProfileInteractor,
            com.galneno.domain.interactor.LessonNavigationInteractor lessonNavigationInteractor,
            LearningItemRouter learningItemRouter, LearningItemLoader learningItemLoader) {
        return new com.galneno.domain.interactor.LearningItemStarter(userCapabilityInteractor,
                userProfileInteractor, lessonNavigationInteractor, learningItemLoader, learningItemRouter);
    }

    com.galneno.domain.interactor.LanguageCourseInteractor provideLanguageCourseInteractor(
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.LanguageCourseInteractor(languageRepositoryWrapper);
    }

    CourseLevelChecker provideCourseLevelChecker(LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.CourseSummaryLoader courseLevelInteractor) {
        return new CourseLevelChecker(courseLevelInteractor, languageRepositoryWrapper);
    }

    com.galneno.domain.interactor.StoryIdsLoader provideStoryIdsLoader(ProgressRepository4 progressRepository4) {
        return new com.galneno.domain.interactor.StoryIdsLoader(progressRepository4);
    }

    com.galneno.domain.interactor.CourseSectionsAvailability provideReviewAvailabilityInteractor(
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor,
            com.galneno.domain.interactor.ReviewEligibilityChecker reviewEligibilityChecker,
            rosetta.OnlineStatusProvider reviewSettings) {
        return new com.galneno.domain.interactor.CourseSectionsAvailability(userTypeInteractor,
                reviewEligibilityChecker, reviewSettings);
    }

    com.galneno.domain.interactor.ProgressSyncInteractor provideProgressSyncInteractor(
            com.galneno.domain.interactor.CompletableUpdater courseProgressSyncer,
            com.galneno.domain.interactor.LessonPushInteractor lessonModelUpdater,
            com.galneno.domain.interactor.ScoreSyncInteractor scoreSyncInteractor,
            com.galneno.domain.interactor.CourseCacheInteractor courseCacheInteractor,
            com.galneno.domain.interactor.UnsyncedProgressPusher unsyncedProgressPusher,
            rosetta.UpdateTrainingPlanActiveDayProperties trainingPlanWeekInteractor) {
        com.galneno.domain.interactor.ProgressSyncInteractor progressSyncInteractor;
        progressSyncInteractor = new com.galneno.domain.interactor.ProgressSyncInteractor(courseProgressSyncer,
                lessonModelUpdater, scoreSyncInteractor, courseCacheInteractor, unsyncedProgressPusher,
                trainingPlanWeekInteractor);
        return progressSyncInteractor;
    }

    SetActivePlanAndCancelReminderUseCase provideTrainingPlanReminderScheduler(
            UpdateActiveTrainingPlanUseCase trainingPlanReminderSettings,
            TrainingPlanReminderCancelUseCase trainingPlanReminderCancelUseCase) {
        return new SetActivePlanAndCancelReminderUseCase(trainingPlanReminderSettings, trainingPlanReminderCancelUseCase);
    }

    com.galneno.domain.interactor.StoryListUseCase provideStoryCompletionInteractor(
            ProgressRepository4 progressRepository4) {
        return new com.galneno.domain.interactor.StoryListUseCase(progressRepository4);
    }

    com.galneno.domain.interactor.ScoreSyncInteractor provideScoreSyncInteractor(
            CourseRepository4 courseRepository4, UserRepository2 userRepository2,
            com.galneno.domain.interactor.ScoreThresholdInteractor scoreThresholdInteractor) {
        return new com.galneno.domain.interactor.ScoreSyncInteractor(courseRepository4, userRepository2,
                scoreThresholdInteractor);
    }

    CourseLevelLoader provideCourseLevelLoader(CourseRepository5 courseRepository5) {
        return new CourseLevelLoader(courseRepository5);
    }

    com.galneno.domain.interactor.LanguageSelectionInteractor provideLanguageSelectionInteractor(
            LanguageRepositoryWrapper languageRepositoryWrapper, ValueSingleProvider valueSingleProvider,
            LanguageSelectionStore languageSelectionStore) {
        return new com.galneno.domain.interactor.LanguageSelectionInteractor(languageRepositoryWrapper,
                valueSingleProvider, languageSelectionStore);
    }

    com.galneno.domain.interactor.StoryResetInteractor provideStoryResetInteractor(
            ProgressRepository4 progressRepository4) {
        return new com.galneno.domain.interactor.StoryResetInteractor(progressRepository4);
    }

    com.galneno.domain.interactor.PhoneStateInteractor providePhoneStateUseCase(
            com.galneno.core.utils.PhoneStateProvider phoneStateProvider) {
        return new com.galneno.domain.interactor.PhoneStateInteractor(phoneStateProvider);
    }

    com.galneno.domain.interactor.SelectTemplateCurriculumInteractor provideLessonCacheInteractor(
            CourseRepository3 courseRepository3, rosetta.LocaleProvider keyValueStorage) {
        return new com.galneno.domain.interactor.SelectTemplateCurriculumInteractor(courseRepository3, keyValueStorage);
    }

    com.galneno.domain.interactor.CourseCacheInteractor provideCourseCacheInteractor(
            CourseRepository4 courseRepository4) {
        return new com.galneno.domain.interactor.CourseCacheInteractor(courseRepository4);
    }

    CourseUnitsLoader provideCourseUnitsLoader(CourseRepository5 courseRepository5) {
        return new CourseUnitsLoader(courseRepository5);
    }

    LessonScoreLoader provideLessonScoreLoader(LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader,
            com.galneno.domain.interactor.ScoreSettingsLoader scoreSettingsLoader) {
        return new LessonScoreLoader(languageRepositoryWrapper, courseLessonLoader, scoreSettingsLoader);
    }

    com.galneno.domain.interactor.UserCoursesInteractor provideItemSelectionInteractor(
            com.galneno.domain.interactor.PurchasedLanguageLoader itemFilterInteractor,
            com.galneno.domain.interactor.FilteredListLoader filteredListLoader, UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.UserCoursesInteractor(itemFilterInteractor,
                filteredListLoader, userRepository2);
    }

    rosetta.WolfbreadPlanEligibility provideTrainingPlanLanguageStore(CurrentLanguageIdentifier currentLanguageIdentifier,
            ValueSingleProvider valueSingleProvider) {
        return new rosetta.WolfbreadPlanEligibility(valueSingleProvider, currentLanguageIdentifier);
    }

    SpeechEngineInteractor provideSpeechEngineInteractor(UserRepository2 userRepository2,
            SpeechUserSettings speechUserSettings, com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle) {
        return new SpeechEngineInteractor(userRepository2, speechUserSettings, speechEngineLifecycle);
    }

    com.galneno.domain.interactor.AppConfigInteractor provideAppConfigInteractor(
            com.galneno.domain.AppConfig appConfig) {
        return new com.galneno.domain.interactor.AppConfigInteractor(appConfig);
    }

    CourseTopicsLoader provideCourseTopicsLoader(CourseRepository5 courseRepository5) {
        return new CourseTopicsLoader(courseRepository5);
    }

    com.galneno.domain.interactor.LearningItemIndexFinder provideLessonStartInteractor(
            CourseModelOperations courseModelOperations, com.galneno.core.utils.CollectionHelper collectionHelper,
            com.galneno.domain.interactor.UserTokenInteractor userTokenInteractor,
            com.galneno.domain.interactor.SubscriptionLoader subscriptionLoader,
            VoiceSettingsLoader voiceSettingsLoader,
            com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.LearningItemIndexFinder(courseModelOperations, collectionHelper,
                userTokenInteractor, subscriptionLoader, voiceSettingsLoader, courseLessonLoader,
                languageRepositoryWrapper);
    }

    rosetta.CourseListLoader provideCourseStructureLoader(CourseRepository5 courseRepository5,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new rosetta.CourseListLoader(courseRepository5, languageRepositoryWrapper);
    }

    com.galneno.domain.interactor.AudioLessonInteractor provideAudioLessonInteractor(
            AudioLessonRepository audioLessonRepository) {
        return new com.galneno.domain.interactor.AudioLessonInteractor(audioLessonRepository);
    }

    LocalizedContentInteractor provideLocalizedContentInteractor(LocaleInteractor localeInteractor, android.content.Context context) {
        String identifier = DeviceInfo.from(context).getIdentifier();
        return new LocalizedContentInteractor(localeInteractor, identifier);
    }

    com.galneno.domain.interactor.PathPlayerInteractor providePathPlayerInteractor(UserRepository2 userRepository2,
            CourseRepository4 courseRepository4, CourseRepository3 courseRepository3,
            com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle,
            com.galneno.domain.interactor.ProgressStateInteractor languageAccessInteractor,
            com.galneno.domain.interactor.ProgressSyncInteractor progressSyncInteractor,
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor,
            com.galneno.domain.interactor.LessonPushInteractor lessonPushInteractor, ContentPager contentPager,
            com.galneno.core.utils.CollectionHelper collectionHelper,
            com.galneno.domain.interactor.InitialProgressInteractor initialProgressInteractor,
            com.galneno.domain.interactor.LanguagePreloader progressCleanupInteractor,
            TrainingPlanItemsSyncer trainingPlanItemsSyncer,
            TrainingPlanCompletionUseCase trainingPlanCompletionUseCase,
            com.galneno.domain.interactor.CourseSyncInteractor lessonLookupInteractor,
            com.galneno.domain.interactor.SelectTemplateCurriculumInteractor lessonCacheInteractor,
            @Named("background_scheduler") Scheduler scheduler, LearningItemLoader learningItemLoader,
            com.galneno.analytics.AnalyticsTracker analyticsTracker,
            PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase prefetchGeneralPathsUseCase,
            com.galneno.domain.interactor.CourseSectionsAvailability reviewAvailabilityInteractor,
            com.galneno.domain.interactor.LearningItemProgressUpdater learningItemProgressUpdater) {
        return new com.galneno.domain.interactor.PathPlayerInteractor(userRepository2, courseRepository4,
                courseRepository3, speechEngineLifecycle, languageAccessInteractor, progressSyncInteractor,
                userTypeInteractor, lessonPushInteractor, contentPager, collectionHelper, initialProgressInteractor,
                progressCleanupInteractor, trainingPlanItemsSyncer, trainingPlanCompletionUseCase,
                lessonLookupInteractor, lessonCacheInteractor, scheduler, learningItemLoader, analyticsTracker,
                prefetchGeneralPathsUseCase, reviewAvailabilityInteractor, learningItemProgressUpdater);
    }

    CourseFlagUpdater provideCourseLanguageResetInteractor(CourseRepository4 courseRepository4,
            CourseRepository3 courseRepository3, LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new CourseFlagUpdater(courseRepository4, courseRepository3, languageRepositoryWrapper);
    }

    CourseLessonsLoader provideCourseLessonsLoader(CourseRepository5 courseRepository5) {
        return new CourseLessonsLoader(courseRepository5);
    }

    com.galneno.domain.interactor.LessonScoreInteractor provideLessonScoreInteractor(
            CourseRepository3 courseRepository3,
            com.galneno.domain.interactor.ScoreSettingsLoader scoreSettingsLoader,
            CurrentLanguageIdentifier currentLanguageIdentifier, CourseRepository4 courseRepository4,
            UserRepository2 userRepository2) {
        com.galneno.domain.interactor.LessonScoreInteractor lessonScoreInteractor;
        lessonScoreInteractor = new com.galneno.domain.interactor.LessonScoreInteractor(scoreSettingsLoader,
                currentLanguageIdentifier, courseRepository3, courseRepository4, userRepository2);
        return lessonScoreInteractor;
    }

    CourseIdsLoader provideCourseIdsLoader(CourseRepository5 courseRepository5) {
        return new CourseIdsLoader(courseRepository5);
    }

    com.galneno.domain.interactor.CourseExistenceChecker provideCourseExistenceChecker(
            CourseRepository5 courseRepository5, LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.CourseExistenceChecker(courseRepository5,
                languageRepositoryWrapper);
    }

    com.galneno.domain.interactor.IsExtendedLearningFeatureAvailableUseCase provideHintsStore() {
        return new com.galneno.domain.interactor.IsExtendedLearningFeatureAvailableUseCase();
    }

    com.galneno.domain.interactor.UnitProgressInteractor provideUnitProgressInteractor(
            UserRepository2 userRepository2, CourseRepository4 courseRepository4,
            LanguageRepositoryWrapper languageRepositoryWrapper, UnitRepository unitRepository,
            CourseRepository3 courseRepository3, com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor) {
        return new com.galneno.domain.interactor.UnitProgressInteractor(userRepository2, courseRepository4,
                unitRepository, courseRepository3, userTypeInteractor, languageRepositoryWrapper);
    }

    com.galneno.domain.interactor.PhraseInfoLoader provideSubscriptionStatusInteractor(
            com.galneno.domain.interactor.UserTokenInteractor userTokenInteractor,
            com.galneno.domain.interactor.SubscriptionLoader subscriptionLoader,
            VoiceSettingsLoader voiceSettingsLoader) {
        return new com.galneno.domain.interactor.PhraseInfoLoader(userTokenInteractor,
                subscriptionLoader, voiceSettingsLoader);
    }

    CourseSectionsLoader provideCourseSectionsLoader(CourseRepository5 courseRepository5) {
        return new CourseSectionsLoader(courseRepository5);
    }

    rosetta.ActiveDayPropertiesProvider provideTrainingPlanDayLoader(rosetta.TrainingPlanRepository2 trainingPlanDataSource,
            CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new rosetta.ActiveDayPropertiesProvider(trainingPlanDataSource, currentLanguageIdentifier);
    }

    PurchaseAvailability providePurchaseAvailability(PurchaseAvailabilityInteractor purchaseAvailabilityInteractor) {
        return purchaseAvailabilityInteractor;
    }

    com.galneno.domain.interactor.LessonIndexInteractor provideLessonIndexInteractor(
            CourseRepository3 courseRepository3, LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.LessonIndexInteractor(courseRepository3,
                languageRepositoryWrapper);
    }

    CoursePathsLoader provideCoursePathsLoader(CourseRepository5 courseRepository5) {
        return new CoursePathsLoader(courseRepository5);
    }

    com.galneno.domain.interactor.UserProfileInteractor provideUserProfileInteractor(
            UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.UserProfileInteractor(userRepository2);
    }

    CourseActivitiesLoader provideCourseActivitiesLoader(CourseRepository5 courseRepository5) {
        return new CourseActivitiesLoader(courseRepository5);
    }

    com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanMilestonesInteractor provideLearningItemCompletionInteractor(
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.LearningItemsWithProgressGroupedByWeekInteractor learningItemsWithProgressLoader,
            TrainingPlanCompletionChecker trainingPlanCompletionChecker) {
        return new com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanMilestonesInteractor(
                learningItemsWithProgressLoader, trainingPlanCompletionChecker);
    }

    PurchaseAvailabilityInteractor providePurchaseAvailabilityInteractor(PurchaseRepository purchaseRepository,
            com.galneno.inappbilling.domain.interactor.PurchaseStatusInteractor purchaseStatusInteractor,
            com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker) {
        return new PurchaseAvailabilityInteractor(purchaseRepository, purchaseStatusInteractor,
                languageEnabledChecker);
    }

    UpdateActiveTrainingPlanUseCase provideTrainingPlanReminderSettings(rosetta.TrainingPlanRepository2 trainingPlanDataSource,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new UpdateActiveTrainingPlanUseCase(trainingPlanDataSource, languageRepositoryWrapper);
    }

    CourseScriptsLoader provideCourseScriptsLoader(CourseRepository5 courseRepository5) {
        return new CourseScriptsLoader(courseRepository5);
    }

    PathExperimentSource providePathExperimentSource(PathExperiment pathExperiment) {
        return pathExperiment;
    }

    UserCourseLoader provideUserCourseLoader(UserRepository2 userRepository2) {
        return new UserCourseLoader(userRepository2);
    }

    GetTrainingPlanDataForTrainingPlanHomeScreenUseCase provideGetTrainingPlanDataForTrainingPlanHomeScreenUseCase(
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.LearningItemsWithProgressGroupedByWeekInteractor learningItemsWithProgressLoader,
            rosetta.TrainingPlanWeekNumberUseCase trainingPlanDayResolver, ActiveDayNumberUseCase activeDayNumberUseCase,
            LearningItemLoader learningItemLoader,
            com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader lessonListInteractor,
            ProgressStatusInteractor progressStatusInteractor, TopicLoader topicLoader,
            rosetta.CourseListLoader courseStructureLoader,
            com.galneno.domain.interactor.CourseStatusLoader lessonStatusLoader,
            GetRecommendedTrainingPlanLearningItemUseCase getRecommendedItemUseCase,
            com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            rosetta.UnlockedUnitLessonsUseCase trainingPlanEligibilityChecker, AnalyticsLogger2 analyticsLogger2) {
        return new GetTrainingPlanDataForTrainingPlanHomeScreenUseCase(learningItemsWithProgressLoader,
                trainingPlanDayResolver, activeDayNumberUseCase, learningItemLoader, lessonListInteractor,
                progressStatusInteractor, topicLoader, courseStructureLoader, lessonStatusLoader, getRecommendedItemUseCase,
                languageEnabledChecker, languageRepositoryWrapper, trainingPlanEligibilityChecker, analyticsLogger2);
    }

    SpeechUserSettings provideSpeechUserSettings(UserRepository2 userRepository2) {
        return new SpeechUserSettings(userRepository2);
    }

    UserExperimentStore provideUserExperimentStore(UserRepository2 userRepository2) {
        return new UserExperimentStore(userRepository2);
    }

    com.galneno.domain.interactor.PhoneUsageInteractor providePhoneUsageInteractor(
            com.galneno.core.utils.PhoneStateProvider phoneStateProvider,
            com.galneno.domain.interactor.PhoneStateInteractor phoneStateInteractor) {
        return new com.galneno.domain.interactor.PhoneUsageInteractor(phoneStateProvider, phoneStateInteractor);
    }

    rosetta.GetRowProductOfferingExperimentUseCase provideExperimentRequestSource(rosetta.GetRowProductOfferingExperimentUseCase experimentRequest) {
        return experimentRequest;
    }

    com.galneno.domain.interactor.AudioLessonLoader provideAudioLessonLoader(
            AudioLessonRepository audioLessonRepository) {
        return new com.galneno.domain.interactor.AudioLessonLoader(audioLessonRepository);
    }

    AudioExperiment provideAudioExperiment(ValueStore valueStore,
            com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        return new AudioExperiment(valueStore, analyticsTracker, analyticsLogger2);
    }

    TrainingPlanClearer provideTrainingPlanClearer(rosetta.TrainingPlanRepository2 trainingPlanDataSource) {
        return new TrainingPlanClearer(trainingPlanDataSource);
    }

    com.galneno.domain.interactor.LessonStatusUpdater provideLessonStatusUpdater(
            com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor) {
        return new com.galneno.domain.interactor.LessonStatusUpdater(lessonStatusInteractor);
    }

    rosetta.TrainingPlanReminderLoader provideReminderLoader(rosetta.PlaybackPositionStore reminderRepository) {
        return new rosetta.TrainingPlanReminderLoader(reminderRepository);
    }

    UserCourseStatusLoader provideUserCourseStatusLoader(UserRepository2 userRepository2) {
        return new UserCourseStatusLoader(userRepository2);
    }

    com.galneno.domain.interactor.CourseStatusLoader provideLessonStatusLoader(
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor,
            ConfigValueProvider configValueProvider,
            com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker,
            com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase hintsVisibilityInteractor,
            com.galneno.domain.interactor.ExtendedLearningAvailabilityUseCase hintsInteractor) {
        return new com.galneno.domain.interactor.CourseStatusLoader(languageRepositoryWrapper, userTypeInteractor,
                configValueProvider.get(), languageEnabledChecker, hintsVisibilityInteractor, hintsInteractor);
    }

    CourseVocabularyLoader provideCourseVocabularyLoader(CourseRepository5 courseRepository5) {
        return new CourseVocabularyLoader(courseRepository5);
    }

    rosetta.TrainingPlanLevelUseCase provideTrainingPlanLanguageLoader(rosetta.TrainingPlanRepository2 trainingPlanDataSource,
            CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new rosetta.TrainingPlanLevelUseCase(trainingPlanDataSource, currentLanguageIdentifier);
    }

    com.galneno.domain.interactor.SpeechSupportInteractor providePathStepResolver(
            com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase) {
        return new com.galneno.domain.interactor.SpeechSupportInteractor(getPathByIdUseCase);
    }

    rosetta.TrainingPlanReminderUseCase3 provideReminderSaver(rosetta.PlaybackPositionStore reminderRepository) {
        return new rosetta.TrainingPlanReminderUseCase3(reminderRepository);
    }

    com.galneno.domain.interactor.WarmUpUserInteractor provideCourseDownloadInteractor(
            UserRepository2 userRepository2, CourseRepository5 courseRepository5) {
        return new com.galneno.domain.interactor.WarmUpUserInteractor(userRepository2, courseRepository5);
    }

    CourseImagesLoader provideCourseImagesLoader(CourseRepository5 courseRepository5) {
        return new CourseImagesLoader(courseRepository5);
    }

    LessonExperiment provideLessonExperiment(ValueStore valueStore,
            com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        return new LessonExperiment(valueStore, analyticsTracker, analyticsLogger2);
    }

    CourseSectionInteractor provideCourseSectionInteractor(CourseRepository5 courseRepository5,
            CourseSectionsLoader courseSectionsLoader) {
        return new CourseSectionInteractor(courseRepository5, courseSectionsLoader);
    }

    TrainingPlanFlagStore provideTrainingPlanFlagStore(UserRepository2 userRepository2) {
        return new TrainingPlanFlagStore(userRepository2);
    }

    rosetta.TrainingPlanWeekNumberUseCase provideTrainingPlanDayResolver(LearningItemLoader learningItemLoader,
            ActiveDayNumberUseCase activeDayNumberUseCase) {
        return new rosetta.TrainingPlanWeekNumberUseCase(learningItemLoader, activeDayNumberUseCase);
    }

    com.galneno.domain.interactor.trainingplan.recommendeditem.FailedTrainingPlanItemsProvider provideRecommendedItemProvider(
            CurrentLanguageIdentifier currentLanguageIdentifier, rosetta.TrainingPlanIdProvider activeTrainingPlanProvider,
            ActiveDayNumberUseCase activeDayNumberUseCase, UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.trainingplan.recommendeditem.FailedTrainingPlanItemsProvider(
                currentLanguageIdentifier, activeTrainingPlanProvider, activeDayNumberUseCase, userRepository2);
    }

    com.galneno.domain.interactor.PathCompletionInteractor providePathCompletionInteractor(
            com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor,
            com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase,
            PathProgressRepository pathProgressRepository) {
        return new com.galneno.domain.interactor.PathCompletionInteractor(courseStatusInteractor,
                getPathByIdUseCase, pathProgressRepository);
    }

    com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase provideHintsVisibilityInteractor(
            LanguageRepositoryWrapper languageRepositoryWrapper, com.galneno.domain.interactor.IsExtendedLearningFeatureAvailableUseCase hintsStore) {
        return new com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase(languageRepositoryWrapper, hintsStore);
    }

    ReviewExperimentStore provideReviewExperimentStore(ReviewExperiment reviewExperiment) {
        return new ReviewExperimentStore(reviewExperiment);
    }

    CourseVersionLoader provideCourseVersionLoader(LanguageRepositoryWrapper languageRepositoryWrapper,
            CourseRepository5 courseRepository5) {
        return new CourseVersionLoader(languageRepositoryWrapper, courseRepository5);
    }

    com.galneno.domain.interactor.NextPathResolver provideNextPathResolver(com.galneno.domain.interactor.SpeechSupportInteractor pathStepResolver,
            com.galneno.domain.interactor.CourseSectionsAvailability reviewAvailabilityInteractor,
            com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase,
            com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor) {
        return new com.galneno.domain.interactor.NextPathResolver(pathStepResolver, reviewAvailabilityInteractor,
                getPathByIdUseCase, courseStatusInteractor);
    }

    com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.LearningItemsWithProgressGroupedByWeekInteractor provideLearningItemsWithProgressLoader(
            LearningItemLoader learningItemLoader,
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor) {
        return new com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.LearningItemsWithProgressGroupedByWeekInteractor(
                learningItemLoader, trainingPlanItemProgressInteractor);
    }

    com.galneno.domain.RsTvEligibility provideAppStateInteractor(ValueSingleProvider valueSingleProvider,
            rosetta.SupportedLanguageChecker appVersionProvider, rosetta.UserSessionApi appPreferences,
            com.galneno.core.utils.DeviceFeatures timeUtils) {
        return new com.galneno.domain.RsTvEligibility(valueSingleProvider, appVersionProvider, appPreferences,
                timeUtils);
    }

    com.galneno.domain.interactor.CourseAvailabilityInteractor provideUserLessonProgressInteractor(
            com.galneno.domain.interactor.SubscriptionTypeInteractor userProfileInteractor,
            CourseRepository3 courseRepository3, LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor) {
        return new com.galneno.domain.interactor.CourseAvailabilityInteractor(userProfileInteractor,
                courseRepository3, languageRepositoryWrapper, userTypeInteractor);
    }

    CourseGlossaryLoader provideCourseGlossaryLoader(CourseRepository5 courseRepository5) {
        return new CourseGlossaryLoader(courseRepository5);
    }

    com.galneno.domain.GetRealFluberUserEmailUseCase provideDomainSettings(rosetta.UserSessionApi appPreferences) {
        // GetRealFluberUserEmailUseCase and SsoDataUseCase both wrap UserSessionApi. UserSessionStore takes
        // GetRealFluberUserEmailUseCase.
        return new com.galneno.domain.GetRealFluberUserEmailUseCase(appPreferences);
    }

    com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor provideTrainingPlanLearningItemsUseCase(
            ProgressStatusInteractor progressStatusInteractor, ProgressRepository3 progressRepository3,
            ProgressRepository4 progressRepository4, CourseRepository2 courseRepository2,
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.FullCoursePathProgressUseCase learningItemStatusResolver,
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.GeneralPathChunkProgressUseCase learningItemScoreResolver,
            AnalyticsLogger2 analyticsLogger2) {
        com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor;
        trainingPlanItemProgressInteractor = new com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractorImpl(
                progressStatusInteractor, progressRepository3, progressRepository4, courseRepository2,
                learningItemStatusResolver, learningItemScoreResolver, analyticsLogger2);
        return trainingPlanItemProgressInteractor;
    }

    CourseIdsInteractor provideCourseIdsInteractor(CourseIdsLoader courseIdsLoader,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new CourseIdsInteractor(courseIdsLoader, languageRepositoryWrapper);
    }

    rosetta.FreeTrialEligibilityChecker providePurchaseAvailabilityStore(
            rosetta.BooleanOps purchaseAvailabilityInteractor, UserRepository2 userRepository2) {
        return new rosetta.FreeTrialEligibilityChecker(purchaseAvailabilityInteractor, userRepository2);
    }

    CourseAudioLoader provideCourseAudioLoader(CourseRepository5 courseRepository5) {
        return new CourseAudioLoader(courseRepository5);
    }

    com.galneno.domain.SsoDataUseCase provideUserSessionService(rosetta.UserSessionApi appPreferences) {
        return new com.galneno.domain.SsoDataUseCase(appPreferences);
    }

    com.galneno.domain.interactor.CourseStatusInteractor providePathResetInteractor(
            CourseRepository4 courseRepository4, UserRepository2 userRepository2, com.galneno.domain.interactor.PathDescriptorByIdUseCase pathLoader) {
        return new com.galneno.domain.interactor.CourseStatusInteractor(courseRepository4, userRepository2,
                pathLoader);
    }

    rosetta.TrainingPlanReminderInteractor provideReminderDeleter(rosetta.PlaybackPositionStore reminderRepository) {
        return new rosetta.TrainingPlanReminderInteractor(reminderRepository);
    }

    com.galneno.domain.interactor.LessonUnlockInteractor provideLessonUnlockInteractor(
            com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor) {
        return new com.galneno.domain.interactor.LessonUnlockInteractor(lessonStatusInteractor);
    }

    UserSpeechSettings provideUserSpeechSettings(UserRepository2 userRepository2) {
        return new UserSpeechSettings(userRepository2);
    }

    rosetta.LoadCourseUseCase provideCourseDownloadManager(CourseRepository5 courseRepository5,
            rosetta.CourseSummaryInteractor courseDownloadSource, rosetta.CourseResultInteractor courseUserDataInteractor,
            com.galneno.domain.interactor.CourseRecordsInteractor lessonDownloadInteractor,
            rosetta.ContentPagingService coursePlanDownloader,
            com.galneno.domain.interactor.LessonProgressFetcher downloadQueueInteractor,
            CompletableAction downloadNotifier, com.galneno.domain.interactor.CourseSwitchInteractor lessonIdsLoader) {
        rosetta.LoadCourseUseCase courseDownloadManager;
        // LoadCourseUseCase and LessonProgressFetcher both take CourseSummaryInteractor and
        // CourseSwitchInteractor. The queue also needs lesson history.
        courseDownloadManager = new rosetta.LoadCourseUseCase(courseRepository5, courseDownloadSource,
                courseUserDataInteractor, lessonDownloadInteractor, coursePlanDownloader, downloadQueueInteractor,
                downloadNotifier, lessonIdsLoader);
        return courseDownloadManager;
    }

    ExperimentRequestStore provideExperimentRequestStore(rosetta.GetRowProductOfferingExperimentUseCase experimentRequest) {
        return new ExperimentRequestStore(experimentRequest);
    }

    rosetta.TrainingPlanReminderTimeUseCase provideReminderTimeLoader(rosetta.PlaybackPositionStore reminderRepository) {
        return new rosetta.TrainingPlanReminderTimeUseCase(reminderRepository);
    }

    com.galneno.domain.interactor.LessonUnlockUseCase provideLessonUnlockUseCase(
            com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader lessonListInteractor,
            com.galneno.domain.interactor.LessonUnlockInteractor lessonUnlockInteractor) {
        return new com.galneno.domain.interactor.LessonUnlockUseCase(lessonUnlockInteractor, lessonListInteractor);
    }

    PathPlaybackInteractor providePathPlaybackInteractor(PlaybackSettings playbackSettings,
            com.galneno.domain.interactor.GetPathChunkScoresUseCase pathProgressInteractor,
            rosetta.GetUnitProgressUseCase lessonSequenceInteractor, rosetta.PathChunkScorer pathProgressRepository,
            rosetta.AudioPlayer2 audioPlayer) {
        return new PathPlaybackInteractor(playbackSettings, pathProgressInteractor, lessonSequenceInteractor,
                pathProgressRepository, audioPlayer);
    }

    com.galneno.domain.interactor.CourseRecordsInteractor provideLessonDownloadInteractor(
            CourseRepository7 courseRepository7,
            com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader lessonListInteractor) {
        return new com.galneno.domain.interactor.CourseRecordsInteractor(courseRepository7, lessonListInteractor);
    }

    com.galneno.domain.interactor.LessonProgressFetcher provideDownloadQueueInteractor(
            rosetta.CourseSummaryInteractor courseDownloadSource,
            com.galneno.domain.interactor.LessonZeroDescriptorLoader lessonHistoryInteractor,
            com.galneno.domain.interactor.CourseSwitchInteractor lessonIdsLoader, CourseRepository5 courseRepository5) {
        return new com.galneno.domain.interactor.LessonProgressFetcher(courseDownloadSource,
                lessonHistoryInteractor, lessonIdsLoader, courseRepository5);
    }

    com.galneno.domain.interactor.GetPathChunkScoreUseCase providePathScoreInteractor(
            com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor,
            com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase,
            rosetta.PathChunkScorer pathProgressRepository) {
        return new com.galneno.domain.interactor.GetPathChunkScoreUseCase(courseStatusInteractor, getPathByIdUseCase,
                pathProgressRepository);
    }

    com.galneno.domain.interactor.CourseLessonCounter provideCourseLessonCounter(
            CourseRepository3 courseRepository3, LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.CourseLessonCounter(courseRepository3, languageRepositoryWrapper);
    }

    com.galneno.domain.interactor.AppConfigSyncer provideAppConfigSyncer(
            com.galneno.domain.AppConfig appConfig, CourseConfigLoader courseConfigLoader) {
        return new com.galneno.domain.interactor.AppConfigSyncer(appConfig, courseConfigLoader);
    }

    com.galneno.domain.ActiveUserStore provideActiveUserStore(ActiveUserUseCase activeUserUseCase) {
        return new com.galneno.domain.ActiveUserStore(activeUserUseCase);
    }

    com.galneno.domain.interactor.StringFetchInteractor provideLessonIdMapper(CourseRepository3 courseRepository3) {
        return new com.galneno.domain.interactor.StringFetchInteractor(courseRepository3);
    }

    CompletableAction provideCompletableAction(rosetta.StringActionCompletable downloadNotification) {
        // CompletableAction is served by the StringActionCompletable passed in, unchanged.
        // LoadCourseUseCase is the consumer in this module.
        return downloadNotification;
    }

    com.galneno.domain.interactor.GetPathChunkScoresUseCase providePathProgressInteractor(
            com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor,
            com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase,
            rosetta.PathChunkScorer pathProgressRepository) {
        return new com.galneno.domain.interactor.GetPathChunkScoresUseCase(courseStatusInteractor,
                getPathByIdUseCase, pathProgressRepository);
    }

    rosetta.TranslationLocaleSource provideStorageCleaner(rosetta.LocaleProvider keyValueStorage) {
        return new rosetta.TranslationLocaleSource(keyValueStorage);
    }

    CourseStorySource provideGetLessonPathProgressUseCase(
            com.galneno.domain.interactor.CourseStoryInteractor courseStoryInteractor) {
        return new CourseStorySource(courseStoryInteractor);
    }

    com.galneno.domain.interactor.CourseOverviewLoader provideLessonLaunchUseCase(
            com.galneno.domain.interactor.SubscriptionLoader subscriptionLoader,
            com.galneno.domain.interactor.LearningItemIndexFinder lessonStartInteractor) {
        return new com.galneno.domain.interactor.CourseOverviewLoader(subscriptionLoader, lessonStartInteractor);
    }

    rosetta.PathsWithProgressInteractor providePathUnlockChecker(com.galneno.domain.interactor.PathDescriptorByIdUseCase pathLoader,
            com.galneno.domain.interactor.UserIdProvider userPreferencesInteractor,
            CourseRepository4 courseRepository4) {
        return new rosetta.PathsWithProgressInteractor(userPreferencesInteractor, pathLoader, courseRepository4);
    }

    rosetta.GetUnitProgressUseCase provideLessonSequenceInteractor(
            com.galneno.domain.interactor.CourseSwitchInteractor lessonIdsLoader,
            com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor) {
        return new rosetta.GetUnitProgressUseCase(lessonIdsLoader, lessonStatusInteractor);
    }

    rosetta.GetPathComponentsForChunking providePathUnlockInteractor(com.galneno.domain.interactor.CourseSwitchInteractor lessonIdsLoader,
            rosetta.PathsWithProgressInteractor pathUnlockChecker,
            com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase,
            com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor) {
        // Path unlocking combines lesson ids, PathsWithProgressInteractor, path lookup and course status.
        // FilteredGeneralPathsUseCase uses the same checker with a lesson count loader instead.
        return new rosetta.GetPathComponentsForChunking(lessonIdsLoader, pathUnlockChecker, getPathByIdUseCase, courseStatusInteractor);
    }

    CourseMetadataLoader provideCourseMetadataLoader(CourseRepository5 courseRepository5) {
        return new CourseMetadataLoader(courseRepository5);
    }

    com.galneno.domain.ActiveUserObserver provideActiveUserObserver(ActiveUserUseCase activeUserUseCase) {
        return new com.galneno.domain.ActiveUserObserver(activeUserUseCase);
    }

    com.galneno.domain.interactor.GetGeneralPathsUseCase provideLessonCountLoader(
            com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader lessonListInteractor) {
        return new com.galneno.domain.interactor.GetGeneralPathsUseCase(lessonListInteractor);
    }

    ProgressReader provideProgressRequest(ProgressRepository3 progressRepository3) {
        return new ProgressReader(progressRepository3);
    }

    CourseStoriesLoader provideCourseStoriesLoader(CourseRepository5 courseRepository5) {
        return new CourseStoriesLoader(courseRepository5);
    }

    com.galneno.domain.interactor.FilteredGeneralPathsUseCase providePathUnlockStatusInteractor(
            com.galneno.domain.interactor.GetGeneralPathsUseCase lessonCountLoader,
            rosetta.PathsWithProgressInteractor pathUnlockChecker) {
        return new com.galneno.domain.interactor.FilteredGeneralPathsUseCase(lessonCountLoader, pathUnlockChecker);
    }

    ProgressWriter provideProgressWriter(ProgressRepository3 progressRepository3) {
        return new ProgressWriter(progressRepository3);
    }

    rosetta.CourseSummaryInteractor provideCourseDownloadSource(CourseRepository3 courseRepository3,
            CourseRepository7 courseRepository7, LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new rosetta.CourseSummaryInteractor(courseRepository3, courseRepository7, languageRepositoryWrapper);
    }

    CoursePhrasesLoader provideCoursePhrasesLoader(CourseRepository5 courseRepository5) {
        return new CoursePhrasesLoader(courseRepository5);
    }

    UserProfileLoader provideUserProfileLoader(CourseRepository4 courseRepository4) {
        return new UserProfileLoader(courseRepository4);
    }

    rosetta.PreferencesRequest providePreferencesRequest() {
        return new rosetta.PreferencesRequest();
    }

    com.galneno.domain.interactor.ProfileUseCase provideProfileUseCase() {
        return new com.galneno.domain.interactor.ProfileUseCase();
    }

    rosetta.BoundService provideBoundService(rosetta.BoundServiceImpl boundServiceImpl) {
        return boundServiceImpl;
    }

    com.galneno.domain.interactor.ProgressInteractor provideProgressInteractor(
            com.galneno.domain.interactor.CourseUseCase courseUseCase) {
        return new com.galneno.domain.interactor.ProgressInteractor(courseUseCase);
    }

    rosetta.ResourceRefreshUseCase provideResourceRefreshUseCase(rosetta.RefreshInteractor refreshInteractor,
            rosetta.ResourceLoader3 resourceLoader) {
        return new rosetta.ResourceRefreshUseCase(refreshInteractor, resourceLoader);
    }

    com.galneno.domain.interactor.ScoreSettingsLoader provideScoreSettingsLoader(UserRepository2 userRepository2,
            CourseModelOperations courseModelOperations) {
        return new com.galneno.domain.interactor.ScoreSettingsLoader(userRepository2, courseModelOperations);
    }

    rosetta.LessonTranslationProvider provideTranslationsAvailabilityChecker(rosetta.LessonTranslationsRepository translationsLoader,
            TranslationFeatureChecker translationFeatureChecker) {
        return new rosetta.LessonTranslationProvider(translationFeatureChecker, translationsLoader);
    }

    com.galneno.domain.interactor.AccountStatusLoader provideUserTypeLoader(
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor, UserRepository2 userRepository2) {
        return new com.galneno.domain.interactor.AccountStatusLoader(userRepository2, userTypeInteractor);
    }

    ReviewExperiment provideReviewExperiment(ValueStore valueStore,
            com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        return new ReviewExperiment(valueStore, analyticsTracker, analyticsLogger2);
    }

    com.galneno.domain.interactor.GetUnitByIdUseCase provideLessonTitleInteractor(
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.LessonsInteractor lessonsInteractor) {
        return new com.galneno.domain.interactor.GetUnitByIdUseCase(languageRepositoryWrapper,
                lessonsInteractor);
    }

    com.galneno.domain.interactor.AppLaunchInteractor provideTrainingPlanSetupUseCase(UserRepository2 userRepository2,
            CourseRepository5 courseRepository5, TrainingPlanReminderCancelUseCase trainingPlanReminderCancelUseCase,
            com.galneno.analytics.AnalyticsTracker analyticsTracker) {
        return new com.galneno.domain.interactor.AppLaunchInteractor(userRepository2, courseRepository5, trainingPlanReminderCancelUseCase,
                analyticsTracker);
    }

    com.galneno.domain.interactor.HasCoursesUseCase provideLessonNavigationInteractor(
            com.galneno.domain.interactor.SubscriptionTypeInteractor userProfileInteractor,
            com.galneno.domain.interactor.LessonCacheLoader lessonAvailabilityInteractor) {
        return new com.galneno.domain.interactor.HasCoursesUseCase(userProfileInteractor,
                lessonAvailabilityInteractor);
    }

    ProgressObserver provideProgressObserver(ProgressRepository3 progressRepository3) {
        return new ProgressObserver(progressRepository3);
    }

    rosetta.TrainingPlanLanguageUseCase provideTrainingPlanItemsLoader(rosetta.TrainingPlanRepository2 trainingPlanDataSource) {
        return new rosetta.TrainingPlanLanguageUseCase(trainingPlanDataSource);
    }

    com.galneno.domain.interactor.CourseStructureInteractor provideCourseStructureInteractor(
            rosetta.CourseListLoader courseStructureLoader) {
        return new com.galneno.domain.interactor.CourseStructureInteractor(courseStructureLoader);
    }

    @Named("BASE_FEATURE")
    FeatureProvider provideFeatureProvider(CourseRepository5 courseRepository5,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.CourseFeatureProvider(courseRepository5,
                languageRepositoryWrapper);
    }

    ProgressCounter provideProgressCounter(ProgressRepository3 progressRepository3) {
        return new ProgressCounter(progressRepository3);
    }

    rosetta.TrainingPlanPrefetcher provideTrainingPlanItemsSyncer(CurrentLanguageIdentifier currentLanguageIdentifier,
            rosetta.TrainingPlanLanguageUseCase trainingPlanItemsLoader, rosetta.FetchTrainingPlanUseCase trainingPlanItemsStore,
            @Named("background_scheduler") Scheduler scheduler) {
        return new rosetta.TrainingPlanPrefetcher(currentLanguageIdentifier, trainingPlanItemsLoader, trainingPlanItemsStore,
                scheduler);
    }

    com.galneno.domain.interactor.ConfigLoader provideCourseLanguageInteractor(
            CourseRepository4 courseRepository4, CurrentLanguageIdentifier currentLanguageIdentifier) {
        return new com.galneno.domain.interactor.ConfigLoader(courseRepository4,
                currentLanguageIdentifier);
    }

    ProgressStatusInteractor provideProgressStatusInteractor(LanguageRepositoryWrapper languageRepositoryWrapper,
            ProgressRepository3 progressRepository3,
            com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase hintsVisibilityInteractor) {
        return new ProgressStatusInteractor(languageRepositoryWrapper, progressRepository3, hintsVisibilityInteractor);
    }

    com.galneno.domain.interactor.PagedCourseIdsInteractor provideLanguageCodeProvider(
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.PagedCourseIdsInteractor(languageRepositoryWrapper);
    }

    rosetta.FetchTrainingPlanUseCase provideTrainingPlanItemsStore(rosetta.TrainingPlanRepository2 trainingPlanDataSource) {
        return new rosetta.FetchTrainingPlanUseCase(trainingPlanDataSource);
    }

    com.galneno.domain.interactor.SpeechRecognitionStartUseCase provideSpeechRecognitionStarter(SpeechRecognitionWrapper wrapper,
            com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle) {
        return new com.galneno.domain.interactor.SpeechRecognitionStartUseCase(wrapper, speechEngineLifecycle);
    }

    com.galneno.domain.interactor.LessonStatusObserver provideLessonStatusObserver(
            com.galneno.domain.interactor.CourseStatusLoader lessonStatusLoader) {
        return new com.galneno.domain.interactor.LessonStatusObserver(lessonStatusLoader);
    }

    com.galneno.domain.interactor.AudioLessonProgressInteractor provideAudioLessonProgressInteractor(
            AudioLessonRepository audioLessonRepository) {
        return new com.galneno.domain.interactor.AudioLessonProgressInteractor(audioLessonRepository);
    }

    com.galneno.domain.interactor.TopCourseItemsInteractor provideLessonListProvider(
            com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader lessonListInteractor) {
        return new com.galneno.domain.interactor.TopCourseItemsInteractor(lessonListInteractor);
    }

    CourseTranslationsLoader provideCourseTranslationsLoader(CourseRepository5 courseRepository5) {
        return new CourseTranslationsLoader(courseRepository5);
    }

    com.galneno.domain.interactor.PathStartInteractor providePathStartInteractor(
            CourseRepository4 courseRepository4, UserRepository2 userRepository2, com.galneno.domain.interactor.PathDescriptorByIdUseCase pathLoader) {
        return new com.galneno.domain.interactor.PathStartInteractor(courseRepository4, userRepository2,
                pathLoader);
    }

    PurchaseExperiment providePurchaseExperiment(ValueStore valueStore,
            com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        return new PurchaseExperiment(valueStore, analyticsTracker, analyticsLogger2);
    }

    com.galneno.domain.interactor.CourseListLoader provideLessonStatusInteractor(
            CourseRepository4 courseRepository4, UserRepository2 userRepository2,
            LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor,
            com.galneno.domain.interactor.UserLessonStatusUseCase userLessonStatusUseCase) {
        return new com.galneno.domain.interactor.CourseListLoader(courseRepository4, userRepository2,
                languageRepositoryWrapper, userTypeInteractor, userLessonStatusUseCase);
    }

    PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase providePrefetchUseCase(
            @Named("background_scheduler") Scheduler scheduler,
            com.galneno.domain.interactor.FilteredGeneralPathsUseCase pathUnlockStatusInteractor,
            com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase,
            com.galneno.domain.interactor.CourseStatusInteractor pathResetInteractor) {
        return new PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase(scheduler,
                pathUnlockStatusInteractor, getPathByIdUseCase, pathResetInteractor);
    }

    CourseConfigLoader provideCourseConfigLoader(CourseRepository5 courseRepository5) {
        return new CourseConfigLoader(courseRepository5);
    }

    rosetta.PathStartUseCase provideLessonModelInteractor(LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.LessonsInteractor lessonsInteractor,
            CourseModelOperations courseModelOperations) {
        return new rosetta.PathStartUseCase(lessonsInteractor, languageRepositoryWrapper, courseModelOperations);
    }

    com.galneno.domain.interactor.LessonUnlockFilter provideUnitAvailabilityInteractor(
            com.galneno.domain.interactor.ProgressStateInteractor languageAccessInteractor) {
        return new com.galneno.domain.interactor.LessonUnlockFilter(languageAccessInteractor);
    }

    SpeechExperiment provideSpeechExperiment(ValueStore valueStore,
            com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        return new SpeechExperiment(valueStore, analyticsTracker, analyticsLogger2);
    }

    com.galneno.domain.interactor.CourseSwitchInteractor provideLessonIdsLoader(CourseRepository3 courseRepository3) {
        return new com.galneno.domain.interactor.CourseSwitchInteractor(courseRepository3);
    }

    com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase provideLearningItemProgressUpdater(
            LearningItemLoader learningItemLoader,
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor) {
        return new com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase(learningItemLoader,
                trainingPlanItemProgressInteractor);
    }

    CourseDialogsLoader provideCourseDialogsLoader(CourseRepository5 courseRepository5) {
        return new CourseDialogsLoader(courseRepository5);
    }

    rosetta.TryTrainingPlanVisibilityUseCase provideLearningItemAccessChecker(rosetta.CanUseTrainingPlanUseCase userCapabilitySource,
            LearningItemLoader learningItemLoader) {
        return new rosetta.TryTrainingPlanVisibilityUseCase(userCapabilitySource, learningItemLoader);
    }

    com.galneno.domain.StoryDownloadStatusProvider provideDomainManager(
            com.galneno.domain.interactor.StoryRepositoryInteractor storyRepositoryInteractor,
            rosetta.EventTracker storyPlayer, AnalyticsLogger2 analyticsLogger2) {
        return new com.galneno.domain.StoryDownloadStatusProvider(storyRepositoryInteractor, storyPlayer, analyticsLogger2);
    }

    com.galneno.domain.interactor.OfflineModeGate provideCourseAccessUseCase(
            com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker,
            com.galneno.domain.interactor.UserCapabilityInteractor userCapabilityInteractor) {
        // Course access needs both the language-enabled check and user capability.
        // OfflineSignInInteractor adds UserRepository2 on top of this use case.
        return new com.galneno.domain.interactor.OfflineModeGate(languageEnabledChecker,
                userCapabilityInteractor);
    }

    com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider provideRecommendedItemLogger(
            GetRecommendedTrainingPlanLearningItemUseCase getRecommendedItemUseCase,
            AnalyticsLogger2 analyticsLogger2) {
        return new com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider(
                getRecommendedItemUseCase, analyticsLogger2);
    }

    LessonPlaybackInteractor provideLessonPlaybackInteractor(
            com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor,
            rosetta.GetPathComponentsForChunking pathUnlockInteractor,
            com.galneno.domain.interactor.CourseSectionsAvailability reviewAvailabilityInteractor,
            rosetta.PathChunkScorer pathProgressRepository, CourseModelOperations courseModelOperations,
            LessonPlaybackSettings lessonPlaybackSettings, rosetta.AudioPlayer2 audioPlayer) {
        return new LessonPlaybackInteractor(lessonStatusInteractor, pathUnlockInteractor, reviewAvailabilityInteractor,
                pathProgressRepository, courseModelOperations, lessonPlaybackSettings, audioPlayer);
    }

    com.galneno.domain.interactor.LanguagePreloader provideProgressCleanupInteractor(
            LanguageRepositoryWrapper languageRepositoryWrapper, ProgressRepository3 progressRepository3,
            ProgressRepository4 progressRepository4, WordIndexStore wordIndexStore,
            @Named("background_scheduler") Scheduler scheduler) {
        return new com.galneno.domain.interactor.LanguagePreloader(languageRepositoryWrapper,
                progressRepository3, progressRepository4, wordIndexStore, scheduler);
    }

    CourseAssetsLoader provideCourseAssetsLoader(CourseRepository5 courseRepository5) {
        return new CourseAssetsLoader(courseRepository5);
    }

    com.galneno.domain.interactor.LessonListInteractor provideLessonFetcher(CourseRepository3 courseRepository3,
            com.galneno.domain.interactor.StringFetchInteractor lessonIdMapper,
            com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor) {
        return new com.galneno.domain.interactor.LessonListInteractor(courseRepository3, lessonIdMapper,
                userTypeInteractor);
    }

    CourseExercisesLoader provideCourseExercisesLoader(CourseRepository5 courseRepository5) {
        return new CourseExercisesLoader(courseRepository5);
    }

    GetRecommendedTrainingPlanLearningItemUseCase provideGetRecommendedTrainingPlanLearningItemUseCase(
            LearningItemLoader learningItemLoader, ActiveDayNumberUseCase activeDayNumberUseCase,
            com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor) {
        return new GetRecommendedTrainingPlanLearningItemUseCase(learningItemLoader, activeDayNumberUseCase,
                trainingPlanItemProgressInteractor);
    }

    rosetta.DetermineUnlockLesson2ForDemoUsersExperimentUseCase provideTrainingPlanExperimentSource(rosetta.DetermineUnlockLesson2ForDemoUsersExperimentUseCase trainingPlanExperiment) {
        return trainingPlanExperiment;
    }

    FeatureAvailabilityInteractor provideFeatureAvailabilityInteractor(RefreshInteractor refreshInteractor,
            @Named("BASE_FEATURE") FeatureProvider featureProvider) {
        return new FeatureAvailabilityInteractor(featureProvider, refreshInteractor);
    }

    Analytics provideAudioPlaybackInteractor(
            com.galneno.jukebox.MediaPlayerController mediaPlayerController) {
        return new Analytics(mediaPlayerController);
    }

    rosetta.TrainingPlanStateUseCase provideLearningItemCompletionChecker(LearningItemLoader learningItemLoader,
            TrainingPlanCompletionChecker trainingPlanCompletionChecker) {
        return new rosetta.TrainingPlanStateUseCase(trainingPlanCompletionChecker, learningItemLoader);
    }

    CourseQuizzesLoader provideCourseQuizzesLoader(CourseRepository5 courseRepository5) {
        return new CourseQuizzesLoader(courseRepository5);
    }

    com.galneno.domain.interactor.AudioLessonStatusLoader provideAudioLessonStatusLoader(
            AudioLessonRepository audioLessonRepository) {
        return new com.galneno.domain.interactor.AudioLessonStatusLoader(audioLessonRepository);
    }

    rosetta.DetermineUnlockLesson2ForDemoUsersExperimentUseCase provideTrainingPlanExperiment(ValueStore valueStore,
            com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        return new rosetta.DetermineUnlockLesson2ForDemoUsersExperimentUseCase(valueStore, analyticsTracker, analyticsLogger2);
    }

    CourseWordsLoader provideCourseWordsLoader(CourseRepository5 courseRepository5) {
        return new CourseWordsLoader(courseRepository5);
    }

    rosetta.TrainingPlanActiveDayUpdater provideTrainingPlanActiveDayUpdater(
            rosetta.GetTrainingPlanActiveDayPropertiesUseCase trainingPlanProgressLoader,
            rosetta.UpdateActiveDayPropertiesUseCase trainingPlanRefreshInteractor, rosetta.SessionInfoSource trainingPlanScheduler,
            com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider recommendedItemLogger) {
        return new rosetta.TrainingPlanActiveDayUpdater(trainingPlanProgressLoader, trainingPlanScheduler,
                trainingPlanRefreshInteractor, recommendedItemLogger);
    }

    com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.FullCoursePathProgressUseCase provideFullCoursePathProgressUseCase(
            LevelToCourseIdMapper levelToCourseIdMapper,
            com.galneno.domain.interactor.UserIdProvider userPreferencesInteractor,
            com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader lessonListInteractor,
            CourseModelOperations courseModelOperations, CourseRepository4 courseRepository4) {
        com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.FullCoursePathProgressUseCase learningItemStatusResolver;
        // Status resolution needs the level map, user preferences, lesson list, course model
        // operations and CourseRepository4. It feeds TrainingPlanItemProgressInteractor.
        learningItemStatusResolver = new com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.FullCoursePathProgressUseCase(
                levelToCourseIdMapper, userPreferencesInteractor, lessonListInteractor, courseModelOperations,
                courseRepository4);
        return learningItemStatusResolver;
    }

    OnboardingExperiment provideOnboardingExperiment(ValueStore valueStore,
            com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        return new OnboardingExperiment(analyticsTracker, analyticsLogger2, valueStore);
    }

    PathExperiment providePathExperiment(ValueStore valueStore,
            com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        return new PathExperiment(valueStore, analyticsTracker, analyticsLogger2);
    }

    rosetta.UnlockedUnitLessonsUseCase provideUnlockedUnitLessonsUseCase(
            com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker,
            rosetta.DetermineUnlockLesson2ForDemoUsersExperimentUseCase trainingPlanExperimentSource) {
        return new rosetta.UnlockedUnitLessonsUseCase(languageEnabledChecker, trainingPlanExperimentSource);
    }

    com.galneno.domain.interactor.CompletableAdapter provideRefreshUseCase(RefreshInteractor refreshInteractor) {
        return new com.galneno.domain.interactor.CompletableAdapter(refreshInteractor);
    }

    rosetta.PracticeStatsUseCase provideDownloadedCourseStore(CourseRepository2 courseRepository2) {
        return new rosetta.PracticeStatsUseCase(courseRepository2);
    }

    rosetta.BaselineChecker provideBaselineChecker(ValueStore valueStore,
            com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        return new rosetta.BaselineChecker(valueStore, analyticsTracker, analyticsLogger2);
    }

    rosetta.RemoteConfigStepProvider provideRemoteConfigStepProvider(ValueStore valueStore,
            com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        return new rosetta.RemoteConfigStepProvider(valueStore, analyticsTracker, analyticsLogger2);
    }

    rosetta.GetRowProductOfferingExperimentUseCase provideExperimentRequest(ValueStore valueStore,
            com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        return new rosetta.GetRowProductOfferingExperimentUseCase(valueStore, analyticsTracker, analyticsLogger2);
    }

    com.galneno.domain.interactor.CourseSyncInteractor provideLessonLookupInteractor(
            com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.CourseSyncInteractor(courseLessonLoader,
                languageRepositoryWrapper);
    }

    com.galneno.domain.interactor.ListCompletable provideListCompletable(CourseRepository4 courseRepository4,
            CourseModelOperations courseModelOperations) {
        return new com.galneno.domain.interactor.ListCompletable(courseRepository4, courseModelOperations);
    }

    rosetta.AudioCompanionLessonsInteractor provideAudioCompanionLessonsInteractor(CourseRepository5 courseRepository5) {
        return new rosetta.AudioCompanionLessonsInteractor(courseRepository5);
    }

    /**
     * The size check reads the free space under the application's files directory.
     */
    rosetta.ResourceSizeCheck provideResourceSizeCheck(rosetta.FetchIdUseCase fetchIdUseCase, android.content.Context context) {
        return new rosetta.ResourceSizeCheck(fetchIdUseCase, context.getFilesDir().getAbsolutePath());
    }

    rosetta.GetAfterExerciseVariationUseCase provideGetAfterExerciseVariationUseCase(ValueStore valueStore,
            com.galneno.analytics.AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2) {
        return new rosetta.GetAfterExerciseVariationUseCase(valueStore, analyticsTracker, analyticsLogger2);
    }

    com.galneno.domain.interactor.LanguageFilteredPathIdsUseCase provideLanguageFilteredPathIdsUseCase(CourseRepository5 courseRepository5,
            LanguageRepositoryWrapper languageRepositoryWrapper) {
        return new com.galneno.domain.interactor.LanguageFilteredPathIdsUseCase(courseRepository5, languageRepositoryWrapper);
    }

    rosetta.StringActionCompletable provideStringActionCompletable(CourseRepository5 courseRepository5) {
        return new rosetta.StringActionCompletable(courseRepository5);
    }

    rosetta.ProgressRepository2 provideProgressRepository(LanguageRepositoryWrapper languageRepositoryWrapper,
            com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader, com.galneno.domain.interactor.UserNameLoader userNameLoader) {
        return new rosetta.ProgressRepository2(languageRepositoryWrapper, courseLessonLoader, userNameLoader);
    }

    rosetta.SingleExecutor2 provideSingleExecutor(rosetta.BooleanOps booleanOps) {
        return booleanOps;
    }

    rosetta.OfflineLanguageSelector provideOfflineLanguageSelector(UserRepository2 userRepository2,
            rosetta.IsLanguageAvailableOfflineUseCase isLanguageAvailableOfflineUseCase,
            com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle) {
        return new rosetta.OfflineLanguageSelector(userRepository2, isLanguageAvailableOfflineUseCase, speechEngineLifecycle);
    }

    public rosetta.GeneralPathLessonCheckUseCase provideGeneralPathLessonCheckUseCase(rosetta.HintStore hintStore,
            GetPathChunkScoreUseCase getPathChunkScoreUseCase, GetUnitProgressUseCase getUnitProgressUseCase,
            PathChunkScorer pathChunkScorer, rosetta.CourseUnitSource courseUnitSource) {
        return new rosetta.GeneralPathLessonCheckUseCase(hintStore, getPathChunkScoreUseCase, getUnitProgressUseCase,
                pathChunkScorer, courseUnitSource);
    }

    public rosetta.UnitProgressMapper provideUnitProgressMapper(com.galneno.domain.interactor.CourseListLoader courseListLoader,
            GetPathComponentsForChunking getPathComponentsForChunking,
            com.galneno.domain.interactor.CourseSectionsAvailability courseSectionsAvailability, PathChunkScorer pathChunkScorer,
            CourseModelOperations courseModelOperations, rosetta.PracticeStore practiceStore,
            rosetta.CourseUnitSource courseUnitSource) {
        return new rosetta.UnitProgressMapper(courseListLoader, getPathComponentsForChunking, courseSectionsAvailability,
                pathChunkScorer, courseModelOperations, practiceStore, courseUnitSource);
    }
}
