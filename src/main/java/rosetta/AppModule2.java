/*
 * Builds the app's repositories, parsers, analytics trackers and presenters. Each method creates,
 * casts or passes through one implementation for its return type and takes every dependency as a
 * parameter, so whoever calls it must resolve those parameters first, often from other methods
 * here. Outputs chain together: the two PlayerEventCallbacks feed provideProgressDispatchers,
 * whose PlaybackController goes into provideCourseRepository. The CourseRepository5 from
 * provideSpeechRecorder reaches four builders and doubles as LookupService. Many builders share
 * the Scheduler qualified "background_scheduler". Methods that use new create a fresh object per
 * call, and the nested AppComponent lists the objects exposed to outside code.
 */
package rosetta;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import com.galneno.analytics.AccountLabelProvider;
import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.StringHelper;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.data.parser.CourseParser;
import com.galneno.data.parser.LessonTextParser;
import com.galneno.data.parser.SaxStoryLoader;
import com.galneno.data.parser.SaxStoryParser;
import com.galneno.data.parser.StoryParser;
import com.galneno.data.parser.TextParser;
import com.galneno.domain.DeviceTypeProvider;
import com.galneno.domain.CourseUseCase;
import com.galneno.domain.RsTvEligibility;
import com.galneno.domain.CoreModule;
import com.galneno.domain.UserDataSyncer;
import com.galneno.domain.interactor.AccountStatusLoader;
import com.galneno.domain.interactor.ActivationFlagLoader;
import com.galneno.domain.interactor.CourseAccessInteractor;
import com.galneno.domain.interactor.CourseCompletionCheck;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.FilteredListLoader;
import com.galneno.domain.interactor.HasProductRightsUseCase;
import com.galneno.domain.interactor.IsLessonCompleteUseCase;
import com.galneno.domain.interactor.IsUserNotInstitutionalInteractor;
import com.galneno.domain.interactor.LabelInteractor;
import com.galneno.domain.interactor.SettingsListLoader2;
import com.galneno.domain.interactor.SettingsLoader;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.UserLoadInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.domain.interactor.WelcomePacketUnlockUseCase;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.SearchLearningItemInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanMilestonesInteractor;
import com.galneno.resourceloader.data.UrlConnectionOpener;
import com.galneno.ui.units.UnitMapper;

import javax.inject.Named;

import rx.Scheduler;

public final class AppModule2 {

    /**
     * Wraps the platform AudioManager in a new AudioFocusHelper on every call.
     */
    StateSource provideAudioPlayer(AudioManager audioManager) {
        return new AudioFocusHelper(audioManager);
    }

    /**
     * The "path_progress_dispatcher_regular" qualifier is the only thing separating this
     * PlayerEventCallbacks from the lesson-zero one. It must match the qualifier on the first
     * parameter of provideProgressDispatchers character for character, or that parameter is left
     * without a matching binding.
     */
    @Named("path_progress_dispatcher_regular")
    PlayerEventCallbacks provideProgressDispatcherRegular(
            RecordService service,
            LessonRepository lessonRepository,
            @Named("background_scheduler") Scheduler scheduler,
            AnalyticsLogger2 analyticsLogger2) {
        // An ErrorReporter built from the record service, lesson repository, background scheduler
        // and analytics logger, in that order, becomes the regular progress callback that
        // DualRouter receives first.
        return new ErrorReporter(
                service,
                lessonRepository,
                scheduler,
                analyticsLogger2);
    }

    /**
     * Both parameters are PlayerEventCallbacks, so only the qualifiers tell them apart. DualRouter takes
     * the regular loader first and the lesson-zero loader second. Swapping them still compiles.
     */
    PlaybackController provideProgressDispatchers(
            @Named("path_progress_dispatcher_regular") PlayerEventCallbacks contentLoaderRegular,
            @Named("path_progress_dispatcher_lesson_zero") PlayerEventCallbacks contentLoaderZeroProgress) {
        return new DualRouter(contentLoaderRegular, contentLoaderZeroProgress);
    }

