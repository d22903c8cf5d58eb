/*
 * Wires up and hands out the objects of a dependency-injection component that implements
 * FragmentComponent. configureProviders fills the provider fields. Each field gets either a source
 * object built around appComponent3 or a module factory result wrapped in ScopedProvider.of, and
 * fields set earlier feed the factories built later. The inject helpers then fill a given
 * fragment, dialog, activity or helper, either by calling get() on those providers or by fetching
 * objects from appComponent; each fetched object goes through Preconditions2.checkNotNull first.
 * The public getters pass single appComponent objects on in the same way, and the inject overrides
 * forward to the matching helper.
 */
package rosetta;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import com.galneno.pathplayer.presentation.PathPlayerFragment;
import com.galneno.ui.lessons.LessonsOverviewFragment;
import com.galneno.ui.stories.StoryInstructionFragment;
import com.galneno.ui.stories.dialog.StoriesUnitsDialogFragment;
import com.galneno.ui.stories.player.StoryPlayerFragment;
import com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Each field below holds a javax.inject.Provider, and a consumer gets the actual object by calling
 * get(), as the inject helpers do. Assigning a field therefore hands no object to any fragment by
 * itself.
 */
public final class AppComponentImpl2 implements FragmentComponent {
    private Provider<ProgressRepository> progressRepositoryProvider;
    private Provider<com.galneno.rstv.ui.interactive.InteractivePresenter> interactivePresenterProvider;
    private Provider<AudioPlayer> audioPlayerProvider;
    private Provider<com.galneno.rstv.ui.feedback.FeedbackPresenter> feedbackPresenterProvider;
    /**
     * Has the same Scheduler type as uiSchedulerProvider. The generic type cannot tell the two
     * apart, so only the field name keeps them from being swapped when both go into the lesson
     * player and lesson summary presenter factories.
     */
    private Provider<Scheduler> computationSchedulerProvider;
    private Provider<UserPreferences> userPreferencesProvider;
    private Provider<SoundPlayer> soundPlayerProvider;
    private Provider<com.galneno.rstv.ui.videoplayer.VideoPlayerPresenter> videoPlayerPresenterProvider;
    /**
     * configureProviders sets this to a GetActiveCourseUseCaseSource and passes it to the lesson
     * player presenter factory. The public getActiveCourseUseCase() getter does not read this
     * field; it asks appComponent directly.
     */
    private Provider<com.galneno.domain.interactor.GetActiveCourseUseCase> getActiveCourseUseCaseProvider;
    private Provider<MicrophoneTestPresenter> microphoneTestPresenterProvider;
    private Provider<LessonPlayerPresenter> lessonPlayerPresenterProvider;
    private Provider<SpeechSetupMode> speechSetupModeProvider;
    private Provider<LessonRepository> lessonRepositoryProvider;
    private Provider<com.galneno.sre.ui.setup.SpeechSetupPresenter> speechSetupPresenterProvider;
    private Provider<com.galneno.core.utils.DeviceUtils> deviceUtilsProvider;
    private Provider<com.galneno.ui.units.UnitViewModelMapper> unitViewModelMapperProvider;
    private Provider<com.galneno.core.utils.ResourceUtils> resourceUtilsProvider;
    private Provider<TrainingPlanRepository> trainingPlanRepositoryProvider;
    private Provider<com.galneno.domain.interactor.GetUserProfileUseCase> getUserProfileUseCaseProvider;
    private Provider<LessonSummaryPresenter> lessonSummaryPresenterProvider;
    private Provider<CourseRepository> courseRepositoryProvider;
    private Provider<com.galneno.domain.interactor.GetUnitsUseCase> getUnitsUseCaseProvider;
    private Provider<PathViewModelMapper> pathViewModelMapperProvider;
    private Provider<CurriculumRepository> curriculumRepositoryProvider;
    private Provider<ConnectivityMonitor> connectivityMonitorProvider;
    private Provider<LessonDetailsPresenter> lessonDetailsPresenterProvider;
    private Provider<OfflineResourcesRepository> offlineResourcesRepositoryProvider;
    private Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.GetTrainingPlanLearningItemsUseCase> getTrainingPlanLearningItemsUseCaseProvider;
    private Provider<UnitsOverviewPresenter> unitsOverviewPresenterProvider;
    private Provider<com.galneno.core.utils.TimeUtils> timeUtilsProvider;
    private Provider<StoryRepository> storyRepositoryProvider;
    private Provider<VideoDownloader> videoDownloaderProvider;
    private Provider<LearningItemMapper> learningItemMapperProvider;
    private Provider<com.galneno.ui.extendedlearning.ExtendedLearningPresenter> extendedLearningPresenterProvider;
    private Provider<TrainingPlanLearningItemsPresenter> trainingPlanLearningItemsPresenterProvider;
    /**
     * Holds the scoped screen router from FragmentModule, which needs no other provider;
     * configureProviders passes it to the navigation presenter factory.
     */
    private Provider<ScreenRouter> screenRouterProvider;
    private Provider<SessionTracker> sessionTrackerProvider;
    private Provider<LessonFlowPresenter> lessonFlowPresenterProvider;
    private Provider<com.galneno.ui.trainingplan.TrainingPlanSettingsPresenter> trainingPlanSettingsPresenterProvider;
    private Provider<LanguageDataSource> languageDataSourceProvider;
    private Provider<ReminderRepository> reminderRepositoryProvider;
    private Provider<com.galneno.domain.interactor.GetCourseProgressUseCase> getCourseProgressUseCaseProvider;
    private Provider<UserRepository> userRepositoryProvider;
    /**
     * Built like the lesson settings router, from lessonSettingsModule and hostActivityProvider,
     * but within configureProviders it reaches only the training-plan reminder presenter.
     */
    private Provider<com.galneno.ui.trainingplan.TrainingPlanRouter> trainingPlanRouterProvider;
    private Provider<com.galneno.domain.FeatureConfiguration> featureConfigurationProvider;
    private Provider<com.galneno.domain.CourseMapper> courseMapperProvider;
    private Provider<com.galneno.ui.trainingplan.TrainingPlanReminderPresenter> trainingPlanReminderPresenterProvider;
    private Provider<com.galneno.domain.interactor.UpdateLessonProgressUseCase> updateLessonProgressUseCaseProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<ExtendedLearningRepository> extendedLearningRepositoryProvider;
    private Provider<com.galneno.domain.interactor.GetLastUsedUnitUseCase> getLastUsedUnitUseCaseProvider;
    private Provider<SyncRepository> syncRepositoryProvider;
    /**
     * configureProviders fills this with an ExecutorHelper built around appComponent3, and the
     * training-plan home presenter factory reads it.
     */
    private Provider<GetTrainingPlanDataForTrainingPlanHomeScreenUseCase> getTrainingPlanDataUseCaseProvider;
    private Provider<StoryItemMapper> storyItemMapperProvider;
    private Provider<PurchaseRepository> purchaseRepositoryProvider;
    private Provider<StoryListDataSource> storyListDataSourceProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<com.galneno.domain.interactor.SetActiveUnitUseCase> setActiveUnitUseCaseProvider;
    private Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    /**
     * Used in two places: configureProviders builds it from the scoped story list data source, and
     * injectStoryListFragment calls get() on it. That helper therefore relies on
     * configureProviders having set this field first.
     */
    private Provider<StoryListPresenter> storyListPresenterProvider;
    private Provider<com.galneno.domain.interactor.GetCourseUseCase> getCourseUseCaseProvider;
    /**
     * Filled with a LayoutEdge built around appComponent3 and handed to the training-plan home
     * presenter factory.
     */
    private Provider<com.galneno.domain.interactor.trainingplan.recommendeditem.GetRecommendedItemUseCase> getRecommendedItemUseCaseProvider;
    private Provider<RecommendationsRepository> recommendationsRepositoryProvider;
    private Provider<CourseDownloadManager> courseDownloadManagerProvider;
    private Provider<com.galneno.domain.interactor.GetDownloadedUnitsUseCase> getDownloadedUnitsUseCaseProvider;
    private Provider<TrainingPlanStorage> trainingPlanStorageProvider;
    private Provider<ActivityRepository> activityRepositoryProvider;
    private Provider<UnitProgressCalculator> unitProgressCalculatorProvider;
    private Provider<com.galneno.domain.interactor.GetTrainingPlanUseCase> getTrainingPlanUseCaseProvider;
    private Provider<ContentFilter> contentFilterProvider;
    private Provider<com.galneno.domain.interactor.GetLearningGoalUseCase> getLearningGoalUseCaseProvider;
    private Provider<EventRepository> eventRepositoryProvider;
    private Provider<SettingsRepository> settingsRepositoryProvider;
    private Provider<NotificationScheduler> notificationSchedulerProvider;
    private Provider<BitmapLoader> bitmapLoaderProvider;
    private Provider<RecommendedContentPresenter> recommendedContentPresenterProvider;
    private Provider<LearningItemRepository> learningItemRepositoryProvider;
    private Provider<PlaylistRepository> playlistRepositoryProvider;
    private Provider<AppInfo> appInfoProvider;
    private Provider<com.galneno.ui.phrasebook.overview.PhrasebookOverviewPresenter> phrasebookOverviewPresenterProvider;
    private Provider<LocaleHelper> localeHelperProvider;
    private Provider<PlaylistMapper> playlistMapperProvider;
    private Provider<ScreenNavigator> screenNavigatorProvider;
    private Provider<GridLayoutManager> gridLayoutManagerProvider;
    private Provider<ErrorLogger> errorLoggerProvider;
    private Provider<AudioCompanionPresenter> audioCompanionPresenterProvider;
    private Provider<ContentMapper> contentMapperProvider;
    private Provider<com.galneno.pathplayer.presentation.PathPlayerPresenter> pathPlayerPresenterProvider;
    private Provider<PathOverviewPresenter> pathOverviewPresenterProvider;
    private Provider<RatingStorage> ratingStorageProvider;
    private Provider<com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionPresenter> extendedLearningCompletionPresenterProvider;
    private Provider<ScoreCalculator> scoreCalculatorProvider;
    private Provider<com.galneno.jukebox.JukeboxPlayer> jukeboxPlayerProvider;
    private Provider<com.galneno.domain.interactor.UpdateTrainingPlanUseCase> updateTrainingPlanUseCaseProvider;
    private Provider<com.galneno.ui.extendedlearning.ExtendedLearningRouter> extendedLearningRouterProvider;
    private Provider<RatingPromptConfig> ratingPromptConfigProvider;
    private Provider<RsTvRouter> rsTvRouterProvider;
    /**
     * Passed to each presenter factory in configureProviders, next to ioSchedulerProvider or
     * computationSchedulerProvider. Argument position, not type, decides which scheduler each
     * factory parameter receives.
     */
    private Provider<Scheduler> uiSchedulerProvider;
    private Provider<com.galneno.domain.UserSession> userSessionProvider;
    private Provider<AudioFocusManager> audioFocusManagerProvider;
    private Provider<PhraseListPresenter> phraseListPresenterProvider;
    /**
     * Set in configureProviders to a ContextSource and read by the rating conditions factory, so
     * it has to be assigned before that factory call.
     */
    private Provider<Context> contextProvider;
    private Provider<StreamRepository> streamRepositoryProvider;
    private Provider<CategoryPresenter> categoryPresenterProvider;

