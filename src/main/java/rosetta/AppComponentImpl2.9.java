/*
 * Supplies dependencies at the fragment level by answering its interface in two ways. Provision
 * getters fetch one object from the enclosing ApplicationComponent and return it after passing it
 * to Preconditions2.checkNonNullComponentReturn. Injection entry points forward each fragment or
 * dialog to a private helper named for that target. The only fields read here are the final
 * appComponent set in the constructor and the two Provider fields extendedLearningPresenter and
 * errorHandler, which back getExtendedLearningComponent and getResultModel. No call order is
 * required: each getter stands alone and keeps no cache of its own, so repeated calls return
 * whatever appComponent or the provider gives back each time.
 */
package rosetta;

import android.app.Application;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.CurrencyParser;
import com.galneno.analytics.ErrorMessageResolver;
import com.galneno.core.foreground_monitor.ForegroundMonitor;
import com.galneno.domain.FeatureToggles;
import com.galneno.domain.PreferencesStore;
import com.galneno.domain.PurchaseRestorer;
import com.galneno.domain.RestoreLifecycle;
import com.galneno.domain.interactor.ActivationService;
import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.CoursePlanInteractor;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.GdprEligibilityChecker;
import com.galneno.domain.interactor.GetActiveTrainingPlanUseCase;
import com.galneno.domain.interactor.GetCourseUnitsUseCase;
import com.galneno.domain.interactor.GetLessonScoresUseCase;
import com.galneno.domain.interactor.GetLessonStateUseCase;
import com.galneno.domain.interactor.GetLevelInfoUseCase;
import com.galneno.domain.interactor.GetNextItemUseCase;
import com.galneno.domain.interactor.GetPathChunkScoresUseCase;
import com.galneno.domain.interactor.IsLessonCompletedUseCase;
import com.galneno.domain.interactor.LessonsFilterUseCase;
import com.galneno.domain.interactor.LessonsInteractor;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.PreferenceUpdater;
import com.galneno.domain.interactor.PurchaseEligibilityUseCase;
import com.galneno.domain.interactor.ResetLessonProgressUseCase;
import com.galneno.domain.interactor.ReviewEligibilityChecker;
import com.galneno.domain.interactor.SaveProgressUseCase;
import com.galneno.domain.interactor.SavedUserNameInteractor;
import com.galneno.domain.interactor.SetCurrentLessonUseCase;
import com.galneno.domain.interactor.UpdateLessonProgressUseCase;
import com.galneno.domain.interactor.UpdateUnitProgressUseCase;
import com.galneno.domain.interactor.UserInfoInteractor;
import com.galneno.domain.interactor.UserLessonStatusUseCase;
import com.galneno.domain.interactor.UserLoadInteractor;
import com.galneno.domain.interactor.UserProgressFetcher;
import com.galneno.domain.interactor.trainingplan.recommendeditem.GetRecommendedItemUseCase;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;
import com.galneno.inappbilling.domain.interactor.GetSkuDetailsUseCase;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;
import com.galneno.pathplayer.presentation.progress.EndOfLessonZeroDialog;
import com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog;
import com.galneno.playeroverview.PlayerOverviewFragment;
import com.galneno.rstv.ui.interactive.ChallengeFragment;
import com.galneno.rstv.ui.videodetails.VideoDetailsFragment;
import com.galneno.rstv.ui.videofeedback.VideoFeedbackFragment;
import com.galneno.ui.audioonly.AudioOnlyCoordinator;
import com.galneno.ui.audioonly.AudioOnlyLessonsFragment;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathMapper;
import com.galneno.ui.audioonly.audiopathplayer.SoundListProvider;
import com.galneno.ui.buylanguages.BuyLanguagesPresenter;
import com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment;
import com.galneno.ui.extendedlearning.ExtendedLearningContainerFragment;
import com.galneno.ui.extendedlearning.ExtendedLearningFragment;
import com.galneno.ui.extendedlearning.ExtendedLearningPresenter;
import com.galneno.ui.learning.portrait.UnitsPortraitFragment;
import rosetta.LessonSessionFactory;
import com.galneno.ui.lessons.LessonsDataMapper;
import com.galneno.ui.lessons.LessonsRouter;
import com.galneno.ui.managedownloads.CourseRowsBuilder;
import com.galneno.ui.phrasebook.overview.PhrasebookOverviewPresenter;
import com.galneno.ui.register.RegisterFragment;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageFragment;
import com.galneno.ui.settings.language.ManageSubscriptionsFragment;
import com.galneno.ui.settings.lesson.LessonSettingsFragment;
import com.galneno.ui.stories.StoriesHomeFragment;
import com.galneno.ui.stories.StoryInstructionFragment;
import com.galneno.ui.stories.player.StoryPlayerFragment;
import com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase;
import com.galneno.ui.trainingplan.TrainingPlanHomeDataMapper;
import com.galneno.ui.trainingplan.TrainingPlanHomePresenter;
import com.galneno.ui.trainingplan.TrainingPlanHomeRouter;
import com.galneno.ui.units.UnitsRouter;
import com.galneno.ui.units.levelintro.LevelIntroFragment;
import com.galneno.ui.units.levelintro.LevelIntroPresenter;
import com.galneno.ui.welcome.AppsFlyerDeeplinkMapper;

