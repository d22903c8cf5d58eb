/*
 * Hands out objects owned by a parent AppComponent3 and injects a set of fragments and views.
 * Almost every accessor makes one call on the parent, passes the result to
 * Preconditions2.checkNotNull, and returns that same reference, so this class builds none of these
 * objects and caches none of them. The inject overloads do no work of their own: each passes its
 * fragment or view to a private helper of matching name. The parent reference is set once in the
 * constructor and read by every accessor except lessonPresenter, so construction is the only step
 * needed before any call.
 */
package rosetta;
import android.content.Context;
import android.os.Handler;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment;
import com.galneno.ui.learning.landscape.UnitsLandscapeFragment;
import com.galneno.ui.lessons.LessonDetailsContainerFragment;
import com.galneno.ui.signin.SignInFragment;
import com.galneno.ui.stories.dialog.StoriesUnitsDialogFragment;
import com.galneno.ui.units.LevelFragment;
import com.samsung.android.sdk.iap.lib.helper.IapHelper;

import javax.inject.Provider;

// Most dependencies are taken from the parent component, which must not hand out null.
public final class AppComponentImpl2 implements FragmentComponent {
    private Provider<CourseRepository> courseRepositoryProvider;
    private Provider<ScoreCardHandler> scoreCardHandlerProvider;
    private Provider<AudioFocusManager> audioFocusManagerProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<DownloadManager> downloadManagerProvider;
    private Provider<com.galneno.rstv.ui.videoplayer.RsTvVideoPlayerPresenter> rsTvVideoPlayerPresenterProvider;
    private Provider<com.galneno.domain.interactor.CourseSectionsAvailability> courseSectionsAvailabilityProvider;
    private Provider<com.galneno.ui.settings.speech.SpeechSettingsPresenter> speechSettingsPresenterProvider;
    private Provider<com.galneno.ui.SreIndicatorMapper> sreIndicatorMapperProvider;
    private Provider<com.galneno.ui.signin.SignInStore> signInStoreProvider;
    private Provider<com.galneno.ui.learning.portrait.UnitsPortraitPresenter> unitsPortraitPresenterProvider;
    private Provider<com.galneno.domain.interactor.GetLanguageDataUseCase> getLanguageDataUseCaseProvider;
    private Provider<LearningFocusPresenter> learningFocusPresenterProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<PurchaseMapper2> purchaseMapperProvider;
    private Provider<SpeechRecognitionWrapper> speechRecognitionWrapperProvider;
    private Provider<com.galneno.pathplayer.presentation.srewarnings.SreWarningPresenter> sreWarningPresenterProvider;
    private Provider<TrainingPlanPresenter> trainingPlanPresenterProvider;
    private Provider<PathPlayerRouter> pathPlayerRouterProvider;
    private Provider<com.galneno.ui.lessons.LessonListPresenter> lessonListPresenterProvider;
    private Provider<com.galneno.application.AppForegroundTracker> appForegroundTrackerProvider;
    private Provider<EventStream> eventStreamProvider;
    private Provider<com.galneno.ui.signin.SignInRouter> signInRouterProvider;
    private Provider<com.galneno.pathplayer.presentation.srewarnings.SreWarningNavigator> sreWarningNavigatorProvider;
    private Provider<LessonRepository> lessonRepositoryProvider;
    private Provider<com.galneno.sre.ui.SreContract.Presenter> srePresenterProvider;
    private Provider<com.galneno.ui.units.UnitMapper> unitMapperProvider;
    private Provider<ResourceLoader> resourceLoaderProvider;
    private Provider<com.galneno.core.utils.Clock> clockProvider;
    private Provider<SpeechConfigurator> speechConfiguratorProvider;
    private Provider<com.galneno.domain.interactor.GetCurrentCourseUseCase> getCurrentCourseUseCaseProvider;
    private Provider<TrainingPlanRouter> trainingPlanRouterProvider;
    private Provider<ExitActionHandler> exitActionHandlerProvider;
    private Provider<PauseActionHandler> pauseActionHandlerProvider;
    private Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    private Provider<com.galneno.domain.interactor.GetCourseProgressUseCase> getCourseProgressUseCaseProvider;
    private Provider<com.galneno.ui.phrasebook.act.PhrasebookStateProvider> phrasebookStateProviderProvider;
    private Provider<com.galneno.domain.interactor.GetActiveLanguageUseCase> getActiveLanguageUseCaseProvider;
    private Provider<LanguageMapper> languageMapperProvider;
    private Provider<ResumeActionHandler> resumeActionHandlerProvider;
    private Provider<NextActionHandler> nextActionHandlerProvider;
    private Provider<com.galneno.ui.buylanguages.LanguagePurchaseMapper> languagePurchaseMapperProvider;
    private Provider<com.galneno.domain.interactor.GetUnitsUseCase> getUnitsUseCaseProvider;
    private Provider<SpeechEngineFactory> speechEngineFactoryProvider;
    private Provider<com.galneno.domain.interactor.GetLessonsUseCase> getLessonsUseCaseProvider;
    private Provider<LearningPresenter> learningPresenterProvider;
    private Provider<RateAppPresenter> rateAppPresenterProvider;
    private Provider<BackActionHandler> backActionHandlerProvider;
    private Provider<IapHelper> iapHelperProvider;
    private Provider<com.galneno.domain.interactor.StoryAccessInteractor> storyAccessInteractorProvider;
    private Provider<CloseActionHandler> closeActionHandlerProvider;
    private Provider<com.galneno.pathplayer.presentation.progress.EndOfLessonZeroPresenter> endOfLessonZeroPresenterProvider;
    private Provider<com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.GetTrainingPlanLearningItemsUseCase> getTrainingPlanLearningItemsUseCaseProvider;
    private Provider<UnitDetailsRouter> unitDetailsRouterProvider;
    private Provider<RestartActionHandler> restartActionHandlerProvider;
    private Provider<com.galneno.core.utils.TextUtils> textUtilsProvider;
    private Provider<com.galneno.domain.interactor.GetStoriesUseCase> getStoriesUseCaseProvider;
    private Provider<DialogFactory> dialogFactoryProvider;
    private Provider<DurationMeterFactory> audioPlayerFactoryProvider;
    private Provider<TrainingPlanDetailsPresenter> trainingPlanDetailsPresenterProvider;
    private Provider<com.galneno.ui.extendedlearning.ExtendedLearningPresenter> extendedLearningPresenterProvider;
    private Provider<AnalyticsWrapper> analyticsWrapperProvider;
    private Provider<StoryRepository> storyRepositoryProvider;
    private Provider<com.galneno.analytics.AnalyticsEventTracker> analyticsEventTrackerProvider;
    private Provider<com.galneno.ui.phrasebook.act.PhrasebookActPresenter> phrasebookActPresenterProvider;
    private Provider<com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchasePresenter> freeTrialPurchasePresenterProvider;
    private Provider<TrainingPlanOnboardingPresenter> trainingPlanOnboardingPresenterProvider;
    private Provider<TrainingPlanSelectionPresenter> trainingPlanSelectionPresenterProvider;
    private Provider<com.galneno.ui.lessons.LessonTransitionController> lessonTransitionControllerProvider;
    private Provider<PhrasebookRouter> phrasebookRouterProvider;
    private Provider<com.galneno.ui.stories.player.StoryPlayerStore> storyPlayerStoreProvider;
    private Provider<ConnectivityReceiver> connectivityReceiverProvider;
    private Provider<com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewModel> freeTrialPurchaseViewModelProvider;
    private Provider<PhrasebookRepository> phrasebookRepositoryProvider;
    private Provider<com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector> inventoryRepositorySelectorProvider;
    private Provider<SessionView2> sessionViewProvider;
    private Provider<com.galneno.ui.phrasebook.act.PhrasebookModel> phrasebookModelProvider;
    private Provider<PurchaseRepository> purchaseRepositoryProvider;
    private Provider<com.galneno.ui.lessons.LessonPresenter> lessonPresenterProvider;
    /**
     * The parent component behind every accessor except lessonPresenter. It is final and assigned
     * only in the constructor, so one instance stays tied to one parent for its whole life.
     */
    private final AppComponent3 appComponent;

