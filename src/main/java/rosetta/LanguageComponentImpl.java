/*
 * Builds and holds the dependency graph for one component instance. The constructor only stores
 * the parent component and the modules and wraps a recipe for every binding in DoubleCheck, so no
 * binding is constructed until a provision method or another recipe calls get(). That call walks
 * the chain of recipes, pulling objects from the parent through appComponent and from this
 * component's cached providers, and keeps each result. Most provision methods return a cached
 * provider's value, many pass straight through to the parent, and four build a fresh object on
 * every call. The Builder must receive the parent component and the AppModule, and every other
 * module falls back to a default instance.
 */
package rosetta;

import com.galneno.application.ApplicationComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The language component: the graph of one user session (or of an anonymous user). Provisions
 * the application component already has are taken from it; the language-level modules supply the
 * rest, and a class with one public constructor is built through it. Each binding is created once
 * per component. A provision whose chain still lacks a class fails when it is asked for.
 */
final class LanguageComponentImpl implements AppComponent3 {
    /**
     * The parent component. Pass-through provision methods and most recipes read from it when they
     * run. Bound method references such as appComponent::context read this field when each
     * provider is created, so it has to be assigned before any of them.
     */
    private final ApplicationComponent appComponent;
    /**
     * One of the two modules that build() will not default. It supplies the taggable-records API,
     * the encryptor, tracking, stories, resource-view and audio-player bindings, among others.
     */
    private final AppModule appModule;
    /**
     * Supplies the storage, URL loader, sync-controller and task-factory bindings. build() puts a
     * new RepositoryModule here when none was set.
     */
    private final RepositoryModule repositoryModule;
    /**
     * Supplies most repository and parser bindings through its provide methods. build() defaults
     * it to a new AppModule2.
     */
    private final AppModule2 appModule2;
    /**
     * Passed as the first argument to the com.galneno.application factory calls that build most
     * interactors and use cases. build() defaults it to a new DomainModule.
     */
    private final com.galneno.application.DomainModule domainModule;
    /**
     * Feeds the RS TV chain: the session config, the config, the API, the activity data provider,
     * the repository and the composite view.
     */
    private final RsTvModule rsTvModule;
    /**
     * Used for the content cache, the challenge score submitter, the video, tutor and TV lesson
     * bindings, the supported-language checker and the two loaders that sit on the composite view.
     */
    private final TopicFeatureModule topicFeatureModule;
    private final LessonTranslationModule lessonTranslationModule;
    /**
     * Supplies the stream parser, the component factory and every step mapper that feeds
     * pChunkMerger.
     */
    private final BubbleModule bubbleModule;
    private final SpeechModule speechModule;
    /**
     * Built from appModule with the parent's user manager. pTaggableRecordsRepository and
     * pEncryptedRepository both take this same provider object, so they share one API instance.
     */
    private final Provider<TaggableRecordsApi> pTaggableRecordsApi;
    /**
     * This component's own encryptor, made by DataCommonFactory. Only the taggable-records and
     * encrypted repositories use it. Every other recipe that needs encryption takes
     * appComponent.getEncryptor() instead.
     */
    private final Provider<com.galneno.data_common.Encryptor> pEncryptor;
    /**
     * One instance is shared by both training plan repositories, the user repository, the topic
     * progress API, the progress store and the course structure repository.
     */
    private final Provider<TaggableRecordsRepository> pTaggableRecordsRepository;
    /**
     * appModule2.provideUserProfileRepository builds this from the same seven arguments that
     * pTrainingPlanRepository passes to its constructor, yet the two stay separate cached objects.
     * Most training plan bindings use this one, while trainingPlanRepository() and
     * trainingPlanReminderSettings() use the other.
     */
    private final Provider<TrainingPlanRepository2> pTrainingPlanRepository2;
    private final Provider<TrainingPlanIdProvider> pTrainingPlanIdProvider;
    private final Provider<Analytics> pAnalytics;
    private final Provider<HintStore> pHintStore;
    private final Provider<com.galneno.domain.UserDataSyncer> pUserDataSyncer;
    private final Provider<CourseDataConverter> pCourseDataConverter;
    private final Provider<UserRepository2> pUserRepository2;
    private final Provider<com.galneno.domain.interactor.UserTypeInteractor> pUserTypeInteractor;
    private final Provider<com.galneno.data.parser.CourseParser> pCourseParser;
    private final Provider<ByteCache> pByteCache;
    private final Provider<ResourceTransformer> pResourceTransformer;
    /**
     * Two loaders of one type, told apart only by their field names. The encrypted one comes from
     * provideEncryptedPuddle and the unencrypted one from ResourceProviderFactory, both over the
     * same URL connection opener and reminder schedule, and both feed the router.
     */
    private final Provider<UrlResourceLoader> pUrlResourceLoader_encrypted_puddle;
    private final Provider<UrlResourceLoader> pUrlResourceLoader_unencrypted_puddle;
    private final Provider<UrlResourceFetcher> pUrlResourceFetcher;
    private final Provider<ResourceLoaderRouter> pResourceLoaderRouter;
    private final Provider<ResourceLoader2> pResourceLoader2;
    private final Provider<PhrasebookRepository> pPhrasebookRepository;
    private final Provider<ContentStore> pContentStore;
    private final Provider<CourseItemStore> pCourseItemStore;
    private final Provider<WordIndexStore> pWordIndexStore;
    private final Provider<DependencyProvider> pDependencyProvider;
    private final Provider<TaskFactory> pTaskFactory;
    private final Provider<CourseMediaController> pCourseMediaController;
    private final Provider<ResourceView> pResourceView;
    private final Provider<CourseRepository5> pCourseRepository5;
    private final Provider<com.galneno.domain.interactor.ObservableUseCase> pObservableUseCase;
    private final Provider<retrofit2.Retrofit> pRetrofit_tracking_service_api;
    private final Provider<TrackingService> pTrackingService;
    private final Provider<LessonRepository> pLessonRepository;
    private final Provider<FilterHelper> pFilterHelper;
    private final Provider<com.galneno.domain.CoreModule> pCoreModule;
    private final Provider<StreamParser> pStreamParser;
    private final Provider<ComponentFactory> pComponentFactory;
    private final Provider<com.galneno.data.parser.TextParser> pTextParser;
    private final Provider<CourseRepository3> pCourseRepository3;
    private final Provider<com.galneno.domain.interactor.LessonsInteractor> pLessonsInteractor;
    private final Provider<com.galneno.domain.interactor.ReviewEligibilityChecker> pReviewEligibilityChecker;
    private final Provider<com.galneno.domain.interactor.CourseSectionsAvailability> pCourseSectionsAvailability;
    private final Provider<CoreLessonTrainingPlanLoader> pCoreLessonTrainingPlanLoader;
    private final Provider<LearningItemLoader> pLearningItemLoader;
    private final Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.SearchLearningItemInteractor> pSearchLearningItemInteractor;
    private final Provider<DocumentParser> pDocumentParser;
    private final Provider<ScreenProvider> pScreenProvider;
    private final Provider<IntStore> pIntStore;
    private final Provider<TopicProgressApi> pTopicProgressApi;
    private final Provider<ProgressRepository3> pProgressRepository3;
    private final Provider<com.galneno.domain.interactor.IsExtendedLearningFeatureAvailableUseCase> pIsExtendedLearningFeatureAvailableUseCase;
    private final Provider<com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase> pIsExtendedLearningAvailableUseCase;
    private final Provider<ProgressStatusInteractor> pProgressStatusInteractor;
    private final Provider<LogWriter> pLogWriter;
    private final Provider<com.galneno.data.parser.StoryParser> pStoryParser;
    private final Provider<RemoteService> pRemoteService;
    private final Provider<EncryptedRepository> pEncryptedRepository;
    private final Provider<ProgressStore> pProgressStore;
    private final Provider<ProgressRepository4> pProgressRepository4;
    /**
     * Three parsers of one type, each built by its own appModule2 method. pCourseRepository2
     * receives them in intro, lessons, path order. Two of them swapped would still compile,
     * because the type is the same.
     */
    private final Provider<SaxResponseParser> pSaxResponseParser_audio_intro_parser;
    private final Provider<SaxResponseParser> pSaxResponseParser_audio_course_lessons_parser;
    private final Provider<SaxResponseParser> pSaxResponseParser_audio_course_path_parser;
    private final Provider<Transformer2> pTransformer2;
    private final Provider<ChunkListFactory> pComponentFactory2;
    private final Provider<PlaybackFactory> pPlaybackFactory;
    private final Provider<ProgressRepository> pProgressRepository;
    private final Provider<CourseRepository2> pCourseRepository2;
    private final Provider<com.galneno.domain.interactor.UserIdProvider> pUserIdProvider;
    private final Provider<com.galneno.domain.interactor.StringFetchInteractor> pStringFetchInteractor;
    private final Provider<DomainMapperContract> pDomainMapperContract;
    /**
     * The regular dispatcher gets the record service, the lesson repository, the background
     * scheduler and analytics. The lesson-zero one is built with no arguments. pPlaybackController
     * holds both.
     */
    private final Provider<PlayerEventCallbacks> pPlayerEventCallbacks_path_progress_dispatcher_regular;
    private final Provider<PlayerEventCallbacks> pPlayerEventCallbacks_path_progress_dispatcher_lesson_zero;
    private final Provider<PlaybackController> pPlaybackController;
    private final Provider<PathScoreCache> pPathScoreCache;
    private final Provider<CourseRepository4> pCourseRepository4;
    private final Provider<VoiceTypeRepository> pVoiceTypeRepository;
    private final Provider<VoiceSettingsLoader> pVoiceSettingsLoader;
    private final Provider<com.galneno.domain.interactor.CourseLessonLoader> pCourseLessonLoader;
    private final Provider<com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader> pCourseLessonLoader2;
    private final Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.FullCoursePathProgressUseCase> pLearningItemStatusResolver;
    private final Provider<com.galneno.domain.interactor.GetUnitByIdUseCase> pGetUnitByIdUseCase;
    private final Provider<com.galneno.domain.interactor.CourseSwitchInteractor> pCourseSwitchInteractor;
    private final Provider<com.galneno.domain.interactor.PathDescriptorByIdUseCase> pPathDescriptorByIdUseCase;
    private final Provider<com.galneno.domain.interactor.CourseStatusInteractor> pCourseStatusInteractor;
    private final Provider<com.galneno.domain.interactor.GetPathByIdUseCase> pGetPathByIdUseCase;
    private final Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.GeneralPathChunkProgressUseCase> pLearningItemScoreResolver;
    private final Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor> pTrainingPlanItemProgressInteractor;
    private final Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.LearningItemsWithProgressGroupedByWeekInteractor> pLearningItemsWithProgressGroupedByWeekInteractor;
    private final Provider<TrainingPlanCompletionChecker> pTrainingPlanCompletionChecker;
    private final Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanMilestonesInteractor> pTrainingPlanMilestonesInteractor;
    private final Provider<com.galneno.analytics.TrainingPlanAnalytics> pTrainingPlanAnalytics;
    private final Provider<com.galneno.domain.interactor.FilteredListLoader> pFilteredListLoader;
    private final Provider<com.galneno.domain.interactor.LabelInteractor> pLabelInteractor;
    private final Provider<com.galneno.domain.interactor.UserLoadInteractor> pUserLoadInteractor;
    private final Provider<com.galneno.domain.interactor.AccountStatusLoader> pAccountStatusLoader;
    private final Provider<com.galneno.domain.DeviceTypeProvider> pDeviceTypeProvider;
    private final Provider<com.galneno.domain.interactor.UserLessonStatusUseCase> pUserLessonStatusUseCase;
    private final Provider<com.galneno.domain.interactor.CourseListLoader> pCourseListLoader;
    private final Provider<com.galneno.domain.interactor.IsLessonCompleteUseCase> pIsLessonCompleteUseCase;
    private final Provider<com.galneno.domain.interactor.CourseCompletionCheck> pCourseCompletionCheck;
    private final Provider<com.galneno.domain.interactor.CourseAccessInteractor> pCourseAccessInteractor;
    private final Provider<com.galneno.analytics.PathProgressAnalytics> pPathProgressAnalytics;
    private final Provider<StateSource> pStateSource;
    private final Provider<AudioOnlyLessonsSource> pAudioOnlyLessonsSource;
    private final Provider<com.galneno.domain.interactor.BooleanFlagInteractor> pBooleanFlagInteractor;
    private final Provider<SessionConfig> pSessionConfig;
    private final Provider<RstvConfig> pRstvConfig;
    private final Provider<SpeechRecognitionApi> pSpeechRecognitionApi;
    private final Provider<ActivityDataProvider> pActivityDataProvider;
    private final Provider<ContentCache> pContentCache;
    private final Provider<LearningApi> pLearningApi;
    private final Provider<ChallengeScoreSubmitter> pChallengeScoreSubmitter;
    private final Provider<com.galneno.domain.interactor.CourseIdListInteractor> pCourseIdListInteractor;
    private final Provider<com.galneno.domain.interactor.ScheduleUpdate> pScheduleUpdate;
    private final Provider<CompletableFactory> pCompletableFactory;
    private final Provider<ActionCompletable> pActionCompletable;
    private final Provider<com.galneno.domain.interactor.PurchasedLanguageLoader> pPurchasedLanguageLoader;
    private final Provider<com.galneno.domain.interactor.LanguageEnabledChecker> pLanguageEnabledChecker;
    private final Provider<SupportedLanguages> pSupportedLanguages;
    private final Provider<DeviceCapabilities> pDeviceCapabilities;
    private final Provider<TrainingPlanFeatureUseCase2> pTrainingPlanFeatureUseCase2;
    private final Provider<TrainingPlanFeatureUseCase> pTrainingPlanFeatureUseCase;
    private final Provider<com.galneno.domain.interactor.OfflineModeAvailabilityInteractor> pOfflineModeAvailabilityInteractor;
    private final Provider<com.galneno.domain.interactor.UserCapabilityInteractor> pUserCapabilityInteractor;
    private final Provider<com.galneno.domain.interactor.OfflineModeGate> pOfflineModeGate;
    private final Provider<com.galneno.domain.interactor.OfflineSignInInteractor> pOfflineSignInInteractor;
    private final Provider<com.galneno.domain.interactor.WarmUpUserInteractor> pWarmUpUserInteractor;
    private final Provider<UserEnabledChecker> pUserEnabledChecker;
    private final Provider<com.galneno.domain.interactor.CourseLanguageUpdateInteractor> pCourseLanguageUpdateInteractor;
    private final Provider<RefreshInteractor> pRefreshInteractor;
    private final Provider<com.galneno.domain.interactor.StringToIntegerUseCase> pStringToIntegerUseCase;
    private final Provider<CourseRepository7> pCourseRepository7;
    private final Provider<com.galneno.domain.interactor.CourseLessonsRequest> pCourseLessonsRequest;
    private final Provider<PracticeStatsUseCase> pPracticeStatsUseCase;
    private final Provider<TopicLoader> pTopicLoader;
    private final Provider<com.galneno.domain.interactor.TopCourseItemsInteractor> pTopCourseItemsInteractor;
    private final Provider<com.galneno.domain.interactor.CourseListRequest> pCourseListRequest;
    private final Provider<com.galneno.domain.interactor.GrammarInteractor> pGrammarInteractor;
    private final Provider<com.galneno.domain.interactor.SubscriptionLoader> pSubscriptionLoader;
    private final Provider<com.galneno.domain.interactor.UserTokenInteractor> pUserTokenInteractor;
    private final Provider<LanguageDataRepository> pLanguageDataRepository;
    private final Provider<LanguageStrategy> pLanguageStrategy;
    private final Provider<com.galneno.domain.interactor.ExtendedLearningAvailabilityUseCase> pExtendedLearningAvailabilityUseCase;
    private final Provider<com.galneno.domain.interactor.CourseStatusLoader> pCourseStatusLoader;
    private final Provider<ConsumerLanguagesUseCase> pConsumerLanguagesUseCase;
    private final Provider<OrderLanguagesExperimentUseCase> pOrderLanguagesExperimentUseCase;
    private final Provider<LanguageOrderResolver> pLanguageOrderResolver;
    private final Provider<LanguageListLoader> pLanguageListLoader;
    private final Provider<PlaybackPositionStore> pPlaybackPositionStore;
    private final Provider<TrainingPlanReminderInteractor> pTrainingPlanReminderInteractor;
    private final Provider<TrainingPlanReminderCancelUseCase> pTrainingPlanReminderCancelUseCase;
    private final Provider<com.galneno.domain.interactor.AppLaunchInteractor> pAppLaunchInteractor;
    private final Provider<com.galneno.domain.interactor.LanguageCourseCountUseCase> pLanguageCourseCountUseCase;
    private final Provider<com.galneno.domain.interactor.DeleteLanguageUseCase> pDeleteLanguageUseCase;
    private final Provider<com.galneno.domain.SsoDataUseCase> pSsoDataUseCase;
    private final Provider<EventTracker> pEventTracker;
    private final Provider<com.galneno.domain.interactor.HasProductRightsUseCase> pHasProductRightsUseCase;
    private final Provider<com.galneno.domain.interactor.IsUserNotInstitutionalInteractor> pIsUserNotInstitutionalInteractor;
    private final Provider<com.galneno.domain.interactor.WelcomePacketUnlockUseCase> pWelcomePacketUnlockUseCase;
    private final Provider<com.galneno.domain.interactor.UserInfoInteractor> pUserInfoInteractor;
    private final Provider<SupportEmailComposer> pSupportEmailComposer;
    private final Provider<ErrorHandler> pErrorHandler;
    private final Provider<FontProvider> pFontProvider;
    private final Provider<com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController> pAudioNotificationController;
    private final Provider<com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls> pAudioPlayerControls;
    private final Provider<CourseListLoader> pCourseListLoader2;
    private final Provider<com.galneno.domain.interactor.CourseItemMatcher> pCourseItemMatcher;
    private final Provider<com.galneno.domain.interactor.SectionAvailabilityUseCase> pSectionAvailabilityUseCase;
    private final Provider<ScoreMapUseCase> pScoreMapUseCase;
    private final Provider<com.galneno.domain.interactor.UnitDataLoader> pUnitDataLoader;
    private final Provider<com.galneno.domain.interactor.PathStepMerger> pPathStepMerger;
    private final Provider<com.galneno.domain.interactor.PagedCourseIdsInteractor> pPagedCourseIdsInteractor;
    private final Provider<com.galneno.domain.interactor.UnitFilterService> pUnitFilterService;
    private final Provider<RemoteConfigStepProvider> pRemoteConfigStepProvider;
    private final Provider<com.galneno.domain.interactor.CompletableUpdater> pCompletableUpdater;
    private final Provider<com.galneno.domain.interactor.ListCompletable> pListCompletable;
    private final Provider<com.galneno.domain.interactor.UserCourseIdsInteractor> pUserCourseIdsInteractor;
    private final Provider<com.galneno.domain.interactor.SearchTermsUseCase> pSearchTermsUseCase;
    private final Provider<com.galneno.domain.interactor.ProgressSyncUseCase> pProgressSyncUseCase;
    private final Provider<com.galneno.domain.interactor.UserPersistenceUseCase> pUserPersistenceUseCase;
    private final Provider<GetUnsyncedPhrasebookProgressUseCase> pGetUnsyncedPhrasebookProgressUseCase;
    private final Provider<com.galneno.domain.interactor.GetUnsyncedStoriesProgressUseCase> pGetUnsyncedStoriesProgressUseCase;
    private final Provider<com.galneno.domain.interactor.UnsyncedAudioProgressInteractor> pUnsyncedAudioProgressInteractor;
    private final Provider<com.galneno.domain.interactor.UnsyncedProgressPusher> pUnsyncedProgressPusher;
    private final Provider<ActiveDayPropertiesProvider> pActiveDayPropertiesProvider;
    private final Provider<GetTrainingPlanActiveDayPropertiesUseCase> pGetTrainingPlanActiveDayPropertiesUseCase;
    private final Provider<UpdateTrainingPlanActiveDayProperties> pUpdateTrainingPlanActiveDayProperties;
    private final Provider<com.galneno.domain.interactor.CompositeCompletableUseCase> pCompositeCompletableUseCase;
    private final Provider<AudioPathProgressUseCase> pAudioPathProgressUseCase;
    private final Provider<com.galneno.domain.RestoreLifecycle> pRestoreLifecycle;
    private final Provider<CourseModelCallback> pCourseModelCallback;
    private final Provider<com.galneno.domain.interactor.ContentAvailabilityUseCase> pContentAvailabilityUseCase;
    private final Provider<IdResolver> pIdResolver;
    private final Provider<ModeResolver> pModeResolver;
    private final Provider<ChallengeBubbleStateMapper> pChallengeBubbleStateMapper;
    private final Provider<ConfuserBubbleViewModelMapper> pConfuserBubbleViewModelMapper;
    private final Provider<FrameProcessor> pFrameProcessor;
    private final Provider<GivenBubbleStepViewModelMapper> pItemFactory2;
    private final Provider<FrameTransformer> pFrameTransformer;
    private final Provider<ChunkMerger> pChunkMerger;
    private final Provider<com.galneno.ui.buylanguages.ScreenTracker> pScreenTracker;
    private final Provider<CacheClearer2> pCacheClearer2;
    private final Provider<ClearRepositoryCompletable> pClearRepositoryCompletable;
    private final Provider<ServiceComponent> pServiceComponent;
    private final Provider<CourseLoader> pCourseLoader;
    private final Provider<GetConversationPracticePathUseCase> pGetConversationPracticePathUseCase;
    private final Provider<LoadCoursesUseCase> pLoadCoursesUseCase;
    /**
     * The settings map from SettingsMapFactory. getSettings() hands every caller this one cached
     * map object.
     */
    private final Provider<java.util.Map<java.lang.String,java.lang.String>> pMap;
    private final Provider<StringSaveUseCase> pStringSaveUseCase;
    private final Provider<ActiveDayNumberUseCase> pActiveDayNumberUseCase;
    private final Provider<TrainingPlanWeekNumberUseCase> pTrainingPlanWeekNumberUseCase;
    private final Provider<CurrentLanguageDataUseCase> pCurrentLanguageDataUseCase;
    private final Provider<com.galneno.domain.interactor.trainingplan.recommendeditem.GetRecommendedTrainingPlanLearningItemUseCase> pGetRecommendedTrainingPlanLearningItemUseCase;
    private final Provider<DetermineUnlockLesson2ForDemoUsersExperimentUseCase> pDetermineUnlockLesson2ForDemoUsersExperimentUseCase;
    private final Provider<UnlockedUnitLessonsUseCase> pUnlockedUnitLessonsUseCase;
    private final Provider<com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase> pGetTrainingPlanDataForTrainingPlanHomeScreenUseCase;
    private final Provider<com.galneno.domain.interactor.LanguageHintEligibilityUseCase> pLanguageHintEligibilityUseCase;
    private final Provider<com.galneno.domain.interactor.IsAvailableUseCase> pIsAvailableUseCase;
    /**
     * Flags read once from appModule.isPlaceholder() and appModule.isReady(). The first answer is
     * cached for the life of the component, so a later change in the module is not seen.
     */
    private final Provider<Boolean> pboolean_placeholder;
    private final Provider<Boolean> pboolean;
    private final Provider<com.galneno.domain.interactor.UserCoursesInteractor> pUserCoursesInteractor;
    private final Provider<com.galneno.domain.interactor.ProgressStateInteractor> pProgressStateInteractor;
    private final Provider<CanUseTrainingPlanUseCase> pCanUseTrainingPlanUseCase;
    private final Provider<TryTrainingPlanVisibilityUseCase> pTryTrainingPlanVisibilityUseCase;
    private final Provider<TrainingPlanStateUseCase> pTrainingPlanStateUseCase;
    private final Provider<com.galneno.domain.interactor.LearningItemIndexFinder> pLearningItemIndexFinder;
    private final Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider> pCourseLearningItemsProvider;
    private final Provider<com.galneno.domain.interactor.LoadCourseUseCase> pLoadCourseUseCase;
    private final Provider<com.galneno.domain.interactor.CourseLevelUseCase> pCourseLevelUseCase;
    private final Provider<com.galneno.domain.interactor.LessonZeroDescriptorLoader> pLessonZeroDescriptorLoader;
    private final Provider<PathStartUseCase> pPathStartUseCase;
    private final Provider<com.galneno.domain.interactor.LanguageMatchInteractor> pLanguageMatchInteractor;
    private final Provider<ValueSingleProvider> pValueSingleProvider;
    private final Provider<TranslationFeatureChecker> pTranslationFeatureChecker;
    private final Provider<LookupService> pLookupService;
    private final Provider<CourseUnitsRepository> pCourseUnitsRepository;
    private final Provider<CourseTranslationsFetcher> pCourseTranslationsFetcher;
    private final Provider<ErrorUtils> pErrorUtils;
    private final Provider<LessonTranslationsResourcesLoader> pLessonTranslationsResourcesLoader;
    private final Provider<LessonTranslationsRepository2> pLessonTranslationsRepository2;
    private final Provider<LessonTranslationsChecker> pLessonTranslationsChecker;
    private final Provider<com.galneno.domain.interactor.SessionInfoLoader> pSessionInfoLoader;
    private final Provider<com.galneno.domain.interactor.LessonListLoader> pLessonListLoader;
    private final Provider<com.galneno.domain.interactor.LoadProfileUseCase> pLoadProfileUseCase;
    private final Provider<com.galneno.domain.interactor.ActivationFlagLoader> pActivationFlagLoader;
    private final Provider<SupportedLanguageChecker> pSupportedLanguageChecker;
    private final Provider<com.galneno.domain.RsTvEligibility> pRsTvEligibility;
    private final Provider<Presenter2> pPresenter2;
    private final Provider<com.galneno.domain.interactor.LanguageConfigLoader> pLanguageConfigLoader;
    private final Provider<CursorHelper> pCursorHelper;
    private final Provider<PathLoader> pPathLoader;
    private final Provider<com.galneno.domain.interactor.UpdateProgressUseCase> pUpdateProgressUseCase;
    private final Provider<com.galneno.domain.interactor.SaveProgressUseCase> pSaveProgressUseCase;
    private final Provider<com.galneno.domain.interactor.PathScoreUpdateUseCase> pPathScoreUpdateUseCase;
    private final Provider<com.galneno.domain.interactor.CourseSyncInteractor> pCourseSyncInteractor;
    private final Provider<ActivityTopicUseCase> pActivityTopicUseCase;
    private final Provider<com.galneno.domain.interactor.PurchaseEligibilityUseCase> pPurchaseEligibilityUseCase;
    private final Provider<com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider> pRecommendedTrainingPlanDayProvider;
    private final Provider<com.galneno.domain.interactor.CompletableAdapter> pCompletableAdapter;
    private final Provider<com.galneno.domain.interactor.LessonPushInteractor> pLessonPushInteractor;
    private final Provider<TrainingPlanLanguageUseCase> pTrainingPlanLanguageUseCase;
    private final Provider<FetchTrainingPlanUseCase> pFetchTrainingPlanUseCase;
    private final Provider<TrainingPlanPrefetcher> pTrainingPlanPrefetcher;
    private final Provider<com.galneno.domain.interactor.trainingplan.recommendeditem.FailedTrainingPlanItemsUpdater> pFailedTrainingPlanItemsUpdater;
    private final Provider<com.galneno.domain.interactor.trainingplan.recommendeditem.InvalidateFailedItemsOnDayChange> pInvalidateFailedItemsOnDayChange;
    private final Provider<UpdateActiveDayPropertiesUseCase> pUpdateActiveDayPropertiesUseCase;
    private final Provider<TrainingPlanActiveDayUpdater> pTrainingPlanActiveDayUpdater;
    private final Provider<com.galneno.domain.interactor.SelectTemplateCurriculumInteractor> pSelectTemplateCurriculumInteractor;
    private final Provider<com.galneno.domain.interactor.GetGeneralPathsUseCase> pGetGeneralPathsUseCase;
    private final Provider<PathsWithProgressInteractor> pPathsWithProgressInteractor;
    private final Provider<com.galneno.domain.interactor.FilteredGeneralPathsUseCase> pFilteredGeneralPathsUseCase;
    private final Provider<com.galneno.domain.interactor.PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase> pPrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase;
    private final Provider<com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase> pSyncTrainingPlanLearningItemsUseCase;
    private final Provider<com.galneno.domain.interactor.SessionSaveUseCase> pSessionSaveUseCase;
    private final Provider<GetRowProductOfferingExperimentUseCase> pGetRowProductOfferingExperimentUseCase;
    private final Provider<SkuFilterProvider> pSkuFilterProvider;
    private final Provider<SingleExecutor2> pSingleExecutor2;
    private final Provider<ExperimentMarker> pExperimentMarker;
    private final Provider<SingleExecutor> pSingleExecutor;
    private final Provider<com.galneno.domain.interactor.SaveLessonSettingsUseCase> pResetPathScoreUseCase;
    private final Provider<CompositeView> pCompositeView;
    private final Provider<ResourceLoader3> pResourceLoader3_RS_TV_FEATURE;
    private final Provider<RsTvVideoRepository> pRsTvVideoRepository;
    private final Provider<SalesforceDialogs> pSalesforceDialogs;
    private final Provider<com.galneno.domain.interactor.SupportedLanguagesInteractor> pSupportedLanguagesInteractor;
    private final Provider<com.galneno.domain.interactor.ListQueryUseCase> pListQueryUseCase;
    private final Provider<com.galneno.domain.interactor.CourseListInteractor> pCourseListInteractor;
    private final Provider<com.galneno.domain.interactor.UserNameLoader> pUserNameLoader;
    private final Provider<com.galneno.domain.interactor.PhraseSelector> pPhraseSelector;
    private final Provider<com.galneno.domain.interactor.SubscriptionTypeInteractor> pSubscriptionTypeInteractor;
    private final Provider<com.galneno.domain.interactor.LessonUnlockFilter> pLessonUnlockFilter;
    private final Provider<com.galneno.domain.interactor.LessonCacheLoader> pLessonCacheLoader;
    private final Provider<com.galneno.domain.interactor.HasCoursesUseCase> pHasCoursesUseCase;
    private final Provider<com.galneno.domain.interactor.SettingsListLoader2> pSettingsListLoader2;
    private final Provider<com.galneno.domain.interactor.SettingsLoader> pSettingsLoader;
    private final Provider<LanguageRepository> pLanguageRepository;
    private final Provider<com.galneno.domain.interactor.SettingsListLoader> pSettingsListLoader;
    private final Provider<SettingsRepository> pSettingsRepository;
    private final Provider<SkuFilterMapper> pSkuFilterMapper;
    private final Provider<SoundResourceUseCase> pSoundResourceUseCase;
    private final Provider<com.galneno.domain.interactor.GetCallableStringUseCase> pGetCallableStringUseCase;
    private final Provider<com.galneno.domain.interactor.CourseNameUseCase> pCourseNameUseCase;
    private final Provider<com.galneno.domain.interactor.SpeechRecognitionInteractor> pSpeechRecognitionInteractor;
    private final Provider<com.galneno.domain.interactor.ModelRequestInteractor> pModelRequestInteractor;
    private final Provider<TranslationLocaleSource> pTranslationLocaleSource;
    private final Provider<com.galneno.domain.interactor.StoryAccessInteractor> pStoryAccessInteractor;
    private final Provider<com.galneno.domain.interactor.StoryListUseCase> pStoryListUseCase;
    private final Provider<com.galneno.domain.interactor.StoryListLoader> pStoryListLoader;
    private final Provider<com.galneno.domain.interactor.StoryProgressResetInteractor> pStoryProgressResetInteractor;
    private final Provider<SubscriptionChecker> pSubscriptionChecker;
    private final Provider<com.galneno.domain.interactor.PhraseInfoLoader> pPhraseInfoLoader;
    private final Provider<TrainingPlanInitialProgressUseCase> pTrainingPlanInitialProgressUseCase;
    private final Provider<TrainingPlanLevelUseCase> pTrainingPlanLevelUseCase;
    private final Provider<TrainingPlanDayItemsLoader> pTrainingPlanDayItemsLoader;
    private final Provider<TrainingPlanReminderUseCase> pTrainingPlanReminderUseCase;
    private final Provider<TrainingPlanRepository> pTrainingPlanRepository;
    private final Provider<LessonTranslationsRepository> pLessonTranslationsRepository;
    private final Provider<LessonTranslationProvider> pLessonTranslationProvider;
    private final Provider<CourseActsTranslationUseCase> pCourseActsTranslationUseCase;
    private final Provider<TutorDetailsSource> pTutorDetailsSource;
    private final Provider<TvLessonRepositoryWrapper> pTvLessonRepositoryWrapper;
    private final Provider<AppDatabaseHelper> pAppDatabaseHelper;
    private final Provider<com.galneno.domain.interactor.UnitsForLevelUseCase> pUnitsForLevelUseCase;
    private final Provider<com.galneno.domain.interactor.UpdateFlagInteractor> pUpdateFlagInteractor;
    private final Provider<com.galneno.domain.interactor.UserGuidInteractor> pUserGuidInteractor;
    private final Provider<com.galneno.domain.interactor.UserProfileLoader> pUserProfileLoader;
    private final Provider<com.galneno.domain.interactor.UserProgressFetcher> pUserProgressFetcher;
    private final Provider<VideoUseCase> pVideoUseCase;
    private final Provider<com.galneno.domain.interactor.PreferenceUpdater> pPreferenceUpdater;
    private final Provider<Resolver> pResolver;
    private final Provider<com.galneno.domain.PurchaseRestorer> pPurchaseRestorer;
    private final Provider<com.galneno.domain.interactor.InitialProgressInteractor> pInitialProgressInteractor;
    private final Provider<com.galneno.domain.interactor.CourseProgressInteractor> pCourseProgressInteractor;
    private final Provider<com.galneno.domain.interactor.ActivationService> pActivationService;
    private final Provider<ResourceSizeCheck> pResourceSizeCheck;
    private final Provider<LocalizedStringRepository> pLocalizedStringRepository;
    private final Provider<SpeechRecognitionSetup> pSpeechRecognitionSetup;
    private final Provider<UnitRepository> pUnitRepository;
    private final Provider<com.galneno.domain.interactor.LanguagePreloader> pLanguagePreloader;
    private final Provider<com.galneno.domain.interactor.CourseInitializer> pCourseInitializer;
    private final Provider<com.galneno.domain.interactor.LessonFilter> pLessonFilter;
    private final Provider<RemoteConfigAdapter> pRemoteConfigAdapter;
    private final Provider<com.galneno.domain.interactor.AddBookmarkInteractor> pAddBookmarkInteractor;
    private final Provider<com.galneno.analytics.AnalyticsEventTracker> pAnalyticsEventTracker;
    private final Provider<com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController> pAudioPathPlaybackController;
    private final Provider<OfflineLanguageSelector> pOfflineLanguageSelector;
    private final Provider<com.galneno.domain.interactor.LessonProgressInteractor> pLessonProgressInteractor;