import java.util.Map;

import javax.inject.Provider;

import rx.Scheduler;

// Generated component: injections go to the member injectors, provisions are taken from the
// application component and checked for null.
public final class AppComponentImpl2 implements FragmentComponent {
  /**
   * The field is typed Provider<ResultModel> whatever its name says, and getResultModel is its
   * only reader in this class. That getter calls get() on every request, so whether callers share
   * one ResultModel or get a fresh one is set by how this provider is bound, not by anything here.
   */
  private Provider<ResultModel> errorHandler;
  /**
   * getExtendedLearningComponent is the only reader of this field. That getter returns an
   * ExtendedLearningPresenter even though its name says component, so callers should go by the
   * return type.
   */
  private Provider<ExtendedLearningPresenter> extendedLearningPresenter;
  private Provider<CompletionView> completionViewProvider;
  private Provider<AudioPathMapper> audioPathMapperProvider;
  private Provider<LessonSessionFactory> lessonSessionFactoryProvider;
  private Provider<LessonPathPresenter> lessonPathPresenterProvider;
  private Provider<RemoteConfigStepProvider> remoteConfigStepProvider;
  private Provider<LessonCacheCleaner> lessonCacheCleanerProvider;
  private Provider<ScreenStack> screenStack;
  private Provider<TrainingPlanHomePresenter> trainingPlanHomePresenterProvider;
  private Provider<Resolver> resolverProvider;
  private Provider<AudioCacheCleaner> audioCacheCleanerProvider;
  private Provider<PlanDataStore> planDataStoreProvider;
  private Provider<PurchaseVerificationStore> purchaseVerificationStoreProvider;
  private Provider<GetLessonStateUseCase> getLessonStateUseCaseProvider;
  private Provider<CacheClearer2> cacheClearerProvider;
  private Provider<TrainingPlanIdProvider> trainingPlanIdProvider;
  private Provider<TrainingPlanHomeDataMapper> trainingPlanHomeDataMapperProvider;
  private Provider<LessonsDataMapper> lessonsDataMapperProvider;
  private Provider<LessonStepPresenter> lessonStepPresenterProvider;
  private Provider<PreferencesStore> preferencesStoreProvider;
  private Provider<FeatureToggles> featureTogglesProvider;
  private Provider<TrainingPlanHomeRouter> trainingPlanHomeRouterProvider;
  private Provider<GetLessonScoresUseCase> getLessonScoresUseCaseProvider;
  private Provider<PurchasedSkuDetailsUseCase> purchasedSkuDetailsUseCaseProvider;
  private Provider<UpdateLessonProgressUseCase> updateLessonProgressUseCaseProvider;
  private Provider<ImageCacheCleaner> imageCacheCleanerProvider;
  private Provider<TrainingPlanFactory> trainingPlanFactoryProvider;
  private Provider<TrainingPlanReminderLoader> trainingPlanReminderLoaderProvider;
  private Provider<IsLessonCompletedUseCase> isLessonCompletedUseCaseProvider;
  private Provider<LevelIntroPresenter> levelIntroPresenterProvider;
  private Provider<VideoCacheCleaner> videoCacheCleanerProvider;
  private Provider<GetTrainingPlanDataForTrainingPlanHomeScreenUseCase>
      trainingPlanDataUseCaseProvider;
  private Provider<NotificationScheduler> notificationSchedulerProvider;
  private Provider<ResetLessonProgressUseCase> resetLessonProgressUseCaseProvider;
  private Provider<TrainingPlanSettingsStore> trainingPlanSettingsStoreProvider;
  private Provider<GetLevelInfoUseCase> getLevelInfoUseCaseProvider;
  private Provider<CacheSizeCalculator> cacheSizeCalculatorProvider;
  private Provider<LearningPreferences> learningPreferencesProvider;
  private Provider<NotificationChannelManager> notificationChannelManagerProvider;
  private Provider<GetPathChunkScoresUseCase> getPathChunkScoresUseCaseProvider;
  private Provider<SkuFilterMapper> skuFilterMapperProvider;
  private Provider<UpdateUnitProgressUseCase> updateUnitProgressUseCaseProvider;
  private Provider<DownloadScheduler> downloadSchedulerProvider;
  private Provider<TrainingPlanRepository> trainingPlanRepositoryProvider;
  private Provider<ViewContract> viewContractProvider;
  private Provider<LessonsRouter> lessonsRouterProvider;
  private Provider<FreeTrialEligibilityChecker> freeTrialEligibilityCheckerProvider;
  private Provider<GetCourseUnitsUseCase> getCourseUnitsUseCaseProvider;
  private Provider<PhrasebookOverviewPresenter> phraseOverviewPresenter;
  private Provider<GetRecommendedItemUseCase> getRecommendedItemUseCaseProvider;
  private Provider<TrainingPlanReminderScheduler> trainingPlanReminderSchedulerProvider;
  private Provider<SetCurrentLessonUseCase> setCurrentLessonUseCaseProvider;
  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
  private Provider<DownloadStatusTracker> downloadStatusTrackerProvider;
  private Provider<TrainingPlanReminderTimeFormatter> trainingPlanReminderTimeFormatterProvider;
  private Provider<PurchaseAvailabilityChecker> purchaseAvailabilityCheckerProvider;
  private Provider<BuyLanguagesPresenter> buyLanguagesPresenterProvider;
  private Provider<PurchaseStatusChecker> purchaseStatusCheckerProvider;
  private Provider<DownloadStorage> downloadStorageProvider;
  private Provider<CoursePlanInteractor> coursePlanInteractorProvider;
  private Provider<NotificationPermissionChecker> notificationPermissionCheckerProvider;
  private Provider<LanguagePurchaseProvider> languagePurchaseProvider;
  private Provider<DeviceIdProvider> deviceIdProvider;
  private Provider<UnitsRouter> unitsRouterProvider;
  private Provider<DownloadLoader> downloadLoaderProvider;
  private Provider<GetActiveTrainingPlanUseCase> getActiveTrainingPlanUseCaseProvider;
  private Provider<TrainingPlanReminderUseCase> trainingPlanReminderUseCaseProvider;
  /**
   * Every delegating getter reads this parent on each call. Because it is final and set once in
   * the constructor, it can't be swapped later, so for the life of this instance all delegated
   * provisions come from the same parent.
   */
  private final ApplicationComponent appComponent;