    /**
     * A new BookmarkStore built on the given Context serves as the IntStore.
     */
    IntStore provideConnectivity(Context context) {
        return new BookmarkStore(context);
    }

    /**
     * The return type, not the method name, is what gets supplied: a ScreenProvider backed by a new
     * CourseDtoMapper2.
     */
    ScreenProvider provideDelayer() {
        return new CourseDtoMapper2();
    }

    DocumentParser providePlaybackPlanner(AnalyticsLogger2 analyticsLogger2) {
        // A DefaultPlaybackPlanner over the analytics logger serves as the DocumentParser that
        // provideLessonSession takes as its first argument, named playbackPlanner.
        return new DefaultPlaybackPlanner(analyticsLogger2);
    }

    TopicProgressApi provideRequestFactory(
            StoryDataSource2 storyDataSource2,
            TaggableRecordsRepository entityDao,
            UserSessionApi userSessionApi,
            com.google.gson.Gson gson,
            CacheKeyFactory cacheKeyFactory) {
        // The constructor's order differs from this method's parameter list, placing gson and
        // cacheKeyFactory ahead of userSessionApi. The resulting TopicProgressApi is the last
        // argument of provideLessonSession, where it is named okHttpClient.
        return new PhrasebookProgressRepository(storyDataSource2,
                entityDao, gson, cacheKeyFactory, userSessionApi);
    }

    ProgressRepository3 provideLessonSession(
            DocumentParser playbackPlanner,
            StoryDataSource2 storyDataSource2,
            ScreenProvider delayer,
            CourseRepository5 speechRecorder,
            IntStore connectivityReceiver,
            LanguageRepositoryWrapper userSessionSwitcher,
            TopicProgressApi okHttpClient) {
        // Each parameter's type matches a binding in this module: DocumentParser from
        // providePlaybackPlanner, ScreenProvider from provideDelayer, CourseRepository5 from
        // provideSpeechRecorder, IntStore from provideConnectivity and TopicProgressApi from
        // provideRequestFactory. The arguments reach ContentRepository2 in the same order as the
        // parameters.
        return new ContentRepository2(
                playbackPlanner,
                storyDataSource2,
                delayer,
                speechRecorder,
                connectivityReceiver,
                userSessionSwitcher,
                okHttpClient);
    }

    LessonLifecycleHandler provideActivityBinder(CourseRepository3 wrapper) {
        // No new object is made. The CourseRepository3 passed in, which provideLessonRepository
        // builds as a CourseDataManager, is handed back unchanged as a LessonLifecycleHandler.
        return wrapper;
    }

    CourseRepository4 provideCourseRepository(
            LessonRepository lessonRepository,
            CourseDataConverter courseTracker,
            DomainMapperContract provider,
            Presenter mainPresenter,
            CourseModelOperations streamParser,
            CollectionHelper collectionHelper,
            RecordService service,
            ResourceProvider resourceProvider,
            Clock clock,
            DeviceInfoProvider deviceInfoProvider,
            SessionInfoSource infoSource,
            @Named("background_scheduler") Scheduler scheduler,
            PlaybackController dispatchers,
            HintStore hintStore,
            PathScoreCache pathScoreCache,
            UserSessionApi userSessionApi) {
        // The sixteen arguments go to CourseRepository6 in parameter order. Two of them come from
        // methods here: the PlaybackController built by provideProgressDispatchers and the
        // PathScoreCache from provideProgressRecorder. AppComponent.mainPresenter() exposes this
        // type.
        return new CourseRepository6(
                lessonRepository,
                courseTracker,
                provider,
                mainPresenter,
                streamParser,
                collectionHelper,
                service,
                resourceProvider,
                clock,
                deviceInfoProvider,
                infoSource,
                scheduler,
                dispatchers,
                hintStore,
                pathScoreCache,
                userSessionApi);
    }