    /**
     * Only stores the modules and wraps one recipe per binding; nothing is built here. Order
     * matters only where a factory's create call receives another provider field or a bound method
     * reference. Those values are read now, so the field must already hold its provider, or the
     * factory would capture null. Lambdas read fields only when they first run, so they are free
     * of this rule.
     */
    private LanguageComponentImpl(Builder builder) {
        this.appComponent = builder.appComponent;
        this.appModule = builder.appModule;
        this.repositoryModule = builder.repositoryModule;
        this.appModule2 = builder.appModule2;
        this.domainModule = builder.domainModule;
        this.rsTvModule = builder.rsTvModule;
        this.topicFeatureModule = builder.topicFeatureModule;
        this.lessonTranslationModule = builder.lessonTranslationModule;
        this.bubbleModule = builder.bubbleModule;
        this.speechModule = builder.speechModule;
        // The first get() calls provideStoriesReminderService with the parent's user manager, and
        // DoubleCheck returns that same result for every later get(). It locks during the first
        // build, so concurrent first calls still produce one API.
        this.pTaggableRecordsApi = DoubleCheck.provider((Provider<TaggableRecordsApi>) () -> appModule.provideStoriesReminderService(appComponent.getUserManager()));
        this.pEncryptor = DoubleCheck.provider(DataCommonFactory.create(appModule));
        // Receives the provider objects of pTaggableRecordsApi and pEncryptor, which are assigned
        // earlier in the constructor, and a method reference that binds appComponent now but calls
        // exposeRequestFactory2 only when the factory asks for it.
        this.pTaggableRecordsRepository = DoubleCheck.provider(ServiceFactory.create(appModule, pTaggableRecordsApi, appComponent::exposeRequestFactory2, pEncryptor));
        // The lambda calls pTaggableRecordsRepository.get() only when the training plan repository
        // is first needed. If the taggable-records chain (API, encryptor, repository) has not been
        // built yet, it is built at that moment.
        this.pTrainingPlanRepository2 = DoubleCheck.provider((Provider<TrainingPlanRepository2>) () -> appModule2.provideUserProfileRepository(appComponent.contentSourceFactory(), pTaggableRecordsRepository.get(), appComponent.getLocalRepository(), appComponent.cacheKeyFactory(), appComponent.getGson(), appComponent.exposeTrainingPlanMapper2(), appComponent.getUserManager()));
        // Pairs the training plan repository with the parent's current-language identifier. The
        // learning-item loader, the training plan analytics, the active-day bindings and the
        // failed-item updater all reuse this one provider.
        this.pTrainingPlanIdProvider = DoubleCheck.provider((Provider<TrainingPlanIdProvider>) () -> new TrainingPlanIdProvider(pTrainingPlanRepository2.get(), appComponent.getCurrentLanguageIdentifier()));
        // Built from domainModule with the parent's media player controller. analytics() returns
        // this cached object.
        this.pAnalytics = DoubleCheck.provider((Provider<Analytics>) () -> com.galneno.application.AnalyticsFactory.proxyProvideAnalytics(domainModule, appComponent.mediaPlayerController()));
        // Each argument is a lambda, so the parent's application, audio player, secure preferences
        // and Gson are fetched when the factory builds the hint store, not when this component is
        // constructed. The user repository and the playback position store share the result.
        this.pHintStore = DoubleCheck.provider(HintStoreFactory.create(appModule, () -> appComponent.application(), () -> appComponent.audioPlayer2(), () -> appComponent.getSecurePreferences(), () -> appComponent.getGson()));
        // TrackingSyncer is built from four parent objects: local repository, user manager, update
        // service and encryptor. The user repository is its only consumer here.
        this.pUserDataSyncer = DoubleCheck.provider((Provider<com.galneno.domain.UserDataSyncer>) () -> new TrackingSyncer(appComponent.getLocalRepository(), appComponent.getUserManager(), appComponent.getUpdateService(), appComponent.getEncryptor()));
        this.pCourseDataConverter = DoubleCheck.provider((Provider<CourseDataConverter>) () -> appModule2.provideProgressTracker(appComponent.getClock(), appComponent.getEncryptor()));
        // The user repository takes fifteen collaborators. The first get() takes the hint store,
        // the user-data syncer, the taggable-records repository and the course data converter from
        // their cached providers, and the rest from the parent. Many interactors below and
        // userRepository() all receive this same instance.
        this.pUserRepository2 = DoubleCheck.provider((Provider<UserRepository2>) () -> appModule2.provideUserRepository(appComponent.getNetworkClient(), appComponent.audioPlayer2(), pHintStore.get(), appComponent.getLocalRepository(), appComponent.sessionInfoSource(), appComponent.getNetworkUtils(), appComponent.getSessionCache(), appComponent.getSyncManager(), appComponent.getLegalLinks(), pUserDataSyncer.get(), pTaggableRecordsRepository.get(), appComponent.cacheKeyFactory(), appComponent.getGson(), appComponent.getUserManager(), pCourseDataConverter.get()));
        // Many gates take this user type interactor, among them course sections availability,
        // account status, lesson status, the training plan feature check, offline sign-in and the
        // analytics tracker.
        this.pUserTypeInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserTypeInteractor>) () -> com.galneno.application.UserTypeInteractorFactory.provideInstance(domainModule, pUserRepository2.get()));
        // appModule2.provideWorkoutParser builds the course parser with the parent's analytics.
        // pCourseRepository3 is its only user.
        this.pCourseParser = DoubleCheck.provider((Provider<com.galneno.data.parser.CourseParser>) () -> appModule2.provideWorkoutParser(appComponent.getAnalytics()));
        this.pByteCache = DoubleCheck.provider((Provider<ByteCache>) () -> repositoryModule.provideStorage(appComponent.context()));
        this.pResourceTransformer = DoubleCheck.provider((Provider<ResourceTransformer>) () -> repositoryModule.provideLoaderFactory());
        // The encrypted and unencrypted loaders are built by different module methods from
        // identical inputs. The first is a lambda, while the second uses factory form with lambdas
        // for its arguments.
        this.pUrlResourceLoader_encrypted_puddle = DoubleCheck.provider((Provider<UrlResourceLoader>) () -> repositoryModule.provideEncryptedPuddle(appComponent.urlConnectionOpener(), appComponent.getReminderSchedule()));
        this.pUrlResourceLoader_unencrypted_puddle = DoubleCheck.provider(ResourceProviderFactory.create(repositoryModule, () -> appComponent.urlConnectionOpener(), () -> appComponent.getReminderSchedule()));
        this.pUrlResourceFetcher = DoubleCheck.provider(UrlResourceFetcherFactory.create(repositoryModule, () -> appComponent.urlConnectionOpener()));
        // Routes between the encrypted loader, the unencrypted loader and the plain URL fetcher.
        // The three provider objects are captured now, so they must be assigned before this
        // assignment.
        this.pResourceLoaderRouter = DoubleCheck.provider(RepositoryFactory.create(repositoryModule, pUrlResourceLoader_encrypted_puddle, pUrlResourceLoader_unencrypted_puddle, pUrlResourceFetcher));
        // Combines the byte cache, the resource transformer and the router as providers.
        // pCourseRepository5 and pCompositeView draw their resources from this instance.
        this.pResourceLoader2 = DoubleCheck.provider(ResourceLoaderFactory.create(appModule, pByteCache, pResourceTransformer, pResourceLoaderRouter));
        // Four stores follow, each over the parent's context, local repository and analytics. The
        // phrasebook store adds the encryptor, and the content and course item stores add the
        // clock. They are fetched only when each store is first built.
        this.pPhrasebookRepository = DoubleCheck.provider(ManagerProviderFactory.create(appModule, () -> appComponent.context(), () -> appComponent.getEncryptor(), () -> appComponent.getLocalRepository(), () -> appComponent.getAnalytics()));
        this.pContentStore = DoubleCheck.provider(ContentStoreFactory.create(appModule, appComponent::context, appComponent::getClock, appComponent::getLocalRepository, appComponent::getAnalytics));
        this.pCourseItemStore = DoubleCheck.provider((Provider<CourseItemStore>) () -> appModule.provideSyncService(appComponent.context(), appComponent.getClock(), appComponent.getLocalRepository(), appComponent.getAnalytics()));
        this.pWordIndexStore = DoubleCheck.provider(WordIndexStoreFactory.create(appModule, () -> appComponent.context(), () -> appComponent.getLocalRepository(), () -> appComponent.getAnalytics()));
        // The sync controller gathers the four cached stores. The word index store is also handed
        // to the score map, course progress and language preloader bindings, so they all work on
        // one store object.
        this.pDependencyProvider = DoubleCheck.provider((Provider<DependencyProvider>) () -> repositoryModule.provideSyncController(pPhrasebookRepository.get(), pContentStore.get(), pCourseItemStore.get(), pWordIndexStore.get()));
        // The same background scheduler fills both scheduler parameters of the task factory, each
        // through its own lambda.
        this.pTaskFactory = DoubleCheck.provider(ModuleProvideFactory.create(repositoryModule, () -> appComponent.getNetworkUtils(), () -> appComponent.getAnalytics(), () -> appComponent.getBackgroundScheduler2(), () -> appComponent.getBackgroundScheduler2()));
        // Takes the dependency provider and task factory as provider objects captured now, and
        // reads the parent's activity router through a lambda when the factory runs.
        this.pCourseMediaController = DoubleCheck.provider(CourseMediaControllerFactory.create(repositoryModule, pDependencyProvider, () -> appComponent.getActivityRouter(), pTaskFactory));
        // The resource view needs the transformer, the media controller and the dependency
        // provider as providers, plus the context and analytics as bound method references. All of
        // them are evaluated when this provider is created.
        this.pResourceView = DoubleCheck.provider(ProvideResourceViewFactory.create(appModule, pResourceTransformer, pCourseMediaController, pDependencyProvider, appComponent::context, appComponent::getAnalytics));
        // Built from the resource loader, the resource view and the background scheduler. It is
        // among the most shared objects here: the course and audio repositories, the cache
        // clearers, the background guard service, the audio player service's artwork loader and
        // many use cases take it.
        this.pCourseRepository5 = DoubleCheck.provider((Provider<CourseRepository5>) () -> appModule2.provideSpeechRecorder(pResourceLoader2.get(), pResourceView.get(), appComponent.getBackgroundScheduler2()));
        // Retrofit, the tracking service and the lesson repository form a chain. The lesson
        // repository's first get() builds the tracking service, which builds the Retrofit instance
        // from the parent's default HTTP client.
        this.pRetrofit_tracking_service_api = DoubleCheck.provider(RetrofitFactory.create(appModule, appComponent::defaultHttpClient));
        this.pTrackingService = DoubleCheck.provider((Provider<TrackingService>) () -> appModule.provideTrackingService(pRetrofit_tracking_service_api.get()));
        // The lesson repository feeds pCourseRepository3, the regular progress dispatcher,
        // pCourseRepository4 and pCourseRepository7, and lessonRepository() returns it.
        this.pLessonRepository = DoubleCheck.provider((Provider<LessonRepository>) () -> LessonRepositoryFactory.provideLessonRepository(appModule, pTrackingService.get(), appComponent.getEncryptor(), appComponent.getAnalytics(), appComponent.getDeviceInfo(), appComponent.getUserManager()));
        this.pFilterHelper = DoubleCheck.provider((Provider<FilterHelper>) () -> new FilterHelper());
        // The core module comes from ProgressCacheFactory.provideUser over appModule2 and is
        // passed only to the course repository.
        this.pCoreModule = DoubleCheck.provider((Provider<com.galneno.domain.CoreModule>) () -> ProgressCacheFactory.provideUser(appModule2));
        this.pStreamParser = DoubleCheck.provider((Provider<StreamParser>) () -> bubbleModule.provideStreamParser());
        this.pComponentFactory = DoubleCheck.provider((Provider<ComponentFactory>) () -> bubbleModule.provideComponentFactory());
        this.pTextParser = DoubleCheck.provider((Provider<com.galneno.data.parser.TextParser>) () -> appModule2.provideAudioStreamParser(appComponent.getTextSpanFormatter()));
        // The course repository gets appModule2 plus eighteen collaborators. Its first get()
        // builds, if still missing, the course parser, the converter, repository 5, the lesson
        // repository, the filter helper, the core module, the stream parser, the component factory
        // and the text parser. courseRepository() and courseRepository3() both return this one
        // object.
        this.pCourseRepository3 = DoubleCheck.provider((Provider<CourseRepository3>) () -> CourseRepositoryFactory.provideCourseRepository(appModule2, pCourseParser.get(), pCourseDataConverter.get(), pCourseRepository5.get(), appComponent.lessonRepository2(), appComponent.courseDataSource(), appComponent.playbackRepository(), pLessonRepository.get(), pFilterHelper.get(), appComponent.getEncryptor(), appComponent.getClock(), appComponent.getHandler(), appComponent.getAnalytics(), pCoreModule.get(), appComponent.getBackgroundScheduler2(), appComponent.getUserManager(), pStreamParser.get(), pComponentFactory.get(), pTextParser.get()));
        // The lessons interactor is the course repository seen through domainModule. The review
        // checker, the unit-by-id, path-start and current-language lesson loaders and the lesson
        // cache loader reuse it.
        this.pLessonsInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LessonsInteractor>) () -> com.galneno.application.LessonsInteractorFactory.provideLessonsInteractor(domainModule, pCourseRepository3.get()));
        this.pReviewEligibilityChecker = DoubleCheck.provider((Provider<com.galneno.domain.interactor.ReviewEligibilityChecker>) () -> new com.galneno.domain.interactor.ReviewEligibilityChecker(appComponent.getLocaleProvider(), pLessonsInteractor.get(), pCourseRepository3.get()));
        this.pCourseSectionsAvailability = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseSectionsAvailability>) () -> com.galneno.application.CourseSectionsAvailabilityFactory.provideCourseSectionsAvailability(domainModule, pUserTypeInteractor.get(), pReviewEligibilityChecker.get(), appComponent.audioRecorder()));
        this.pCoreLessonTrainingPlanLoader = DoubleCheck.provider((Provider<CoreLessonTrainingPlanLoader>) () -> com.galneno.application.CoreLessonTrainingPlanLoaderFactory.proxyProvideNavigationCore(domainModule, pCourseSectionsAvailability.get(), pTrainingPlanRepository2.get()));
        // The learning-item loader sits at the end of a chain: review eligibility feeds course
        // sections availability, which feeds the core-lesson training plan loader, which this
        // loader wraps with the plan id provider. The first use therefore builds that whole chain,
        // along with the user type interactor and the course repository.
        this.pLearningItemLoader = DoubleCheck.provider((Provider<LearningItemLoader>) () -> new LearningItemLoader(pCoreLessonTrainingPlanLoader.get(), pTrainingPlanIdProvider.get(), appComponent.getResourceWrapper()));
        // The search interactor is the learning-item loader wrapped by domainModule. Only the
        // training plan analytics consumes it.
        this.pSearchLearningItemInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.SearchLearningItemInteractor>) () -> com.galneno.application.SearchLearningItemInteractorFactory.provideInstance(domainModule, pLearningItemLoader.get()));
        this.pDocumentParser = DoubleCheck.provider((Provider<DocumentParser>) () -> appModule2.providePlaybackPlanner(appComponent.getAnalytics()));
        this.pScreenProvider = DoubleCheck.provider((Provider<ScreenProvider>) () -> appModule2.provideDelayer());
        this.pIntStore = DoubleCheck.provider((Provider<IntStore>) () -> appModule2.provideConnectivity(appComponent.context()));
        this.pTopicProgressApi = DoubleCheck.provider((Provider<TopicProgressApi>) () -> appModule2.provideRequestFactory(appComponent.storyDataSource(), pTaggableRecordsRepository.get(), appComponent.getUserManager(), appComponent.getGson(), appComponent.cacheKeyFactory()));
        // The lesson session repository is built from the document parser, the story data source,
        // the screen provider, repository 5, the int store, the locale provider and the topic
        // progress API. progressRepository3() and the progress-status, unsynced-progress,
        // initial-progress and language-preloader bindings share it.
        this.pProgressRepository3 = DoubleCheck.provider((Provider<ProgressRepository3>) () -> appModule2.provideLessonSession(pDocumentParser.get(), appComponent.storyDataSource(), pScreenProvider.get(), pCourseRepository5.get(), pIntStore.get(), appComponent.getLocaleProvider(), pTopicProgressApi.get()));
        this.pIsExtendedLearningFeatureAvailableUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.IsExtendedLearningFeatureAvailableUseCase>) () -> new com.galneno.domain.interactor.IsExtendedLearningFeatureAvailableUseCase());
        // This use case and pExtendedLearningAvailabilityUseCase both wrap the same cached
        // feature-availability instance with the locale provider. Course status loading uses both
        // objects.
        this.pIsExtendedLearningAvailableUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase>) () -> new com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase(appComponent.getLocaleProvider(), pIsExtendedLearningFeatureAvailableUseCase.get()));
        // Progress status combines the locale provider, the lesson session repository and
        // extended-learning availability. The item-progress interactor takes it as a provider.
        this.pProgressStatusInteractor = DoubleCheck.provider((Provider<ProgressStatusInteractor>) () -> new ProgressStatusInteractor(appComponent.getLocaleProvider(), pProgressRepository3.get(), pIsExtendedLearningAvailableUseCase.get()));
        this.pLogWriter = DoubleCheck.provider((Provider<LogWriter>) () -> new ErrorLogWriter());
        // The story parser gets a fresh ErrorLogWriter from pLogWriter and is used only inside the
        // progress repository 4 factory.
        this.pStoryParser = DoubleCheck.provider((Provider<com.galneno.data.parser.StoryParser>) () -> appModule2.provideResponseParser(pLogWriter.get()));
        this.pRemoteService = DoubleCheck.provider(ProvideStoriesServiceFactory.create(appModule, () -> appComponent.getUserManager()));
        // Combines this component's encryptor, the stories service and the taggable-records API.
        // All three are provider objects read when this provider is created.
        this.pEncryptedRepository = DoubleCheck.provider(ProvideEncryptedRepositoryFactory.create(appModule, pEncryptor, pRemoteService, pTaggableRecordsApi));
        this.pProgressStore = DoubleCheck.provider((Provider<ProgressStore>) () -> appModule2.provideTrainingPlanRepository(appComponent.conversationRepository(), pTaggableRecordsRepository.get(), appComponent.getGson(), appComponent.cacheKeyFactory(), appComponent.getUserManager()));
        // Every argument is a provider or a bound method reference, so RxServiceFactory decides
        // when each collaborator is fetched. pStoryParser through pProgressStore are read here and
        // are assigned earlier, which this step requires.
        this.pProgressRepository4 = DoubleCheck.provider(RxServiceFactory.create(appModule2, appComponent::conversationRepository, pStoryParser, pEncryptedRepository, pCourseDataConverter, pCourseRepository5, pProgressStore, appComponent::getEncryptor, appComponent::getBackgroundScheduler2, appComponent::getUserManager));
        this.pSaxResponseParser_audio_intro_parser = DoubleCheck.provider((Provider<SaxResponseParser>) () -> appModule2.provideAudioIntroParser(appComponent.getAnalytics(), appComponent.getTextSpanFormatter()));
        this.pSaxResponseParser_audio_course_lessons_parser = DoubleCheck.provider((Provider<SaxResponseParser>) () -> appModule2.provideAudioCourseLessonsParser(appComponent.getAnalytics(), appComponent.getTextSpanFormatter()));
        this.pSaxResponseParser_audio_course_path_parser = DoubleCheck.provider((Provider<SaxResponseParser>) () -> appModule2.provideAudioCoursePathParser(appComponent.getAnalytics(), appComponent.stringHelper(), appComponent.getTextSpanFormatter()));
        this.pTransformer2 = DoubleCheck.provider((Provider<Transformer2>) () -> appModule2.provideAudioLessonQueue());
        this.pComponentFactory2 = DoubleCheck.provider((Provider<ChunkListFactory>) () -> appModule2.provideAudioSampleSource());
        this.pPlaybackFactory = DoubleCheck.provider((Provider<PlaybackFactory>) () -> appModule2.provideAudioPlaybackQueue());
        // The course structure repository feeds pCourseRepository2 and is also returned by
        // baseProgressRepository().
        this.pProgressRepository = DoubleCheck.provider((Provider<ProgressRepository>) () -> appModule2.provideCourseStructureRepository(appComponent.contentRepository3(), appComponent.getUserManager(), pTaggableRecordsRepository.get(), appComponent.getGson(), appComponent.cacheKeyFactory()));
        // The audio course repository receives the three named parsers in intro, lessons, path
        // order, the queue, sample source and playback factory objects, repository 5, content
        // repositories, scheduler, locale, sync manager, the course structure repository and the
        // encryptor.
        this.pCourseRepository2 = DoubleCheck.provider((Provider<CourseRepository2>) () -> appModule2.provideAudioCourseInteractor(pSaxResponseParser_audio_intro_parser.get(), pSaxResponseParser_audio_course_lessons_parser.get(), pSaxResponseParser_audio_course_path_parser.get(), pCourseRepository5.get(), pTransformer2.get(), pComponentFactory2.get(), pPlaybackFactory.get(), appComponent.contentRepository(), appComponent.contentRepository3(), appComponent.getBackgroundScheduler2(), appComponent.localeProvider(), appComponent.getSyncManager(), pProgressRepository.get(), appComponent.getEncryptor()));
        // The user id provider wraps the user repository and feeds the path progress resolver and
        // the paths-with-progress interactor.
        this.pUserIdProvider = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserIdProvider>) () -> new com.galneno.domain.interactor.UserIdProvider(pUserRepository2.get()));
        this.pStringFetchInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.StringFetchInteractor>) () -> com.galneno.application.StringFetchInteractorFactory.proxyProvideStringFetchInteractor(domainModule, pCourseRepository3.get()));
        this.pDomainMapperContract = DoubleCheck.provider((Provider<DomainMapperContract>) () -> new DomainMapper());
        this.pPlayerEventCallbacks_path_progress_dispatcher_regular = DoubleCheck.provider((Provider<PlayerEventCallbacks>) () -> appModule2.provideProgressDispatcherRegular(appComponent.recordService(), pLessonRepository.get(), appComponent.getBackgroundScheduler2(), appComponent.getAnalytics()));
        this.pPlayerEventCallbacks_path_progress_dispatcher_lesson_zero = DoubleCheck.provider((Provider<PlayerEventCallbacks>) () -> appModule2.provideZeroProgressDispatcher());
        // The playback controller holds both progress dispatchers. Its recipe calls get() on each,
        // so the regular dispatcher is built even when only lesson-zero progress is used.
        this.pPlaybackController = DoubleCheck.provider((Provider<PlaybackController>) () -> ProgressDispatchersProvider.provide(appModule2, pPlayerEventCallbacks_path_progress_dispatcher_regular.get(), pPlayerEventCallbacks_path_progress_dispatcher_lesson_zero.get()));
        this.pPathScoreCache = DoubleCheck.provider((Provider<PathScoreCache>) () -> appModule2.provideProgressRecorder(appComponent.getEncryptor()));
        // Sixteen collaborators, mostly passed as providers or method references; the appComponent
        // references are bound now. The playback controller, hint store and path score cache
        // providers must already be assigned, as they are. The recipe passes both
        // appComponent::getClock and appComponent::clock, two different parent methods.
        // mainPresenter() returns this object.
        this.pCourseRepository4 = DoubleCheck.provider(ProvideCourseRepository4Factory.create(appModule2, pLessonRepository, pCourseDataConverter, pDomainMapperContract, appComponent::getLocalRepository, appComponent::getEncryptor, appComponent::getClock, appComponent::recordService, appComponent::getResourceUtils, appComponent::clock, appComponent::getDeviceInfo, appComponent::sessionInfoSource, appComponent::getBackgroundScheduler2, pPlaybackController, pHintStore, pPathScoreCache, appComponent::getUserManager));
        this.pVoiceTypeRepository = DoubleCheck.provider((Provider<VoiceTypeRepository>) () -> appModule2.provideNavigator(pCourseRepository4.get()));
        // The voice settings loader pairs the navigator built from repository 4 with the
        // current-language identifier. Course lesson loading, subscription, phrase info and the
        // preference updater all use this instance.
        this.pVoiceSettingsLoader = DoubleCheck.provider((Provider<VoiceSettingsLoader>) () -> new VoiceSettingsLoader(pVoiceTypeRepository.get(), appComponent.getCurrentLanguageIdentifier()));
        // Factory form. The course repository, string fetch, voice settings and user type
        // providers are captured now, so they must be assigned first, while the locale provider is
        // fetched through a lambda when needed.
        this.pCourseLessonLoader = DoubleCheck.provider(com.galneno.application.CourseLessonLoaderFactory.create(domainModule, pCourseRepository3, pStringFetchInteractor, pVoiceSettingsLoader, () -> appComponent.getLocaleProvider(), pUserTypeInteractor));
        // The current-language lesson loader combines the locale provider, the lessons interactor
        // and the course lesson loader. Course access, course id lists, top items, general paths
        // and the home-screen data reuse it.
        this.pCourseLessonLoader2 = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader>) () -> new com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader(appComponent.getLocaleProvider(), pLessonsInteractor.get(), pCourseLessonLoader.get()));
        // The level-to-course-id mapper is built inline from domainModule and the locale provider.
        // It is not cached as a binding of its own and exists only inside this resolver.
        this.pLearningItemStatusResolver = DoubleCheck.provider((Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.FullCoursePathProgressUseCase>) () -> com.galneno.application.FullCoursePathProgressUseCaseFactory.proxyProvideTrainingPlanLearningItems(domainModule, com.galneno.application.LevelToCourseIdMapperFactory.provideLevelToCourseIdMapper(domainModule, appComponent.getLocaleProvider()), pUserIdProvider.get(), pCourseLessonLoader2.get(), appComponent.getEncryptor(), pCourseRepository4.get()));
        this.pGetUnitByIdUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.GetUnitByIdUseCase>) () -> com.galneno.application.GetUnitByIdUseCaseFactory.proxyProvideGetUnitByIdUseCase(domainModule, appComponent.getLocaleProvider(), pLessonsInteractor.get()));
        this.pCourseSwitchInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseSwitchInteractor>) () -> com.galneno.application.CourseSwitchInteractorFactory.provideInstance(domainModule, pCourseRepository3.get()));
        // Uses a new com.galneno.application.AppModule wrapping the application rather than the
        // appModule field, which has this package's own AppModule type. The general-path progress,
        // course sections, observable and lesson filter recipes follow the same pattern.
        this.pPathDescriptorByIdUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.PathDescriptorByIdUseCase>) () -> com.galneno.application.PathLoaderFactory.provideInstance(new com.galneno.application.AppModule(appComponent.application()), pCourseRepository3.get()));
        // Course status combines repository 4, the user repository and path descriptors. It feeds
        // the path chunk scorer, the score update, the prefetch use case and course sections in
        // the bookmark interactor.
        this.pCourseStatusInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseStatusInteractor>) () -> com.galneno.application.CourseStatusInteractorFactory.provideInstance(domainModule, pCourseRepository4.get(), pUserRepository2.get(), pPathDescriptorByIdUseCase.get()));
        this.pGetPathByIdUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.GetPathByIdUseCase>) () -> com.galneno.application.GetPathByIdUseCaseFactory.provide(domainModule, pCourseRepository3.get(), appComponent.getLocaleProvider()));
        // A path chunk score interactor is built inline from course status, the path-by-id use
        // case and the parent's chunk scorer. That inner object is not shared with any other
        // binding.
        this.pLearningItemScoreResolver = DoubleCheck.provider((Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.GeneralPathChunkProgressUseCase>) () -> com.galneno.application.GeneralPathChunkProgressUseCaseFactory.proxyTrainingPlanItems(new com.galneno.application.AppModule(appComponent.application()), pGetUnitByIdUseCase.get(), pCourseSwitchInteractor.get(), com.galneno.application.PathChunkScoreInteractorFactory.proxyProvidePathChunkScoreInteractor(domainModule, pCourseStatusInteractor.get(), pGetPathByIdUseCase.get(), appComponent.exposePathChunkScorer()), appComponent.getEncryptor()));
        // All seven inputs are providers captured now: progress status, two progress repositories,
        // the audio course repository and both resolvers, plus a lambda for analytics. The factory
        // fetches them when it needs them.
        this.pTrainingPlanItemProgressInteractor = DoubleCheck.provider(com.galneno.application.AppModuleLearningItemsFactory.create(domainModule, pProgressStatusInteractor, pProgressRepository3, pProgressRepository4, pCourseRepository2, pLearningItemStatusResolver, pLearningItemScoreResolver, () -> appComponent.getAnalytics()));
        this.pLearningItemsWithProgressGroupedByWeekInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.LearningItemsWithProgressGroupedByWeekInteractor>) () -> com.galneno.application.LearningItemsWithProgressGroupedByWeekInteractorFactory.proxyTrainingPlanLearningItems(domainModule, pLearningItemLoader.get(), pTrainingPlanItemProgressInteractor.get()));
        this.pTrainingPlanCompletionChecker = DoubleCheck.provider((Provider<TrainingPlanCompletionChecker>) () -> com.galneno.application.TrainingPlanCompletionCheckerFactory.proxyProvideTrainingPlanCompletionChecker(domainModule, pLearningItemLoader.get(), pTrainingPlanItemProgressInteractor.get()));
        // Milestones combine the week-grouped items and the completion checker, and both of those
        // sit on the same learning-item loader and item-progress interactor instances.
        this.pTrainingPlanMilestonesInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanMilestonesInteractor>) () -> new com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanMilestonesInteractor(pLearningItemsWithProgressGroupedByWeekInteractor.get(), pTrainingPlanCompletionChecker.get()));
        // The training plan analytics gets eight collaborators, among them the search interactor
        // and milestones. Building it therefore pulls in the learning-item and item-progress
        // chains.
        this.pTrainingPlanAnalytics = DoubleCheck.provider((Provider<com.galneno.analytics.TrainingPlanAnalytics>) () -> appModule2.provideAnalyticsLogger(appComponent.getAnalyticsService(), appComponent.resourceTranslator(), pSearchLearningItemInteractor.get(), pTrainingPlanMilestonesInteractor.get(), pTrainingPlanIdProvider.get(), appComponent.getBackgroundScheduler2(), appComponent.getEncryptor(), appComponent.getAnalytics()));
        // The filtered list loader reads the user repository and the parent's domain cache.
        // Purchased languages, user courses, the support email composers, list queries and the
        // analytics tracker use it.
        this.pFilteredListLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.FilteredListLoader>) () -> com.galneno.application.FilteredListLoaderFactory.provideUserSession(domainModule, pUserRepository2.get(), appComponent.domainCache()));
        this.pLabelInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LabelInteractor>) () -> com.galneno.application.LabelInteractorFactory.provide(domainModule, pUserRepository2.get()));
        this.pUserLoadInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserLoadInteractor>) () -> com.galneno.application.UserLoadInteractorFactory.provideStudyInteractor(domainModule, pUserRepository2.get()));
        this.pAccountStatusLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.AccountStatusLoader>) () -> com.galneno.application.AccountStatusLoaderFactory.proxyProvideAccountStatusLoader(domainModule, pUserTypeInteractor.get(), pUserRepository2.get()));
        // The device type provider is built with a new com.galneno.application.CoreModule around
        // the application and the parent's resource wrapper, used only by the analytics tracker.
        this.pDeviceTypeProvider = DoubleCheck.provider((Provider<com.galneno.domain.DeviceTypeProvider>) () -> com.galneno.application.DeviceTypeProviderFactory.provideUserDomain(new com.galneno.application.CoreModule(appComponent.application()), appComponent.getResourceWrapper()));
        this.pUserLessonStatusUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserLessonStatusUseCase>) () -> com.galneno.application.UserLessonStatusUseCaseFactory.proxyProvideUserLessonStatusUseCase(domainModule, pCourseRepository3.get(), appComponent.getLocaleProvider(), pUserTypeInteractor.get()));
        // lessonStatusInteractor() returns this loader. The lesson-complete and course-completion
        // use cases each wrap this same instance.
        this.pCourseListLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseListLoader>) () -> com.galneno.application.CourseListLoaderFactory.provideCourseListLoader(domainModule, pCourseRepository4.get(), pUserRepository2.get(), appComponent.getLocaleProvider(), pUserTypeInteractor.get(), pUserLessonStatusUseCase.get()));
        this.pIsLessonCompleteUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.IsLessonCompleteUseCase>) () -> new com.galneno.domain.interactor.IsLessonCompleteUseCase(pCourseListLoader.get()));
        this.pCourseCompletionCheck = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseCompletionCheck>) () -> new com.galneno.domain.interactor.CourseCompletionCheck(pCourseListLoader.get()));
        // Course access combines the current-language lesson loader and the completion check, and
        // feeds only the path progress analytics.
        this.pCourseAccessInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseAccessInteractor>) () -> com.galneno.application.CourseAccessInteractorFactory.provideInstance(domainModule, pCourseLessonLoader2.get(), pCourseCompletionCheck.get()));
        // The path progress analytics needs the lesson-complete, completion and access checks plus
        // four parent formatters and mappers, and is consumed by the analytics tracker.
        this.pPathProgressAnalytics = DoubleCheck.provider((Provider<com.galneno.analytics.PathProgressAnalytics>) () -> appModule2.provideAnalyticsSessionTracker(appComponent.getBackgroundScheduler2(), appComponent.getAnalyticsService(), pIsLessonCompleteUseCase.get(), pCourseCompletionCheck.get(), pCourseAccessInteractor.get(), appComponent.lessonLabelFormatter(), appComponent.getResourceUtils(), appComponent.exposeUnitMapper()));
        this.pStateSource = DoubleCheck.provider((Provider<StateSource>) () -> appModule2.provideAudioPlayer(appComponent.audioManager()));
        this.pAudioOnlyLessonsSource = DoubleCheck.provider((Provider<AudioOnlyLessonsSource>) () -> com.galneno.application.AudioOnlyLessonsSourceFactory.proxyAudioOnlyLessonsSource(domainModule, pCourseRepository2.get()));
        this.pBooleanFlagInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.BooleanFlagInteractor>) () -> new com.galneno.domain.interactor.BooleanFlagInteractor(pCourseRepository4.get()));
        this.pSessionConfig = DoubleCheck.provider((Provider<SessionConfig>) () -> SessionConfigFactory.provideRepository(rsTvModule, appComponent.getUserManager()));
        // The RS TV config captures the session config provider now and reads the thumbnail
        // configuration through a lambda.
        this.pRstvConfig = DoubleCheck.provider(RstvConfigFactory.create(rsTvModule, pSessionConfig, () -> appComponent.getThumbnailUiConfig()));
        this.pSpeechRecognitionApi = DoubleCheck.provider((Provider<SpeechRecognitionApi>) () -> rsTvModule.provideRsTvApi(pRstvConfig.get(), appComponent.getRxApolloUtils()));
        this.pActivityDataProvider = DoubleCheck.provider(ActivityDataProviderFactory.create(rsTvModule));
        this.pContentCache = DoubleCheck.provider((Provider<ContentCache>) () -> topicFeatureModule.provideContentCache());
        // The RS TV repository depends on the config, the API built from that config, the activity
        // data provider and the content cache. The challenge score submitter, the video
        // repository, tutor details, the TV lesson wrapper and the video use case all sit on this
        // one instance.
        this.pLearningApi = DoubleCheck.provider((Provider<LearningApi>) () -> rsTvModule.provideRsTvRepository(pRstvConfig.get(), pSpeechRecognitionApi.get(), pActivityDataProvider.get(), pContentCache.get()));
        this.pChallengeScoreSubmitter = DoubleCheck.provider(ChallengeScoreSubmitterFactory.create(topicFeatureModule, pLearningApi));
        this.pCourseIdListInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseIdListInteractor>) () -> com.galneno.application.CourseIdListInteractorFactory.proxyCourseIdListInteractor(domainModule, pCourseLessonLoader2.get(), appComponent.getEncryptor()));
        // The schedule update combines repository 4, the course id list interactor and the
        // current-language identifier. The course startup, the preference updater and the lesson
        // filter take it.
        this.pScheduleUpdate = DoubleCheck.provider((Provider<com.galneno.domain.interactor.ScheduleUpdate>) () -> new com.galneno.domain.interactor.ScheduleUpdate(pCourseRepository4.get(), pCourseIdListInteractor.get(), appComponent.getCurrentLanguageIdentifier()));
        // The CompletableFactory binding is a CourseStartup over the schedule update and the
        // parent's speech engine lifecycle. completableFactory() returns it.
        this.pCompletableFactory = DoubleCheck.provider((Provider<CompletableFactory>) () -> new com.galneno.domain.interactor.CourseStartup(pScheduleUpdate.get(), appComponent.speechEngineLifecycle()));
        this.pActionCompletable = DoubleCheck.provider((Provider<ActionCompletable>) () -> com.galneno.application.CompletableUseCaseFactory.proxyProvideCompletableUseCase(domainModule, pCourseRepository5.get()));
        this.pPurchasedLanguageLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.PurchasedLanguageLoader>) () -> new com.galneno.domain.interactor.PurchasedLanguageLoader(appComponent.getItemStore(), pFilteredListLoader.get()));
        // The language-enabled checker combines the locale provider and purchased languages. Many
        // later recipes, among them offline gating, course status, unlocked lessons, purchase
        // eligibility and the SKU executor, take this instance.
        this.pLanguageEnabledChecker = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LanguageEnabledChecker>) () -> com.galneno.application.LanguageEnabledCheckerFactory.provideLanguageEnabledChecker(domainModule, appComponent.getLocaleProvider(), pPurchasedLanguageLoader.get()));
        this.pSupportedLanguages = DoubleCheck.provider((Provider<SupportedLanguages>) () -> com.galneno.application.SupportedLanguagesFactory.proxyProvideInstance(domainModule, appComponent.getCurrentLanguageIdentifier()));
        this.pDeviceCapabilities = DoubleCheck.provider((Provider<DeviceCapabilities>) () -> com.galneno.application.DeviceCapabilitiesFactory.provideChecked(domainModule, appComponent.getResourceWrapper()));
        this.pTrainingPlanFeatureUseCase2 = DoubleCheck.provider((Provider<TrainingPlanFeatureUseCase2>) () -> new TrainingPlanFeatureUseCase2(appComponent.getLocaleProvider()));
        this.pTrainingPlanFeatureUseCase = DoubleCheck.provider((Provider<TrainingPlanFeatureUseCase>) () -> com.galneno.application.TrainingPlanFeatureUseCaseFactory.proxyProvideTrainingPlanFeatureUseCase(domainModule, pUserTypeInteractor.get(), pTrainingPlanFeatureUseCase2.get()));
        this.pOfflineModeAvailabilityInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.OfflineModeAvailabilityInteractor>) () -> com.galneno.application.OfflineModeAvailabilityInteractorFactory.provideInstance(domainModule, appComponent.getSessionSingleProvider(), appComponent.getCurrentLanguageIdentifier()));
        // User capability gathers the course and user repositories, the locale, supported
        // languages, device capabilities, the training plan feature and offline availability. The
        // offline gate, the training plan check, the settings loaders and the network receiver
        // depend on it.
        this.pUserCapabilityInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserCapabilityInteractor>) () -> com.galneno.application.UserCapabilityInteractorFactory.proxyUserCapabilityInteractor(domainModule, pCourseRepository3.get(), pUserRepository2.get(), appComponent.getLocaleProvider(), pSupportedLanguages.get(), pDeviceCapabilities.get(), pTrainingPlanFeatureUseCase.get(), pOfflineModeAvailabilityInteractor.get()));
        this.pOfflineModeGate = DoubleCheck.provider((Provider<com.galneno.domain.interactor.OfflineModeGate>) () -> com.galneno.application.OfflineModeGateFactory.provideOfflineModeGate(domainModule, pLanguageEnabledChecker.get(), pUserCapabilityInteractor.get()));
        // Offline sign-in combines the user repository with the offline gate.
        // courseAccessChecker() returns this object, while courseAccessUseCase() returns the gate
        // itself.
        this.pOfflineSignInInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.OfflineSignInInteractor>) () -> com.galneno.application.OfflineSignInInteractorFactory.proxyProvideOfflineSignInInteractor(domainModule, pUserRepository2.get(), pOfflineModeGate.get()));
        // courseDownloadInteractor() and endSessionInteractor() both return this one cached
        // warm-up interactor.
        this.pWarmUpUserInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.WarmUpUserInteractor>) () -> com.galneno.application.WarmUpUserInteractorFactory.provideWarmUpUserInteractor(domainModule, pUserRepository2.get(), pCourseRepository5.get()));
        this.pUserEnabledChecker = DoubleCheck.provider((Provider<UserEnabledChecker>) () -> new UserEnabledChecker(appComponent.getLocaleProvider(), pCourseRepository5.get()));
        this.pCourseLanguageUpdateInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseLanguageUpdateInteractor>) () -> com.galneno.application.CourseLanguageUpdateInteractorFactory.proxyProvideCourseLanguageUpdateInteractor(domainModule, pCourseRepository4.get(), pCourseRepository3.get(), pCourseIdListInteractor.get(), appComponent.getLocaleProvider()));
        this.pRefreshInteractor = DoubleCheck.provider((Provider<RefreshInteractor>) () -> new RefreshInteractor(appComponent.getLocaleProvider(), pCourseRepository5.get()));
        // The string-to-integer use case wraps the refresh interactor and the parent's duration
        // meter, and feeds the course lessons request.
        this.pStringToIntegerUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.StringToIntegerUseCase>) () -> com.galneno.application.StringToIntegerUseCaseFactory.proxyProvideStringToIntegerUseCase(domainModule, pRefreshInteractor.get(), appComponent.durationMeter()));
        // Repository 7 takes twelve collaborators, among them the lesson, course, user and
        // progress repositories. The observable use case, lesson requests, the download manager
        // and coursePlanInteractor() use it.
        this.pCourseRepository7 = DoubleCheck.provider((Provider<CourseRepository7>) () -> appModule2.provideUserSettingsRepository(pLessonRepository.get(), appComponent.recordService(), appComponent.getEncryptor(), pCourseDataConverter.get(), appComponent.context(), pCourseRepository3.get(), appComponent.getSyncManager(), pUserRepository2.get(), pProgressRepository4.get(), appComponent.urlConnectionOpener(), appComponent.getReminderSchedule(), appComponent.getAnalytics()));
        // The phrasebook download starter: the current language's phrasebook downloadables observed through the course repository.
        this.pObservableUseCase = DoubleCheck.provider(com.galneno.application.AppModule_ProvideObservableUseCaseFactory.create(new com.galneno.application.AppModule(appComponent.application()), () -> appComponent.getLocaleProvider(), () -> com.galneno.application.AppModuleCourseDataInteractorFactory.proxyProvideCourseDataInteractor(new com.galneno.application.AppModule(appComponent.application()), appComponent.getLocaleProvider(), pCourseRepository7.get(), pProgressRepository3.get()), pCourseRepository5));
        // The lessons request combines string-to-integer, repository 7 and the audio course
        // repository. coursePlanInteractor() takes its cached instance on each call.
        this.pCourseLessonsRequest = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseLessonsRequest>) () -> com.galneno.application.CourseLessonsRequestFactory.provideReviewInteractor(domainModule, pStringToIntegerUseCase.get(), pCourseRepository7.get(), pCourseRepository2.get()));
        this.pPracticeStatsUseCase = DoubleCheck.provider((Provider<PracticeStatsUseCase>) () -> new PracticeStatsUseCase(pCourseRepository2.get()));
        this.pTopicLoader = DoubleCheck.provider((Provider<TopicLoader>) () -> new TopicLoader(pCourseRepository2.get(), appComponent.localeProvider()));
        this.pTopCourseItemsInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.TopCourseItemsInteractor>) () -> com.galneno.application.TopCourseItemsInteractorFactory.provideTopCourseItemsInteractor(domainModule, pCourseLessonLoader2.get()));
        this.pCourseListRequest = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseListRequest>) () -> new com.galneno.domain.interactor.CourseListRequest(pCourseRepository2.get()));
        this.pGrammarInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.GrammarInteractor>) () -> com.galneno.application.GrammarInteractorFactory.provideGrammarInteractor(domainModule, pCourseRepository5.get(), appComponent.getLocaleProvider()));
        // Subscription loading combines repository 4, voice settings and the current-language
        // identifier. It feeds support email, index finding, phrase info and course progress.
        this.pSubscriptionLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SubscriptionLoader>) () -> new com.galneno.domain.interactor.SubscriptionLoader(pCourseRepository4.get(), pVoiceSettingsLoader.get(), appComponent.getCurrentLanguageIdentifier()));
        this.pUserTokenInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserTokenInteractor>) () -> com.galneno.application.UserTokenInteractorFactory.provide(domainModule, pUserRepository2.get()));
        this.pLanguageDataRepository = DoubleCheck.provider((Provider<LanguageDataRepository>) () -> new WelcomePacketLanguageRepository(appComponent.getUpdateService()));
        // The language strategy is a LanguageResolver over a WelcomePacketLanguageRepository built
        // from the parent's update service. Only the course status loader uses it.
        this.pLanguageStrategy = DoubleCheck.provider((Provider<LanguageStrategy>) () -> new LanguageResolver(pLanguageDataRepository.get()));
        this.pExtendedLearningAvailabilityUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.ExtendedLearningAvailabilityUseCase>) () -> com.galneno.application.AppModule_ProvideExtendedLearningAvailabilityUseCaseFactory.provideInstance(domainModule, appComponent.getLocaleProvider(), pIsExtendedLearningFeatureAvailableUseCase.get()));
        // emptyLanguageSet() is called on the strategy when this loader is first built, and its
        // result, not the strategy, is what the loader receives. The loader therefore keeps
        // whatever that one call returned.
        this.pCourseStatusLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseStatusLoader>) () -> new com.galneno.domain.interactor.CourseStatusLoader(appComponent.getLocaleProvider(), pUserTypeInteractor.get(), pLanguageStrategy.get().emptyLanguageSet(), pLanguageEnabledChecker.get(), pIsExtendedLearningAvailableUseCase.get(), pExtendedLearningAvailabilityUseCase.get()));
        this.pConsumerLanguagesUseCase = DoubleCheck.provider((Provider<ConsumerLanguagesUseCase>) () -> com.galneno.application.ConsumerLanguagesUseCaseFactory.proxyProvideConsumerLanguagesUseCase(domainModule, appComponent.domainCache()));
        this.pOrderLanguagesExperimentUseCase = DoubleCheck.provider((Provider<OrderLanguagesExperimentUseCase>) () -> com.galneno.application.OrderLanguagesExperimentUseCaseFactory.proxyProvideOrderLanguagesExperimentUseCase(domainModule, appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics()));
        // The language order resolver combines the order experiment, built from remote config and
        // both analytics objects, with the locale provider.
        this.pLanguageOrderResolver = DoubleCheck.provider((Provider<LanguageOrderResolver>) () -> com.galneno.application.LanguageOrderResolverFactory.provideLanguageOrderResolver(domainModule, pOrderLanguagesExperimentUseCase.get(), appComponent.localeProvider()));
        // The language list loader gets seven collaborators, among them consumer languages and the
        // order resolver. courseViewModel() returns it.
        this.pLanguageListLoader = DoubleCheck.provider((Provider<LanguageListLoader>) () -> appModule2.provideLanguageListLoader(appComponent.getBackgroundScheduler2(), pConsumerLanguagesUseCase.get(), appComponent.exposeLanguageItemProvider(), pLanguageOrderResolver.get(), appComponent.getResourceUtils(), appComponent.imageSlotListener(), appComponent.screenMetrics()));
        this.pPlaybackPositionStore = DoubleCheck.provider((Provider<PlaybackPositionStore>) () -> appModule2.provideTrainingPlanReminderRepository(pHintStore.get()));
        this.pTrainingPlanReminderInteractor = DoubleCheck.provider((Provider<TrainingPlanReminderInteractor>) () -> com.galneno.application.InteractorProviderFactory.proxyProvideInteractor(domainModule, pPlaybackPositionStore.get()));
        // Reminder cancelling combines the parent's reminder scheduler with the interactor built
        // over the playback position store, which in turn wraps the hint store.
        this.pTrainingPlanReminderCancelUseCase = DoubleCheck.provider((Provider<TrainingPlanReminderCancelUseCase>) () -> com.galneno.application.TrainingPlanReminderCancelUseCaseFactory.provide(domainModule, appComponent.getReminderScheduler(), pTrainingPlanReminderInteractor.get()));
        // App launch combines the user repository, repository 5, reminder cancelling and the
        // analytics service. trainingPlanSetupUseCase() and the activation service both use this
        // instance.
        this.pAppLaunchInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.AppLaunchInteractor>) () -> com.galneno.application.AppLaunchInteractorFactory.proxyProvideAppLaunchInteractor(domainModule, pUserRepository2.get(), pCourseRepository5.get(), pTrainingPlanReminderCancelUseCase.get(), appComponent.getAnalyticsService()));
        this.pLanguageCourseCountUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LanguageCourseCountUseCase>) () -> new com.galneno.domain.interactor.LanguageCourseCountUseCase(appComponent.getLocaleProvider(), pCourseLessonLoader.get()));
        this.pDeleteLanguageUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.DeleteLanguageUseCase>) () -> com.galneno.application.DeleteLanguageUseCaseFactory.provideInstance(domainModule, pUserRepository2.get()));
        this.pSsoDataUseCase = DoubleCheck.provider(com.galneno.application.UserSessionServiceFactory.create(domainModule, () -> appComponent.getUserManager()));
        this.pEventTracker = DoubleCheck.provider((Provider<EventTracker>) () -> appModule2.provideDownloadManager(pProgressRepository4.get(), pCourseRepository7.get()));
        this.pHasProductRightsUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.HasProductRightsUseCase>) () -> appModule2.provideEnrollmentInteractor());
        this.pIsUserNotInstitutionalInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.IsUserNotInstitutionalInteractor>) () -> appModule2.provideLoginInteractor(pUserTypeInteractor.get()));
        // The welcome packet unlock takes the session provider, product rights, consumer
        // languages, the institutional check and user type. enrollmentInteractor() returns it.
        this.pWelcomePacketUnlockUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.WelcomePacketUnlockUseCase>) () -> appModule2.provideSyncInteractor(appComponent.getSessionSingleProvider(), pHasProductRightsUseCase.get(), pConsumerLanguagesUseCase.get(), pIsUserNotInstitutionalInteractor.get(), pUserTypeInteractor.get()));
        // The user info interactor comes from a factory over the user repository provider.
        // userInfoInteractor() and userSettingsInteractor() both return this same object.
        this.pUserInfoInteractor = DoubleCheck.provider(com.galneno.application.UserInfoServiceFactory.create(domainModule, pUserRepository2));
        // The support email composer takes twelve collaborators, including both schedulers. The
        // error handler wraps this cached instance.
        this.pSupportEmailComposer = DoubleCheck.provider((Provider<SupportEmailComposer>) () -> new SupportEmailComposer(pFilteredListLoader.get(), pUserTypeInteractor.get(), pLabelInteractor.get(), pUserInfoInteractor.get(), pUserLoadInteractor.get(), pAccountStatusLoader.get(), appComponent.getLocaleProvider(), pSubscriptionLoader.get(), appComponent.getResourceUtils(), appComponent.getDeviceInfo(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2()));
        this.pErrorHandler = DoubleCheck.provider((Provider<ErrorHandler>) () -> new ErrorHandler(pSupportEmailComposer.get()));
        this.pFontProvider = DoubleCheck.provider((Provider<FontProvider>) () -> new FontProvider(appComponent.context()));
        this.pAudioNotificationController = DoubleCheck.provider((Provider<com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController>) () -> appModule.provideAudioOnlyPresenter(appComponent.context()));
        // The audio player controls read the parent's lesson navigator through a lambda when the
        // factory builds them. getAudioPathMapper() returns them.
        this.pAudioPlayerControls = DoubleCheck.provider(AudioPathPlayerFactory.create(appModule, () -> appComponent.lessonNavigator()));
        this.pCourseListLoader2 = DoubleCheck.provider((Provider<CourseListLoader>) () -> com.galneno.application.CourseListLoaderFactory2.proxyProvideInstance(domainModule, pCourseRepository5.get(), appComponent.getLocaleProvider()));
        this.pCourseItemMatcher = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseItemMatcher>) () -> new com.galneno.domain.interactor.CourseItemMatcher(pCourseListLoader2.get()));
        this.pSectionAvailabilityUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SectionAvailabilityUseCase>) () -> new com.galneno.domain.interactor.SectionAvailabilityUseCase(pLanguageEnabledChecker.get()));
        this.pScoreMapUseCase = DoubleCheck.provider((Provider<ScoreMapUseCase>) () -> new ScoreMapUseCase(pWordIndexStore.get()));
        // The unit data loader combines the list request, practice stats, topics, top items and
        // the score map over the word index store. getUnitDataLoader() and the audio playback
        // controller share it.
        this.pUnitDataLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UnitDataLoader>) () -> new com.galneno.domain.interactor.UnitDataLoader(pCourseListRequest.get(), pPracticeStatsUseCase.get(), pTopicLoader.get(), pTopCourseItemsInteractor.get(), pScoreMapUseCase.get()));
        this.pPathStepMerger = DoubleCheck.provider((Provider<com.galneno.domain.interactor.PathStepMerger>) () -> com.galneno.application.PathStepMergerFactory.proxyProvidePathStepMerger(domainModule, pCourseRepository2.get(), pUserRepository2.get()));
        this.pPagedCourseIdsInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.PagedCourseIdsInteractor>) () -> new com.galneno.domain.interactor.PagedCourseIdsInteractor(appComponent.getLocaleProvider()));
        this.pUnitFilterService = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UnitFilterService>) () -> com.galneno.application.UnitFilterServiceFactory.provideInstance(domainModule, pTopicLoader.get(), pPagedCourseIdsInteractor.get()));
        // The remote config step provider binds three parent method references now and calls them
        // only when the factory builds the provider.
        this.pRemoteConfigStepProvider = DoubleCheck.provider(com.galneno.application.RemoteConfigStepProviderFactory.create(domainModule, appComponent::getRemoteConfig, appComponent::getAnalyticsService, appComponent::getAnalytics));
        this.pCompletableUpdater = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CompletableUpdater>) () -> new com.galneno.domain.interactor.CompletableUpdater(pCourseRepository4.get(), pUserRepository2.get()));
        this.pListCompletable = DoubleCheck.provider((Provider<com.galneno.domain.interactor.ListCompletable>) () -> new com.galneno.domain.interactor.ListCompletable(pCourseRepository4.get(), appComponent.getEncryptor()));
        this.pUserCourseIdsInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserCourseIdsInteractor>) () -> com.galneno.application.UserCourseIdsInteractorFactory.provideUserInteractor(domainModule, pUserRepository2.get(), appComponent.getEncryptor()));
        this.pSearchTermsUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SearchTermsUseCase>) () -> new com.galneno.domain.interactor.SearchTermsUseCase(pUserCourseIdsInteractor.get(), pStringFetchInteractor.get()));
        this.pProgressSyncUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.ProgressSyncUseCase>) () -> com.galneno.application.ProgressSyncUseCaseFactory.provideProgressSyncUseCase(domainModule, pCourseRepository4.get(), pUserRepository2.get(), pSearchTermsUseCase.get()));
        this.pUserPersistenceUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserPersistenceUseCase>) () -> com.galneno.application.UserPersistenceUseCaseFactory.provideInstance(domainModule, pCourseRepository4.get()));
        this.pGetUnsyncedPhrasebookProgressUseCase = DoubleCheck.provider((Provider<GetUnsyncedPhrasebookProgressUseCase>) () -> com.galneno.application.UserProgressUseCaseFactory.provide(domainModule, pProgressRepository3.get(), pUserRepository2.get(), appComponent.getSyncManager()));
        this.pGetUnsyncedStoriesProgressUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.GetUnsyncedStoriesProgressUseCase>) () -> com.galneno.application.GetUnsyncedStoriesProgressUseCaseFactory.provideGetUnsyncedStoriesProgressUseCase(domainModule, pProgressRepository4.get(), pUserRepository2.get(), appComponent.getSyncManager()));
        this.pUnsyncedAudioProgressInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UnsyncedAudioProgressInteractor>) () -> com.galneno.application.UnsyncedAudioProgressInteractorFactory.proxyProvideUnsyncedAudioProgressInteractor(domainModule, pUserRepository2.get(), pCourseRepository2.get(), appComponent.getSyncManager()));
        // The unsynced progress pusher gathers phrasebook, stories and audio unsynced-progress use
        // cases with the two progress repositories and the audio course repository.
        this.pUnsyncedProgressPusher = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UnsyncedProgressPusher>) () -> new com.galneno.domain.interactor.UnsyncedProgressPusher(pGetUnsyncedPhrasebookProgressUseCase.get(), pProgressRepository3.get(), pGetUnsyncedStoriesProgressUseCase.get(), pProgressRepository4.get(), pUnsyncedAudioProgressInteractor.get(), pCourseRepository2.get()));
        this.pActiveDayPropertiesProvider = DoubleCheck.provider((Provider<ActiveDayPropertiesProvider>) () -> com.galneno.application.ActiveDayPropertiesProviderFactory.proxyProvideActiveDayPropertiesProvider(domainModule, pTrainingPlanRepository2.get(), appComponent.getCurrentLanguageIdentifier()));
        this.pGetTrainingPlanActiveDayPropertiesUseCase = DoubleCheck.provider((Provider<GetTrainingPlanActiveDayPropertiesUseCase>) () -> com.galneno.application.GetTrainingPlanActiveDayPropertiesUseCaseFactory.provideProgressInteractor(domainModule, pTrainingPlanRepository2.get(), appComponent.getCurrentLanguageIdentifier(), pActiveDayPropertiesProvider.get(), pTrainingPlanIdProvider.get()));
        // The active-day update combines the training plan repository, the language identifier,
        // the plan id provider, the active-day getter and the property provider, which all share
        // the same plan repository instance.
        this.pUpdateTrainingPlanActiveDayProperties = DoubleCheck.provider((Provider<UpdateTrainingPlanActiveDayProperties>) () -> new UpdateTrainingPlanActiveDayProperties(pTrainingPlanRepository2.get(), appComponent.getCurrentLanguageIdentifier(), pTrainingPlanIdProvider.get(), pGetTrainingPlanActiveDayPropertiesUseCase.get(), pActiveDayPropertiesProvider.get()));
        // Combines the updater, list completable, progress sync, user persistence, unsynced pusher
        // and active-day update into one object. The audio path progress use case and the course
        // initializer take this instance.
        this.pCompositeCompletableUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CompositeCompletableUseCase>) () -> com.galneno.application.CompositeCompletableUseCaseFactory.provideCompositeCompletableUseCase(domainModule, pCompletableUpdater.get(), pListCompletable.get(), pProgressSyncUseCase.get(), pUserPersistenceUseCase.get(), pUnsyncedProgressPusher.get(), pUpdateTrainingPlanActiveDayProperties.get()));
        // The audio path progress factory receives the composite use case as a provider and the
        // user manager, locale and analytics through lambdas.
        this.pAudioPathProgressUseCase = DoubleCheck.provider(AudioPathProgressFactory.create(appModule, () -> appComponent.getUserManager(), pCompositeCompletableUseCase, () -> appComponent.getLocaleProvider(), () -> appComponent.getAnalytics()));
        // The restore lifecycle factory takes the audio path progress provider, which must be
        // assigned first. getBackgroundService() returns the result.
        this.pRestoreLifecycle = DoubleCheck.provider(DomainProviderFactory.create(appModule, () -> appComponent.getBackgroundScheduler2(), () -> appComponent.audioRecorder(), pAudioPathProgressUseCase));
        // The course model callback takes the resource view and the course count as providers,
        // plus lambdas for five parent objects. getBackgroundTask() returns it.
        this.pCourseModelCallback = DoubleCheck.provider(CourseModelCallbackFactory.create(appModule, () -> appComponent.getAnalyticsService(), pResourceView, pLanguageCourseCountUseCase, () -> appComponent.getResourceUtils(), () -> appComponent.exposeUnitMapper(), () -> appComponent.getLocalRepository(), () -> appComponent.getAnalytics()));
        this.pContentAvailabilityUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.ContentAvailabilityUseCase>) () -> com.galneno.application.ContentAvailabilityUseCaseFactory.provideContentAvailabilityUseCase(domainModule, appComponent.getItemStore()));
        this.pIdResolver = DoubleCheck.provider(IdResolverFactory.create(bubbleModule));
        this.pModeResolver = DoubleCheck.provider(ModeResolverFactory.create(bubbleModule));
        this.pChallengeBubbleStateMapper = DoubleCheck.provider((Provider<ChallengeBubbleStateMapper>) () -> bubbleModule.provideChallengeBubbleStateMapper());
        this.pConfuserBubbleViewModelMapper = DoubleCheck.provider(ProgressProviderFactory.create(bubbleModule));
        // The frame processor combines the mode resolver, the challenge state mapper and the
        // confuser mapper. The given-step mapper reuses the same mode resolver instance.
        this.pFrameProcessor = DoubleCheck.provider((Provider<FrameProcessor>) () -> ChallengeBubbleStepMapperFactory.provideRepository(bubbleModule, pModeResolver.get(), pChallengeBubbleStateMapper.get(), pConfuserBubbleViewModelMapper.get()));
        this.pItemFactory2 = DoubleCheck.provider((Provider<GivenBubbleStepViewModelMapper>) () -> bubbleModule.provideGivenBubbleStepViewModelMapper(pModeResolver.get()));
        this.pFrameTransformer = DoubleCheck.provider(FrameTransformerFactory.create(bubbleModule));
        // The chunk merger takes its four mappers as providers captured now.
        // getBubbleStepViewModelMapper() returns it.
        this.pChunkMerger = DoubleCheck.provider(BubbleStepViewModelMapperFactory.create(bubbleModule, pIdResolver, pFrameProcessor, pItemFactory2, pFrameTransformer));
        this.pScreenTracker = DoubleCheck.provider(BuyLanguagesPresenterFactory2.create(appModule));
        // The cache clearer, the repository clear completable, load courses and string save each
        // wrap repository 5 on its own and are returned by their provision methods.
        this.pCacheClearer2 = DoubleCheck.provider((Provider<CacheClearer2>) () -> new CacheClearer2(pCourseRepository5.get()));
        this.pClearRepositoryCompletable = DoubleCheck.provider((Provider<ClearRepositoryCompletable>) () -> new ClearRepositoryCompletable(pCourseRepository5.get()));
        this.pServiceComponent = DoubleCheck.provider(LessonFactory.create(appModule));
        this.pCourseLoader = DoubleCheck.provider((Provider<CourseLoader>) () -> appModule2.provideStreamBinder(pCourseRepository3.get()));
        // Conversation practice takes the course loader provider, itself built by
        // provideStreamBinder over the course repository.
        this.pGetConversationPracticePathUseCase = DoubleCheck.provider(ModuleProvideConversationPracticeFactory.create(bubbleModule, pCourseLoader));
        this.pLoadCoursesUseCase = DoubleCheck.provider((Provider<LoadCoursesUseCase>) () -> new LoadCoursesUseCase(pCourseRepository5.get()));
        this.pMap = DoubleCheck.provider(SettingsMapFactory.create(appModule));
        this.pStringSaveUseCase = DoubleCheck.provider((Provider<StringSaveUseCase>) () -> com.galneno.application.StringSaveUseCaseFactory.proxyProvideInstance(domainModule, pCourseRepository5.get()));
        this.pActiveDayNumberUseCase = DoubleCheck.provider((Provider<ActiveDayNumberUseCase>) () -> new ActiveDayNumberUseCase(pGetTrainingPlanActiveDayPropertiesUseCase.get()));
        // The week number combines the learning-item loader with the active day number, which is
        // read through the active-day properties use case.
        this.pTrainingPlanWeekNumberUseCase = DoubleCheck.provider((Provider<TrainingPlanWeekNumberUseCase>) () -> com.galneno.application.TrainingPlanWeekNumberUseCaseFactory.provideExerciseSequence(domainModule, pLearningItemLoader.get(), pActiveDayNumberUseCase.get()));
        this.pCurrentLanguageDataUseCase = DoubleCheck.provider((Provider<CurrentLanguageDataUseCase>) () -> new CurrentLanguageDataUseCase(appComponent.getLocaleProvider(), pProgressRepository3.get()));
        // The recommended item combines the learning-item loader, the active day number and item
        // progress. The home-screen data and the day provider use it.
        this.pGetRecommendedTrainingPlanLearningItemUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.trainingplan.recommendeditem.GetRecommendedTrainingPlanLearningItemUseCase>) () -> com.galneno.application.RecommendedLearningItemUseCaseFactory.proxyProvideInstance(domainModule, pLearningItemLoader.get(), pActiveDayNumberUseCase.get(), pTrainingPlanItemProgressInteractor.get()));
        this.pDetermineUnlockLesson2ForDemoUsersExperimentUseCase = DoubleCheck.provider((Provider<DetermineUnlockLesson2ForDemoUsersExperimentUseCase>) () -> new DetermineUnlockLesson2ForDemoUsersExperimentUseCase(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics()));
        // Unlocked unit lessons combine language enablement with the demo-user experiment, which
        // reads remote config and both analytics objects.
        this.pUnlockedUnitLessonsUseCase = DoubleCheck.provider((Provider<UnlockedUnitLessonsUseCase>) () -> new UnlockedUnitLessonsUseCase(pLanguageEnabledChecker.get(), pDetermineUnlockLesson2ForDemoUsersExperimentUseCase.get()));
        // The home-screen data use case takes fourteen collaborators. Its first get() can build
        // the week-grouped items, active day, lesson loaders, topics, course status and
        // recommended-item chains if none exists yet.
        this.pGetTrainingPlanDataForTrainingPlanHomeScreenUseCase = DoubleCheck.provider((Provider<com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase>) () -> com.galneno.application.TrainingPlanHomeScreenDataFactory.proxyProvideTrainingPlanHomeScreenData(domainModule, pLearningItemsWithProgressGroupedByWeekInteractor.get(), pTrainingPlanWeekNumberUseCase.get(), pActiveDayNumberUseCase.get(), pLearningItemLoader.get(), pCourseLessonLoader2.get(), pCurrentLanguageDataUseCase.get(), pTopicLoader.get(), pCourseListLoader2.get(), pCourseStatusLoader.get(), pGetRecommendedTrainingPlanLearningItemUseCase.get(), pLanguageEnabledChecker.get(), appComponent.getLocaleProvider(), pUnlockedUnitLessonsUseCase.get(), appComponent.getAnalytics()));
        this.pLanguageHintEligibilityUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LanguageHintEligibilityUseCase>) () -> com.galneno.application.LanguageHintEligibilityUseCaseFactory.provideInstance(domainModule, pUserTypeInteractor.get(), appComponent.getLocaleProvider()));
        this.pIsAvailableUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.IsAvailableUseCase>) () -> new com.galneno.domain.interactor.IsAvailableUseCase(pUserRepository2.get()));
        // Both flags are read through appModule when first asked for. isPlaceholder() and
        // isReady() unbox the cached Boolean each time.
        this.pboolean_placeholder = DoubleCheck.provider((Provider<Boolean>) () -> appModule.isPlaceholder());
        this.pboolean = DoubleCheck.provider((Provider<Boolean>) () -> appModule.isReady());
        this.pUserCoursesInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserCoursesInteractor>) () -> com.galneno.application.UserCoursesInteractorFactory.provideUserCoursesInteractor(domainModule, pPurchasedLanguageLoader.get(), pFilteredListLoader.get(), pUserRepository2.get()));
        // Progress state combines locale, language enablement and user type.
        // languageAccessInteractor(), the lesson unlock filter and the course initializer use it.
        this.pProgressStateInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.ProgressStateInteractor>) () -> new com.galneno.domain.interactor.ProgressStateInteractor(appComponent.getLocaleProvider(), pLanguageEnabledChecker.get(), pUserTypeInteractor.get()));
        this.pCanUseTrainingPlanUseCase = DoubleCheck.provider((Provider<CanUseTrainingPlanUseCase>) () -> new CanUseTrainingPlanUseCase(pUserCapabilityInteractor.get()));
        this.pTryTrainingPlanVisibilityUseCase = DoubleCheck.provider((Provider<TryTrainingPlanVisibilityUseCase>) () -> com.galneno.application.TryTrainingPlanVisibilityUseCaseFactory.provideTryTrainingPlanVisibilityUseCase(domainModule, pCanUseTrainingPlanUseCase.get(), pLearningItemLoader.get()));
        this.pTrainingPlanStateUseCase = DoubleCheck.provider((Provider<TrainingPlanStateUseCase>) () -> com.galneno.application.SessionFactory.provideChecked(domainModule, pLearningItemLoader.get(), pTrainingPlanCompletionChecker.get()));
        // The index finder takes seven collaborators, including the encryptor, the clock, the
        // token, subscription, voice settings and course lesson loader.
        this.pLearningItemIndexFinder = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LearningItemIndexFinder>) () -> new com.galneno.domain.interactor.LearningItemIndexFinder(appComponent.getEncryptor(), appComponent.getClock(), pUserTokenInteractor.get(), pSubscriptionLoader.get(), pVoiceSettingsLoader.get(), pCourseLessonLoader.get(), appComponent.getLocaleProvider()));
        this.pCourseLearningItemsProvider = DoubleCheck.provider((Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider>) () -> new com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider(pLearningItemLoader.get(), appComponent.getEncryptor()));
        this.pLoadCourseUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LoadCourseUseCase>) () -> new com.galneno.domain.interactor.LoadCourseUseCase(pCourseRepository3.get(), pVoiceSettingsLoader.get(), appComponent.getLocaleProvider(), pUserTypeInteractor.get()));
        this.pCourseLevelUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseLevelUseCase>) () -> new com.galneno.domain.interactor.CourseLevelUseCase(appComponent.getLocaleProvider(), pCourseRepository3.get()));
        this.pLessonZeroDescriptorLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LessonZeroDescriptorLoader>) () -> new com.galneno.domain.interactor.LessonZeroDescriptorLoader(pCourseLevelUseCase.get()));
        this.pPathStartUseCase = DoubleCheck.provider((Provider<PathStartUseCase>) () -> com.galneno.application.PathStartUseCaseFactory.providePathStartUseCase(domainModule, appComponent.getLocaleProvider(), pLessonsInteractor.get(), appComponent.getEncryptor()));
        this.pLanguageMatchInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LanguageMatchInteractor>) () -> com.galneno.application.LanguageMatchInteractorFactory.provideLanguageMatchInteractor(domainModule, pPurchasedLanguageLoader.get()));
        this.pValueSingleProvider = DoubleCheck.provider((Provider<ValueSingleProvider>) () -> com.galneno.application.ValueSingleProviderFactory.provideValueSingleProvider(domainModule, appComponent.localeProvider()));
        this.pTranslationFeatureChecker = DoubleCheck.provider((Provider<TranslationFeatureChecker>) () -> new TranslationFeatureChecker(pUserTypeInteractor.get(), appComponent.getLocaleProvider()));
        // The lookup service over repository 5 feeds both the course units repository and the
        // CourseUnitsStore used as the translations resource loader.
        this.pLookupService = DoubleCheck.provider((Provider<LookupService>) () -> appModule2.provideProgressFilter(pCourseRepository5.get()));
        this.pCourseUnitsRepository = DoubleCheck.provider((Provider<CourseUnitsRepository>) () -> appModule2.provideRecordingInteractor(pLookupService.get(), appComponent.getGson()));
        this.pCourseTranslationsFetcher = DoubleCheck.provider((Provider<CourseTranslationsFetcher>) () -> com.galneno.application.CourseTranslationsFetcherFactory.provideCourseTranslationsFetcher(domainModule, appComponent.getLocaleProvider(), pCourseUnitsRepository.get(), appComponent.exposeResultFactory()));
        this.pErrorUtils = DoubleCheck.provider((Provider<ErrorUtils>) () -> com.galneno.application.ErrorUtilsFactory.provide(domainModule, pCourseTranslationsFetcher.get()));
        this.pLessonTranslationsResourcesLoader = DoubleCheck.provider((Provider<LessonTranslationsResourcesLoader>) () -> new CourseUnitsStore(pLookupService.get(), appComponent.getGson()));
        // Lesson translations combine locale, error utils, the resources loader and the parent's
        // content factory. The translations checker and the LessonTranslationsRepository wrapper
        // share this instance.
        this.pLessonTranslationsRepository2 = DoubleCheck.provider((Provider<LessonTranslationsRepository2>) () -> com.galneno.application.LessonTranslationsRepository2Factory.proxyProvideLessonTranslationsRepository2(domainModule, appComponent.getLocaleProvider(), pErrorUtils.get(), pLessonTranslationsResourcesLoader.get(), appComponent.exposeContentFactory()));
        this.pLessonTranslationsChecker = DoubleCheck.provider((Provider<LessonTranslationsChecker>) () -> new LessonTranslationsChecker(pValueSingleProvider.get(), pTranslationFeatureChecker.get(), pLessonTranslationsRepository2.get()));
        this.pSessionInfoLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SessionInfoLoader>) () -> com.galneno.application.CourseInteractorFactory.proxyProvide(domainModule, pCourseRepository3.get(), pValueSingleProvider.get()));
        this.pLessonListLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LessonListLoader>) () -> new com.galneno.domain.interactor.LessonListLoader(pCourseRepository3.get(), pStringFetchInteractor.get(), pVoiceSettingsLoader.get(), pUserTypeInteractor.get()));
        this.pLoadProfileUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LoadProfileUseCase>) () -> com.galneno.application.LoadProfileUseCaseFactory.provide(domainModule, pCourseRepository4.get()));
        this.pActivationFlagLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.ActivationFlagLoader>) () -> new com.galneno.domain.interactor.ActivationFlagLoader(pUserRepository2.get()));
        this.pSupportedLanguageChecker = DoubleCheck.provider((Provider<SupportedLanguageChecker>) () -> topicFeatureModule.provideSupportedLanguageChecker(appComponent.getCurrentLanguageIdentifier()));
        // RS TV eligibility combines the value provider, the supported-language checker, the user
        // manager and the resource wrapper, and is consumed only by the network receiver.
        this.pRsTvEligibility = DoubleCheck.provider((Provider<com.galneno.domain.RsTvEligibility>) () -> com.galneno.application.RsTvEligibilityFactory.proxyRsTvEligibility(domainModule, pValueSingleProvider.get(), pSupportedLanguageChecker.get(), appComponent.getUserManager(), appComponent.getResourceWrapper()));
        // The network receiver takes nine collaborators, both schedulers among them.
        // networkReceiver() returns it.
        this.pPresenter2 = DoubleCheck.provider((Provider<Presenter2>) () -> appModule2.provideNetworkReceiver(appComponent.getResourceUtils(), pCourseStatusLoader.get(), pUserCapabilityInteractor.get(), appComponent.getAnalytics(), appComponent.getBackgroundScheduler2(), appComponent.getMainScheduler(), pCanUseTrainingPlanUseCase.get(), pActivationFlagLoader.get(), pRsTvEligibility.get()));
        this.pLanguageConfigLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LanguageConfigLoader>) () -> com.galneno.application.LanguageConfigLoaderFactory.provideInstance(domainModule, pUserRepository2.get(), pOfflineModeAvailabilityInteractor.get()));
        this.pCursorHelper = DoubleCheck.provider((Provider<CursorHelper>) () -> new CursorHelperImpl());
        // pathLoader() returns this cached loader, while the unit repository builds its own
        // separate PathLoader over the same cursor helper.
        this.pPathLoader = DoubleCheck.provider((Provider<PathLoader>) () -> new PathLoader(pCursorHelper.get()));
        this.pUpdateProgressUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UpdateProgressUseCase>) () -> com.galneno.application.UpdateProgressUseCaseFactory.proxyUpdateProgressUseCase(domainModule, pCourseRepository4.get(), pUserRepository2.get(), appComponent.clock(), pPathDescriptorByIdUseCase.get()));
        this.pSaveProgressUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SaveProgressUseCase>) () -> new com.galneno.domain.interactor.SaveProgressUseCase(pCourseRepository4.get(), pUserRepository2.get(), pPathDescriptorByIdUseCase.get(), appComponent.clock()));
        // The path score update combines the update and save progress use cases, path by id, path
        // descriptors and course status, all cached and shared with other bindings.
        this.pPathScoreUpdateUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.PathScoreUpdateUseCase>) () -> com.galneno.application.PathScoreUpdateUseCaseFactory.provide(domainModule, pUpdateProgressUseCase.get(), pSaveProgressUseCase.get(), pGetPathByIdUseCase.get(), pPathDescriptorByIdUseCase.get(), pCourseStatusInteractor.get()));
        this.pCourseSyncInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseSyncInteractor>) () -> new com.galneno.domain.interactor.CourseSyncInteractor(pCourseLessonLoader.get(), appComponent.getLocaleProvider()));
        this.pActivityTopicUseCase = DoubleCheck.provider((Provider<ActivityTopicUseCase>) () -> new ActivityTopicUseCase(pProgressRepository3.get(), pUserRepository2.get()));
        this.pPurchaseEligibilityUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.PurchaseEligibilityUseCase>) () -> com.galneno.application.PurchaseEligibilityUseCaseFactory.proxyProvidePurchaseEligibilityUseCase(domainModule, pUserCapabilityInteractor.get(), pLanguageEnabledChecker.get()));
        this.pRecommendedTrainingPlanDayProvider = DoubleCheck.provider((Provider<com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider>) () -> com.galneno.application.RecommendedTrainingPlanDayProviderFactory.proxyProvide(domainModule, pGetRecommendedTrainingPlanLearningItemUseCase.get(), appComponent.getAnalytics()));
        this.pCompletableAdapter = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CompletableAdapter>) () -> com.galneno.application.CompletableAdapterFactory.proxyProvideCompletableAdapter(domainModule, pRefreshInteractor.get()));
        this.pLessonPushInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LessonPushInteractor>) () -> com.galneno.application.LessonPushInteractorFactory.proxyLessonPushInteractor(domainModule, pCourseRepository4.get(), appComponent.getEncryptor()));
        this.pTrainingPlanLanguageUseCase = DoubleCheck.provider((Provider<TrainingPlanLanguageUseCase>) () -> new TrainingPlanLanguageUseCase(pTrainingPlanRepository2.get()));
        this.pFetchTrainingPlanUseCase = DoubleCheck.provider((Provider<FetchTrainingPlanUseCase>) () -> new FetchTrainingPlanUseCase(pTrainingPlanRepository2.get()));
        // The training plan prefetcher combines the language identifier, language and fetch use
        // cases over the training plan repository, and the background scheduler.
        this.pTrainingPlanPrefetcher = DoubleCheck.provider((Provider<TrainingPlanPrefetcher>) () -> new TrainingPlanPrefetcher(appComponent.getCurrentLanguageIdentifier(), pTrainingPlanLanguageUseCase.get(), pFetchTrainingPlanUseCase.get(), appComponent.getBackgroundScheduler2()));
        this.pFailedTrainingPlanItemsUpdater = DoubleCheck.provider((Provider<com.galneno.domain.interactor.trainingplan.recommendeditem.FailedTrainingPlanItemsUpdater>) () -> com.galneno.application.FailedTrainingPlanItemsUpdaterFactory.provideFailedTrainingPlanItemsUpdater(domainModule, appComponent.getCurrentLanguageIdentifier(), pTrainingPlanIdProvider.get(), pUserRepository2.get()));
        this.pInvalidateFailedItemsOnDayChange = DoubleCheck.provider((Provider<com.galneno.domain.interactor.trainingplan.recommendeditem.InvalidateFailedItemsOnDayChange>) () -> new com.galneno.domain.interactor.trainingplan.recommendeditem.InvalidateFailedItemsOnDayChange(pActiveDayNumberUseCase.get(), pFailedTrainingPlanItemsUpdater.get()));
        // The active-day properties update also invalidates failed items on a day change through
        // the inner invalidator, which shares the active day number and the failed-item updater.
        this.pUpdateActiveDayPropertiesUseCase = DoubleCheck.provider((Provider<UpdateActiveDayPropertiesUseCase>) () -> new UpdateActiveDayPropertiesUseCase(pTrainingPlanRepository2.get(), pLearningItemLoader.get(), pActiveDayPropertiesProvider.get(), appComponent.getCurrentLanguageIdentifier(), pInvalidateFailedItemsOnDayChange.get()));
        // The active-day updater combines the properties getter, the update use case, the parent's
        // session info and the recommended day provider.
        this.pTrainingPlanActiveDayUpdater = DoubleCheck.provider((Provider<TrainingPlanActiveDayUpdater>) () -> com.galneno.application.TrainingPlanActiveDayUpdaterFactory.provideChecked(domainModule, pGetTrainingPlanActiveDayPropertiesUseCase.get(), pUpdateActiveDayPropertiesUseCase.get(), appComponent.sessionInfoSource(), pRecommendedTrainingPlanDayProvider.get()));
        this.pSelectTemplateCurriculumInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SelectTemplateCurriculumInteractor>) () -> com.galneno.application.SelectTemplateCurriculumInteractorFactory.provideInstance(domainModule, pCourseRepository3.get(), appComponent.localeProvider()));
        this.pGetGeneralPathsUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.GetGeneralPathsUseCase>) () -> new com.galneno.domain.interactor.GetGeneralPathsUseCase(pCourseLessonLoader2.get()));
        this.pPathsWithProgressInteractor = DoubleCheck.provider((Provider<PathsWithProgressInteractor>) () -> com.galneno.application.PathsWithProgressInteractorFactory.provide(domainModule, pPathDescriptorByIdUseCase.get(), pUserIdProvider.get(), pCourseRepository4.get()));
        this.pFilteredGeneralPathsUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.FilteredGeneralPathsUseCase>) () -> new com.galneno.domain.interactor.FilteredGeneralPathsUseCase(pGetGeneralPathsUseCase.get(), pPathsWithProgressInteractor.get()));
        // The prefetch use case combines the background scheduler, filtered general paths, path by
        // id and course status.
        this.pPrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase>) () -> com.galneno.application.PrefetchGeneralPathsUseCaseFactory.providePrefetchGeneralPathsUseCase(domainModule, appComponent.getBackgroundScheduler2(), pFilteredGeneralPathsUseCase.get(), pGetPathByIdUseCase.get(), pCourseStatusInteractor.get()));
        this.pSyncTrainingPlanLearningItemsUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase>) () -> com.galneno.application.SyncTrainingPlanLearningItemsUseCaseFactory.provideInstance(domainModule, pLearningItemLoader.get(), pTrainingPlanItemProgressInteractor.get()));
        this.pSessionSaveUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SessionSaveUseCase>) () -> com.galneno.application.AppModuleUserSessionUseCaseFactory.provideInstance(domainModule, pValueSingleProvider.get(), pUserRepository2.get()));
        this.pGetRowProductOfferingExperimentUseCase = DoubleCheck.provider((Provider<GetRowProductOfferingExperimentUseCase>) () -> new GetRowProductOfferingExperimentUseCase(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics()));
        this.pSkuFilterProvider = DoubleCheck.provider(com.galneno.application.SkuFilterProviderFactory.create(domainModule, pGetRowProductOfferingExperimentUseCase));
        // The SingleExecutor2 binding is a BooleanOps over the SKU filter provider, the parent's
        // purchased SKU details and language enablement, used by the lesson filter and the
        // bookmark interactor.
        this.pSingleExecutor2 = DoubleCheck.provider((Provider<SingleExecutor2>) () -> new BooleanOps(pSkuFilterProvider.get(), appComponent.getPurchasedSkuDetailsUseCase(), pLanguageEnabledChecker.get()));
        this.pExperimentMarker = DoubleCheck.provider((Provider<ExperimentMarker>) () -> new IntroLessonPurchaseEligibility(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics(), pUserTypeInteractor.get()));
        // The SingleExecutor binding is a RemoteConfigAdapter built directly. It is a separate
        // object from the one cached in pRemoteConfigAdapter.
        this.pSingleExecutor = DoubleCheck.provider((Provider<SingleExecutor>) () -> new RemoteConfigAdapter(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics()));
        this.pResetPathScoreUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SaveLessonSettingsUseCase>) () -> new com.galneno.domain.interactor.SaveLessonSettingsUseCase(pCourseRepository4.get()));
        // The composite view uses the resource loader provider and the background scheduler. The
        // RS TV feature loader and the sound resource use case both take this same provider.
        this.pCompositeView = DoubleCheck.provider(CompositeViewFactory.create(rsTvModule, pResourceLoader2, () -> appComponent.getBackgroundScheduler2()));
        this.pResourceLoader3_RS_TV_FEATURE = DoubleCheck.provider(ProvideRstvFeatureFactory.create(topicFeatureModule, () -> appComponent.getCurrentLanguageIdentifier(), pCompositeView));
        this.pRsTvVideoRepository = DoubleCheck.provider((Provider<RsTvVideoRepository>) () -> topicFeatureModule.provideRsTvVideoRepository(pLearningApi.get()));
        // A second SupportEmailComposer built from the same arguments as pSupportEmailComposer.
        // errorHandler() and salesforceDialogs() therefore hold different composer objects.
        this.pSalesforceDialogs = DoubleCheck.provider((Provider<SalesforceDialogs>) () -> new SupportEmailComposer(pFilteredListLoader.get(), pUserTypeInteractor.get(), pLabelInteractor.get(), pUserInfoInteractor.get(), pUserLoadInteractor.get(), pAccountStatusLoader.get(), appComponent.getLocaleProvider(), pSubscriptionLoader.get(), appComponent.getResourceUtils(), appComponent.getDeviceInfo(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2()));
        this.pSupportedLanguagesInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SupportedLanguagesInteractor>) () -> com.galneno.application.SupportedLanguagesInteractorFactory.provideSupportedLanguagesInteractor(domainModule, appComponent.domainCache(), pUserTypeInteractor.get()));
        this.pListQueryUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.ListQueryUseCase>) () -> com.galneno.application.ListQueryUseCaseFactory.proxyProvideListQueryUseCase(domainModule, pFilteredListLoader.get(), pSupportedLanguagesInteractor.get(), pUserRepository2.get()));
        // Course list gathering takes the list query use case, which itself combines filtered
        // lists, supported languages and the user repository.
        this.pCourseListInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseListInteractor>) () -> com.galneno.application.CourseListInteractorFactory.proxyProvideCourseListInteractor(domainModule, pListQueryUseCase.get()));
        this.pUserNameLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserNameLoader>) () -> com.galneno.application.UserNameLoaderFactory.proxyProvideUserNameLoader(domainModule, pUserRepository2.get(), appComponent.getEncryptor()));
        // The phrase selector combines both course repositories, the user name loader, the
        // language identifier and the user repository. The bookmark interactor uses it.
        this.pPhraseSelector = DoubleCheck.provider((Provider<com.galneno.domain.interactor.PhraseSelector>) () -> com.galneno.application.PhraseSelectorFactory.provideChecked(domainModule, pCourseRepository3.get(), pUserNameLoader.get(), appComponent.getCurrentLanguageIdentifier(), pCourseRepository4.get(), pUserRepository2.get()));
        this.pSubscriptionTypeInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SubscriptionTypeInteractor>) () -> new com.galneno.domain.interactor.SubscriptionTypeInteractor(pUserRepository2.get()));
        this.pLessonUnlockFilter = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LessonUnlockFilter>) () -> com.galneno.application.LessonUnlockFilterFactory.provideLessonUnlockFilter(domainModule, pProgressStateInteractor.get()));
        this.pLessonCacheLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LessonCacheLoader>) () -> new com.galneno.domain.interactor.LessonCacheLoader(pLessonsInteractor.get(), appComponent.getLocaleProvider(), pLessonUnlockFilter.get(), pCourseRepository3.get()));
        // The has-courses check combines the subscription type with the lesson cache loader, which
        // filters lessons through the unlock filter over progress state.
        this.pHasCoursesUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.HasCoursesUseCase>) () -> new com.galneno.domain.interactor.HasCoursesUseCase(pSubscriptionTypeInteractor.get(), pLessonCacheLoader.get()));
        this.pSettingsListLoader2 = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SettingsListLoader2>) () -> new com.galneno.domain.interactor.SettingsListLoader2(pUserCapabilityInteractor.get(), pSubscriptionTypeInteractor.get(), pHasCoursesUseCase.get(), pLearningItemLoader.get(), appComponent.courseFilter()));
        // The settings loader and SettingsListLoader2 get the same five inputs through different
        // routes: a factory call and a constructor.
        this.pSettingsLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SettingsLoader>) () -> com.galneno.application.VocabularyInteractorFactory.provideVocabularyInteractor(domainModule, pUserCapabilityInteractor.get(), pSubscriptionTypeInteractor.get(), pHasCoursesUseCase.get(), pLearningItemLoader.get(), appComponent.courseFilter()));
        this.pLanguageRepository = DoubleCheck.provider((Provider<LanguageRepository>) () -> appModule2.provideUserSessionRepository(pSettingsListLoader2.get(), pSettingsLoader.get(), appComponent.getClock()));
        this.pSettingsListLoader = DoubleCheck.provider(com.galneno.application.SettingsListLoaderFactory2.create(domainModule, pLanguageRepository));
        // settingsRepository() returns a SettingsRepository built from the same two loaders and
        // clock that appModule2.provideUserSessionRepository receives for pLanguageRepository. The
        // two results are separate objects.
        this.pSettingsRepository = DoubleCheck.provider((Provider<SettingsRepository>) () -> new SettingsRepository(pSettingsListLoader2.get(), pSettingsLoader.get(), appComponent.getClock()));
        this.pSkuFilterMapper = DoubleCheck.provider((Provider<SkuFilterMapper>) () -> com.galneno.application.SkuFilterMapperFactory.provide(domainModule, pGetRowProductOfferingExperimentUseCase.get()));
        this.pSoundResourceUseCase = DoubleCheck.provider(SoundResourceUseCaseFactory.create(topicFeatureModule, () -> appComponent.getCurrentLanguageIdentifier(), pCompositeView));
        this.pGetCallableStringUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.GetCallableStringUseCase>) () -> com.galneno.application.GetCallableStringUseCaseFactory.provide(domainModule, appComponent.domainLesson()));
        this.pCourseNameUseCase = DoubleCheck.provider(com.galneno.application.AppModuleUserRepositoryUseCaseFactory.create(domainModule, pUserRepository2));
        // Speech recognition combines the parent's wrapper with the callable string and course
        // name use cases, which are also captured as providers by the speech recognition setup.
        this.pSpeechRecognitionInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.SpeechRecognitionInteractor>) () -> com.galneno.application.SpeechRecognitionInteractorFactory.proxyProvideSpeechRecognitionInteractor(domainModule, appComponent.speechRecognitionWrapper(), pGetCallableStringUseCase.get(), pCourseNameUseCase.get()));
        this.pModelRequestInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.ModelRequestInteractor>) () -> new com.galneno.domain.interactor.ModelRequestInteractor(pUserRepository2.get()));
        this.pTranslationLocaleSource = DoubleCheck.provider((Provider<TranslationLocaleSource>) () -> com.galneno.application.TranslationLocaleSourceFactory.provide(domainModule, appComponent.localeProvider()));
        this.pStoryAccessInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.StoryAccessInteractor>) () -> com.galneno.application.StoryAccessInteractorFactory.proxyProvideStoryAccessInteractor(domainModule, pProgressRepository4.get()));
        this.pStoryListUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.StoryListUseCase>) () -> com.galneno.application.StoryListUseCaseFactory.provideStoryListUseCase(domainModule, pProgressRepository4.get()));
        this.pStoryListLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.StoryListLoader>) () -> new com.galneno.domain.interactor.StoryListLoader(pProgressRepository4.get(), appComponent.getLocaleProvider()));
        this.pStoryProgressResetInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.StoryProgressResetInteractor>) () -> com.galneno.application.StoryProgressResetInteractorFactory.proxyProvideStoryProgressResetInteractor(domainModule, pProgressRepository4.get(), pUserRepository2.get()));
        this.pSubscriptionChecker = DoubleCheck.provider((Provider<SubscriptionChecker>) () -> com.galneno.application.ScheduleStateFactory.provideScheduleState(domainModule, appComponent.getLocaleProvider(), pCourseRepository5.get()));
        this.pPhraseInfoLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.PhraseInfoLoader>) () -> com.galneno.application.PhraseInfoLoaderFactory.proxyProvidePhraseInfoLoader(domainModule, pUserTokenInteractor.get(), pSubscriptionLoader.get(), pVoiceSettingsLoader.get()));
        // Initial training plan progress combines the core-lesson plan loader, language enablement
        // and item progress.
        this.pTrainingPlanInitialProgressUseCase = DoubleCheck.provider((Provider<TrainingPlanInitialProgressUseCase>) () -> com.galneno.application.TrainingPlanInitialProgressUseCaseFactory.proxyProvideTrainingPlanItems(domainModule, pCoreLessonTrainingPlanLoader.get(), pLanguageEnabledChecker.get(), pTrainingPlanItemProgressInteractor.get()));
        this.pTrainingPlanLevelUseCase = DoubleCheck.provider((Provider<TrainingPlanLevelUseCase>) () -> com.galneno.application.TrainingPlanLevelUseCaseFactory.provideTrainingPlanLevelUseCase(domainModule, pTrainingPlanRepository2.get(), appComponent.getCurrentLanguageIdentifier()));
        this.pTrainingPlanDayItemsLoader = DoubleCheck.provider((Provider<TrainingPlanDayItemsLoader>) () -> new TrainingPlanDayItemsLoader(pActiveDayNumberUseCase.get(), pLearningItemLoader.get(), pTrainingPlanItemProgressInteractor.get()));
        // The reminder use case combines the reminder scheduler, user info, the day items loader,
        // the user repository and the content path provider.
        this.pTrainingPlanReminderUseCase = DoubleCheck.provider((Provider<TrainingPlanReminderUseCase>) () -> com.galneno.application.TrainingPlanReminderUseCaseFactory.provideTrainingPlanReminderUseCase(domainModule, appComponent.getReminderScheduler(), pUserInfoInteractor.get(), pTrainingPlanDayItemsLoader.get(), pUserRepository2.get(), appComponent.contentPathProvider()));
        // Built with the constructor from the same seven arguments that pTrainingPlanRepository2
        // passes to provideUserProfileRepository. It is still a separate cached object.
        this.pTrainingPlanRepository = DoubleCheck.provider((Provider<TrainingPlanRepository>) () -> new TrainingPlanRepository(appComponent.contentSourceFactory(), pTaggableRecordsRepository.get(), appComponent.getLocalRepository(), appComponent.cacheKeyFactory(), appComponent.getGson(), appComponent.exposeTrainingPlanMapper2(), appComponent.getUserManager()));
        this.pLessonTranslationsRepository = DoubleCheck.provider((Provider<LessonTranslationsRepository>) () -> new LessonTranslationsRepository(pLessonTranslationsRepository2.get()));
        this.pLessonTranslationProvider = DoubleCheck.provider((Provider<LessonTranslationProvider>) () -> com.galneno.application.LessonTranslationProviderFactory.proxyProvideLessonTranslationProvider(domainModule, pLessonTranslationsRepository.get(), pTranslationFeatureChecker.get()));
        this.pCourseActsTranslationUseCase = DoubleCheck.provider((Provider<CourseActsTranslationUseCase>) () -> new CourseActsTranslationUseCase(pValueSingleProvider.get(), pLessonTranslationProvider.get()));
        this.pTutorDetailsSource = DoubleCheck.provider((Provider<TutorDetailsSource>) () -> ServiceProviderFactory.provideInstance(topicFeatureModule, pLearningApi.get()));
        this.pTvLessonRepositoryWrapper = DoubleCheck.provider((Provider<TvLessonRepositoryWrapper>) () -> topicFeatureModule.provideTvLessonRepositoryWrapper(pLearningApi.get()));
        this.pAppDatabaseHelper = DoubleCheck.provider((Provider<AppDatabaseHelper>) () -> new AppDatabaseHelper(appComponent.context()));
        this.pUnitsForLevelUseCase = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UnitsForLevelUseCase>) () -> com.galneno.application.UnitsForLevelUseCaseFactory.proxyProvideUnitsForLevelUseCase(domainModule, pTopicLoader.get()));
        this.pUpdateFlagInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UpdateFlagInteractor>) () -> com.galneno.application.UpdateFlagInteractorFactory.provide(domainModule, pUserRepository2.get()));
        this.pUserGuidInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserGuidInteractor>) () -> new com.galneno.domain.interactor.UserGuidInteractor(pUserRepository2.get()));
        this.pUserProfileLoader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserProfileLoader>) () -> new com.galneno.domain.interactor.UserProfileLoader(pCourseRepository4.get()));
        this.pUserProgressFetcher = DoubleCheck.provider((Provider<com.galneno.domain.interactor.UserProgressFetcher>) () -> new com.galneno.domain.interactor.UserProgressFetcher(pUserRepository2.get()));
        this.pVideoUseCase = DoubleCheck.provider(VideoUseCaseFactory.create(topicFeatureModule, pLearningApi));
        this.pPreferenceUpdater = DoubleCheck.provider((Provider<com.galneno.domain.interactor.PreferenceUpdater>) () -> new com.galneno.domain.interactor.PreferenceUpdater(pVoiceSettingsLoader.get(), pScheduleUpdate.get()));
        // The purchase resolver takes content availability and seven parent objects from the
        // billing and network side. The purchase restorer wraps it.
        this.pResolver = DoubleCheck.provider((Provider<Resolver>) () -> com.galneno.application.BuyLanguagesResolverFactory.provideInstance(domainModule, pContentAvailabilityUseCase.get(), appComponent.getVerifyPurchaseUseCase(), appComponent.getNetworkClient(), appComponent.exposeLanguagePurchaseMapper(), appComponent.getClock(), appComponent.getSubscriptionUtils(), appComponent.getInventoryRepositorySelector(), appComponent.getBackgroundScheduler2()));
        // The purchase restorer runs on the background scheduler with the resolver, analytics and
        // network utils. The lesson filter and the bookmark interactor both take this instance.
        this.pPurchaseRestorer = DoubleCheck.provider((Provider<com.galneno.domain.PurchaseRestorer>) () -> appModule.provideBackgroundWorker(appComponent.getBackgroundScheduler2(), pResolver.get(), appComponent.getAnalytics(), appComponent.getNetworkUtils()));
        this.pInitialProgressInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.InitialProgressInteractor>) () -> com.galneno.application.InitialProgressInteractorFactory.provideInitialProgressInteractor(domainModule, pProgressRepository3.get(), pUserRepository2.get(), appComponent.getSyncManager(), pProgressRepository4.get(), pCourseRepository2.get(), appComponent.getBackgroundScheduler2()));
        this.pCourseProgressInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.CourseProgressInteractor>) () -> com.galneno.application.CourseProgressInteractorFactory.proxyCourseProgressInteractor(domainModule, pUserRepository2.get(), pSubscriptionLoader.get(), pVoiceSettingsLoader.get(), appComponent.getLocaleProvider(), pCourseLessonLoader.get(), pUserTokenInteractor.get(), appComponent.courseLessonLocator(), pWordIndexStore.get(), pInitialProgressInteractor.get()));
        // The sign-out step of the activation is the one the welcome screen builds: SignOutInteractor over the session and the user repository.
        this.pActivationService = DoubleCheck.provider((Provider<com.galneno.domain.interactor.ActivationService>) () -> new com.galneno.domain.interactor.ActivationService(pUserRepository2.get(), pAppLaunchInteractor.get(), new SignOutInteractor(appComponent.getNetworkClient(), appComponent.getSyncManager())));
        // The free space is read on the app's data partition (AppServiceModule.provideStatFs), at the app's files directory.
        this.pResourceSizeCheck = DoubleCheck.provider((Provider<ResourceSizeCheck>) () -> new ResourceSizeCheck(new FetchIdUseCase(new StorageSpaceChecker(new android.os.StatFs(android.os.Environment.getDataDirectory().getAbsolutePath()))), appComponent.context().getFilesDir().getAbsolutePath()));
        // DomainModule.provideLocalizedStringRepository's construction.
        this.pLocalizedStringRepository = DoubleCheck.provider((Provider<LocalizedStringRepository>) () -> new LocalizedStringRepository(pCourseRepository3.get(), pCourseRepository5.get(), appComponent.getLocaleProvider()));
        // Through DomainModule.provideSpeechRecognitionSetup (the scheduler goes third).
        this.pSpeechRecognitionSetup = DoubleCheck.provider(com.galneno.application.SpeechRecognitionSetupFactory.create(domainModule, () -> appComponent.speechRecognitionWrapper(), pVoiceSettingsLoader, () -> appComponent.getLocaleProvider(), pCourseNameUseCase, pGetCallableStringUseCase, () -> appComponent.getBackgroundScheduler2()));
        // ApplicationModule.provideCourseRepository's construction: full-acts reader, path writer, partial-acts reader.
        this.pUnitRepository = DoubleCheck.provider((Provider<UnitRepository>) () -> new UnitRepository(pAppDatabaseHelper.get(), pCursorHelper.get(), new PathLoader(pCursorHelper.get()), new PathWriter(appComponent.getClock(), pCursorHelper.get()), new PathQuery(pCursorHelper.get())));
        // DomainModule.provideProgressCleanupInteractor's construction, on the background scheduler.
        this.pLanguagePreloader = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LanguagePreloader>) () -> new com.galneno.domain.interactor.LanguagePreloader(appComponent.getLocaleProvider(), pProgressRepository3.get(), pProgressRepository4.get(), pWordIndexStore.get(), appComponent.getBackgroundScheduler2()));
        // No class implements SettingsFlow yet (the first commit names none); until one exists the start-up
        // runs no settings flow beside its syncs: this stand-in completes at once.
        this.pCourseInitializer = DoubleCheck.provider(com.galneno.application.CourseInitializerFactory.create(domainModule, pUserRepository2, pCourseRepository4, pCourseRepository3, appComponent::speechEngineLifecycle, pProgressStateInteractor, pCompositeCompletableUseCase, pUserTypeInteractor, pLessonPushInteractor, () -> (SettingsFlow) rx.Completable::complete, appComponent::getClock, pInitialProgressInteractor, pLanguagePreloader, pTrainingPlanPrefetcher, pTrainingPlanActiveDayUpdater, pCourseSyncInteractor, pSelectTemplateCurriculumInteractor, appComponent::getBackgroundScheduler2, pLearningItemLoader, appComponent::getAnalyticsService, pPrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase, pCourseSectionsAvailability, pSyncTrainingPlanLearningItemsUseCase));
        // The session clearer is DomainModule.provideClearDataUseCase's, over the language repository.
        this.pLessonFilter = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LessonFilter>) () -> com.galneno.application.SessionFlowFactory.provideInstance(new com.galneno.application.AppModule(appComponent.application()), pCourseRepository4.get(), new com.galneno.domain.interactor.ClearDataUseCase(pLanguageRepository.get()), pScheduleUpdate.get(), pCourseInitializer.get(), appComponent.speechEngineLifecycle(), pPurchaseRestorer.get(), pUserRepository2.get(), pSessionSaveUseCase.get(), appComponent.getBackgroundScheduler2(), pSingleExecutor2.get(), pExperimentMarker.get(), pLessonZeroDescriptorLoader.get(), appComponent.getAnalytics(), pSingleExecutor.get(), pCanUseTrainingPlanUseCase.get()));
        // A remote config adapter from the factory. It is separate from the RemoteConfigAdapter
        // cached in pSingleExecutor: the bookmark interactor takes this one, and the lesson filter
        // takes the other.
        this.pRemoteConfigAdapter = DoubleCheck.provider((Provider<RemoteConfigAdapter>) () -> com.galneno.application.RemoteConfigAdapterFactory.proxyProvideRemoteConfigAdapter(domainModule, appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics()));
        // The bookmark use case reads the path progress through DomainModule.provideCourseStoryInteractor's construction;
        // the chunk index use case asks the path type of GetPathByIdUseCase.
        this.pAddBookmarkInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.AddBookmarkInteractor>) () -> new com.galneno.domain.interactor.AddBookmarkInteractor(appComponent.getLocaleProvider(), pCourseLessonLoader.get(), pVoiceSettingsLoader.get(), pCourseListInteractor.get(), pCourseInitializer.get(), pCourseRepository4.get(), pUserTokenInteractor.get(), pUserRepository2.get(), appComponent.getNetworkClient(), appComponent.courseLessonLocator(), pPhraseSelector.get(), pCanUseTrainingPlanUseCase.get(), pPurchaseRestorer.get(), appComponent.getBackgroundScheduler2(), new BookmarkedPathUseCase(new com.galneno.domain.interactor.CourseStoryInteractor(pCourseLessonLoader.get(), appComponent.getLocaleProvider(), pCourseRepository4.get(), pUserRepository2.get())), com.galneno.application.CourseSectionsInteractorFactory.provideInstance(new com.galneno.application.AppModule(appComponent.application()), new IsPathGeneralTypeUseCase(pGetPathByIdUseCase.get()), pCourseSectionsAvailability.get(), pGetPathByIdUseCase.get(), pCourseStatusInteractor.get()), pSingleExecutor2.get(), pRemoteConfigAdapter.get()));
        // No class implements EventNameMapper or CourseUseCase yet (the first commit names none). Until they exist
        // the tracker reports the current language's identifier as its name, and an empty value where the
        // user-properties event reads the course use case; both only feed the analytics events.
        this.pAnalyticsEventTracker = DoubleCheck.provider((Provider<com.galneno.analytics.AnalyticsEventTracker>) () -> AnalyticsServiceFactory.provideAnalyticsService(appModule2, appComponent.context(), appComponent.getClock(), (EventNameMapper) CourseRequest::getIdentifier, appComponent.accountLabelProvider(), appComponent.getBackgroundScheduler2(), appComponent.getAnalyticsService(), appComponent.getLocaleProvider(), pFilteredListLoader.get(), pUserTypeInteractor.get(), pLabelInteractor.get(), pUserLoadInteractor.get(), pAccountStatusLoader.get(), (com.galneno.domain.CourseUseCase) () -> rx.Single.just(""), pDeviceTypeProvider.get(), pPathProgressAnalytics.get(), pTrainingPlanAnalytics.get()));
        // The audio path playback controller takes twenty-one collaborators. It calls
        // coursePlanInteractor(), which builds a new plan interactor, but this recipe runs once,
        // so the controller keeps that one object.
        this.pAudioPathPlaybackController = DoubleCheck.provider((Provider<com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController>) () -> appModule.provideAudioPathPlayerPresenter(appComponent.mediaPlayerController(), appComponent.getMainScheduler(), appComponent.getBackgroundScheduler2(), appComponent.getNetworkUtils(), appComponent.exposeSoundListProvider(), pGrammarInteractor.get(), pCourseItemMatcher.get(), pSectionAvailabilityUseCase.get(), pUnitDataLoader.get(), appComponent.getLocaleProvider(), pResourceSizeCheck.get(), pGetUnitByIdUseCase.get(), coursePlanInteractor(), appComponent.getTelephonyManagerWrapper(), pStateSource.get(), appComponent.getAnalytics(), appComponent.getAnalyticsService(), pPathStepMerger.get(), pUnitFilterService.get(), pAnalyticsEventTracker.get(), pRemoteConfigStepProvider.get()));
        // IsLanguageAvailableOfflineUseCase is built inline over repository 5 and is not cached on
        // its own. offlineLanguageSelector() returns the combined selector.
        this.pOfflineLanguageSelector = DoubleCheck.provider((Provider<OfflineLanguageSelector>) () -> com.galneno.application.OfflineLanguageSelectorFactory.proxyProvide(domainModule, pUserRepository2.get(), new IsLanguageAvailableOfflineUseCase(pCourseRepository5.get()), appComponent.speechEngineLifecycle()));
        // The device id is the one the local repository keeps. No class implements CinematographerParser yet (the
        // first commit names none, nor where a language choice is sent); until one exists the choice is not sent
        // and the report completes at once.
        this.pLessonProgressInteractor = DoubleCheck.provider((Provider<com.galneno.domain.interactor.LessonProgressInteractor>) () -> com.galneno.application.LessonProgressInteractorFactory.proxyProvideLessonProgressInteractor(domainModule, pLabelInteractor.get(), pLanguageMatchInteractor.get(), (com.galneno.domain.CinematographerParser) command -> rx.Completable.complete(), (com.galneno.domain.DeviceInfoProvider) appComponent.getLocalRepository()::loadDeviceId));
    }

    /**
     * Each call returns a fresh, empty Builder, and no state is shared between builders.
     */
    static Builder builder() {
        return new Builder();
    }

    @Override
    public TrainingPlanIdProvider activeTrainingPlanProvider() {
        return pTrainingPlanIdProvider.get();
    }

    @Override
    public Analytics analytics() {
        return pAnalytics.get();
    }

    @Override
    public com.galneno.analytics.TrainingPlanAnalytics analyticsLogger() {
        return pTrainingPlanAnalytics.get();
    }

    @Override
    public com.galneno.analytics.AnalyticsEventTracker analyticsTracker() {
        // The first call builds the analytics tracker, which pulls in path progress and training
        // plan analytics, and through them the learning-item, progress and course-access chains.
        return pAnalyticsEventTracker.get();
    }

    @Override
    public AnalyticsTracker2 analyticsTracker2() {
        // Pass-through provisions are not cached here. Each call asks the parent, so the result
        // follows the parent's own scoping.
        return appComponent.analyticsTracker2();
    }

    @Override
    public ViewAnimator animationUtils() {
        // Reads the same parent method as viewAnimator(), so both return whatever
        // appComponent.viewAnimator() gives.
        return appComponent.viewAnimator();
    }

    @Override
    public android.app.Application application() {
        return appComponent.application();
    }

    @Override
    public StateSource audioManagerWrapper() {
        return pStateSource.get();
    }

    @Override
    public com.galneno.domain.interactor.UnitDataLoader getUnitDataLoader() {
        return pUnitDataLoader.get();
    }

    @Override
    public AudioOnlyLessonsSource audioOnlyLessonsSource() {
        return pAudioOnlyLessonsSource.get();
    }

    @Override
    public AudioPlayer2 audioPlayer2() {
        return appComponent.audioPlayer2();
    }

    @Override
    public OnlineStatusProvider audioRecorder() {
        return appComponent.audioRecorder();
    }

    @Override
    public AuthSessionConverter authSessionConverter() {
        return appComponent.authSessionConverter();
    }

    @Override
    public com.galneno.domain.Authenticator authenticator() {
        // Reads the parent's accountDomain(), a provision with a different name.
        return appComponent.accountDomain();
    }

    @Override
    public ProgressRepository baseProgressRepository() {
        return pProgressRepository.get();
    }

    @Override
    public com.galneno.domain.interactor.BooleanFlagInteractor booleanFlagInteractor() {
        return pBooleanFlagInteractor.get();
    }

    @Override
    public com.galneno.core.utils.BundleValueResolver bundleValueResolver() {
        return appComponent.bundleValueResolver();
    }

    @Override
    public ChallengeScoreSubmitter challengeScoreSubmitter() {
        return pChallengeScoreSubmitter.get();
    }

    @Override
    public com.galneno.core.utils.Clock clock() {
        return appComponent.clock();
    }

    @Override
    public CompletableFactory completableFactory() {
        return pCompletableFactory.get();
    }

    @Override
    public CompletableTask completableTask() {
        return appComponent.completableTask();
    }

    @Override
    public ActionCompletable completableUseCase() {
        return pActionCompletable.get();
    }

    @Override
    public ContentPathProvider contentPathProvider() {
        return appComponent.contentPathProvider();
    }

    @Override
    public ContentRepository contentRepository() {
        return appComponent.contentRepository();
    }

    @Override
    public ContentRepository3 contentRepository3() {
        return appComponent.contentRepository3();
    }

    @Override
    public ContentSourceFactory contentSourceFactory() {
        return appComponent.contentSourceFactory();
    }

    @Override
    public android.content.Context context() {
        return appComponent.context();
    }

    @Override
    public ConversationRepository conversationRepository() {
        return appComponent.conversationRepository();
    }

    @Override
    public com.galneno.core.utils.IntentFactory coreIntentFactory() {
        // Reads the parent's intentHelper(), unlike intentFactory(), which reads the parent's
        // intentFactory().
        return appComponent.intentHelper();
    }

    @Override
    public com.galneno.domain.interactor.OfflineSignInInteractor courseAccessChecker() {
        // Returns the offline sign-in interactor, while courseAccessUseCase() returns the offline
        // gate that interactor wraps.
        return pOfflineSignInInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.OfflineModeGate courseAccessUseCase() {
        return pOfflineModeGate.get();
    }

    @Override
    public CourseDataSourceContract courseDataSource() {
        return appComponent.courseDataSource();
    }

    @Override
    public com.galneno.domain.interactor.WarmUpUserInteractor courseDownloadInteractor() {
        // Returns the same cached warm-up interactor as endSessionInteractor().
        return pWarmUpUserInteractor.get();
    }

    @Override
    public UserEnabledChecker courseLanguageLoader() {
        return pUserEnabledChecker.get();
    }

    @Override
    public com.galneno.domain.interactor.CourseLanguageUpdateInteractor courseLanguageUpdateInteractor() {
        return pCourseLanguageUpdateInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader() {
        return pCourseLessonLoader.get();
    }

    @Override
    public com.galneno.domain.interactor.CoursePlanInteractor coursePlanInteractor() {
        // Not cached: each call builds a new CoursePlanInteractor, a new
        // GetCompletedLessonCountUseCase and a new AudioDurationMeter. The lessons request,
        // practice stats, topics, top items, list request, grammar and both repositories come from
        // cached providers and are shared.
        return new com.galneno.domain.interactor.CoursePlanInteractor(pCourseLessonsRequest.get(), new com.galneno.domain.interactor.GetCompletedLessonCountUseCase(pPracticeStatsUseCase.get(), pTopicLoader.get(), pTopCourseItemsInteractor.get(), pCourseListRequest.get(), pGrammarInteractor.get(), appComponent.getBackgroundScheduler2(), new AudioDurationMeter(appComponent.context(), appComponent.getAnalytics())), pCourseRepository5.get(), pCourseRepository7.get());
    }

    @Override
    public CourseRepository7 courseRepository7() {
        return pCourseRepository7.get();
    }

    @Override
    public com.galneno.domain.interactor.CourseProgressInteractor courseProgressInteractor() {
        return pCourseProgressInteractor.get();
    }

    /**
     * Returns the same cached instance as courseRepository3(), typed as the wider
     * CourseRepository.
     */
    @Override
    public CourseRepository courseRepository() {
        // The course repository is the lesson repository (CourseRepository3 extends it).
        return pCourseRepository3.get();
    }

    @Override
    public com.galneno.domain.interactor.CourseInitializer courseInitializer() {
        return pCourseInitializer.get();
    }

    @Override
    public OfflineLanguageSelector offlineLanguageSelector() {
        return pOfflineLanguageSelector.get();
    }

    @Override
    public CourseRepository5 courseRepository5() {
        return pCourseRepository5.get();
    }

    @Override
    public ResourceTranslator resourceTranslator() {
        return appComponent.resourceTranslator();
    }

    @Override
    public CourseRepository3 courseRepository3() {
        return pCourseRepository3.get();
    }

    @Override
    public ProgressRepository3 progressRepository3() {
        return pProgressRepository3.get();
    }

    @Override
    public com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor() {
        return pCourseStatusInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.CourseStatusLoader courseStatusLoader() {
        return pCourseStatusLoader.get();
    }

    @Override
    public LanguageListLoader courseViewModel() {
        return pLanguageListLoader.get();
    }

    @Override
    public com.galneno.domain.interactor.ActivationService createAccountInteractor() {
        return pActivationService.get();
    }

    @Override
    public com.galneno.domain.interactor.LanguageCourseCountUseCase currentLessonInteractor() {
        return pLanguageCourseCountUseCase.get();
    }

    @Override
    public com.galneno.domain.interactor.DeleteLanguageUseCase deleteLanguageUseCase() {
        return pDeleteLanguageUseCase.get();
    }

    @Override
    public DialogFactory dialogFactory() {
        return appComponent.dialogFactory();
    }

    @Override
    public DialogFactory2 dialogFactory2() {
        return appComponent.dialogFactory2();
    }

    @Override
    public com.galneno.domain.interactor.RsTvSearchTermsUseCase getRsTvSearchTermsUseCase() {
        // Not cached: every call creates a new use case with no arguments, as
        // getHistoricScoreLoader() does for its loader.
        return new com.galneno.domain.interactor.RsTvSearchTermsUseCase();
    }

    @Override
    public com.galneno.domain.interactor.HistoricScoreLoader getHistoricScoreLoader() {
        return new com.galneno.domain.interactor.HistoricScoreLoader();
    }

    @Override
    public CueTranslationPopupFactory dialogFactory3() {
        return appComponent.dialogFactory3();
    }

    @Override
    public com.galneno.domain.SsoDataUseCase domainPreferences() {
        return pSsoDataUseCase.get();
    }

    @Override
    public EventTracker downloadManager() {
        return pEventTracker.get();
    }

    @Override
    public com.galneno.domain.interactor.WarmUpUserInteractor endSessionInteractor() {
        return pWarmUpUserInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.WelcomePacketUnlockUseCase enrollmentInteractor() {
        return pWelcomePacketUnlockUseCase.get();
    }

    @Override
    public ErrorHandler errorHandler() {
        return pErrorHandler.get();
    }

    @Override
    public com.galneno.ui.welcome.AppsFlyerDeeplinkMapper exposeAppsFlyerDeeplinkMapper() {
        return appComponent.exposeAppsFlyerDeeplinkMapper();
    }

    @Override
    public ContentFactory exposeContentFactory() {
        return appComponent.exposeContentFactory();
    }

    @Override
    public Converter exposeConverter() {
        return appComponent.exposeConverter();
    }

    @Override
    public CourseItemMapper2 exposeCourseItemMapper2() {
        return appComponent.exposeCourseItemMapper2();
    }

    @Override
    public CourseResolver exposeCourseResolver() {
        return appComponent.exposeCourseResolver();
    }

    @Override
    public com.galneno.ui.managedownloads.CourseRowsBuilder exposeCourseRowsBuilder() {
        return appComponent.exposeCourseRowsBuilder();
    }

    @Override
    public com.galneno.ui.deeplinking.DeepLinkParser exposeDeepLinkParser() {
        return appComponent.exposeDeepLinkParser();
    }

    @Override
    public com.galneno.analytics.ErrorMessageResolver exposeErrorMessageResolver() {
        return appComponent.exposeErrorMessageResolver();
    }

    @Override
    public ExerciseTextFormatter exposeExerciseTextFormatter() {
        return appComponent.exposeExerciseTextFormatter();
    }

    @Override
    public ItemFactory exposeItemFactory() {
        return appComponent.exposeItemFactory();
    }

    @Override
    public LanguageViewModelMapper exposeLanguageItemProvider() {
        return appComponent.exposeLanguageItemProvider();
    }

    @Override
    public com.galneno.ui.buylanguages.LanguagePurchaseMapper exposeLanguagePurchaseMapper() {
        return appComponent.exposeLanguagePurchaseMapper();
    }

    @Override
    public LessonDisplaySource exposeLessonDisplaySource() {
        return appComponent.exposeLessonDisplaySource();
    }

    @Override
    public com.galneno.ui.audioonly.DownloadItemFactory exposeLessonItemFactory() {
        return appComponent.exposeLessonItemFactory();
    }

    @Override
    public com.galneno.ui.audioonly.LessonItemFactory exposeLessonItemFactory2() {
        return appComponent.exposeLessonItemFactory2();
    }

    @Override
    public LessonSessionFactory exposeLessonSessionFactory() {
        return appComponent.exposeLessonSessionFactory();
    }

    @Override
    public com.galneno.ui.lessons.LessonsOverviewDataMapper exposeLessonsOverviewDataMapper() {
        return appComponent.exposeLessonsOverviewDataMapper();
    }

    @Override
    public PathChunkScorer exposePathChunkScorer() {
        return appComponent.exposePathChunkScorer();
    }

    @Override
    public com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper exposePhrasebookOverviewMapper() {
        return appComponent.exposePhrasebookOverviewMapper();
    }

    @Override
    public PresenterFactory11 exposePresenterFactory11() {
        return appComponent.exposePresenterFactory11();
    }

    @Override
    public RecognizerFactory exposeRecognizerFactory() {
        return appComponent.exposeRecognizerFactory();
    }

    @Override
    public RequestFactory2 exposeRequestFactory2() {
        return appComponent.exposeRequestFactory2();
    }

    @Override
    public ResultFactory exposeResultFactory() {
        return appComponent.exposeResultFactory();
    }

    @Override
    public ScheduleFactory exposeScheduleFactory() {
        return appComponent.exposeScheduleFactory();
    }

    @Override
    public ScreenFactory2 exposeScreenFactory2() {
        return appComponent.exposeScreenFactory2();
    }

    @Override
    public SessionFactory3 exposeSessionFactory3() {
        return appComponent.exposeSessionFactory3();
    }

    @Override
    public com.galneno.ui.welcome.SignInErrorMessages exposeSignInErrorMessages() {
        return appComponent.exposeSignInErrorMessages();
    }

    @Override
    public com.galneno.ui.audioonly.audiopathplayer.SoundListProvider exposeSoundListProvider() {
        return appComponent.exposeSoundListProvider();
    }

    @Override
    public com.galneno.ui.SreIndicatorMapper exposeSreIndicatorMapper() {
        return appComponent.exposeSreIndicatorMapper();
    }

    @Override
    public com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory exposeSreWarningFactory() {
        return appComponent.exposeSreWarningFactory();
    }

    @Override
    public com.galneno.ui.stories.dialog.StoryDialogBuilder exposeStoryDialogBuilder() {
        return appComponent.exposeStoryDialogBuilder();
    }

    @Override
    public TrainingPlanFactory exposeTrainingPlanFactory() {
        return appComponent.exposeTrainingPlanFactory();
    }

    @Override
    public TrainingPlanMapper2 exposeTrainingPlanMapper2() {
        return appComponent.exposeTrainingPlanMapper2();
    }

    @Override
    public com.galneno.ui.units.UnitMapper exposeUnitMapper() {
        return appComponent.exposeUnitMapper();
    }

    @Override
    public com.galneno.domain.interactor.FilteredListLoader filteredListLoader() {
        return pFilteredListLoader.get();
    }

    @Override
    public FirebaseConfigProvider firebaseConfigProvider() {
        return appComponent.firebaseConfigProvider();
    }

    @Override
    public FontProvider fontProvider() {
        return pFontProvider.get();
    }

    @Override
    public FragmentNavigator fragmentNavigator() {
        return appComponent.fragmentNavigator();
    }

    @Override
    public FragmentTransactor fragmentTransactor() {
        return appComponent.fragmentTransactor();
    }

    @Override
    public DialogView getActivityRouter() {
        return appComponent.getActivityRouter();
    }

    @Override
    public AnalyticsLogger2 getAnalytics() {
        return appComponent.getAnalytics();
    }

    @Override
    public com.galneno.analytics.AnalyticsTracker getAnalyticsService() {
        return appComponent.getAnalyticsService();
    }

    @Override
    public com.galneno.analytics.CurrencyParser getAnalyticsSink() {
        return appComponent.getAnalyticsSink();
    }

    @Override
    public com.galneno.core.LocalizedStrings getAppSettings() {
        return appComponent.getAppSettings();
    }

    @Override
    public com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController getAudioOnlyPresenter() {
        return pAudioNotificationController.get();
    }

    @Override
    public com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls getAudioPathMapper() {
        return pAudioPlayerControls.get();
    }

    @Override
    public com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController getAudioPathPlayerPresenter() {
        return pAudioPathPlaybackController.get();
    }

    @Override
    public PendingActionProvider getBackgroundScheduler() {
        return appComponent.getBackgroundScheduler();
    }

    @Override
    public rx.Scheduler getBackgroundScheduler2() {
        return appComponent.getBackgroundScheduler2();
    }

    @Override
    public com.galneno.domain.RestoreLifecycle getBackgroundService() {
        return pRestoreLifecycle.get();
    }

    @Override
    public CourseModelCallback getBackgroundTask() {
        return pCourseModelCallback.get();
    }

    @Override
    public com.galneno.domain.PurchaseRestorer getBackgroundWorker() {
        return pPurchaseRestorer.get();
    }

    @Override
    public org.apache.http.client.CookieStore getBasicCookieStore() {
        return appComponent.getBasicCookieStore();
    }

    @Override
    public com.galneno.core.utils.BitmapDecoder getBitmapDecoder() {
        return appComponent.getBitmapDecoder();
    }

    @Override
    public com.galneno.core.utils.BooleanCheck getBooleanCheck() {
        return appComponent.getBooleanCheck();
    }

    @Override
    public ChunkMerger getBubbleStepViewModelMapper() {
        return pChunkMerger.get();
    }

    @Override
    public com.galneno.ui.buylanguages.ScreenTracker getBuyLanguagesPresenter() {
        return pScreenTracker.get();
    }

    @Override
    public CacheClearer2 getCacheClearer() {
        return pCacheClearer2.get();
    }

    @Override
    public ClearRepositoryCompletable getClearRepository() {
        return pClearRepositoryCompletable.get();
    }

    @Override
    public com.galneno.core.utils.CollectionHelper getClock() {
        return appComponent.getClock();
    }

    @Override
    public PlayerHolder getConnectivityManagerWrapper() {
        return appComponent.getConnectivityManagerWrapper();
    }

    @Override
    public OnlineStatusProvider getConnectivityMonitor() {
        return appComponent.getConnectivityMonitor();
    }

    @Override
    public CurrentLanguageIdentifier getCurrentLanguageIdentifier() {
        return appComponent.getCurrentLanguageIdentifier();
    }

    @Override
    public ServiceComponent getDelegate() {
        return pServiceComponent.get();
    }

    @Override
    public DeviceIdProvider getDeviceIdProvider() {
        return appComponent.getDeviceIdProvider();
    }

    @Override
    public DeviceInfoProvider getDeviceInfo() {
        return appComponent.getDeviceInfo();
    }

    @Override
    public com.galneno.domain.StringListSource getDomainCache() {
        return appComponent.getDomainCache();
    }

    @Override
    public CourseModelOperations getEncryptor() {
        return appComponent.getEncryptor();
    }

    @Override
    public FeatureGateUseCase getFeatureGates() {
        return appComponent.getFeatureGates();
    }

    @Override
    public FeatureToggleUseCase getFeatureRules() {
        return appComponent.getFeatureRules();
    }

    @Override
    public PracticeStore getFeatureToggles() {
        return appComponent.getFeatureToggles();
    }

    @Override
    public RequestFactory getFnService() {
        return appComponent.getFnService();
    }

    @Override
    public com.galneno.core.foreground_monitor.ForegroundMonitor getForegroundMonitor() {
        return appComponent.getForegroundMonitor();
    }

    @Override
    public GetConversationPracticePathUseCase getGetConversationPracticePathUseCase() {
        return pGetConversationPracticePathUseCase.get();
    }

    @Override
    public com.google.gson.Gson getGson() {
        return appComponent.getGson();
    }

    @Override
    public android.os.Handler getHandler() {
        return appComponent.getHandler();
    }

    @Override
    public com.samsung.android.sdk.iap.lib.helper.IapHelper getIapHelper() {
        return appComponent.getIapHelper();
    }

    @Override
    public LabelledItem getInstallerPackageNameProvider() {
        return appComponent.getInstallerPackageNameProvider();
    }

    @Override
    public com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector getInventoryRepositorySelector() {
        return appComponent.getInventoryRepositorySelector();
    }

    @Override
    public ItemStore getItemStore() {
        return appComponent.getItemStore();
    }

    @Override
    public LegalLinks getLegalLinks() {
        return appComponent.getLegalLinks();
    }

    @Override
    public LoadCoursesUseCase getLoadCoursesUseCase() {
        return pLoadCoursesUseCase.get();
    }

    @Override
    public Presenter getLocalRepository() {
        return appComponent.getLocalRepository();
    }

    @Override
    public LanguageRepositoryWrapper getLocaleProvider() {
        return appComponent.getLocaleProvider();
    }

    @Override
    public Locator getLocator() {
        // Reads the parent's locator().
        return appComponent.locator();
    }

    @Override
    public rx.Scheduler getMainScheduler() {
        return appComponent.getMainScheduler();
    }

    @Override
    public LearningSessionManager getNetworkClient() {
        return appComponent.getNetworkClient();
    }

    @Override
    public SessionRepository getNetworkUtils() {
        return appComponent.getNetworkUtils();
    }

    @Override
    public NotificationHub getNotificationHub() {
        return appComponent.getNotificationHub();
    }

    @Override
    public com.galneno.core.utils.NullSafeOps getNullSafeOps() {
        return appComponent.getNullSafeOps();
    }

    @Override
    public com.galneno.domain.interactor.ObservableUseCase getObservableUseCase() {
        return pObservableUseCase.get();
    }

    @Override
    public com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase() {
        return pGetPathByIdUseCase.get();
    }

    @Override
    public com.galneno.core.utils.PercentageCalculator getPercentageCalculator() {
        return appComponent.getPercentageCalculator();
    }

    @Override
    public org.apache.http.client.CookieStore getPersistedCookieStore() {
        return appComponent.getPersistedCookieStore();
    }

    @Override
    public HintStore getPreferenceManager() {
        return pHintStore.get();
    }

    @Override
    public PurchaseVerificationStore getPurchaseVerificationStore() {
        return appComponent.getPurchaseVerificationStore();
    }

    @Override
    public com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase getPurchasedSkuDetailsUseCase() {
        return appComponent.getPurchasedSkuDetailsUseCase();
    }

    @Override
    public ServiceEnvironmentHolder getReminderSchedule() {
        return appComponent.getReminderSchedule();
    }

    @Override
    public AnalyticsListener getReminderScheduler() {
        return appComponent.getReminderScheduler();
    }

    @Override
    public ValueStore getRemoteConfig() {
        return appComponent.getRemoteConfig();
    }

    @Override
    public ProgressStore2 getRemoteRepository() {
        return appComponent.getRemoteRepository();
    }

    @Override
    public ResourceSizeCheck getResourceSizeCheck() {
        return pResourceSizeCheck.get();
    }

    @Override
    public com.galneno.core.utils.ResourceProvider getResourceUtils() {
        return appComponent.getResourceUtils();
    }

    @Override
    public com.galneno.core.utils.DeviceFeatures getResourceWrapper() {
        return appComponent.getResourceWrapper();
    }

    @Override
    public com.galneno.core.utils.RetryScheduler getRetryScheduler() {
        return appComponent.getRetryScheduler();
    }

    @Override
    public com.galneno.core.utils.ApolloRxExecutor getRxApolloUtils() {
        return appComponent.getRxApolloUtils();
    }

    @Override
    public com.galneno.secure_preferences.SecurePreferencesProvider getSecurePreferences() {
        return appComponent.getSecurePreferences();
    }

    @Override
    public LearningItemResolver getSessionCache() {
        return appComponent.getSessionCache();
    }

    @Override
    public SessionSingleProvider getSessionSingleProvider() {
        return appComponent.getSessionSingleProvider();
    }

    @Override
    public java.util.Map<java.lang.String,java.lang.String> getSettings() {
        return pMap.get();
    }

    @Override
    public com.galneno.inappbilling.domain.interactor.GetSkuDetailsUseCase getSkuDetailsUseCase() {
        return appComponent.getSkuDetailsUseCase();
    }

    @Override
    public IdResolver getStepTypeResolver() {
        return pIdResolver.get();
    }

    @Override
    public VideoStore getStore() {
        return appComponent.getStore();
    }

    @Override
    public StringSaveUseCase getStringSaveUseCase() {
        return pStringSaveUseCase.get();
    }

    @Override
    public SubscriptionUtils getSubscriptionUtils() {
        return appComponent.getSubscriptionUtils();
    }

    @Override
    public SingleStringProvider getSyncCallbackFactory() {
        return appComponent.getSyncCallbackFactory();
    }

    @Override
    public UserRepository getSyncManager() {
        return appComponent.getSyncManager();
    }

    @Override
    public CountryProvider getTelephonyInfo() {
        return appComponent.getTelephonyInfo();
    }

    @Override
    public com.galneno.core.utils.PhoneStateProvider getTelephonyManagerWrapper() {
        return appComponent.getTelephonyManagerWrapper();
    }

    @Override
    public com.galneno.core.utils.TextSpanFormatter getTextSpanFormatter() {
        return appComponent.getTextSpanFormatter();
    }

    @Override
    public ThumbnailUiConfig getThumbnailUiConfig() {
        return appComponent.getThumbnailUiConfig();
    }

    @Override
    public ServerEnvironments getTrackingService() {
        return appComponent.getTrackingService();
    }

    @Override
    public com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase getTrainingPlanDataForTrainingPlanHomeScreenUseCase() {
        return pGetTrainingPlanDataForTrainingPlanHomeScreenUseCase.get();
    }

    @Override
    public WelcomePacketStore getUpdateService() {
        return appComponent.getUpdateService();
    }

    @Override
    public UserSessionApi getUserManager() {
        return appComponent.getUserManager();
    }

    @Override
    public com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase getVerifyPurchaseUseCase() {
        return appComponent.getVerifyPurchaseUseCase();
    }

    @Override
    public com.galneno.domain.interactor.LanguageHintEligibilityUseCase guestModeInteractor() {
        return pLanguageHintEligibilityUseCase.get();
    }

    @Override
    public ImageSlotListener imageSlotListener() {
        return appComponent.imageSlotListener();
    }

    @Override
    public android.view.inputmethod.InputMethodManager inputMethodManager() {
        return appComponent.inputMethodManager();
    }

    @Override
    public IntFloatFunction intFloatFunction() {
        return appComponent.intFloatFunction();
    }

    @Override
    public IntentFactory intentFactory() {
        return appComponent.intentFactory();
    }

    @Override
    public com.galneno.domain.interactor.IsAvailableUseCase isAvailableUseCase() {
        return pIsAvailableUseCase.get();
    }

    @Override
    public boolean isPlaceholder() {
        // Unboxes the cached Boolean. The value is fixed after the first call for the life of this
        // component.
        return pboolean_placeholder.get();
    }

    @Override
    public boolean isReady() {
        return pboolean.get();
    }

    @Override
    public com.galneno.domain.interactor.UserCoursesInteractor itemSelectionInteractor() {
        return pUserCoursesInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.LabelInteractor labelInteractor() {
        return pLabelInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.ProgressStateInteractor languageAccessInteractor() {
        return pProgressStateInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker() {
        return pLanguageEnabledChecker.get();
    }

    @Override
    public TryTrainingPlanVisibilityUseCase learningItemAccessChecker() {
        return pTryTrainingPlanVisibilityUseCase.get();
    }

    @Override
    public TrainingPlanStateUseCase learningItemCompletionChecker() {
        return pTrainingPlanStateUseCase.get();
    }

    @Override
    public com.galneno.domain.interactor.LearningItemIndexFinder learningItemIndexFinder() {
        return pLearningItemIndexFinder.get();
    }

    @Override
    public LearningItemLoader learningItemLoader() {
        return pLearningItemLoader.get();
    }

    @Override
    public com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.CourseLearningItemsProvider learningItemModelUpdater() {
        return pCourseLearningItemsProvider.get();
    }

    @Override
    public com.galneno.domain.interactor.LoadCourseUseCase lessonAudioInteractor() {
        return pLoadCourseUseCase.get();
    }

    @Override
    public LessonDisplayHelper lessonDisplayHelper() {
        return appComponent.lessonDisplayHelper();
    }

    @Override
    public com.galneno.domain.interactor.LessonZeroDescriptorLoader lessonHistoryInteractor() {
        return pLessonZeroDescriptorLoader.get();
    }

    @Override
    public LessonLabelFormatter lessonLabelFormatter() {
        return appComponent.lessonLabelFormatter();
    }

    @Override
    public PathStartUseCase lessonModelInteractor() {
        return pPathStartUseCase.get();
    }

    @Override
    public LessonNavigator lessonNavigator() {
        return appComponent.lessonNavigator();
    }

    @Override
    public com.galneno.domain.interactor.LessonProgressInteractor lessonProgressInteractor() {
        return pLessonProgressInteractor.get();
    }

    @Override
    public LessonRepository lessonRepository() {
        return pLessonRepository.get();
    }

    @Override
    public LessonRepository2 lessonRepository2() {
        return appComponent.lessonRepository2();
    }

    @Override
    public com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor() {
        return pCourseListLoader.get();
    }

    @Override
    public com.galneno.domain.interactor.GetUnitByIdUseCase lessonTitleInteractor() {
        return pGetUnitByIdUseCase.get();
    }

    @Override
    public LessonTranslationsChecker lessonTranslationsChecker() {
        return pLessonTranslationsChecker.get();
    }

    @Override
    public com.galneno.domain.interactor.SessionInfoLoader lessonValueInteractor() {
        return pSessionInfoLoader.get();
    }

    @Override
    public com.galneno.domain.interactor.LessonListLoader lessonVoiceInteractor() {
        return pLessonListLoader.get();
    }

    @Override
    public com.galneno.domain.interactor.LessonsInteractor lessonsInteractor() {
        return pLessonsInteractor.get();
    }

    @Override
    public LinkParser linkParser() {
        return appComponent.linkParser();
    }

    @Override
    public com.galneno.domain.interactor.LoadProfileUseCase loadProfileUseCase() {
        return pLoadProfileUseCase.get();
    }

    @Override
    public LocaleProvider localeProvider() {
        return appComponent.localeProvider();
    }

    @Override
    public LocaleProvider localeUtils() {
        // Reads the same parent method as localeProvider().
        return appComponent.localeProvider();
    }

    @Override
    public LocalizedStringRepository localizedStringRepository() {
        return pLocalizedStringRepository.get();
    }

    @Override
    public com.galneno.domain.interactor.IsUserNotInstitutionalInteractor loginInteractor() {
        return pIsUserNotInstitutionalInteractor.get();
    }

    @Override
    public CourseRepository4 mainPresenter() {
        return pCourseRepository4.get();
    }

    @Override
    public com.galneno.jukebox.MediaPlayerController mediaPlayerController() {
        return appComponent.mediaPlayerController();
    }

    @Override
    public Presenter2 networkReceiver() {
        return pPresenter2.get();
    }

    @Override
    public com.galneno.domain.interactor.OfflineModeAvailabilityInteractor offlineModeAvailabilityInteractor() {
        return pOfflineModeAvailabilityInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.LanguageConfigLoader offlineModeInteractor() {
        return pLanguageConfigLoader.get();
    }

    @Override
    public com.galneno.domain.interactor.CourseProgressInteractor offlineSignInInteractor() {
        // Returns the course progress interactor, not the offline sign-in interactor that
        // courseAccessChecker() returns.
        return pCourseProgressInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.PathDescriptorByIdUseCase pathDescriptorByIdUseCase() {
        return pPathDescriptorByIdUseCase.get();
    }

    @Override
    public PathLoader pathLoader() {
        return pPathLoader.get();
    }

    @Override
    public com.galneno.domain.interactor.PathScoreUpdateUseCase pathScoreUpdateUseCase() {
        return pPathScoreUpdateUseCase.get();
    }

    @Override
    public com.galneno.ui.phrasebook.PhrasebookTracker phrasebookTracker() {
        return appComponent.phrasebookTracker();
    }

    @Override
    public PlaybackRepository playbackRepository() {
        return appComponent.playbackRepository();
    }

    @Override
    public com.galneno.pathplayer.utils.PlayerCallback playerCallback() {
        return appComponent.playerCallback();
    }

    @Override
    public com.galneno.domain.interactor.CourseSyncInteractor profileSync() {
        return pCourseSyncInteractor.get();
    }

    @Override
    public ProgressRepository4 progressRepository() {
        return pProgressRepository4.get();
    }

    @Override
    public ActivityTopicUseCase progressUploader() {
        return pActivityTopicUseCase.get();
    }

    @Override
    public com.galneno.domain.interactor.PurchaseEligibilityUseCase purchaseEligibilityUseCase() {
        return pPurchaseEligibilityUseCase.get();
    }

    @Override
    public com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider recommendedItemLogger() {
        return pRecommendedTrainingPlanDayProvider.get();
    }

    @Override
    public RecordService recordService() {
        return appComponent.recordService();
    }

    @Override
    public RefreshInteractor refreshInteractor() {
        return pRefreshInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.CompletableAdapter refreshUseCase() {
        return pCompletableAdapter.get();
    }

    @Override
    public com.galneno.domain.interactor.LessonFilter registerInteractor() {
        return pLessonFilter.get();
    }

    @Override
    public com.galneno.domain.interactor.SaveLessonSettingsUseCase resetPathScoreUseCase() {
        return pResetPathScoreUseCase.get();
    }

    @Override
    public Resolver resolver() {
        return pResolver.get();
    }

    @Override
    public ErrorDialogProvider resourceBridge() {
        return appComponent.resourceBridge();
    }

    @Override
    public EventStream resourceHelper() {
        return appComponent.resourceHelper();
    }

    @Override
    public ResourceLoader3 resourceLoader() {
        // Returns the RS TV feature loader built over the composite view.
        return pResourceLoader3_RS_TV_FEATURE.get();
    }

    @Override
    public android.content.res.Resources resources() {
        return appComponent.resources();
    }

    @Override
    public com.galneno.domain.interactor.CourseSectionsAvailability reviewAvailabilityInteractor() {
        return pCourseSectionsAvailability.get();
    }

    @Override
    public com.galneno.domain.interactor.ReviewEligibilityChecker reviewEligibilityChecker() {
        return pReviewEligibilityChecker.get();
    }

    @Override
    public RsTvVideoRepository rsTvVideoRepository() {
        return pRsTvVideoRepository.get();
    }

    @Override
    public SalesforceDialogs salesforceDialogs() {
        return pSalesforceDialogs.get();
    }

    @Override
    public com.galneno.domain.interactor.SaveProgressUseCase saveProgressUseCase() {
        return pSaveProgressUseCase.get();
    }

    @Override
    public com.galneno.utils.ui.ScreenMetrics screenMetrics() {
        return appComponent.screenMetrics();
    }

    @Override
    public SessionInfoSource sessionInfoSource() {
        return appComponent.sessionInfoSource();
    }

    @Override
    public SessionView2 sessionView2() {
        return appComponent.sessionView2();
    }

    @Override
    public com.galneno.domain.interactor.AddBookmarkInteractor settingsInteractor() {
        return pAddBookmarkInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.SettingsListLoader settingsListLoader() {
        return pSettingsListLoader.get();
    }

    @Override
    public SettingsRepository settingsRepository() {
        return pSettingsRepository.get();
    }

    @Override
    public SkuFilterMapper skuFilterMapper() {
        return pSkuFilterMapper.get();
    }

    @Override
    public SoundResourceUseCase soundResourceUseCase() {
        return pSoundResourceUseCase.get();
    }

    @Override
    public SpeechDialogs speechDialogs() {
        return appComponent.speechDialogs();
    }

    @Override
    public com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle() {
        return appComponent.speechEngineLifecycle();
    }

    @Override
    public com.galneno.domain.interactor.SpeechRecognitionInteractor speechRecognitionInteractor() {
        return pSpeechRecognitionInteractor.get();
    }

    @Override
    public SpeechRecognitionSetup speechRecognitionSetup() {
        return pSpeechRecognitionSetup.get();
    }

    @Override
    public com.galneno.sre.SpeechRecognitionWrapper speechRecognitionWrapper() {
        return appComponent.speechRecognitionWrapper();
    }

    @Override
    public com.galneno.domain.interactor.ModelRequestInteractor ssoSignInInteractor() {
        return pModelRequestInteractor.get();
    }

    @Override
    public TranslationLocaleSource storageCleaner() {
        return pTranslationLocaleSource.get();
    }

    @Override
    public StoreDataProvider storeDataProvider() {
        // Reads the parent's labelDescriptor().
        return appComponent.labelDescriptor();
    }

    @Override
    public com.galneno.domain.interactor.StoryAccessInteractor storyAccessInteractor() {
        return pStoryAccessInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.StoryListUseCase storyCompletionInteractor() {
        return pStoryListUseCase.get();
    }

    @Override
    public StoryDataSource2 storyDataSource() {
        return appComponent.storyDataSource();
    }

    @Override
    public com.galneno.domain.interactor.StoryListLoader storyProgressLoader() {
        return pStoryListLoader.get();
    }

    @Override
    public com.galneno.domain.interactor.StoryProgressResetInteractor storyProgressResetInteractor() {
        return pStoryProgressResetInteractor.get();
    }

    @Override
    public com.galneno.core.utils.TextSpanFormatter stringUtils() {
        // Reads the same parent method as getTextSpanFormatter().
        return appComponent.getTextSpanFormatter();
    }

    @Override
    public SubscriptionChecker subscriptionChecker() {
        return pSubscriptionChecker.get();
    }

    @Override
    public com.galneno.domain.interactor.SubscriptionLoader subscriptionLoader() {
        return pSubscriptionLoader.get();
    }

    @Override
    public com.galneno.domain.interactor.PhraseInfoLoader subscriptionStatusInteractor() {
        return pPhraseInfoLoader.get();
    }

    @Override
    public SupportedLanguageChecker supportedLanguageChecker() {
        return pSupportedLanguageChecker.get();
    }

    @Override
    public com.galneno.domain.interactor.SupportedLanguagesInteractor supportedLanguagesInteractor() {
        return pSupportedLanguagesInteractor.get();
    }

    @Override
    public Switchable switchable() {
        return appComponent.switchable();
    }

    @Override
    public com.galneno.data.parser.TextParser textParser() {
        return pTextParser.get();
    }

    @Override
    public com.galneno.core.utils.DeviceFeatures timeUtils() {
        // Reads the same parent method as getResourceWrapper().
        return appComponent.getResourceWrapper();
    }

    @Override
    public TrainingPlanCompletionChecker trainingPlanCompletionChecker() {
        return pTrainingPlanCompletionChecker.get();
    }

    @Override
    public TrainingPlanInitialProgressUseCase trainingPlanInitialProgressUseCase() {
        return pTrainingPlanInitialProgressUseCase.get();
    }

    @Override
    public com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor() {
        return pTrainingPlanItemProgressInteractor.get();
    }

    @Override
    public TrainingPlanLevelUseCase trainingPlanLanguageLoader() {
        return pTrainingPlanLevelUseCase.get();
    }

    @Override
    public UpdateActiveDayPropertiesUseCase trainingPlanRefreshInteractor() {
        return pUpdateActiveDayPropertiesUseCase.get();
    }

    @Override
    public TrainingPlanReminderCancelUseCase trainingPlanReminderCancelUseCase() {
        return pTrainingPlanReminderCancelUseCase.get();
    }

    @Override
    public AnalyticsListener trainingPlanReminderScheduler() {
        // Reads the same parent method as getReminderScheduler().
        return appComponent.getReminderScheduler();
    }

    @Override
    public UpdateActiveTrainingPlanUseCase trainingPlanReminderSettings() {
        // Not cached: each call builds a new use case over the cached trainingPlanRepository(),
        // the constructor-built repository rather than pTrainingPlanRepository2, and the parent's
        // locale provider.
        return new UpdateActiveTrainingPlanUseCase(trainingPlanRepository(), getLocaleProvider());
    }

    @Override
    public TrainingPlanReminderUseCase trainingPlanReminderUseCase() {
        return pTrainingPlanReminderUseCase.get();
    }

    @Override
    public TrainingPlanRepository trainingPlanRepository() {
        return pTrainingPlanRepository.get();
    }

    @Override
    public com.galneno.domain.interactor.AppLaunchInteractor trainingPlanSetupUseCase() {
        return pAppLaunchInteractor.get();
    }

    @Override
    public TransitionHelper transitionHelper() {
        return appComponent.transitionHelper();
    }

    @Override
    public LessonTranslationProvider translationsAvailabilityChecker() {
        return pLessonTranslationProvider.get();
    }

    @Override
    public CourseActsTranslationUseCase translationsPreloader() {
        return pCourseActsTranslationUseCase.get();
    }

    @Override
    public TutorDetailsSource tvContentUseCase() {
        return pTutorDetailsSource.get();
    }

    @Override
    public TvLessonRepositoryWrapper tvLessonRepositoryWrapper() {
        return pTvLessonRepositoryWrapper.get();
    }

    @Override
    public TypefaceProvider typefaceProvider() {
        return appComponent.typefaceProvider();
    }

    @Override
    public com.galneno.domain.interactor.UnitFilterService unitFilterService() {
        return pUnitFilterService.get();
    }

    @Override
    public UnitRepository unitRepository() {
        return pUnitRepository.get();
    }

    @Override
    public com.galneno.domain.interactor.UnitsForLevelUseCase unitsForLevelUseCase() {
        return pUnitsForLevelUseCase.get();
    }

    @Override
    public com.galneno.domain.interactor.UpdateFlagInteractor updateFlagInteractor() {
        return pUpdateFlagInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.UpdateProgressUseCase updateProgressUseCase() {
        return pUpdateProgressUseCase.get();
    }

    @Override
    public com.galneno.domain.interactor.UserCapabilityInteractor userCapabilityInteractor() {
        return pUserCapabilityInteractor.get();
    }

    @Override
    public CanUseTrainingPlanUseCase userCapabilitySource() {
        return pCanUseTrainingPlanUseCase.get();
    }

    @Override
    public com.galneno.domain.interactor.UserGuidInteractor userGuidInteractor() {
        return pUserGuidInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.UserInfoInteractor userInfoInteractor() {
        return pUserInfoInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.UserLessonStatusUseCase userLessonStatusUseCase() {
        return pUserLessonStatusUseCase.get();
    }

    @Override
    public com.galneno.domain.interactor.UserProfileLoader userProfileLoader() {
        return pUserProfileLoader.get();
    }

    @Override
    public com.galneno.domain.interactor.UserProgressFetcher userProgressFetcher() {
        return pUserProgressFetcher.get();
    }

    @Override
    public UserRepository2 userRepository() {
        return pUserRepository2.get();
    }

    @Override
    public com.galneno.domain.interactor.UserInfoInteractor userSettingsInteractor() {
        // Returns the same cached object as userInfoInteractor().
        return pUserInfoInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.UserTokenInteractor userTokenInteractor() {
        return pUserTokenInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor() {
        return pUserTypeInteractor.get();
    }

    @Override
    public com.galneno.domain.interactor.AccountStatusLoader userTypeLoader() {
        return pAccountStatusLoader.get();
    }

    @Override
    public ValueSingleProvider valueSingleProvider() {
        return pValueSingleProvider.get();
    }

    @Override
    public com.galneno.core.utils.VersionCodeSource versionCodeSource() {
        return appComponent.versionCodeSource();
    }

    @Override
    public VideoUseCase videoUseCase() {
        return pVideoUseCase.get();
    }

    @Override
    public ViewAnimator viewAnimator() {
        return appComponent.viewAnimator();
    }

    @Override
    public TransitionHelper viewUtils() {
        // Reads the same parent method as transitionHelper().
        return appComponent.transitionHelper();
    }

    @Override
    public com.galneno.domain.interactor.PreferenceUpdater voiceScheduleUpdater() {
        return pPreferenceUpdater.get();
    }

    @Override
    public VoiceSettingsLoader voiceSettingsLoader() {
        return pVoiceSettingsLoader.get();
    }

    @Override
    public android.view.WindowManager windowManager() {
        return appComponent.windowManager();
    }

    @Override
    public void bindAudioPlayerService(com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService service) {
        // Fills the service's fields one injector call at a time. A second call injects again: the
        // artwork loader and baseline checker are new objects, while the playback and notification
        // controllers are the cached ones.
        com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService_MembersInjector.injectMainScheduler(service, appComponent.getMainScheduler());
        com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService_MembersInjector.injectBackgroundScheduler(service, appComponent.getBackgroundScheduler2());
        // The BASE_FEATURE resource loader is the course's own, as the fragment component builds it: AudioBytesInteractor over the course repository.
        com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService_MembersInjector.injectArtworkLoader(service, com.galneno.application.AppModule_ProvideBaseFeatureBindingFactory.provideInstance(new com.galneno.application.AppModule(appComponent.application()), pCourseRepository5.get(), appComponent.getLocaleProvider()));
        com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService_MembersInjector.injectLessonNavigator(service, appComponent.lessonNavigator());
        com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService_MembersInjector.injectAudioPlayerController(service, pAudioPathPlaybackController.get());
        com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService_MembersInjector.injectNotificationController(service, pAudioNotificationController.get());
        // A new BaselineChecker on each injection, over remote config and both analytics objects.
        // It is not cached in this component.
        com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService_MembersInjector.injectBaselineChecker(service, new BaselineChecker(appComponent.getRemoteConfig(), appComponent.getAnalyticsService(), appComponent.getAnalytics()));
        com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService_MembersInjector.injectBitmapTransformer(service, appComponent.getBitmapDecoder());
        // The audio player manager slot receives the parent's analytics logger from
        // getAnalytics().
        com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService_MembersInjector.injectAudioPlayerManager(service, appComponent.getAnalytics());
    }

    @Override
    public void bindBackgroundGuardService(com.galneno.utils.background.BackgroundGuardService service) {
        // The notification helper slot receives the parent's notifier().
        com.galneno.utils.background.BackgroundGuardServiceMembersInjector.injectNotificationHelper(service, appComponent.notifier());
        // The session manager slot receives the cached repository 5, the same instance
        // courseRepository5() returns.
        com.galneno.utils.background.BackgroundGuardServiceMembersInjector.injectSessionManager(service, pCourseRepository5.get());
    }

    /**
     * Collects the parent component and the modules. Each setter rejects null at once and returns
     * the builder for chaining.
     */
    static final class Builder {
        private ApplicationComponent appComponent;
        private AppModule appModule;
        private RepositoryModule repositoryModule;
        private AppModule2 appModule2;
        private com.galneno.application.DomainModule domainModule;
        private RsTvModule rsTvModule;
        private TopicFeatureModule topicFeatureModule;
        private LessonTranslationModule lessonTranslationModule;
        private BubbleModule bubbleModule;
        private SpeechModule speechModule;

        Builder appComponent(ApplicationComponent appComponent) {
            // checkNotNull throws NullPointerException on null right away, instead of leaving a
            // gap that build() would default or reject later.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        Builder repositoryModule(RepositoryModule repositoryModule) {
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            return this;
        }

        Builder appModule2(AppModule2 appModule2) {
            this.appModule2 = Preconditions.checkNotNull(appModule2);
            return this;
        }

        Builder domainModule(com.galneno.application.DomainModule domainModule) {
            this.domainModule = Preconditions.checkNotNull(domainModule);
            return this;
        }

        Builder rsTvModule(RsTvModule rsTvModule) {
            this.rsTvModule = Preconditions.checkNotNull(rsTvModule);
            return this;
        }

        Builder topicFeatureModule(TopicFeatureModule topicFeatureModule) {
            this.topicFeatureModule = Preconditions.checkNotNull(topicFeatureModule);
            return this;
        }

        Builder lessonTranslationModule(LessonTranslationModule lessonTranslationModule) {
            this.lessonTranslationModule = Preconditions.checkNotNull(lessonTranslationModule);
            return this;
        }

        Builder bubbleModule(BubbleModule bubbleModule) {
            this.bubbleModule = Preconditions.checkNotNull(bubbleModule);
            return this;
        }

        Builder speechModule(SpeechModule speechModule) {
            this.speechModule = Preconditions.checkNotNull(speechModule);
            return this;
        }

        AppComponent3 build() {
            // Only these two have no default. A missing parent component or AppModule makes
            // build() throw IllegalStateException naming the class.
            Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Unset modules are filled with new no-argument instances. The builder's own fields
            // are updated, so a second build() reuses these same module objects.
            if (repositoryModule == null) {
                repositoryModule = new RepositoryModule();
            }
            if (appModule2 == null) {
                appModule2 = new AppModule2();
            }
            if (domainModule == null) {
                domainModule = new com.galneno.application.DomainModule();
            }
            if (rsTvModule == null) {
                rsTvModule = new RsTvModule();
            }
            if (topicFeatureModule == null) {
                topicFeatureModule = new TopicFeatureModule();
            }
            if (lessonTranslationModule == null) {
                lessonTranslationModule = new LessonTranslationModule();
            }
            if (bubbleModule == null) {
                bubbleModule = new BubbleModule();
            }
            if (speechModule == null) {
                speechModule = new SpeechModule();
            }
            // Each build() makes a new component, whose cached bindings are separate from any
            // other component's.
            return new LanguageComponentImpl(this);
        }
    }
}