    /**
     * Stores the parent without checking it. A null parent goes unnoticed here and only fails when
     * an accessor calls a method on it, which makes the JVM throw NullPointerException at that
     * point. Nothing else is set up, so any accessor can be called as soon as this returns.
     */
    public AppComponentImpl2(AppComponent3 appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Java picks among the inject overloads by the argument's declared type at compile time, not
     * its runtime class. The type of the caller's variable therefore decides which helper receives
     * the object.
     */
    @Override
    public void inject(com.galneno.ui.settings.FaqFragment fragment) {
        injectFaqFragment(fragment);
    }

    /**
     * Pattern shared by every parent-backed accessor below: one fresh call to the parent, then the
     * check, then the same reference is returned. Nothing is stored, so two calls make two trips
     * to the parent. Whether they yield one shared instance or two depends entirely on the
     * parent's binding. The check's return value is ignored, and the local variable is what gets
     * returned.
     */
    @Override
    public ErrorMessageMapper errorMessageMapper() {
        ErrorMessageMapper errorMessageMapper = appComponent.errorMessageMapper();
        Preconditions2.checkNotNull(errorMessageMapper);
        return errorMessageMapper;
    }

    @Override
    public Handler handler() {
        // The android.os.Handler comes from the parent unchanged. The Looper it was created on,
        // chosen by the parent, decides which thread runs the work posted through it.
        Handler handler = appComponent.handler();
        Preconditions2.checkNotNull(handler);
        return handler;
    }

    /**
     * Like the accessors that follow, this one adds no scoping of its own. Any lifetime or sharing
     * of the returned object comes from the parent.
     */
    @Override
    public SpeechPreferences speechPreferences() {
        SpeechPreferences speechPreferences = appComponent.speechPreferences();
        Preconditions2.checkNotNull(speechPreferences);
        return speechPreferences;
    }

    @Override
    public com.galneno.domain.interactor.GetUserTypeUseCase getUserTypeUseCase() {
        com.galneno.domain.interactor.GetUserTypeUseCase getUserTypeUseCase = appComponent.getUserTypeUseCase();
        Preconditions2.checkNotNull(getUserTypeUseCase);
        return getUserTypeUseCase;
    }

    @Override
    public com.google.gson.f gson() {
        com.google.gson.f gson = appComponent.gson();
        Preconditions2.checkNotNull(gson);
        return gson;
    }

    @Override
    public com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.UpdateTrainingPlanLearningItemUseCase updateTrainingPlanLearningItemUseCase() {
        com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.UpdateTrainingPlanLearningItemUseCase updateTrainingPlanLearningItemUseCase = appComponent.updateTrainingPlanLearningItemUseCase();
        Preconditions2.checkNotNull(updateTrainingPlanLearningItemUseCase);
        return updateTrainingPlanLearningItemUseCase;
    }

    @Override
    public com.galneno.domain.interactor.GetSpeechSettingsUseCase getSpeechSettingsUseCase() {
        com.galneno.domain.interactor.GetSpeechSettingsUseCase getSpeechSettingsUseCase = appComponent.getSpeechSettingsUseCase();
        Preconditions2.checkNotNull(getSpeechSettingsUseCase);
        return getSpeechSettingsUseCase;
    }

    /**
     * The fragment is handed straight to its private helper, with no checks on it or on lifecycle
     * state in this method.
     */
    @Override
    public void inject(UnitsLandscapeFragment fragment) {
        injectUnitsLandscapeFragment(fragment);
    }

    @Override
    public com.galneno.domain.ApplicationSettings applicationSettings() {
        com.galneno.domain.ApplicationSettings applicationSettings = appComponent.applicationSettings();
        Preconditions2.checkNotNull(applicationSettings);
        return applicationSettings;
    }

    @Override
    public com.galneno.domain.interactor.GetPhrasebookTopicsUseCase getPhrasebookTopicsUseCase() {
        com.galneno.domain.interactor.GetPhrasebookTopicsUseCase getPhrasebookTopicsUseCase = appComponent.getPhrasebookTopicsUseCase();
        Preconditions2.checkNotNull(getPhrasebookTopicsUseCase);
        return getPhrasebookTopicsUseCase;
    }

    @Override
    public com.galneno.domain.interactor.GetTrainingPlanUseCase getTrainingPlanUseCase() {
        com.galneno.domain.interactor.GetTrainingPlanUseCase getTrainingPlanUseCase = appComponent.getTrainingPlanUseCase();
        Preconditions2.checkNotNull(getTrainingPlanUseCase);
        return getTrainingPlanUseCase;
    }

    @Override
    public CrashReporter crashReporter() {
        CrashReporter crashReporter = appComponent.crashReporter();
        Preconditions2.checkNotNull(crashReporter);
        return crashReporter;
    }

    @Override
    public com.galneno.domain.interactor.GetAudioLessonsUseCase getAudioLessonsUseCase() {
        com.galneno.domain.interactor.GetAudioLessonsUseCase getAudioLessonsUseCase = appComponent.getAudioLessonsUseCase();
        Preconditions2.checkNotNull(getAudioLessonsUseCase);
        return getAudioLessonsUseCase;
    }

    @Override
    public com.galneno.data.parser.ContentParser contentParser() {
        com.galneno.data.parser.ContentParser contentParser = appComponent.contentParser();
        Preconditions2.checkNotNull(contentParser);
        return contentParser;
    }

    @Override
    public com.galneno.domain.interactor.GetCoursesUseCase getCoursesUseCase() {
        com.galneno.domain.interactor.GetCoursesUseCase getCoursesUseCase = appComponent.getCoursesUseCase();
        Preconditions2.checkNotNull(getCoursesUseCase);
        return getCoursesUseCase;
    }

    @Override
    public NetworkStateProvider networkStateProvider() {
        NetworkStateProvider networkStateProvider = appComponent.networkStateProvider();
        Preconditions2.checkNotNull(networkStateProvider);
        return networkStateProvider;
    }

    @Override
    public CourseDataSource courseDataSource() {
        CourseDataSource courseDataSource = appComponent.courseDataSource();
        Preconditions2.checkNotNull(courseDataSource);
        return courseDataSource;
    }

    @Override
    public com.galneno.domain.interactor.GetLearningItemsUseCase getLearningItemsUseCase() {
        com.galneno.domain.interactor.GetLearningItemsUseCase getLearningItemsUseCase = appComponent.getLearningItemsUseCase();
        Preconditions2.checkNotNull(getLearningItemsUseCase);
        return getLearningItemsUseCase;
    }

    @Override
    public PreferencesRepository preferencesRepository() {
        PreferencesRepository preferencesRepository = appComponent.preferencesRepository();
        Preconditions2.checkNotNull(preferencesRepository);
        return preferencesRepository;
    }

    @Override
    public com.galneno.domain.interactor.GetDownloadedLessonsUseCase getDownloadedLessonsUseCase() {
        com.galneno.domain.interactor.GetDownloadedLessonsUseCase getDownloadedLessonsUseCase = appComponent.getDownloadedLessonsUseCase();
        Preconditions2.checkNotNull(getDownloadedLessonsUseCase);
        return getDownloadedLessonsUseCase;
    }

    @Override
    public DialogRouter dialogRouter() {
        DialogRouter dialogRouter = appComponent.dialogRouter();
        Preconditions2.checkNotNull(dialogRouter);
        return dialogRouter;
    }

    /**
     * The playback controller comes from the parent, not from this component. Fragments that get
     * it here and fragments that get it elsewhere from the same parent receive whatever instance
     * the parent's binding yields.
     */
    @Override
    public com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController audioPathPlaybackController() {
        com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController audioPathPlaybackController = appComponent.audioPathPlaybackController();
        Preconditions2.checkNotNull(audioPathPlaybackController);
        return audioPathPlaybackController;
    }

    @Override
    public SpeechRecorderFactory speechRecorderFactory() {
        SpeechRecorderFactory speechRecorderFactory = appComponent.speechRecorderFactory();
        Preconditions2.checkNotNull(speechRecorderFactory);
        return speechRecorderFactory;
    }

    @Override
    public void inject(StoriesUnitsDialogFragment fragment) {
        injectStoriesUnitsDialogFragment(fragment);
    }

    @Override
    public StoryProgressRepository storyProgressRepository() {
        StoryProgressRepository storyProgressRepository = appComponent.storyProgressRepository();
        Preconditions2.checkNotNull(storyProgressRepository);
        return storyProgressRepository;
    }

    @Override
    public com.galneno.domain.interactor.GetSubscriptionStatusUseCase getSubscriptionStatusUseCase() {
        com.galneno.domain.interactor.GetSubscriptionStatusUseCase getSubscriptionStatusUseCase = appComponent.getSubscriptionStatusUseCase();
        Preconditions2.checkNotNull(getSubscriptionStatusUseCase);
        return getSubscriptionStatusUseCase;
    }

    @Override
    public LicenseRepository licenseRepository() {
        LicenseRepository licenseRepository = appComponent.licenseRepository();
        Preconditions2.checkNotNull(licenseRepository);
        return licenseRepository;
    }

    @Override
    public ImageLoader imageLoader() {
        ImageLoader imageLoader = appComponent.imageLoader();
        Preconditions2.checkNotNull(imageLoader);
        return imageLoader;
    }

    @Override
    public void inject(SignInFragment fragment) {
        injectSignInFragment(fragment);
    }

    @Override
    public void inject(TrainingPlanSelectionOverviewFragment fragment) {
        injectTrainingPlanSelectionOverviewFragment(fragment);
    }

    @Override
    public ToastFactory toastFactory() {
        ToastFactory toastFactory = appComponent.toastFactory();
        Preconditions2.checkNotNull(toastFactory);
        return toastFactory;
    }

    @Override
    public com.galneno.domain.interactor.SaveLessonProgressUseCase saveLessonProgressUseCase() {
        com.galneno.domain.interactor.SaveLessonProgressUseCase saveLessonProgressUseCase = appComponent.saveLessonProgressUseCase();
        Preconditions2.checkNotNull(saveLessonProgressUseCase);
        return saveLessonProgressUseCase;
    }

    @Override
    public com.galneno.core.utils.DeviceUtils deviceUtils() {
        com.galneno.core.utils.DeviceUtils deviceUtils = appComponent.deviceUtils();
        Preconditions2.checkNotNull(deviceUtils);
        return deviceUtils;
    }

    @Override
    public LanguageMapper languageMapper() {
        LanguageMapper languageMapper = appComponent.languageMapper();
        Preconditions2.checkNotNull(languageMapper);
        return languageMapper;
    }

    @Override
    public com.galneno.domain.interactor.CheckInternetConnectionUseCase checkInternetConnectionUseCase() {
        com.galneno.domain.interactor.CheckInternetConnectionUseCase checkInternetConnectionUseCase = appComponent.checkInternetConnectionUseCase();
        Preconditions2.checkNotNull(checkInternetConnectionUseCase);
        return checkInternetConnectionUseCase;
    }

    /**
     * Views go through the same component as fragments. Only the argument's declared type
     * separates this overload from the other inject methods.
     */
    @Override
    public void inject(PathPlayerActView view) {
        injectPathPlayerActView(view);
    }

    @Override
    public com.galneno.domain.interactor.GetActiveTrainingPlanUseCase getActiveTrainingPlanUseCase() {
        com.galneno.domain.interactor.GetActiveTrainingPlanUseCase getActiveTrainingPlanUseCase = appComponent.getActiveTrainingPlanUseCase();
        Preconditions2.checkNotNull(getActiveTrainingPlanUseCase);
        return getActiveTrainingPlanUseCase;
    }

    @Override
    public com.galneno.inappbilling.domain.interactor.GetPurchasesUseCase getPurchasesUseCase() {
        com.galneno.inappbilling.domain.interactor.GetPurchasesUseCase getPurchasesUseCase = appComponent.getPurchasesUseCase();
        Preconditions2.checkNotNull(getPurchasesUseCase);
        return getPurchasesUseCase;
    }

    @Override
    public com.galneno.domain.interactor.GetUserSettingsUseCase getUserSettingsUseCase() {
        com.galneno.domain.interactor.GetUserSettingsUseCase getUserSettingsUseCase = appComponent.getUserSettingsUseCase();
        Preconditions2.checkNotNull(getUserSettingsUseCase);
        return getUserSettingsUseCase;
    }

    @Override
    public PathScoresMapper pathScoresMapper() {
        PathScoresMapper pathScoresMapper = appComponent.pathScoresMapper();
        Preconditions2.checkNotNull(pathScoresMapper);
        return pathScoresMapper;
    }

    @Override
    public PhrasebookAudioPlayer phrasebookAudioPlayer() {
        PhrasebookAudioPlayer phrasebookAudioPlayer = appComponent.phrasebookAudioPlayer();
        Preconditions2.checkNotNull(phrasebookAudioPlayer);
        return phrasebookAudioPlayer;
    }

    @Override
    public com.galneno.domain.interactor.UpdateUserSettingsUseCase updateUserSettingsUseCase() {
        com.galneno.domain.interactor.UpdateUserSettingsUseCase updateUserSettingsUseCase = appComponent.updateUserSettingsUseCase();
        Preconditions2.checkNotNull(updateUserSettingsUseCase);
        return updateUserSettingsUseCase;
    }

    @Override
    public com.galneno.domain.interactor.GetCourseLevelsUseCase getCourseLevelsUseCase() {
        com.galneno.domain.interactor.GetCourseLevelsUseCase getCourseLevelsUseCase = appComponent.getCourseLevelsUseCase();
        Preconditions2.checkNotNull(getCourseLevelsUseCase);
        return getCourseLevelsUseCase;
    }

    @Override
    public UnitRepository unitRepository() {
        UnitRepository unitRepository = appComponent.unitRepository();
        Preconditions2.checkNotNull(unitRepository);
        return unitRepository;
    }

    @Override
    public com.galneno.domain.interactor.GetLessonPathsUseCase getLessonPathsUseCase() {
        com.galneno.domain.interactor.GetLessonPathsUseCase getLessonPathsUseCase = appComponent.getLessonPathsUseCase();
        Preconditions2.checkNotNull(getLessonPathsUseCase);
        return getLessonPathsUseCase;
    }

    /**
     * The Android Context comes from the parent. Which kind of Context it is gets decided there,
     * and any long-lived object that keeps this reference also keeps that Context reachable.
     */
    @Override
    public Context context() {
        Context context = appComponent.context();
        Preconditions2.checkNotNull(context);
        return context;
    }

    @Override
    public PathActionHandler pathActionHandler() {
        PathActionHandler pathActionHandler = appComponent.pathActionHandler();
        Preconditions2.checkNotNull(pathActionHandler);
        return pathActionHandler;
    }

    @Override
    public com.galneno.domain.interactor.GetPathScoresUseCase getPathScoresUseCase() {
        com.galneno.domain.interactor.GetPathScoresUseCase getPathScoresUseCase = appComponent.getPathScoresUseCase();
        Preconditions2.checkNotNull(getPathScoresUseCase);
        return getPathScoresUseCase;
    }

    /**
     * Action handlers such as this one, nextActionHandler and backActionHandler are fetched from
     * the parent on every call. Callers that need to share one handler depend on the parent's
     * binding returning the same object.
     */
    @Override
    public ExitActionHandler exitActionHandler() {
        ExitActionHandler exitActionHandler = appComponent.exitActionHandler();
        Preconditions2.checkNotNull(exitActionHandler);
        return exitActionHandler;
    }

    @Override
    public AlertDialogFactory alertDialogFactory() {
        AlertDialogFactory alertDialogFactory = appComponent.alertDialogFactory();
        Preconditions2.checkNotNull(alertDialogFactory);
        return alertDialogFactory;
    }

    @Override
    public void inject(TrainingPlanInitialProgressInfoFragment fragment) {
        injectTrainingPlanInitialProgressInfoFragment(fragment);
    }

    @Override
    public SpeechAnalyticsTracker speechAnalyticsTracker() {
        SpeechAnalyticsTracker speechAnalyticsTracker = appComponent.speechAnalyticsTracker();
        Preconditions2.checkNotNull(speechAnalyticsTracker);
        return speechAnalyticsTracker;
    }

    @Override
    public StoryMapper storyMapper() {
        StoryMapper storyMapper = appComponent.storyMapper();
        Preconditions2.checkNotNull(storyMapper);
        return storyMapper;
    }

    @Override
    public com.galneno.domain.interactor.SignOutUseCase signOutUseCase() {
        com.galneno.domain.interactor.SignOutUseCase signOutUseCase = appComponent.signOutUseCase();
        Preconditions2.checkNotNull(signOutUseCase);
        return signOutUseCase;
    }

    @Override
    public com.galneno.core.utils.StringUtils stringUtils() {
        com.galneno.core.utils.StringUtils stringUtils = appComponent.stringUtils();
        Preconditions2.checkNotNull(stringUtils);
        return stringUtils;
    }

    @Override
    public OfflineModeProvider offlineModeProvider() {
        OfflineModeProvider offlineModeProvider = appComponent.offlineModeProvider();
        Preconditions2.checkNotNull(offlineModeProvider);
        return offlineModeProvider;
    }

    /**
     * Unlike the parent-backed accessors, this one calls get() on a Provider field and returns the
     * result with no Preconditions2 check. Each call invokes get() again, so whether callers share
     * one presenter depends on that Provider.
     */
    @Override
    public com.galneno.ui.lessons.LessonPresenter lessonPresenter() {
        return lessonPresenterProvider.get();
    }

    @Override
    public DialogFactory dialogFactory() {
        DialogFactory dialogFactory = appComponent.dialogFactory();
        Preconditions2.checkNotNull(dialogFactory);
        return dialogFactory;
    }

    @Override
    public com.galneno.domain.interactor.GetUserProfileUseCase getUserProfileUseCase() {
        com.galneno.domain.interactor.GetUserProfileUseCase getUserProfileUseCase = appComponent.getUserProfileUseCase();
        Preconditions2.checkNotNull(getUserProfileUseCase);
        return getUserProfileUseCase;
    }

    @Override
    public UnitImageProvider unitImageProvider() {
        UnitImageProvider unitImageProvider = appComponent.unitImageProvider();
        Preconditions2.checkNotNull(unitImageProvider);
        return unitImageProvider;
    }

    @Override
    public TrainingPlanMapper trainingPlanMapper() {
        TrainingPlanMapper trainingPlanMapper = appComponent.trainingPlanMapper();
        Preconditions2.checkNotNull(trainingPlanMapper);
        return trainingPlanMapper;
    }

    @Override
    public com.galneno.domain.interactor.GetCurrentCourseUseCase getCurrentCourseUseCase() {
        com.galneno.domain.interactor.GetCurrentCourseUseCase getCurrentCourseUseCase = appComponent.getCurrentCourseUseCase();
        Preconditions2.checkNotNull(getCurrentCourseUseCase);
        return getCurrentCourseUseCase;
    }

    @Override
    public ResourceLoader resourceLoader() {
        ResourceLoader resourceLoader = appComponent.resourceLoader();
        Preconditions2.checkNotNull(resourceLoader);
        return resourceLoader;
    }

    @Override
    public NextActionHandler nextActionHandler() {
        NextActionHandler nextActionHandler = appComponent.nextActionHandler();
        Preconditions2.checkNotNull(nextActionHandler);
        return nextActionHandler;
    }

    @Override
    public com.galneno.domain.interactor.SaveStoryProgressUseCase saveStoryProgressUseCase() {
        com.galneno.domain.interactor.SaveStoryProgressUseCase saveStoryProgressUseCase = appComponent.saveStoryProgressUseCase();
        Preconditions2.checkNotNull(saveStoryProgressUseCase);
        return saveStoryProgressUseCase;
    }

    @Override
    public BackActionHandler backActionHandler() {
        BackActionHandler backActionHandler = appComponent.backActionHandler();
        Preconditions2.checkNotNull(backActionHandler);
        return backActionHandler;
    }

    @Override
    public com.galneno.domain.interactor.GetExtendedLearningUseCase getExtendedLearningUseCase() {
        com.galneno.domain.interactor.GetExtendedLearningUseCase getExtendedLearningUseCase = appComponent.getExtendedLearningUseCase();
        Preconditions2.checkNotNull(getExtendedLearningUseCase);
        return getExtendedLearningUseCase;
    }

    @Override
    public com.galneno.domain.interactor.GetCurriculumUseCase getCurriculumUseCase() {
        com.galneno.domain.interactor.GetCurriculumUseCase getCurriculumUseCase = appComponent.getCurriculumUseCase();
        Preconditions2.checkNotNull(getCurriculumUseCase);
        return getCurriculumUseCase;
    }

    @Override
    public com.galneno.domain.interactor.GetUnitProgressUseCase getUnitProgressUseCase() {
        com.galneno.domain.interactor.GetUnitProgressUseCase getUnitProgressUseCase = appComponent.getUnitProgressUseCase();
        Preconditions2.checkNotNull(getUnitProgressUseCase);
        return getUnitProgressUseCase;
    }

    @Override
    public com.galneno.domain.interactor.GetUnitsUseCase getUnitsUseCase() {
        com.galneno.domain.interactor.GetUnitsUseCase getUnitsUseCase = appComponent.getUnitsUseCase();
        Preconditions2.checkNotNull(getUnitsUseCase);
        return getUnitsUseCase;
    }

    /**
     * A completion fragment goes through the same single-step forwarding as the other inject
     * overloads. Any order of injection relative to the fragment's lifecycle is left to the
     * caller.
     */
    @Override
    public void inject(PathCompletionFragment fragment) {
        injectPathCompletionFragment(fragment);
    }

    @Override
    public com.galneno.domain.CourseManager courseManager() {
        com.galneno.domain.CourseManager courseManager = appComponent.courseManager();
        Preconditions2.checkNotNull(courseManager);
        return courseManager;
    }

    @Override
    public com.galneno.domain.interactor.GetLanguageProductsUseCase getLanguageProductsUseCase() {
        com.galneno.domain.interactor.GetLanguageProductsUseCase getLanguageProductsUseCase = appComponent.getLanguageProductsUseCase();
        Preconditions2.checkNotNull(getLanguageProductsUseCase);
        return getLanguageProductsUseCase;
    }

    @Override
    public com.galneno.ui.units.UnitMapper unitMapper() {
        com.galneno.ui.units.UnitMapper unitMapper = appComponent.unitMapper();
        Preconditions2.checkNotNull(unitMapper);
        return unitMapper;
    }

    @Override
    public void inject(com.galneno.rstv.ui.feedback.FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
    }

    @Override
    public com.galneno.domain.interactor.GetCourseProgressUseCase getCourseProgressUseCase() {
        com.galneno.domain.interactor.GetCourseProgressUseCase getCourseProgressUseCase = appComponent.getCourseProgressUseCase();
        Preconditions2.checkNotNull(getCourseProgressUseCase);
        return getCourseProgressUseCase;
    }

    @Override
    public void inject(TrainingPlanOnboardingFragment fragment) {
        injectTrainingPlanOnboardingFragment(fragment);
    }

    @Override
    public void inject(LessonDetailsContainerFragment fragment) {
        injectLessonDetailsContainerFragment(fragment);
    }

    @Override
    public com.galneno.domain.interactor.GetLanguagePairsUseCase getLanguagePairsUseCase() {
        com.galneno.domain.interactor.GetLanguagePairsUseCase getLanguagePairsUseCase = appComponent.getLanguagePairsUseCase();
        Preconditions2.checkNotNull(getLanguagePairsUseCase);
        return getLanguagePairsUseCase;
    }

    @Override
    public com.galneno.domain.interactor.GetAlphabetUseCase getAlphabetUseCase() {
        com.galneno.domain.interactor.GetAlphabetUseCase getAlphabetUseCase = appComponent.getAlphabetUseCase();
        Preconditions2.checkNotNull(getAlphabetUseCase);
        return getAlphabetUseCase;
    }

    @Override
    public void inject(ChooseLanguageAbilityFragment fragment) {
        injectChooseLanguageAbilityFragment(fragment);
    }

    @Override
    public void inject(LevelFragment fragment) {
        injectLevelFragment(fragment);
    }

    @Override
    public SpeechPermissionChecker speechPermissionChecker() {
        SpeechPermissionChecker speechPermissionChecker = appComponent.speechPermissionChecker();
        Preconditions2.checkNotNull(speechPermissionChecker);
        return speechPermissionChecker;
    }

    @Override
    public void inject(PathPlayerCueView view) {
        injectPathPlayerCueView(view);
    }

    @Override
    public TrainingPlanDayMapper trainingPlanDayMapper() {
        TrainingPlanDayMapper trainingPlanDayMapper = appComponent.trainingPlanDayMapper();
        Preconditions2.checkNotNull(trainingPlanDayMapper);
        return trainingPlanDayMapper;
    }

    @Override
    public com.galneno.domain.interactor.GetDailyGoalUseCase getDailyGoalUseCase() {
        com.galneno.domain.interactor.GetDailyGoalUseCase getDailyGoalUseCase = appComponent.getDailyGoalUseCase();
        Preconditions2.checkNotNull(getDailyGoalUseCase);
        return getDailyGoalUseCase;
    }

    @Override
    public AppVersionProvider appVersionProvider() {
        AppVersionProvider appVersionProvider = appComponent.appVersionProvider();
        Preconditions2.checkNotNull(appVersionProvider);
        return appVersionProvider;
    }

    @Override
    public PhrasebookAudioRepository phrasebookAudioRepository() {
        PhrasebookAudioRepository phrasebookAudioRepository = appComponent.phrasebookAudioRepository();
        Preconditions2.checkNotNull(phrasebookAudioRepository);
        return phrasebookAudioRepository;
    }

    @Override
    public com.galneno.core.utils.FileUtils fileUtils() {
        com.galneno.core.utils.FileUtils fileUtils = appComponent.fileUtils();
        Preconditions2.checkNotNull(fileUtils);
        return fileUtils;
    }

    @Override
    public ScreenTracker screenTracker() {
        ScreenTracker screenTracker = appComponent.screenTracker();
        Preconditions2.checkNotNull(screenTracker);
        return screenTracker;
    }

    /**
     * The scheduler provider is returned as the parent supplies it. Thread choices made through it
     * are set by the parent, not by this component.
     */
    @Override
    public SchedulerProvider schedulerProvider() {
        SchedulerProvider schedulerProvider = appComponent.schedulerProvider();
        Preconditions2.checkNotNull(schedulerProvider);
        return schedulerProvider;
    }

    @Override
    public void inject(AudioPathPlayerFragment fragment) {
        injectAudioPathPlayerFragment(fragment);
    }

    @Override
    public void inject(VanishingFreeTrialFragment fragment) {
        injectVanishingFreeTrialFragment(fragment);
    }

    @Override
    public ErrorReporter errorReporter() {
        ErrorReporter errorReporter = appComponent.errorReporter();
        Preconditions2.checkNotNull(errorReporter);
        return errorReporter;
    }

    @Override
    public DownloadRepository downloadRepository() {
        DownloadRepository downloadRepository = appComponent.downloadRepository();
        Preconditions2.checkNotNull(downloadRepository);
        return downloadRepository;
    }

    @Override
    public com.galneno.domain.interactor.GetReminderSettingsUseCase getReminderSettingsUseCase() {
        com.galneno.domain.interactor.GetReminderSettingsUseCase getReminderSettingsUseCase = appComponent.getReminderSettingsUseCase();
        Preconditions2.checkNotNull(getReminderSettingsUseCase);
        return getReminderSettingsUseCase;
    }

    @Override
    public AudioSessionManager audioSessionManager() {
        AudioSessionManager audioSessionManager = appComponent.audioSessionManager();
        Preconditions2.checkNotNull(audioSessionManager);
        return audioSessionManager;
    }

    /**
     * This is the last parent-backed accessor. Like the rest, it returns only after the check and
     * keeps no reference, so this class holds no state beyond its fields.
     */
    @Override
    public com.galneno.domain.interactor.GetLicenseUseCase getLicenseUseCase() {
        com.galneno.domain.interactor.GetLicenseUseCase getLicenseUseCase = appComponent.getLicenseUseCase();
        Preconditions2.checkNotNull(getLicenseUseCase);
        return getLicenseUseCase;
    }
}