    PathScoreCache provideProgressRecorder(CourseModelOperations courseModelOperations) {
        // PathScoreCache is bound to itself rather than to an interface and needs only the
        // CourseModelOperations. provideCourseRepository consumes it.
        return new PathScoreCache(courseModelOperations);
    }

    CourseRepository5 provideSpeechRecorder(
            ResourceLoader2 resourceLoader,
            ResourceView resourceRecorder,
            @Named("background_scheduler") Scheduler scheduler) {
        // This ResourceRepository is the CourseRepository5 taken by provideLessonSession,
        // provideContentSource, provideAudioCourseInteractor and provideLessonRepository.
        // provideProgressFilter hands it out again as the LookupService used by the two
        // Gson-backed stores below.
        return new ResourceRepository(resourceLoader, resourceRecorder, scheduler);
    }

    LanguageRepository provideUserSessionRepository(
            SettingsListLoader2 settingsListLoader, SettingsLoader settingLoader, CollectionHelper collectionHelper) {
        // SettingsRepository combines the list loader and the single-setting loader with the
        // collection helper, and the result is bound as LanguageRepository.
        return new SettingsRepository(settingsListLoader, settingLoader, collectionHelper);
    }

    /**
     * This is a cast, not a conversion. The CourseRepository4 supplied must also implement
     * VoiceTypeRepository, or injection fails with ClassCastException.
     */
    VoiceTypeRepository provideNavigator(CourseRepository4 mainPresenter) {
        return (VoiceTypeRepository) mainPresenter;
    }

    public EventTracker provideDownloadManager(
            ProgressRepository4 progressRepository,
            CourseRepository7 userSettingsRepository
    ) {
        // Both inputs are built here: ProgressRepository4 by provideContentSource and
        // CourseRepository7 by provideUserSettingsRepository. CourseRepository7 itself needs a
        // ProgressRepository4, so both inputs depend on provideContentSource. The result is
        // exposed through AppComponent.downloadManager().
        return new ContentLoaderManager(progressRepository, userSettingsRepository);
    }

    StoryParser provideResponseParser(LogWriter parser) {
        // SaxStoryLoader wraps the LogWriter and becomes the StoryParser that provideContentSource
        // passes to StoryRepositoryImpl.
        return new SaxStoryLoader(parser);
    }

    /**
     * Three SaxResponseParser bindings exist, told apart only by their qualifiers:
     * "audio_course_path_parser", "audio_course_lessons_parser" and "audio_intro_parser".
     * provideAudioCourseInteractor asks for them by name in intro, lessons, path order. Renaming
     * one here without renaming its parameter breaks that lookup.
     */
    @Named("audio_course_path_parser")
    public SaxResponseParser provideAudioCoursePathParser(
            AnalyticsLogger2 analyticsLogger,
            StringHelper stringHelper,
            TextSpanFormatter textSpanFormatter) {
        return new AudioCoursePathParser(analyticsLogger, stringHelper);
    }

    CourseParser provideWorkoutParser(AnalyticsLogger2 logger) {
        // SaxStoryParser over the logger becomes the CourseParser that provideLessonRepository
        // passes first to CourseDataManager.
        return new SaxStoryParser(logger);
    }

    @Named("audio_course_lessons_parser")
    public SaxResponseParser provideAudioCourseLessonsParser(
            AnalyticsLogger2 analyticsLogger,
            TextSpanFormatter textSpanFormatter) {
        // ReplayDataCache, built from the analytics logger alone, serves as the lessons-list
        // parser qualified "audio_course_lessons_parser".
        return new ReplayDataCache(analyticsLogger);
    }

    @Named("audio_intro_parser")
    public SaxResponseParser provideAudioIntroParser(
            AnalyticsLogger2 analyticsLogger,
            TextSpanFormatter textSpanFormatter) {
        return new AudioIntroParser(analyticsLogger);
    }