    // Builds the scoped providers for this part of the component's dependency graph.
    private void configureProviders(LessonSettingsModule lessonSettingsModule, FragmentModule fragmentModule, JukeboxModule jukeboxModule, PhrasebookModule phrasebookModule, AppRatingModule appRatingModule, PresenterModule presenterModule, RsTvPresenterModule rsTvModule2, SpeechRecognitionModule speechRecognitionModule, AppComponent3 appComponent3) {
        // Each constructor and create call below receives the value a field holds at that moment.
        // A field assigned only after a factory reads it would reach that factory with its earlier
        // value. For that reason the block from here down to the home presenter fills that
        // presenter's inputs first.
        this.getTrainingPlanDataUseCaseProvider = new ExecutorHelper(appComponent3);
        this.purchaseRepositoryProvider = new PurchaseRepositorySource(appComponent3);
        this.subscriptionRepositoryProvider = new SubscriptionRepositorySource(appComponent3);
        this.getRecommendedItemUseCaseProvider = new LayoutEdge(appComponent3);
        this.trainingPlanStorageProvider = new TrainingPlanStorageSource(appComponent3);
        this.getTrainingPlanUseCaseProvider = new GetTrainingPlanUseCaseSource(appComponent3);
        this.getLearningGoalUseCaseProvider = new GetLearningGoalUseCaseSource(appComponent3);
        this.bitmapLoaderProvider = new BitmapLoaderSource(appComponent3);
        this.learningItemRepositoryProvider = new LearningItemRepositorySource(appComponent3);
        this.localeHelperProvider = new LocaleHelperSource(appComponent3);
        this.errorLoggerProvider = new ErrorLoggerSource(appComponent3);
        // Rating storage feeds both the conditions factory and the rules factory below, and the
        // prompt config feeds the rules factory, so both sources are set before the rating chain
        // starts.
        this.ratingStorageProvider = new RatingStorageSource(appComponent3);
        this.ratingPromptConfigProvider = new RatingPromptConfigSource(appComponent3);
        this.contextProvider = new ContextSource(appComponent3);
        // The cast gives the local the concrete RatingDialogStateSource type, whatever type the
        // field is declared with. The same object then reaches the conditions factory through the
        // local rather than through a field read.
        RatingDialogStateSource ratingDialogState = (RatingDialogStateSource) (this.ratingDialogStateProvider = new RatingDialogStateSource(appComponent3));
        // Rating conditions combine rating storage, context, resourceUtilsProvider and the dialog
        // state. The result goes to the rules factory through this local rather than through
        // ratingConditionsProvider.
        AppRatingModule_ProvideRatingConditionsFactory ratingConditionsFactory = (AppRatingModule_ProvideRatingConditionsFactory) (this.ratingConditionsProvider = AppRatingModule_ProvideRatingConditionsFactory.create(appRatingModule, this.ratingStorageProvider, this.contextProvider, this.resourceUtilsProvider, ratingDialogState));
        // Built inside out. Java evaluates arguments before the call, so ratingRulesProvider
        // (storage, prompt config, the conditions above and resourceUtilsProvider) is created and
        // stored first. ratingManagerProvider is then made from it, and
        // appRatingControllerProvider from the manager. The controller is the piece the home
        // presenter receives.
        this.appRatingControllerProvider = AppRatingModule_ProvideAppRatingControllerFactory.create(appRatingModule, this.ratingManagerProvider = AppRatingModule_ProvideRatingManagerFactory.create(appRatingModule, this.ratingRulesProvider = AppRatingModule_ProvideRatingRulesFactory.create(appRatingModule, this.ratingStorageProvider, this.ratingPromptConfigProvider, ratingConditionsFactory, this.resourceUtilsProvider)));
        // The event tracker and user permissions are read by the home presenter just below and by
        // later factories, so they are set here, ahead of their first reader.
        this.eventTrackerProvider = new EventTrackerSource(appComponent3);
        this.userPermissionsProvider = new UserPermissionsSource(appComponent3);
        CourseSelectionSource courseSelection;
        // Chained assignment: the field and the local hold the same CourseSelectionSource, and the
        // local is what the home presenter factory gets.
        this.courseSelectionProvider = courseSelection = new CourseSelectionSource(appComponent3);
        // Wrapped in ScopedProvider.of like the other presenters. The factory takes its providers
        // by position only, so any added or reordered argument has to follow the create signature
        // of FragmentModule_ProvideTrainingPlanHomePresenterFactory exactly.
        this.trainingPlanHomePresenterProvider = ScopedProvider.of(FragmentModule_ProvideTrainingPlanHomePresenterFactory.create(fragmentModule, this.languageDataSourceProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.courseDataRepositoryProvider, this.pathDataRepositoryProvider, this.storyRepositoryProvider, this.userRepositoryProvider, this.courseMapperProvider, this.imageLoaderProvider, this.getTrainingPlanDataUseCaseProvider, this.purchaseRepositoryProvider, this.subscriptionRepositoryProvider, this.getRecommendedItemUseCaseProvider, this.connectivityMonitorProvider, this.userPreferencesProvider, this.trainingPlanStorageProvider, this.getTrainingPlanUseCaseProvider, this.getLearningGoalUseCaseProvider,
                this.deviceInfoProvider, this.bitmapLoaderProvider, this.learningItemRepositoryProvider, this.syncRepositoryProvider, this.featureTogglesProvider, this.localeHelperProvider, this.errorLoggerProvider, this.appRatingControllerProvider, this.eventTrackerProvider, this.userSessionProvider, this.notificationSchedulerProvider, this.userPermissionsProvider, courseSelection, this.analyticsWrapperProvider, this.purchaseManagerProvider, this.trainingPlanNotifierProvider, this.trainingPlanRepositoryProvider));
        // The current-language use case and lesson statistics are set before the lesson settings
        // presenter. The language use case is read again by the voice settings presenter, the
        // lesson loader and the units overview presenter.
        this.getCurrentLanguageUseCaseProvider = new GetCurrentLanguageUseCaseSource(appComponent3);
        this.lessonStatisticsProvider = new LessonStatisticsSource(appComponent3);
        // The raw Provider local and the field hold the same ScopedProvider. The lesson settings
        // presenter reads the local, while the voice settings, lesson player, lesson details and
        // learning items presenters read the field.
        Provider lessonSettingsRouter = this.lessonSettingsRouterProvider = ScopedProvider.of(LessonSettingsModule_ProvideLessonSettingsRouterFactory.create(lessonSettingsModule, this.hostActivityProvider));
        this.lessonSettingsPresenterProvider = ScopedProvider.of(FragmentModule_ProvideLessonSettingsPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.deviceInfoProvider, this.getCurrentLanguageUseCaseProvider, this.courseDownloadManagerProvider, this.lessonStatisticsProvider, lessonSettingsRouter, this.dialogHelperProvider, this.eventTrackerProvider));
        // KeyboardEdge is built around appComponent3 and reaches the speech settings presenter
        // only through this local.
        KeyboardEdge keyboardEdge = (KeyboardEdge) (this.keyboardEdgeProvider = new KeyboardEdge(appComponent3));
        this.speechSettingsPresenterProvider = ScopedProvider.of(FragmentModule_ProvideSpeechSettingsPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.connectivityMonitorProvider, this.deviceInfoProvider, keyboardEdge, this.eventTrackerProvider));
        // The voice type repository goes to the voice settings presenter through the local; that
        // presenter also shares the lesson settings router field.
        VoiceTypeRepositorySource voiceTypeRepository = (VoiceTypeRepositorySource) (this.voiceTypeRepositoryProvider = new VoiceTypeRepositorySource(appComponent3));
        this.voiceSettingsPresenterProvider = ScopedProvider.of(FragmentModule_ProvideVoiceSettingsPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.lessonSettingsRouterProvider, this.getCurrentLanguageUseCaseProvider, this.deviceInfoProvider, voiceTypeRepository));
        // Lesson data is kept in a field as well as in the local. The lesson loader gets the local
        // here, and the lesson flow presenter reads the field later.
        LessonDataSource lessonData = (LessonDataSource) (this.lessonDataProvider = new LessonDataSource(appComponent3));
        // The scoped lesson loader has to exist before the lesson player presenter, which takes it
        // as its first provider argument.
        this.lessonLoaderProvider = ScopedProvider.of(FragmentModule_ProvideLessonLoaderFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, lessonData, this.getCurrentLanguageUseCaseProvider, this.deviceInfoProvider, this.courseDownloadManagerProvider));
        // The progress, audio and sound sources are set now because the lesson player presenter
        // reads all three. Progress is read again by the summary and flow presenters, and audio
        // and sound by the details presenter.
        this.progressRepositoryProvider = new ProgressRepositorySource(appComponent3);
        this.audioPlayerProvider = new AudioPlayerSource(appComponent3);
        this.soundPlayerProvider = new SoundPlayerSource(appComponent3);
        GetActiveCourseUseCaseSource getActiveCourseUseCase = (GetActiveCourseUseCaseSource) (this.getActiveCourseUseCaseProvider = new GetActiveCourseUseCaseSource(appComponent3));
        // The lesson player presenter receives uiSchedulerProvider and
        // computationSchedulerProvider in adjacent positions. They share a type, so swapping them
        // would still compile.
        this.lessonPlayerPresenterProvider = ScopedProvider.of(FragmentModule_ProvideLessonPlayerPresenterFactory.create(fragmentModule, this.lessonLoaderProvider, this.errorReporterProvider, this.uiSchedulerProvider, this.computationSchedulerProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.lessonSettingsRouterProvider, this.progressRepositoryProvider, this.dialogHelperProvider, this.eventTrackerProvider, this.audioPlayerProvider, this.soundPlayerProvider, getActiveCourseUseCase));
        // The lesson repository reaches the summary presenter through the local and the details
        // presenter through the field; both hold the same LessonRepositorySource.
        LessonRepositorySource lessonRepository = (LessonRepositorySource) (this.lessonRepositoryProvider = new LessonRepositorySource(appComponent3));
        this.lessonSummaryPresenterProvider = ScopedProvider.of(FragmentModule_ProvideLessonSummaryPresenterFactory.create(fragmentModule, this.errorReporterProvider, this.uiSchedulerProvider, this.computationSchedulerProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.progressRepositoryProvider, lessonRepository));
        // In this method, the path view model mapper feeds only the lesson details presenter.
        PathViewModelMapperSource pathViewModelMapper = (PathViewModelMapperSource) (this.pathViewModelMapperProvider = new PathViewModelMapperSource(appComponent3));
        this.lessonDetailsPresenterProvider = ScopedProvider.of(FragmentModule_ProvideLessonDetailsPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.lessonSettingsRouterProvider, this.dialogHelperProvider, this.scoreCalculatorProvider, this.lessonRepositoryProvider, pathViewModelMapper, this.audioPlayerProvider, this.soundPlayerProvider, this.eventTrackerProvider));
        // The learning-items use case and mapper are built just before the learning items
        // presenter, their only reader in this method.
        this.getTrainingPlanLearningItemsUseCaseProvider = new GetTrainingPlanLearningItemsUseCaseSource(appComponent3);
        LearningItemMapperSource learningItemMapper = (LearningItemMapperSource) (this.learningItemMapperProvider = new LearningItemMapperSource(appComponent3));
        this.trainingPlanLearningItemsPresenterProvider = ScopedProvider.of(FragmentModule_ProvideTrainingPlanLearningItemsPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.lessonSettingsRouterProvider, this.getTrainingPlanLearningItemsUseCaseProvider, learningItemMapper, this.settingsRepositoryProvider));
        // The session tracker goes to the lesson flow presenter through the local and to the
        // recommended content presenter through the field.
        SessionTrackerSource sessionTracker = (SessionTrackerSource) (this.sessionTrackerProvider = new SessionTrackerSource(appComponent3));
        this.lessonFlowPresenterProvider = ScopedProvider.of(FragmentModule_ProvideLessonFlowPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.settingsRepositoryProvider, this.lessonDataProvider, sessionTracker, this.deviceInfoProvider, this.progressRepositoryProvider, this.scoreCalculatorProvider, this.connectivityMonitorProvider, this.userPreferencesProvider, this.eventTrackerProvider));
        // Here the argument order differs from the neighbouring presenters, with the error
        // reporter ahead of the schedulers; each factory's own create signature decides the order.
        this.trainingPlanSettingsPresenterProvider = ScopedProvider.of(FragmentModule_ProvideTrainingPlanSettingsPresenterFactory.create(fragmentModule, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.timeUtilsProvider, this.dialogHelperProvider, this.settingsRepositoryProvider, this.eventTrackerProvider));
        // The reminder repository is set before the reminder presenter, its only reader in this
        // method.
        this.reminderRepositoryProvider = new ReminderRepositorySource(appComponent3);
        // Built from the same inputs as the lesson settings router, lessonSettingsModule plus
        // hostActivityProvider, but through its own factory,
        // LessonSettingsModule_ProvideTrainingPlanRouterFactory.
        Provider trainingPlanRouter = this.trainingPlanRouterProvider = ScopedProvider.of(LessonSettingsModule_ProvideTrainingPlanRouterFactory.create(lessonSettingsModule, this.hostActivityProvider));
        this.trainingPlanReminderPresenterProvider = ScopedProvider.of(FragmentModule_ProvideTrainingPlanReminderPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.reminderRepositoryProvider, this.notificationSchedulerProvider, trainingPlanRouter));
        // Both the story list data source and the recommended content presenter read the extended
        // learning repository, so it is set above both.
        this.extendedLearningRepositoryProvider = new ExtendedLearningRepositorySource(appComponent3);
        StoryItemMapperSource storyItemMapper = (StoryItemMapperSource) (this.storyItemMapperProvider = new StoryItemMapperSource(appComponent3));
        // The story list data source is itself scoped and becomes an input of the story list
        // presenter. Its schedulers come ui first, then io, the reverse of most factories here.
        Provider storyListDataSource = this.storyListDataSourceProvider = ScopedProvider.of(FragmentModule_ProvideStoryListDataSourceFactory.create(fragmentModule, this.uiSchedulerProvider, this.ioSchedulerProvider, this.errorReporterProvider, this.settingsRepositoryProvider, this.extendedLearningRepositoryProvider, storyItemMapper, this.userPermissionsProvider));
        // This is the presenter provider whose get() injectStoryListFragment calls.
        this.storyListPresenterProvider = ScopedProvider.of(FragmentModule_ProvideStoryListPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, storyListDataSource, this.contentMapperProvider, this.eventTrackerProvider));
        // The recommendations, activity, content filter and event repository sources all feed the
        // recommended content presenter, the only reader of each in this method.
        this.recommendationsRepositoryProvider = new RecommendationsRepositorySource(appComponent3);
        this.activityRepositoryProvider = new ActivityRepositorySource(appComponent3);
        this.contentFilterProvider = new ContentFilterSource(appComponent3);
        EventRepositorySource eventRepository = (EventRepositorySource) (this.eventRepositoryProvider = new EventRepositorySource(appComponent3));
        this.recommendedContentPresenterProvider = ScopedProvider.of(FragmentModule_ProvideRecommendedContentPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.extendedLearningRepositoryProvider, this.recommendationsRepositoryProvider, this.activityRepositoryProvider, this.connectivityMonitorProvider, this.contentMapperProvider, this.sessionTrackerProvider, this.contentFilterProvider, eventRepository));
        // The playlist repository and mapper serve only the audio companion presenter here.
        this.playlistRepositoryProvider = new PlaylistRepositorySource(appComponent3);
        PlaylistMapperSource playlistMapper = (PlaylistMapperSource) (this.playlistMapperProvider = new PlaylistMapperSource(appComponent3));
        this.audioCompanionPresenterProvider = ScopedProvider.of(FragmentModule_ProvideAudioCompanionPresenterFactory.create(fragmentModule, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.playlistRepositoryProvider, playlistMapper, this.contentMapperProvider));
        this.extendedLearningCompletionPresenterProvider = ScopedProvider.of(FragmentModule_ProvideExtendedLearningCompletionPresenterFactory.create(fragmentModule, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.localizationUtilsProvider, this.connectivityUtilsProvider, this.dialogHelperProvider, this.connectivityMonitorProvider, this.analyticsWrapperProvider, this.extendedLearningTrackerProvider));
        // The RsTv router comes from rsTvModule2 alone and is shared by every RsTv presenter built
        // below except the channel presenter.
        this.rsTvRouterProvider = ScopedProvider.of(RsTvModule2_ProvideRsTvRouterFactory.create(rsTvModule2));
        // streamRepositoryProvider is assigned inside the argument list, so it is set while this
        // call runs. The resulting scoped video player is shared by the episode, live session,
        // show details, interactive and video player presenters.
        this.rsTvVideoPlayerProvider = ScopedProvider.of(RsTvModule2_ProvideVideoPlayerFactory.create(rsTvModule2, this.streamRepositoryProvider = new StreamRepositorySource(appComponent3), this.connectivityUtilsProvider));
        // The orientation, episode progress, video quality and subtitle settings sources exist for
        // the episode presenter, their only reader here.
        this.deviceOrientationProvider = new DeviceOrientationSource(appComponent3);
        this.episodeProgressProvider = new EpisodeProgressSource(appComponent3);
        this.videoQualitySettingsProvider = new VideoQualitySettingsSource(appComponent3);
        SubtitleSettingsSource subtitleSettings = (SubtitleSettingsSource) (this.subtitleSettingsProvider = new SubtitleSettingsSource(appComponent3));
        this.rsTvEpisodePresenterProvider = ScopedProvider.of(RsTvModule2_ProvideEpisodePresenterFactory.create(rsTvModule2, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.rsTvRouterProvider, this.rsTvVideoPlayerProvider, this.deviceOrientationProvider, this.episodeProgressProvider, this.videoQualitySettingsProvider, this.analyticsWrapperProvider, subtitleSettings));
        // The schedule source is also created inside the argument list, so rsTvScheduleProvider is
        // set during this call. Unlike the other RsTv presenters, the channel presenter takes no
        // router.
        this.rsTvChannelPresenterProvider = ScopedProvider.of(RsTvModule2_ProvideChannelPresenterFactory.create(rsTvModule2, this.rsTvScheduleProvider = new RsTvScheduleSource(appComponent3), this.ioSchedulerProvider, this.uiSchedulerProvider, this.channelRepositoryProvider));
        // The lesson exit handler comes from lessonSettingsModule and lessonHostProvider only.
        this.lessonExitHandlerProvider = ScopedProvider.of(LessonSettingsModule_ProvideLessonExitHandlerFactory.create(lessonSettingsModule, this.lessonHostProvider));
        // The live session repository reaches the live session presenter only through this local.
        LiveSessionRepositorySource liveSessionRepository = (LiveSessionRepositorySource) (this.liveSessionRepositoryProvider = new LiveSessionRepositorySource(appComponent3));
        this.liveSessionPresenterProvider = ScopedProvider.of(RsTvModule2_ProvideLiveSessionPresenterFactory.create(rsTvModule2, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.rsTvRouterProvider, liveSessionRepository, this.rsTvVideoPlayerProvider, this.analyticsWrapperProvider));
        // The show details, show list and video player presenters share the show repository. User
        // entitlements and RsTv preferences go to show details, and the interactive presenter
        // reads the preferences field again.
        this.showRepositoryProvider = new ShowRepositorySource(appComponent3);
        this.userEntitlementsProvider = new UserEntitlementsSource(appComponent3);
        RsTvPreferencesSource rsTvPreferences = (RsTvPreferencesSource) (this.rsTvPreferencesProvider = new RsTvPreferencesSource(appComponent3));
        this.showDetailsPresenterProvider = ScopedProvider.of(RsTvModule2_ProvideShowDetailsPresenterFactory.create(rsTvModule2, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.rsTvRouterProvider, this.rsTvVideoPlayerProvider, this.analyticsWrapperProvider, this.showRepositoryProvider, this.featureTogglesProvider, this.userEntitlementsProvider, rsTvPreferences));
        this.showListPresenterProvider = ScopedProvider.of(RsTvModule2_ProvideShowListPresenterFactory.create(rsTvModule2, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.rsTvRouterProvider, this.analyticsWrapperProvider, this.showRepositoryProvider));
        // The interactive session is built ahead of the interactive presenter, which takes it as
        // its first provider argument.
        this.interactiveSessionProvider = ScopedProvider.of(RsTvModule2_ProvideInteractiveSessionFactory.create(rsTvModule2, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider));
        // The quiz repository and the answer checker are inputs of the interactive presenter
        // alone.
        this.quizRepositoryProvider = new QuizRepositorySource(appComponent3);
        VideoAnswerCheckerSource videoAnswerChecker = (VideoAnswerCheckerSource) (this.videoAnswerCheckerProvider = new VideoAnswerCheckerSource(appComponent3));
        this.interactivePresenterProvider = ScopedProvider.of(RsTvModule2_ProvideInteractivePresenterFactory.create(rsTvModule2, this.interactiveSessionProvider, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.rsTvRouterProvider, this.rsTvVideoPlayerProvider, this.quizRepositoryProvider, this.videoDownloaderProvider, videoAnswerChecker, this.jukeboxPlayerProvider, this.analyticsWrapperProvider, this.rsTvPreferencesProvider));
        // The feedback presenter gets only the shared inputs plus the router and analytics; it
        // receives no video player.
        this.feedbackPresenterProvider = ScopedProvider.of(RsTvModule2_ProvideFeedbackPresenterFactory.create(rsTvModule2, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.rsTvRouterProvider, this.analyticsWrapperProvider));
        // The video player presenter is the only RsTv presenter here that reads
        // deviceUtilsProvider.
        this.videoPlayerPresenterProvider = ScopedProvider.of(RsTvModule2_ProvideVideoPlayerPresenterFactory.create(rsTvModule2, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.rsTvRouterProvider, this.rsTvVideoPlayerProvider, this.analyticsWrapperProvider, this.showRepositoryProvider, this.deviceUtilsProvider));
        // The microphone test presenter is scoped and comes before the speech setup presenter,
        // which receives it as a dependency.
        this.microphoneTestPresenterProvider = ScopedProvider.of(SpeechRecognitionModule_ProvideMicrophoneTestPresenterFactory.create(speechRecognitionModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.speechEngineProvider));
        // The speech setup mode needs only lessonSettingsModule; the local and the field hold the
        // same scoped provider.
        Provider speechSetupMode = this.speechSetupModeProvider = ScopedProvider.of(LessonSettingsModule_ProvideSpeechSetupModeFactory.create(lessonSettingsModule));
        this.speechSetupPresenterProvider = ScopedProvider.of(SpeechRecognitionModule_ProvideSpeechSetupPresenterFactory.create(speechRecognitionModule, this.errorReporterProvider, this.ioSchedulerProvider, this.uiSchedulerProvider, this.connectivityUtilsProvider, this.localizationUtilsProvider, this.dialogHelperProvider, this.microphoneTestPresenterProvider, speechSetupMode, this.analyticsWrapperProvider));
        // In this method, only the units overview presenter reads the course and curriculum
        // repository sources.
        this.courseRepositoryProvider = new CourseRepositorySource(appComponent3);
        this.curriculumRepositoryProvider = new CurriculumRepositorySource(appComponent3);
        OfflineResourcesRepositorySource offlineResourcesRepository;
        // Chained assignment again; the local, not the field, is what the units overview factory
        // receives.
        this.offlineResourcesRepositoryProvider = offlineResourcesRepository = new OfflineResourcesRepositorySource(appComponent3);
        // The units overview presenter reads a long run of use-case providers by position, ending
        // with unitProgressCalculatorProvider, so its argument order must track the factory's
        // create signature.
        this.unitsOverviewPresenterProvider = ScopedProvider.of(FragmentModule_ProvideUnitsOverviewPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, this.deviceInfoProvider, this.getUserProfileUseCaseProvider, this.getCurriculumUseCaseProvider, this.getUnitStatusUseCaseProvider, this.scoreCalculatorProvider, this.unitViewModelMapperProvider, this.unitImageLoaderProvider, this.featureTogglesProvider, this.getUnitsUseCaseProvider, this.getLessonsUseCaseProvider, this.errorLoggerProvider, this.courseRepositoryProvider, this.curriculumRepositoryProvider, this.getUserTypeUseCaseProvider, this.getLessonScoresUseCaseProvider, this.getPathScoresUseCaseProvider, this.getPathStepsUseCaseProvider, this.courseDownloadManagerProvider, this.setActiveUnitUseCaseProvider,
                this.getCourseProgressUseCaseProvider, this.courseDataRepositoryProvider, this.getCourseLessonsUseCaseProvider, this.getOfflineStatusUseCaseProvider, this.getDownloadedUnitsUseCaseProvider, this.getCourseUseCaseProvider, this.getLastUsedUnitUseCaseProvider, this.getCurrentLanguageUseCaseProvider, offlineResourcesRepository, this.getUnitDownloadStatusUseCaseProvider, this.featureConfigurationProvider, this.updateLessonProgressUseCaseProvider, this.unitProgressCalculatorProvider));
        // The extended learning presenter takes only the two schedulers,
        // extendedLearningDataProvider and the error reporter.
        this.extendedLearningPresenterProvider = ScopedProvider.of(FragmentModule_ProvideExtendedLearningPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.extendedLearningDataProvider, this.errorReporterProvider));
        // The screen router needs only fragmentModule, and its local feeds the navigation
        // presenter factory.
        Provider screenRouter = this.screenRouterProvider = ScopedProvider.of(FragmentModule_ProvideScreenRouterFactory.create(fragmentModule));
        ScopedProvider.of(FragmentModule_ProvideNavigationPresenterFactory.create(fragmentModule, this.ioSchedulerProvider, this.uiSchedulerProvider, this.errorReporterProvider, screenRouter));
    }

    /**
     * Fills a StoriesUnitsDialogFragment in place and returns the same instance. The
     * BaseDialogFragment members (theme manager, app state observer) come first, then the dialog's
     * presenter, image loader and main-thread scheduler. Objects fetched from appComponent pass
     * Preconditions2.checkNotNull before injection; values from this component's provider fields
     * are injected straight from get().
     */
    private StoriesUnitsDialogFragment injectStoriesUnitsDialogFragment(StoriesUnitsDialogFragment fragment) {
        ThemeManager themeManager = appComponent.getThemeManager();
        Preconditions2.checkNotNull(themeManager);
        BaseDialogFragment_MembersInjector.injectThemeManager(fragment, (ThemeManager) themeManager);
        BaseDialogFragment_MembersInjector.injectAppStateObserver(fragment, appStateObserverProvider.get());
        // storiesUnitsDialogPresenterProvider and storyImageLoaderProvider are provider fields of
        // this component, so their get() results skip the check applied to appComponent values.
        com.galneno.ui.stories.dialog.StoriesUnitsDialogFragment_MembersInjector.injectPresenter(fragment, storiesUnitsDialogPresenterProvider.get());
        com.galneno.ui.stories.dialog.StoriesUnitsDialogFragment_MembersInjector.injectImageLoader(fragment, storyImageLoaderProvider.get());
        Scheduler scheduler = appComponent.getMainThreadScheduler();
        Preconditions2.checkNotNull(scheduler);
        com.galneno.ui.stories.dialog.StoriesUnitsDialogFragment_MembersInjector.injectMainThreadScheduler(fragment, (Scheduler) scheduler);
        return fragment;
    }

    /**
     * Fills a SoundPlaybackHelper, which unlike the other targets here has no base-class injector
     * step. The sound controller comes from this component's provider, and everything else comes
     * from appComponent.
     */
    private SoundPlaybackHelper injectSoundPlaybackHelper(SoundPlaybackHelper soundPlaybackHelper) {
        SoundPlaybackHelper_MembersInjector.injectSoundController(soundPlaybackHelper, soundControllerProvider.get());
        // Two Scheduler values are fetched here, background first and then main thread. They share
        // a type, so only the distinct accessor and injector names keep them from being crossed.
        Scheduler backgroundScheduler = appComponent.getBackgroundScheduler();
        Preconditions2.checkNotNull(backgroundScheduler);
        SoundPlaybackHelper_MembersInjector.injectBackgroundScheduler(soundPlaybackHelper, (Scheduler) backgroundScheduler);
        Scheduler mainThreadScheduler = appComponent.getMainThreadScheduler();
        Preconditions2.checkNotNull(mainThreadScheduler);
        SoundPlaybackHelper_MembersInjector.injectMainThreadScheduler(soundPlaybackHelper, (Scheduler) mainThreadScheduler);
        AudioSettings audioSettings = appComponent.getAudioSettings();
        Preconditions2.checkNotNull(audioSettings);
        SoundPlaybackHelper_MembersInjector.injectAudioSettings(soundPlaybackHelper, (AudioSettings) audioSettings);
        EventLogger eventLogger = appComponent.getEventLogger();
        Preconditions2.checkNotNull(eventLogger);
        SoundPlaybackHelper_MembersInjector.injectEventLogger(soundPlaybackHelper, (EventLogger) eventLogger);
        return soundPlaybackHelper;
    }

    /**
     * Fills a StoryInstructionFragment: the three BaseFragment members first (navigator, theme
     * manager, app state observer), then the fragment's presenter and story content repository.
     */
    private StoryInstructionFragment injectStoryInstructionFragment(StoryInstructionFragment fragment) {
        Navigator navigator = appComponent.getNavigator();
        Preconditions2.checkNotNull(navigator);
        BaseFragment_MembersInjector.injectNavigator(fragment, (Navigator) navigator);
        ThemeManager themeManager = appComponent.getThemeManager();
        Preconditions2.checkNotNull(themeManager);
        BaseFragment_MembersInjector.injectThemeManager(fragment, (ThemeManager) themeManager);
        BaseFragment_MembersInjector.injectAppStateObserver(fragment, appStateObserverProvider.get());
        // The presenter comes from storyInstructionPresenterProvider.get() and, like other
        // provider-field values, skips the null check.
        com.galneno.ui.stories.StoryInstructionFragment_MembersInjector.injectPresenter(fragment, storyInstructionPresenterProvider.get());
        StoryContentRepository storyContentRepository = appComponent.getStoryContentRepository();
        Preconditions2.checkNotNull(storyContentRepository);
        com.galneno.ui.stories.StoryInstructionFragment_MembersInjector.injectStoryContentRepository(fragment, (StoryContentRepository) storyContentRepository);
        return fragment;
    }

    /**
     * Fills a StoryListFragment across three layers: the BaseFragment members, the
     * AnalyticsFragment analytics wrapper, then the list fragment's own presenter, image loader,
     * connectivity utils and theme manager.
     */
    private StoryListFragment injectStoryListFragment(StoryListFragment fragment) {
        Navigator navigator = appComponent.getNavigator();
        Preconditions2.checkNotNull(navigator);
        BaseFragment_MembersInjector.injectNavigator(fragment, (Navigator) navigator);
        ThemeManager baseThemeManager = appComponent.getThemeManager();
        Preconditions2.checkNotNull(baseThemeManager);
        BaseFragment_MembersInjector.injectThemeManager(fragment, (ThemeManager) baseThemeManager);
        BaseFragment_MembersInjector.injectAppStateObserver(fragment, appStateObserverProvider.get());
        com.galneno.analytics.AnalyticsWrapper analyticsWrapper = appComponent.getAnalyticsWrapper();
        Preconditions2.checkNotNull(analyticsWrapper);
        AnalyticsFragment_MembersInjector.injectAnalyticsWrapper(fragment, (com.galneno.analytics.AnalyticsWrapper) analyticsWrapper);
        // Uses the storyListPresenterProvider field that configureProviders builds from the scoped
        // story list data source.
        StoryListFragment_MembersInjector.injectPresenter(fragment, storyListPresenterProvider.get());
        StoryListFragment_MembersInjector.injectImageLoader(fragment, storyImageLoaderProvider.get());
        com.galneno.core.utils.ConnectivityUtils connectivityUtils = appComponent.getConnectivityUtils();
        Preconditions2.checkNotNull(connectivityUtils);
        StoryListFragment_MembersInjector.injectConnectivityUtils(fragment, (com.galneno.core.utils.ConnectivityUtils) connectivityUtils);
        // getThemeManager is called a second time, for the list fragment's own theme field.
        // Whether it returns the same instance as the BaseFragment call depends on appComponent.
        ThemeManager themeManager = appComponent.getThemeManager();
        Preconditions2.checkNotNull(themeManager);
        StoryListFragment_MembersInjector.injectThemeManager(fragment, (ThemeManager) themeManager);
        return fragment;
    }

    /**
     * Fills a StoryPlayerFragment, the widest injection here. The base and analytics layers come
     * first, then the player's presenter and its content, connectivity, image, sound, speech,
     * audio, resource, voice, permission, session and foreground members, with the router last.
     */
    private StoryPlayerFragment injectStoryPlayerFragment(StoryPlayerFragment fragment) {
        Navigator navigator = appComponent.getNavigator();
        Preconditions2.checkNotNull(navigator);
        BaseFragment_MembersInjector.injectNavigator(fragment, (Navigator) navigator);
        ThemeManager baseThemeManager = appComponent.getThemeManager();
        Preconditions2.checkNotNull(baseThemeManager);
        BaseFragment_MembersInjector.injectThemeManager(fragment, (ThemeManager) baseThemeManager);
        BaseFragment_MembersInjector.injectAppStateObserver(fragment, appStateObserverProvider.get());
        com.galneno.analytics.AnalyticsWrapper analyticsWrapper = appComponent.getAnalyticsWrapper();
        Preconditions2.checkNotNull(analyticsWrapper);
        AnalyticsFragment_MembersInjector.injectAnalyticsWrapper(fragment, (com.galneno.analytics.AnalyticsWrapper) analyticsWrapper);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectPresenter(fragment, storyPlayerPresenterProvider.get());
        StoryContentRepository storyContentRepository = appComponent.getStoryContentRepository();
        Preconditions2.checkNotNull(storyContentRepository);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectStoryContentRepository(fragment, (StoryContentRepository) storyContentRepository);
        com.galneno.core.utils.ConnectivityUtils connectivityUtils = appComponent.getConnectivityUtils();
        Preconditions2.checkNotNull(connectivityUtils);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectConnectivityUtils(fragment, (com.galneno.core.utils.ConnectivityUtils) connectivityUtils);
        // The image loader provider also serves the stories dialog and story list injections, and
        // the sound controller provider also serves SoundPlaybackHelper.
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectImageLoader(fragment, storyImageLoaderProvider.get());
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectSoundController(fragment, soundControllerProvider.get());
        ThemeManager themeManager = appComponent.getThemeManager();
        Preconditions2.checkNotNull(themeManager);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectThemeManager(fragment, (ThemeManager) themeManager);
        // The speech recognition wrapper and the speech recorder are separate appComponent
        // objects, each checked and injected on its own.
        SpeechRecognitionWrapper speechRecognitionWrapper = appComponent.getSpeechRecognitionWrapper();
        Preconditions2.checkNotNull(speechRecognitionWrapper);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectSpeechRecognitionWrapper(fragment, (SpeechRecognitionWrapper) speechRecognitionWrapper);
        SpeechRecorder speechRecorder = appComponent.getSpeechRecorder();
        Preconditions2.checkNotNull(speechRecorder);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectSpeechRecorder(fragment, (SpeechRecorder) speechRecorder);
        AudioSettings audioSettings = appComponent.getAudioSettings();
        Preconditions2.checkNotNull(audioSettings);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectAudioSettings(fragment, (AudioSettings) audioSettings);
        com.galneno.core.utils.ResourceUtils resourceUtils = appComponent.getResourceUtils();
        Preconditions2.checkNotNull(resourceUtils);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectResourceUtils(fragment, (com.galneno.core.utils.ResourceUtils) resourceUtils);
        VoicePlayer voicePlayer = appComponent.getVoicePlayer();
        Preconditions2.checkNotNull(voicePlayer);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectVoicePlayer(fragment, (VoicePlayer) voicePlayer);
        // The connectivity monitor comes from connectivityMonitorProvider, the same field several
        // presenter factories in configureProviders receive, and is injected without a null check.
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectConnectivityMonitor(fragment, connectivityMonitorProvider.get());
        PermissionsManager permissionsManager = appComponent.getPermissionsManager();
        Preconditions2.checkNotNull(permissionsManager);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectPermissionsManager(fragment, (PermissionsManager) permissionsManager);
        SessionDataStore sessionDataStore = appComponent.getSessionDataStore();
        Preconditions2.checkNotNull(sessionDataStore);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectSessionDataStore(fragment, (SessionDataStore) sessionDataStore);
        com.galneno.core.foreground_monitor.ForegroundMonitor foregroundMonitor = appComponent.getForegroundMonitor();
        Preconditions2.checkNotNull(foregroundMonitor);
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectForegroundMonitor(fragment, (com.galneno.core.foreground_monitor.ForegroundMonitor) foregroundMonitor);
        // The router is taken from storyPlayerRouterProvider.get() after all appComponent values
        // have been checked and injected.
        com.galneno.ui.stories.player.StoryPlayerFragment_MembersInjector.injectRouter(fragment, storyPlayerRouterProvider.get());
        return fragment;
    }

    /**
     * Fills a BaseActivity. The activity-dependencies member takes db()'s result directly and the
     * app state observer comes from its provider; only the lifecycle tracker from appComponent
     * goes through the null check.
     */
    private BaseActivity injectBaseActivity(BaseActivity activity) {
        BaseActivity_MembersInjector.injectActivityDependencies(activity, db());
        BaseActivity_MembersInjector.injectAppStateObserver(activity, appStateObserverProvider.get());
        AppLifecycleTracker appLifecycleTracker = appComponent.getAppLifecycleTracker();
        Preconditions2.checkNotNull(appLifecycleTracker);
        BaseActivity_MembersInjector.injectAppLifecycleTracker(activity, (AppLifecycleTracker) appLifecycleTracker);
        return activity;
    }

    /**
     * Fills a TrackedDialog with its single member, the event logger, which is checked like every
     * other appComponent value.
     */
    private TrackedDialog injectTrackedDialog(TrackedDialog dialog) {
        EventLogger eventLogger = appComponent.getEventLogger();
        Preconditions2.checkNotNull(eventLogger);
        TrackedDialog_MembersInjector.injectEventLogger(dialog, (EventLogger) eventLogger);
        return dialog;
    }

    /**
     * Returns appComponent's GetUserLanguagesUseCase after the null check. The cast leaves the
     * declared type as it is, so the same object reference is returned.
     */
    @Override
    public com.galneno.domain.interactor.GetUserLanguagesUseCase getUserLanguagesUseCase() {
        com.galneno.domain.interactor.GetUserLanguagesUseCase useCase = appComponent.getUserLanguagesUseCase();
        Preconditions2.checkNotNull(useCase);
        return (com.galneno.domain.interactor.GetUserLanguagesUseCase) useCase;
    }

    /**
     * The phrase audio cache is forwarded the same way; this component adds no caching or wrapping
     * of its own.
     */
    @Override
    public PhraseAudioCache getPhraseAudioCache() {
        PhraseAudioCache cache = appComponent.getPhraseAudioCache();
        Preconditions2.checkNotNull(cache);
        return (PhraseAudioCache) cache;
    }

    /**
     * The lesson progress storage comes straight from appComponent on each call, and this
     * component keeps no field for it.
     */
    @Override
    public LessonProgressStorage getLessonProgressStorage() {
        LessonProgressStorage storage = appComponent.getLessonProgressStorage();
        Preconditions2.checkNotNull(storage);
        return (LessonProgressStorage) storage;
    }

    /**
     * Returns appComponent's rating storage. The ratingStorageProvider field used by the rating
     * chain is a separate RatingStorageSource built around appComponent3, so the two reach rating
     * storage by different paths.
     */
    @Override
    public RatingStorage getRatingStorage() {
        RatingStorage storage = appComponent.getRatingStorage();
        Preconditions2.checkNotNull(storage);
        return (RatingStorage) storage;
    }

    /**
     * Likewise separate from soundPlayerProvider, which holds a SoundPlayerSource; this getter
     * asks appComponent on each call.
     */
    @Override
    public SoundPlayer getSoundPlayer() {
        SoundPlayer player = appComponent.getSoundPlayer();
        Preconditions2.checkNotNull(player);
        return (SoundPlayer) player;
    }

    /**
     * Forwards the purchases use case from the in-app billing package after the null check.
     */
    @Override
    public com.galneno.inappbilling.domain.interactor.GetPurchasesUseCase getPurchasesUseCase() {
        com.galneno.inappbilling.domain.interactor.GetPurchasesUseCase useCase = appComponent.getPurchasesUseCase();
        Preconditions2.checkNotNull(useCase);
        return (com.galneno.inappbilling.domain.interactor.GetPurchasesUseCase) useCase;
    }

    /**
     * Passes the deep link handler on without change.
     */
    @Override
    public DeepLinkHandler getDeepLinkHandler() {
        DeepLinkHandler handler = appComponent.getDeepLinkHandler();
        Preconditions2.checkNotNull(handler);
        return (DeepLinkHandler) handler;
    }

    @Override
    public com.galneno.domain.interactor.GetSpeechSettingsUseCase getSpeechSettingsUseCase() {
        com.galneno.domain.interactor.GetSpeechSettingsUseCase useCase = appComponent.getSpeechSettingsUseCase();
        Preconditions2.checkNotNull(useCase);
        return (com.galneno.domain.interactor.GetSpeechSettingsUseCase) useCase;
    }

    /**
     * Forwards the user-settings update use case like the other getters, with no state kept here.
     */
    @Override
    public com.galneno.domain.interactor.UpdateUserSettingsUseCase getUpdateUserSettingsUseCase() {
        com.galneno.domain.interactor.UpdateUserSettingsUseCase useCase = appComponent.getUpdateUserSettingsUseCase();
        Preconditions2.checkNotNull(useCase);
        return (com.galneno.domain.interactor.UpdateUserSettingsUseCase) useCase;
    }

    @Override
    public TutoringRepository getTutoringRepository() {
        TutoringRepository repository = appComponent.getTutoringRepository();
        Preconditions2.checkNotNull(repository);
        return (TutoringRepository) repository;
    }

    /**
     * Delegates to injectPathPlayerFragment and returns nothing; the fragment passed in is the one
     * that helper works on.
     */
    @Override
    public void inject(PathPlayerFragment fragment) {
        injectPathPlayerFragment(fragment);
    }

    /**
     * Forwards the date formatter from appComponent after the null check.
     */
    @Override
    public com.galneno.core.utils.DateFormatter getDateFormatter() {
        com.galneno.core.utils.DateFormatter dateFormatter = appComponent.getDateFormatter();
        Preconditions2.checkNotNull(dateFormatter);
        return (com.galneno.core.utils.DateFormatter) dateFormatter;
    }

    /**
     * Returns appComponent's story repository. This getter does not consult
     * storyRepositoryProvider, the field the training-plan home presenter reads.
     */
    @Override
    public StoryRepository getStoryRepository() {
        StoryRepository repository = appComponent.getStoryRepository();
        Preconditions2.checkNotNull(repository);
        return (StoryRepository) repository;
    }

    @Override
    public com.galneno.domain.interactor.GetNotificationsUseCase getNotificationsUseCase() {
        com.galneno.domain.interactor.GetNotificationsUseCase useCase = appComponent.getNotificationsUseCase();
        Preconditions2.checkNotNull(useCase);
        return (com.galneno.domain.interactor.GetNotificationsUseCase) useCase;
    }

    /**
     * Hands settings fragment injection to injectSettingsFragment with no extra work here.
     */
    @Override
    public void inject(com.galneno.ui.settings.SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
    }

    /**
     * The error reporter comes from appComponent, whereas the presenter factories in
     * configureProviders receive errorReporterProvider.
     */
    @Override
    public ErrorReporter getErrorReporter() {
        ErrorReporter errorReporter = appComponent.getErrorReporter();
        Preconditions2.checkNotNull(errorReporter);
        return (ErrorReporter) errorReporter;
    }

    /**
     * Forwards appComponent's active-course use case; the lesson player presenter takes the
     * provider field of the same name instead.
     */
    @Override
    public com.galneno.domain.interactor.GetActiveCourseUseCase getActiveCourseUseCase() {
        com.galneno.domain.interactor.GetActiveCourseUseCase useCase = appComponent.getActiveCourseUseCase();
        Preconditions2.checkNotNull(useCase);
        return (com.galneno.domain.interactor.GetActiveCourseUseCase) useCase;
    }

    /**
     * Forwards LessonsOverviewFragment injection to injectLessonsOverviewFragment.
     */
    @Override
    public void inject(LessonsOverviewFragment fragment) {
        injectLessonsOverviewFragment(fragment);
    }
}