  /**
   * Does nothing besides storing the parent. A null argument is accepted here and only surfaces as
   * a NullPointerException when a delegating getter first dereferences appComponent.
   */
  public AppComponentImpl2(ApplicationComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void injectStoryInstructionFragment(StoryInstructionFragment fragment) {
    // Injection entry points hold no logic; each forwards its argument to a private helper.
    // Anything that changes what a StoryInstructionFragment receives belongs in
    // injectStoryInstructionFragment2, not in this override.
    injectStoryInstructionFragment2(fragment);
  }

  @Override
  public void injectStoriesHomeFragment(StoriesHomeFragment fragment) {
    injectStoriesHomeFragment2(fragment);
  }

  /**
   * This is the pattern for every provision below: fetch from appComponent, pass the value to
   * Preconditions2.checkNonNullComponentReturn, then return the same reference. The value passed to Preconditions2.checkNonNullComponentReturn is the one handed back, so no
   * substitute object is produced on this path.
   */
  @Override
  public LessonTranslationsChecker getLessonTranslationsChecker() {
    LessonTranslationsChecker translationsChecker = appComponent.getLessonTranslationsChecker();
    Preconditions2.checkNonNullComponentReturn(translationsChecker);
    return translationsChecker;
  }

  @Override
  public void injectEndOfLessonZeroDialog(EndOfLessonZeroDialog dialog) {
    // Dialogs go through the same forwarding as fragments, so EndOfLessonZeroDialog is handed on
    // unchanged to injectEndOfLessonZeroDialog2.
    injectEndOfLessonZeroDialog2(dialog);
  }

  @Override
  public ServiceEnvironmentHolder getReminderSchedule() {
    // Returns a ServiceEnvironmentHolder even though the method is named getReminderSchedule.
    // Callers get whatever the parent binds to its getter of the same name, so rely on the type
    // rather than the name.
    ServiceEnvironmentHolder environmentHolder = appComponent.getReminderSchedule();
    Preconditions2.checkNonNullComponentReturn(environmentHolder);
    return environmentHolder;
  }

  @Override
  public void injectManageSubscriptionsFragment(ManageSubscriptionsFragment fragment) {
    injectManageSubscriptionsFragment2(fragment);
  }

  @Override
  public SessionFactory3 getSessionFactory() {
    SessionFactory3 sessionFactory = appComponent.getSessionFactory();
    Preconditions2.checkNonNullComponentReturn(sessionFactory);
    return sessionFactory;
  }

  @Override
  public Map<String, String> getSettings() {
    // The map reference is passed through untouched and no copy is taken here. Any change a caller
    // makes through it acts on the very object appComponent.getSettings returned for this call.
    Map<String, String> settings = appComponent.getSettings();
    Preconditions2.checkNonNullComponentReturn(settings);
    return settings;
  }

  @Override
  public AnalyticsTracker getAnalyticsService() {
    // The tracker handed out is exactly the one the parent returned for this call. No wrapping or
    // decoration is added at this level.
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsService();
    Preconditions2.checkNonNullComponentReturn(analyticsTracker);
    return analyticsTracker;
  }

  @Override
  public void injectSreWarningDialog(SreWarningDialog dialog) {
    injectSreWarningDialog2(dialog);
  }

  @Override
  public PurchaseEligibilityUseCase getPurchaseEligibilityUseCase() {
    PurchaseEligibilityUseCase useCase = appComponent.getPurchaseEligibilityUseCase();
    Preconditions2.checkNonNullComponentReturn(useCase);
    return useCase;
  }

  @Override
  public DialogView getActivityRouter() {
    // Go by the return type: getActivityRouter yields a DialogView, taken from the parent's method
    // of the same name.
    DialogView dialogView = appComponent.getActivityRouter();
    Preconditions2.checkNonNullComponentReturn(dialogView);
    return dialogView;
  }

  @Override
  public void injectStoryPlayerFragment(StoryPlayerFragment fragment) {
    injectStoryPlayerFragment2(fragment);
  }

  @Override
  public LessonsFilterUseCase getLessonsFilterUseCase() {
    LessonsFilterUseCase useCase = appComponent.getLessonsFilterUseCase();
    Preconditions2.checkNonNullComponentReturn(useCase);
    return useCase;
  }

  @Override
  public LessonsInteractor getLessonsInteractor() {
    // The lessons interactor and the filter use case above come from separate parent getters. This
    // class does not wire one into the other.
    LessonsInteractor interactor = appComponent.getLessonsInteractor();
    Preconditions2.checkNonNullComponentReturn(interactor);
    return interactor;
  }

  @Override
  public Journal getJournal() {
    Journal journal = appComponent.getJournal();
    Preconditions2.checkNonNullComponentReturn(journal);
    return journal;
  }

  @Override
  public Application getApplication() {
    // The Android Application is not stored in this class, so each call asks the parent again.
    Application application = appComponent.getApplication();
    Preconditions2.checkNonNullComponentReturn(application);
    return application;
  }

  @Override
  public PurchaseRequest getPurchaseRequest() {
    PurchaseRequest purchaseRequest = appComponent.getPurchaseRequest();
    Preconditions2.checkNonNullComponentReturn(purchaseRequest);
    return purchaseRequest;
  }

  @Override
  public GetSkuDetailsUseCase getSkuDetailsUseCase() {
    GetSkuDetailsUseCase useCase = appComponent.getSkuDetailsUseCase();
    Preconditions2.checkNonNullComponentReturn(useCase);
    return useCase;
  }

  @Override
  public void injectSelectTrainingPlanFragment(SelectTrainingPlanFragment fragment) {
    // SelectTrainingPlanFragment has no import, so the name resolves within the rosetta package
    // that holds this class. The same goes for the other unimported types here, such as
    // ResultModel, Journal and ScreenStack.
    injectSelectTrainingPlanFragment2(fragment);
  }

  @Override
  public RestoreLifecycle getRestoreLifecycle() {
    RestoreLifecycle restoreLifecycle = appComponent.getRestoreLifecycle();
    Preconditions2.checkNonNullComponentReturn(restoreLifecycle);
    return restoreLifecycle;
  }

  @Override
  public UserInfoInteractor getUserInfoInteractor() {
    UserInfoInteractor interactor = appComponent.getUserInfoInteractor();
    Preconditions2.checkNonNullComponentReturn(interactor);
    return interactor;
  }

  @Override
  public ContentFactory getContentFactory() {
    ContentFactory contentFactory = appComponent.getContentFactory();
    Preconditions2.checkNonNullComponentReturn(contentFactory);
    return contentFactory;
  }

  @Override
  public SoundListProvider getSoundListProvider() {
    SoundListProvider soundListProvider = appComponent.getSoundListProvider();
    Preconditions2.checkNonNullComponentReturn(soundListProvider);
    return soundListProvider;
  }

  @Override
  public LogSink getLogSink() {
    LogSink logSink = appComponent.getLogSink();
    Preconditions2.checkNonNullComponentReturn(logSink);
    return logSink;
  }

  @Override
  public DownloadLoader getDownloadLoader() {
    // A downloadLoaderProvider field of the same type is held, yet this getter reads appComponent,
    // so changing how that field is set would not change this result. The same holds for
    // getLessonPathPresenter, getLessonStepPresenter, getAudioPathMapper,
    // getPathChunkScoresUseCase, getFreeTrialEligibilityChecker and getCoursePlanInteractor: each
    // has a same-typed provider field that it never consults.
    DownloadLoader downloadLoader = appComponent.getDownloadLoader();
    Preconditions2.checkNonNullComponentReturn(downloadLoader);
    return downloadLoader;
  }

  @Override
  public ProgressUpdater getProgressUpdater() {
    ProgressUpdater progressUpdater = appComponent.getProgressUpdater();
    Preconditions2.checkNonNullComponentReturn(progressUpdater);
    return progressUpdater;
  }

  @Override
  public CourseSummaryLoader getCourseSummaryLoader() {
    CourseSummaryLoader loader = appComponent.getCourseSummaryLoader();
    Preconditions2.checkNonNullComponentReturn(loader);
    return loader;
  }

  @Override
  public ServerEnvironments getServerEnvironments() {
    ServerEnvironments serverEnvironments = appComponent.getServerEnvironments();
    Preconditions2.checkNonNullComponentReturn(serverEnvironments);
    return serverEnvironments;
  }

  @Override
  public PauseActionHandler getPauseActionHandler() {
    PauseActionHandler handler = appComponent.getPauseActionHandler();
    Preconditions2.checkNonNullComponentReturn(handler);
    return handler;
  }

  @Override
  public CourseModelOperations getCourseModelOperations() {
    CourseModelOperations operations = appComponent.getCourseModelOperations();
    Preconditions2.checkNonNullComponentReturn(operations);
    return operations;
  }

  @Override
  public Scheduler getMainScheduler() {
    // Hands out the RxJava 1 rx.Scheduler chosen by the parent. This class never builds a
    // scheduler itself, so the threading callers get is whatever appComponent binds here.
    Scheduler scheduler = appComponent.getMainScheduler();
    Preconditions2.checkNonNullComponentReturn(scheduler);
    return scheduler;
  }

  @Override
  public PracticeStore getPracticeStore() {
    PracticeStore practiceStore = appComponent.getPracticeStore();
    Preconditions2.checkNonNullComponentReturn(practiceStore);
    return practiceStore;
  }

  @Override
  public void injectRegisterFragment(RegisterFragment fragment) {
    injectRegisterFragment2(fragment);
  }

  @Override
  public void injectSelectLearningLanguageScreen(SelectLearningLanguageFragment fragment) {
    // The helper's name drops Screen and adds 2, unlike this interface method, so search for
    // injectSelectLearningLanguage2 when tracing this injection.
    injectSelectLearningLanguage2(fragment);
  }

  @Override
  public GetPathChunkScoresUseCase getPathChunkScoresUseCase() {
    GetPathChunkScoresUseCase useCase = appComponent.getPathChunkScoresUseCase();
    Preconditions2.checkNonNullComponentReturn(useCase);
    return useCase;
  }

  @Override
  public LessonTextService getLessonTextService() {
    LessonTextService service = appComponent.getLessonTextService();
    Preconditions2.checkNonNullComponentReturn(service);
    return service;
  }

  @Override
  public PendingActionProvider getPendingActionProvider() {
    PendingActionProvider provider = appComponent.getPendingActionProvider();
    Preconditions2.checkNonNullComponentReturn(provider);
    return provider;
  }

  @Override
  public CompletableAdapter2 getCompletableAdapter() {
    CompletableAdapter2 adapter = appComponent.getCompletableAdapter();
    Preconditions2.checkNonNullComponentReturn(adapter);
    return adapter;
  }

  @Override
  public void injectBaseLanguageSubscriptionsFragment(BaseLanguageSubscriptionsFragment fragment) {
    // Subscription screens use the same pattern: the fragment is forwarded to its 2-suffixed
    // helper with no other step in between.
    injectBaseLanguageSubscriptionsFragment2(fragment);
  }

  @Override
  public SavedUserNameInteractor getSavedUserNameInteractor() {
    SavedUserNameInteractor interactor = appComponent.getSavedUserNameInteractor();
    Preconditions2.checkNonNullComponentReturn(interactor);
    return interactor;
  }

  @Override
  public ResourceLoader3 provideBaseFeatureBinding() {
    // Both this method and getResourceLoader return ResourceLoader3, but they call different
    // parent getters. Whether the two hand out the same loader is decided by appComponent, not
    // here.
    ResourceLoader3 resourceLoader = appComponent.provideBaseFeatureBinding();
    Preconditions2.checkNonNullComponentReturn(resourceLoader);
    return resourceLoader;
  }

  @Override
  public ApiRequest getApiRequest() {
    ApiRequest apiRequest = appComponent.getApiRequest();
    Preconditions2.checkNonNullComponentReturn(apiRequest);
    return apiRequest;
  }

  @Override
  public PreferenceUpdater getPreferenceUpdater() {
    PreferenceUpdater preferenceUpdater = appComponent.getPreferenceUpdater();
    Preconditions2.checkNonNullComponentReturn(preferenceUpdater);
    return preferenceUpdater;
  }

  @Override
  public LessonPathPresenter getLessonPathPresenter() {
    LessonPathPresenter presenter = appComponent.getLessonPathPresenter();
    Preconditions2.checkNonNullComponentReturn(presenter);
    return presenter;
  }

  @Override
  public UserProgressFetcher getUserProgressFetcher() {
    UserProgressFetcher fetcher = appComponent.getUserProgressFetcher();
    Preconditions2.checkNonNullComponentReturn(fetcher);
    return fetcher;
  }

  @Override
  public ReviewEligibilityChecker getReviewEligibilityChecker() {
    ReviewEligibilityChecker checker = appComponent.getReviewEligibilityChecker();
    Preconditions2.checkNonNullComponentReturn(checker);
    return checker;
  }

  @Override
  public void openVideoFeedback(VideoFeedbackFragment fragment) {
    // Despite the open prefix, this override only forwards the fragment to
    // injectVideoFeedbackFragment. That helper lacks the 2 suffix used by most helpers here.
    injectVideoFeedbackFragment(fragment);
  }

  @Override
  public UserRepository2 getUserRepository() {
    UserRepository2 userRepository = appComponent.getUserRepository();
    Preconditions2.checkNonNullComponentReturn(userRepository);
    return userRepository;
  }

  @Override
  public void openVideoDetails(VideoDetailsFragment fragment) {
    // Same forwarding as openVideoFeedback; the target helper here is injectVideoDetailsFragment.
    injectVideoDetailsFragment(fragment);
  }

  @Override
  public LoadCourseUseCase getLoadCourseUseCase() {
    LoadCourseUseCase useCase = appComponent.getLoadCourseUseCase();
    Preconditions2.checkNonNullComponentReturn(useCase);
    return useCase;
  }

  @Override
  public RequestFactory2 getRequestFactory2() {
    // getRequestFactory2 and getRequestFactory further down return different types,
    // RequestFactory2 and RequestFactory, each from its own parent getter. Choose between them by
    // type, not by the trailing 2.
    RequestFactory2 requestFactory = appComponent.getRequestFactory2();
    Preconditions2.checkNonNullComponentReturn(requestFactory);
    return requestFactory;
  }

  @Override
  public LessonStepPresenter getLessonStepPresenter() {
    LessonStepPresenter presenter = appComponent.getLessonStepPresenter();
    Preconditions2.checkNonNullComponentReturn(presenter);
    return presenter;
  }

  @Override
  public AudioPathMapper getAudioPathMapper() {
    AudioPathMapper mapper = appComponent.getAudioPathMapper();
    Preconditions2.checkNonNullComponentReturn(mapper);
    return mapper;
  }

  @Override
  public ActivityTopicUseCase getActivityTopicUseCase() {
    ActivityTopicUseCase useCase = appComponent.getActivityTopicUseCase();
    Preconditions2.checkNonNullComponentReturn(useCase);
    return useCase;
  }

  @Override
  public ActivationService getActivationService() {
    ActivationService activationService = appComponent.getActivationService();
    Preconditions2.checkNonNullComponentReturn(activationService);
    return activationService;
  }

  @Override
  public LanguageListLoader getLanguageListLoader() {
    LanguageListLoader loader = appComponent.getLanguageListLoader();
    Preconditions2.checkNonNullComponentReturn(loader);
    return loader;
  }

  @Override
  public void injectLessonSettingsFragment(LessonSettingsFragment fragment) {
    injectLessonSettingsFragment2(fragment);
  }

  @Override
  public void injectExtendedLearningContainerFragment(ExtendedLearningContainerFragment fragment) {
    // The container and the inner ExtendedLearningFragment have separate entry points and helpers.
    // Injecting the container through this override does not itself inject the inner fragment.
    injectExtendedLearningContainerFragment2(fragment);
  }

  @Override
  public RemoteConfigStepProvider getRemoteConfigStepProvider() {
    // Reads appComponent even though remoteConfigStepProvider, a field of this same type, is held
    // in this class.
    RemoteConfigStepProvider provider = appComponent.getRemoteConfigStepProvider();
    Preconditions2.checkNonNullComponentReturn(provider);
    return provider;
  }

  @Override
  public void injectExtendedLearningFragment(ExtendedLearningFragment fragment) {
    injectExtendedLearningFragment2(fragment);
  }

  @Override
  public void injectAudioOnlyLessonsFragment(AudioOnlyLessonsFragment fragment) {
    // The audio-only screen is injected through its helper, while AudioOnlyCoordinator,
    // AudioPathMapper and SoundListProvider are each exposed as separate parent-backed getters.
    injectAudioOnlyLessonsFragment2(fragment);
  }

  @Override
  public RemoteConfigUseCase getRemoteConfigUseCase() {
    RemoteConfigUseCase useCase = appComponent.getRemoteConfigUseCase();
    Preconditions2.checkNonNullComponentReturn(useCase);
    return useCase;
  }

  @Override
  public LessonTranslationProvider getLessonTranslationProvider() {
    LessonTranslationProvider provider = appComponent.getLessonTranslationProvider();
    Preconditions2.checkNonNullComponentReturn(provider);
    return provider;
  }

  @Override
  public UserSeenFlowMarker getUserSeenFlowMarker() {
    UserSeenFlowMarker marker = appComponent.getUserSeenFlowMarker();
    Preconditions2.checkNonNullComponentReturn(marker);
    return marker;
  }

  @Override
  public RequestFactory getRequestFactory() {
    RequestFactory requestFactory = appComponent.getRequestFactory();
    Preconditions2.checkNonNullComponentReturn(requestFactory);
    return requestFactory;
  }

  @Override
  public TrainingPlanCompletionChecker getTrainingPlanCompletionChecker() {
    TrainingPlanCompletionChecker checker = appComponent.getTrainingPlanCompletionChecker();
    Preconditions2.checkNonNullComponentReturn(checker);
    return checker;
  }

  @Override
  public AudioOnlyCoordinator getAudioOnlyCoordinator() {
    AudioOnlyCoordinator coordinator = appComponent.getAudioOnlyCoordinator();
    Preconditions2.checkNonNullComponentReturn(coordinator);
    return coordinator;
  }

  @Override
  public TvLessonRepositoryWrapper getTvLessonRepositoryWrapper() {
    TvLessonRepositoryWrapper wrapper = appComponent.getTvLessonRepositoryWrapper();
    Preconditions2.checkNonNullComponentReturn(wrapper);
    return wrapper;
  }

  @Override
  public ResourceLoader3 getResourceLoader() {
    // Same return type as provideBaseFeatureBinding but a different parent getter; see the note
    // there before assuming the two loaders are interchangeable.
    ResourceLoader3 resourceLoader = appComponent.getResourceLoader();
    Preconditions2.checkNonNullComponentReturn(resourceLoader);
    return resourceLoader;
  }

  @Override
  public ItemStore getItemStore() {
    ItemStore itemStore = appComponent.getItemStore();
    Preconditions2.checkNonNullComponentReturn(itemStore);
    return itemStore;
  }

  /**
   * Unlike the delegating getters, this one resolves through a provider held by this class and
   * skips Preconditions2.checkNonNullComponentReturn. Each call invokes Provider.get(), so whether callers share one presenter depends
   * on how extendedLearningPresenter was bound.
   */
  @Override
  public ExtendedLearningPresenter getExtendedLearningComponent() {
    return extendedLearningPresenter.get();
  }

  @Override
  public void injectUnitsPortraitFragment(UnitsPortraitFragment fragment) {
    injectUnitsPortraitFragment2(fragment);
  }

  @Override
  public CourseRowsBuilder getCourseRowsBuilder() {
    CourseRowsBuilder builder = appComponent.getCourseRowsBuilder();
    Preconditions2.checkNonNullComponentReturn(builder);
    return builder;
  }

  @Override
  public FreeTrialEligibilityChecker getFreeTrialEligibilityChecker() {
    FreeTrialEligibilityChecker checker = appComponent.getFreeTrialEligibilityChecker();
    Preconditions2.checkNonNullComponentReturn(checker);
    return checker;
  }

  @Override
  public CoursePlanInteractor getCoursePlanInteractor() {
    CoursePlanInteractor interactor = appComponent.getCoursePlanInteractor();
    Preconditions2.checkNonNullComponentReturn(interactor);
    return interactor;
  }

  @Override
  public OfflineModeGate getOfflineModeGate() {
    OfflineModeGate gate = appComponent.getOfflineModeGate();
    Preconditions2.checkNonNullComponentReturn(gate);
    return gate;
  }

  @Override
  public UserTypeUseCase getUserTypeUseCase() {
    UserTypeUseCase useCase = appComponent.getUserTypeUseCase();
    Preconditions2.checkNonNullComponentReturn(useCase);
    return useCase;
  }

  @Override
  public GetNextItemUseCase getNextItemUseCase() {
    GetNextItemUseCase useCase = appComponent.getNextItemUseCase();
    Preconditions2.checkNonNullComponentReturn(useCase);
    return useCase;
  }

  @Override
  public PackageDownloader getPackageDownloader() {
    PackageDownloader downloader = appComponent.getPackageDownloader();
    Preconditions2.checkNonNullComponentReturn(downloader);
    return downloader;
  }

  @Override
  public UserLessonStatusUseCase getUserLessonStatusUseCase() {
    UserLessonStatusUseCase useCase = appComponent.getUserLessonStatusUseCase();
    Preconditions2.checkNonNullComponentReturn(useCase);
    return useCase;
  }

  @Override
  public SaveProgressUseCase getSaveProgressUseCase() {
    SaveProgressUseCase useCase = appComponent.getSaveProgressUseCase();
    Preconditions2.checkNonNullComponentReturn(useCase);
    return useCase;
  }

  @Override
  public void openInteractive(ChallengeFragment fragment) {
    // Injects a ChallengeFragment through injectChallengeFragment. The interface name and the
    // helper name share nothing, so trace this path by the argument type.
    injectChallengeFragment(fragment);
  }

  @Override
  public CourseListLoader getCourseListLoader() {
    CourseListLoader loader = appComponent.getCourseListLoader();
    Preconditions2.checkNonNullComponentReturn(loader);
    return loader;
  }

  @Override
  public AppsFlyerDeeplinkMapper getAppsFlyerDeeplinkMapper() {
    AppsFlyerDeeplinkMapper mapper = appComponent.getAppsFlyerDeeplinkMapper();
    Preconditions2.checkNonNullComponentReturn(mapper);
    return mapper;
  }

  @Override
  public GdprEligibilityChecker getGdprEligibilityChecker() {
    GdprEligibilityChecker checker = appComponent.getGdprEligibilityChecker();
    Preconditions2.checkNonNullComponentReturn(checker);
    return checker;
  }

  @Override
  public CurrencyParser getCurrencyParser() {
    CurrencyParser parser = appComponent.getCurrencyParser();
    Preconditions2.checkNonNullComponentReturn(parser);
    return parser;
  }

  @Override
  public TrainingPlanIdProvider getTrainingPlanIdProvider() {
    // Plain delegation: the same-typed trainingPlanIdProvider field is held here but not
    // consulted, so the value always comes from appComponent.
    TrainingPlanIdProvider provider = appComponent.getTrainingPlanIdProvider();
    Preconditions2.checkNonNullComponentReturn(provider);
    return provider;
  }

  @Override
  public TrainingPlanItemProgressInteractor getTrainingPlanItemProgressInteractor() {
    TrainingPlanItemProgressInteractor interactor =
        appComponent.getTrainingPlanItemProgressInteractor();
    Preconditions2.checkNonNullComponentReturn(interactor);
    return interactor;
  }

  @Override
  public SpeechRecognitionSetup getSpeechRecognitionSetup() {
    SpeechRecognitionSetup setup = appComponent.getSpeechRecognitionSetup();
    Preconditions2.checkNonNullComponentReturn(setup);
    return setup;
  }

  @Override
  public void injectPlayerOverview(PlayerOverviewFragment fragment) {
    // Forwards to injectPlayerOverviewFragment, which carries a Fragment suffix instead of the
    // usual 2.
    injectPlayerOverviewFragment(fragment);
  }

  @Override
  public UserLoadInteractor getUserLoadInteractor() {
    UserLoadInteractor interactor = appComponent.getUserLoadInteractor();
    Preconditions2.checkNonNullComponentReturn(interactor);
    return interactor;
  }

  @Override
  public PlaybackRepository getPlaybackRepository() {
    PlaybackRepository repository = appComponent.getPlaybackRepository();
    Preconditions2.checkNonNullComponentReturn(repository);
    return repository;
  }

  @Override
  public PurchaseRestorer getPurchaseRestorer() {
    PurchaseRestorer restorer = appComponent.getPurchaseRestorer();
    Preconditions2.checkNonNullComponentReturn(restorer);
    return restorer;
  }

  @Override
  public CacheClearer2 getCacheClearer() {
    // Returns CacheClearer2 from appComponent.getCacheClearer. cacheClearerProvider has the same
    // type but is not read here.
    CacheClearer2 cacheClearer = appComponent.getCacheClearer();
    Preconditions2.checkNonNullComponentReturn(cacheClearer);
    return cacheClearer;
  }

  @Override
  public ForegroundMonitor getForegroundMonitor() {
    ForegroundMonitor monitor = appComponent.getForegroundMonitor();
    Preconditions2.checkNonNullComponentReturn(monitor);
    return monitor;
  }

  @Override
  public SubscriptionRequest getSubscriptionRequest() {
    SubscriptionRequest request = appComponent.getSubscriptionRequest();
    Preconditions2.checkNonNullComponentReturn(request);
    return request;
  }

  @Override
  public void injectLevelIntroFragment(LevelIntroFragment fragment) {
    // The LevelIntroFragment goes to its helper. levelIntroPresenterProvider is held in this class
    // but is not touched by this override.
    injectLevelIntroFragment2(fragment);
  }

  /**
   * The field is named errorHandler but is typed Provider<ResultModel>. This getter resolves
   * through it rather than appComponent, and skips Preconditions2.checkNonNullComponentReturn, the same way
   * getExtendedLearningComponent does.
   */
  @Override
  public ResultModel getResultModel() {
    // This getter and getExtendedLearningComponent are the two whose result does not depend on
    // appComponent, so swapping the parent leaves both unchanged.
    return errorHandler.get();
  }

  @Override
  public ErrorDialogProvider getErrorDialogProvider() {
    ErrorDialogProvider provider = appComponent.getErrorDialogProvider();
    Preconditions2.checkNonNullComponentReturn(provider);
    return provider;
  }

  @Override
  public ErrorMessageResolver getErrorMessageResolver() {
    ErrorMessageResolver resolver = appComponent.getErrorMessageResolver();
    Preconditions2.checkNonNullComponentReturn(resolver);
    // Neither this getter nor getErrorDialogProvider touches the errorHandler field. Error-related
    // objects here come from appComponent, and errorHandler only feeds getResultModel.
    return resolver;
  }

  @Override
  public LessonRepository2 getLessonRepository() {
    LessonRepository2 repository = appComponent.getLessonRepository();
    Preconditions2.checkNonNullComponentReturn(repository);
    return repository;
  }

  @Override
  public DeviceIdProvider getDeviceIdProvider() {
    DeviceIdProvider provider = appComponent.getDeviceIdProvider();
    // The last provision is plain delegation as well: deviceIdProvider has the same type and is
    // held here, but the value comes from appComponent.
    Preconditions2.checkNonNullComponentReturn(provider);
    return provider;
  }

}