    TextParser provideAudioStreamParser(TextSpanFormatter textSpanFormatter) {
        // LessonTextParser over the span formatter is the TextParser that CourseDataManager takes
        // as its last argument, parser1. AppComponent.textParser() also exposes it.
        return new LessonTextParser(textSpanFormatter);
    }

    ProgressStore provideTrainingPlanRepository(
            ConversationRepository entityDao,
            TaggableRecordsRepository taggableRecordsRepository,
            com.google.gson.Gson gson,
            CacheKeyFactory cacheKeyFactory,
            UserSessionApi userSessionApi) {

        // StoryProgressRepository is built from the same Gson, key factory and session API types
        // as the other progress repositories here. provideContentSource takes it as progressDao.
        return new StoryProgressRepository(entityDao,
                taggableRecordsRepository, gson, cacheKeyFactory, userSessionApi);
    }

    ProgressRepository4 provideContentSource(
            ConversationRepository entityDao,
            StoryParser storyParser,
            EncryptedRepository encryptedRepository,
            CourseDataConverter courseDataConverter,
            CourseRepository5 tagConverter,
            ProgressStore progressDao,
            CourseModelOperations streamParser,
            @Named("background_scheduler") Scheduler scheduler,
            UserSessionApi userSessionApi) {

        // StoryRepositoryImpl gets its nine arguments in parameter order, including the
        // StoryParser from provideResponseParser and the ProgressStore from
        // provideTrainingPlanRepository. As ProgressRepository4 it feeds provideDownloadManager
        // and provideUserSettingsRepository.
        return new StoryRepositoryImpl(
                entityDao,
                storyParser,
                encryptedRepository,
                courseDataConverter,
                tagConverter,
                progressDao,
                streamParser,
                scheduler,
                userSessionApi);
    }

    LookupService provideProgressFilter(CourseRepository5 speechLoader) {
        // The CourseRepository5 from provideSpeechRecorder is returned as is, so LookupService
        // consumers work on that same ResourceRepository.
        return speechLoader;
    }

    com.galneno.analytics.TrainingPlanAnalytics provideAnalyticsLogger(
            com.galneno.analytics.AnalyticsTracker trackingRepository,
            ResourceTranslator externalContract,
            SearchLearningItemInteractor searchLearningInteractor,
            TrainingPlanMilestonesInteractor interactor,
            TrainingPlanIdProvider provider,
            @Named("background_scheduler") Scheduler scheduler,
            CourseModelOperations mapperOperations,
            AnalyticsLogger2 levinLogger) {
        // The resulting TrainingPlanAnalytics is also a parameter of provideAnalyticsTracker, so
        // that tracker depends on this method.
        return new com.galneno.analytics.TrainingPlanAnalytics(trackingRepository,
                externalContract,
                searchLearningInteractor,
                interactor,
                provider,
                scheduler,
                mapperOperations,
                levinLogger);
    }

    PlaybackPositionStore provideTrainingPlanReminderRepository(HintStore hintStore) {
        // UserScopePreferencesAdapter over the hint store is the PlaybackPositionStore type that
        // ReminderScheduler writes to through setDuration.
        return new UserScopePreferencesAdapter(hintStore);
    }

    TrainingPlanRepository2 provideUserProfileRepository(
            ContentSourceFactory trainingPlanSource, TaggableRecordsRepository taggableRecordsRepository,
            Presenter mainPresenter, CacheKeyFactory cacheKeyFactory, com.google.gson.Gson gson,
            TrainingPlanMapper2 trainingPlanMapper, UserSessionApi userSessionApi) {
        // Arguments reach TrainingPlanRepository in parameter order. The Presenter,
        // CacheKeyFactory and Gson are the same types that other methods here take.
        return new TrainingPlanRepository(trainingPlanSource,
                taggableRecordsRepository, mainPresenter, cacheKeyFactory, gson, trainingPlanMapper, userSessionApi);
    }

    UserRepository2 provideUserRepository(
            LearningSessionManager sessionManager2,
            AudioPlayer2 audioPlayer,
            HintStore hintStore,
            Presenter mainPresenter,
            SessionInfoSource sessionInfoSource,
            SessionRepository courseSourceFactory,
            LearningItemResolver learningItemResolver,
            UserRepository userRepository,
            LegalLinks legalLinks,
            UserDataSyncer d0Source,
            TaggableRecordsRepository taggableRecordsRepository,
            CacheKeyFactory cacheKeyFactory,
            com.google.gson.Gson gson,
            UserSessionApi userSessionApi,
            CourseDataConverter courseDataConverter) {
        // Arguments follow UserSessionManager2's constructor order rather than this parameter
        // list, so userRepository, legalLinks and d0Source come before learningItemResolver.
        // provideSessionRepository casts this result to SessionRepository.
        return new UserSessionManager2(
                sessionManager2, audioPlayer, hintStore, mainPresenter,
                sessionInfoSource, courseSourceFactory, userRepository, legalLinks, d0Source,
                learningItemResolver, taggableRecordsRepository, cacheKeyFactory, gson, userSessionApi, courseDataConverter);
    }

    com.galneno.analytics.AnalyticsEventTracker provideAnalyticsTracker(
            Context context, CollectionHelper collectionHelper,
            EventNameMapper accountSourceFactory,
            com.galneno.analytics.AccountLabelProvider accountLabelProvider,
            @Named("background_scheduler") Scheduler scheduler,
            com.galneno.analytics.AnalyticsTracker analyticsTracker,
            LanguageRepositoryWrapper contentSource2, FilteredListLoader filteredListProvider,
            UserTypeInteractor userTypeInteractor,
            LabelInteractor courseTitleUseCase,
            UserLoadInteractor userLoadInteractor,
            AccountStatusLoader accountStatusLoader,
            CourseUseCase companyNameProvider,
            DeviceTypeProvider deviceTypeProvider,
            com.galneno.analytics.PathProgressAnalytics pathProgressAnalytics,
            TrainingPlanAnalytics trainingPlanAnalytics
            ) {
        // Arguments are reordered for the constructor. pathProgressAnalytics and
        // trainingPlanAnalytics move up to follow analyticsTracker, and accountSourceFactory moves
        // near the end. Those two analytics objects come from provideAnalyticsSessionTracker and
        // provideAnalyticsLogger.
        return new AnalyticsEventTracker(
                context, collectionHelper, accountLabelProvider, scheduler, analyticsTracker,
                pathProgressAnalytics, trainingPlanAnalytics,
                contentSource2, filteredListProvider,
                userTypeInteractor, courseTitleUseCase, userLoadInteractor, accountStatusLoader,
                accountSourceFactory, companyNameProvider, deviceTypeProvider);
    }

    CourseRepository2 provideAudioCourseInteractor(
            @Named("audio_intro_parser") SaxResponseParser introParser,
            @Named("audio_course_lessons_parser") SaxResponseParser lessonsListParser,
            @Named("audio_course_path_parser") SaxResponseParser pathParser,
            CourseRepository5 trackProgressUseCase,
            Transformer2 audioPathPaceQueue,
            ChunkListFactory componentFactory,
            PlaybackFactory playbackQueue,
            ContentRepository audioCompanionRemoteSource,
            ContentRepository3 remoteAudioCompanionCache,
            @Named("background_scheduler") Scheduler scheduler,
            LocaleProvider localeProvider,
            UserRepository userRepository,
            ProgressRepository progressRepository,
            CourseModelOperations streamParser) {

        // The three qualified parsers go in intro, lessons-list, path order. The Transformer2,
        // ChunkListFactory and PlaybackFactory come from the three no-argument methods below, and
        // the ProgressRepository comes from provideCourseStructureRepository.
        return new LearningDataRepository(introParser,
                lessonsListParser,
                pathParser,
                trackProgressUseCase,
                audioPathPaceQueue,
                componentFactory,
                playbackQueue,
                audioCompanionRemoteSource,
                remoteAudioCompanionCache,
                scheduler,
                localeProvider,
                userRepository,
                progressRepository,
                streamParser
        );
    }

    Transformer2 provideAudioLessonQueue() {
        // Takes no dependencies; each call returns a new ProgressMapper3, which
        // LearningDataRepository receives as its Transformer2.
        return new ProgressMapper3();
    }

    ChunkListFactory provideAudioSampleSource() {
        // Each call returns a new SessionDataMapper, bound as the ChunkListFactory.
        return new SessionDataMapper();
    }

    PlaybackFactory provideAudioPlaybackQueue() {
        // A new ContentItemMapper on each call is the PlaybackFactory.
        return new ContentItemMapper();
    }

    ProgressRepository provideCourseStructureRepository(
            ContentRepository3 audioCourseDtoMapper,
            UserSessionApi userSessionApi,
            TaggableRecordsRepository taggableRecordsRepository,
            com.google.gson.Gson gson,
            CacheKeyFactory cacheKeyFactory) {
        // The constructor takes the records repository, Gson and key factory before
        // userSessionApi, unlike this parameter list. The result is the ProgressRepository of
        // provideAudioCourseInteractor.
        return new AudioCompanionProgressRepository(audioCourseDtoMapper,
                taggableRecordsRepository, gson, cacheKeyFactory, userSessionApi);
    }

    CourseLoader provideStreamBinder(CourseRepository3 streamLoader) {
        // The same CourseRepository3 that provideActivityBinder returns is handed back here as
        // CourseLoader; no new object is made.
        return streamLoader;
    }

    com.galneno.analytics.PathProgressAnalytics provideAnalyticsSessionTracker(
            @Named("background_scheduler") Scheduler scheduler,
            com.galneno.analytics.AnalyticsTracker analyticsTracker,
            IsLessonCompleteUseCase isLessonCompleteUseCase,
            CourseCompletionCheck courseCompletionCheck,
            CourseAccessInteractor courseAccessInteractor,
            LessonLabelFormatter lessonLabelFormatter, ResourceProvider resourceProvider,
            UnitMapper unitMapper) {
        // PathProgressAnalytics gets its eight arguments in parameter order, and
        // provideAnalyticsTracker takes the result.
        return new com.galneno.analytics.PathProgressAnalytics(scheduler, analyticsTracker,
                isLessonCompleteUseCase, courseCompletionCheck,
                courseAccessInteractor, lessonLabelFormatter, resourceProvider, unitMapper);
    }

    CourseRepository3 provideLessonRepository(
            CourseParser parser,
            CourseDataConverter courseDataConverter,
            CourseRepository5 tagLoader,
            LessonRepository2 lessonRepository2,
            CourseDataSourceContract courseDataSourceContract,
            PlaybackRepository playbackRepository,
            LessonRepository lessonRepository,
            FilterHelper courseSourceFactory,
            CourseModelOperations streamParser,
            CollectionHelper collectionHelper,
            Handler mainThreadHandler,
            AnalyticsLogger2 analyticsLogger2,
            CoreModule timestampProvider,
            @Named("background_scheduler") Scheduler scheduler,
            UserSessionApi userSessionApi,
            StreamParser streamParserOld,
            ComponentFactory componentFactory,
            TextParser parser1) {
        // Two arguments are reordered against the parameter list: tagLoader goes after
        // playbackRepository, and timestampProvider goes before mainThreadHandler. The
        // CourseParser comes from provideWorkoutParser, the CourseRepository5 from
        // provideSpeechRecorder and the TextParser from provideAudioStreamParser.
        return new CourseDataManager(parser,
                courseDataConverter,
                lessonRepository2,
                courseDataSourceContract,
                playbackRepository,
                tagLoader,
                lessonRepository,
                courseSourceFactory,
                streamParser,
                collectionHelper,
                timestampProvider,
                mainThreadHandler,
                analyticsLogger2,
                scheduler,
                userSessionApi,
                streamParserOld,
                componentFactory,
                parser1
        );
    }

    LanguageListLoader provideLanguageListLoader(
            @Named("background_scheduler") Scheduler scheduler,
            ConsumerLanguagesUseCase consumerLanguagesUseCase,
            LanguageViewModelMapper languagesViewModelMapper,
            LanguageOrderResolver languageOrderResolver,
            ResourceProvider resourceProvider,
            ImageSlotListener imageSlotListener,
            com.galneno.utils.ui.ScreenMetrics screenMetrics
    ) {
        // LanguageListLoader is bound to itself and exposed through
        // AppComponent.courseViewModel(). Its arguments go in parameter order.
        return new LanguageListLoader(scheduler, consumerLanguagesUseCase,
                languagesViewModelMapper, languageOrderResolver,
                resourceProvider, imageSlotListener, screenMetrics);
    }

    /**
     * A new ProgressCache serves as the CoreModule.
     */
    CoreModule provideLocalizedSettings() {
        return new ProgressCache();
    }

    CourseUnitsRepository provideRecordingInteractor(LookupService lookupUseCase, com.google.gson.Gson jsonProvider) {
        // CourseUnitsStore reads through the LookupService, which provideProgressFilter supplies
        // as the ResourceRepository from provideSpeechRecorder, and uses the given Gson.
        return new CourseUnitsStore(lookupUseCase, jsonProvider);
    }

    /**
     * A cast: the UserRepository2 supplied must also be a SessionRepository, or injection fails
     * with ClassCastException.
     */
    SessionRepository provideSessionRepository(UserRepository2 userRepository2) {
        return (SessionRepository) userRepository2;
    }

    RecordingSettingsRepository provideRecordingSettings(LookupService lookupUseCase, com.google.gson.Gson jsonProvider) {
        // Takes the same two input types as provideRecordingInteractor, so both stores read
        // through one LookupService binding.
        return new RecordingSettingsStore(lookupUseCase, jsonProvider);
    }

    Presenter2 provideNetworkReceiver(
            ResourceProvider resourceProvider,
            CourseStatusLoader courseStatusLoader,
            UserCapabilityInteractor userCapabilityInteractor,
            AnalyticsLogger2 analyticsLogger,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            @Named("main_scheduler") Scheduler mainScheduler,
            CanUseTrainingPlanUseCase canUseTrainingPlanInteractor,
            ActivationFlagLoader activationFlagLoader,
            RsTvEligibility rsTvEligibility) {
        // The two Scheduler parameters differ only by qualifier. The constructor gets the
        // "background_scheduler" one before the "main_scheduler" one, and swapping the qualifiers
        // would still compile.
        return new Presenter2Impl(
                resourceProvider,
                courseStatusLoader,
                userCapabilityInteractor,
                analyticsLogger,
                backgroundScheduler,
                mainScheduler,
                canUseTrainingPlanInteractor,
                activationFlagLoader, rsTvEligibility);
    }


    CourseRepository7 provideUserSettingsRepository(
            LessonRepository lessonRepository,
            RecordService service,
            CourseModelOperations streamMapperOperations,
            CourseDataConverter courseDataConverter,
            Context context,
            CourseRepository3 courseDownloadListener,
            UserRepository userRepository,
            UserRepository2 userRepository2,
            ProgressRepository4 progressRepository,
            UrlConnectionOpener urlConnectionOpener,
            ServiceEnvironmentHolder serviceEnvironmentHolder,
            AnalyticsLogger2 analyticsLogger2) {

        // Four collaborators are built inline on each call. The first is a UrlResourceLoader from
        // the service environment's resourceLocation, read when this method runs, together with
        // the connection opener. The others are a FileHelper from the context and logger, and two
        // ResourceStores from forOfflineImages and forPuddle. The remaining eight arguments follow
        // parameter order; context, urlConnectionOpener, serviceEnvironmentHolder and
        // analyticsLogger2 serve only the inline builds.
        return new CourseResourceRepository(
                UrlResourceLoader.create(serviceEnvironmentHolder.getServiceEnvironment().resourceLocation, urlConnectionOpener),
                FileHelper.newInstance(context, analyticsLogger2),
                ResourceStore.forOfflineImages(context),
                ResourceStore.forPuddle(context),
                lessonRepository,
                service,
                streamMapperOperations,
                courseDataConverter,
                courseDownloadListener,
                userRepository,
                userRepository2,
                progressRepository);
    }

    CourseDataConverter provideProgressTracker(CollectionHelper collectionHelper, CourseModelOperations streamParser) {
        // CourseDtoMapper over the two helpers is the CourseDataConverter, and TrackerFactory
        // calls this method to get it. Many builders here take the type, among them
        // provideCourseRepository, provideContentSource and provideLessonRepository.
        return new CourseDtoMapper(collectionHelper, streamParser);
    }

    /**
     * Lesson-zero progress goes to a NoOpPathListener with no dependencies, which DualRouter
     * receives as its second argument.
     */
    @Named("path_progress_dispatcher_lesson_zero")
    PlayerEventCallbacks provideZeroProgressDispatcher() {
        return new NoOpPathListener();
    }

    HasProductRightsUseCase provideEnrollmentInteractor() {
        // HasProductRightsUseCase has no dependencies, and a new one on each call goes into
        // WelcomePacketUnlockUseCase.
        return new HasProductRightsUseCase();
    }

    WelcomePacketUnlockUseCase provideSyncInteractor(
            SessionSingleProvider sessionSingleProvider,
            HasProductRightsUseCase enrollmentInteractor,
            ConsumerLanguagesUseCase consumerLanguagesUseCase,
            IsUserNotInstitutionalInteractor isUserNotInstitutionalInteractor,
            UserTypeInteractor userTypeInteractor
    ) {
        // The IsUserNotInstitutionalInteractor comes from provideLoginInteractor, which wraps the
        // same UserTypeInteractor type that is also passed here directly. The result is exposed as
        // AppComponent.enrollmentInteractor().
        return new WelcomePacketUnlockUseCase(sessionSingleProvider,
                enrollmentInteractor, consumerLanguagesUseCase, isUserNotInstitutionalInteractor,
                userTypeInteractor);
    }

    IsUserNotInstitutionalInteractor provideLoginInteractor(UserTypeInteractor userTypeInteractor) {
        return new IsUserNotInstitutionalInteractor(userTypeInteractor);
    }

    /**
     * Each accessor returns a type that a method above builds. The accessor names follow neither
     * the types nor the provider names: for example, courseViewModel() yields the
     * LanguageListLoader, and networkReceiver() yields the Presenter2 from provideNetworkReceiver.
     */
    public interface AppComponent {
        StateSource audioManagerWrapper();

        TextParser textParser();

        ProgressRepository4 progressRepository();

        UserRepository2 userRepository();

        LanguageListLoader courseViewModel();

        WelcomePacketUnlockUseCase enrollmentInteractor();

        com.galneno.analytics.TrainingPlanAnalytics analyticsLogger();

        com.galneno.analytics.AnalyticsEventTracker analyticsTracker();

        IsUserNotInstitutionalInteractor loginInteractor();

        Presenter2 networkReceiver();

        CourseRepository4 mainPresenter();

        EventTracker downloadManager();
    }
}
