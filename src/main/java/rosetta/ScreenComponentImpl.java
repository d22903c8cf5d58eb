/*
 * Fills the fields of fragments from two sources: getters on the app-wide DaggerAppComponent and
 * screen-level Provider fields. Static nested adapters expose single app-component getters as
 * Provider objects, fetching the value and passing it through Preconditions2.checkNotNull on each
 * get(). Each inject method sets the members of the fragment's base type first, usually navigator,
 * dialog factory, view controller and analytics tracker, then those of its own type, and returns
 * the same instance. Inside inject methods, app-component values are checked the same way, while
 * provider-field values go in straight from get(). Every provider field an inject method reads
 * must be assigned before that method runs, or get() throws NullPointerException.
 */
package rosetta;

import android.view.inputmethod.InputMethodManager;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.ViewController;
import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.domain.interactor.CourseFlagUpdater;
import com.galneno.domain.interactor.CourseLanguageUpdateInteractor;
import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.GdprEligibilityInteractor;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.domain.interactor.SaveLessonSettingsUseCase;
import com.galneno.domain.interactor.ReviewEligibilityChecker;
import com.galneno.domain.interactor.SpeechRecognitionInteractor;
import com.galneno.domain.interactor.SpeechRecognitionStartUseCase;
import com.galneno.domain.interactor.SpeechRecognitionStopUseCase;
import com.galneno.domain.interactor.StoryAccessInteractor;
import com.galneno.domain.interactor.StoryListUseCase;
import com.galneno.domain.interactor.UpdateFlagInteractor;
import com.galneno.domain.interactor.UserInfoInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.rstv.ui.interactive.ChallengeFragment;
import com.galneno.rstv.ui.interactive.InteractiveDataStore;
import com.galneno.rstv.ui.interactive.InteractiveMembersInjector;
import com.galneno.rstv.ui.tutordetails.TutorDetailsActions;
import com.galneno.rstv.ui.videodetails.SpeechInteractionView;
import com.galneno.rstv.ui.videofeedback.VideoFeedbackPresenter;
import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.sre.SpeechRecognitionWrapper;
import com.galneno.ui.audioonly.AudioOnlyFragment;
import com.galneno.ui.audioonly.AudioOnlyFragment_MembersInjector;
import com.galneno.ui.audioonly.AudioOnlyLessonsFragment;
import com.galneno.ui.audioonly.AudioOnlyLessonsFragmentInjector;
import com.galneno.ui.audioonly.AudioOnlyPortraitFragment;
import com.galneno.ui.audioonly.AudioOnlyPortraitFragmentInjector;
import com.galneno.ui.audioonly.AudioOnlyPresenter;
import com.galneno.ui.audioonly.CompletionSignals;
import com.galneno.ui.audioonly.audiopathplayer.AudioNotificationController;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlaybackController;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerFragment_MembersInjector;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerPresenter;
import com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogFragment;
import com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogFragment_MembersInjector;
import com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogPresenter;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;
import com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment;
import com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment_MembersInjector;
import com.galneno.ui.lessons.LessonCompletionGate;
import com.galneno.ui.lessons.LessonsOverviewDataMapper;
import com.galneno.ui.managedownloads.CourseDownloadsBuilder;
import com.galneno.ui.managedownloads.CourseRowsBuilder;
import com.galneno.ui.managedownloads.ManagePhrasebookPresenter;
import com.galneno.ui.managedownloads.ManageDownloadsViewModel;
import com.galneno.ui.settings.lesson.LessonSettingsDataStore;
import com.galneno.ui.settings.lesson.LessonSettingsPresenter;
import com.galneno.ui.settings.scriptsystem.ScriptSystemPresenter;
import com.galneno.ui.signin.SignInNavigator;
import com.galneno.ui.signin.SignInScreenPresenter;
import com.galneno.ui.stories.StoriesContract;
import com.galneno.ui.stories.StoryInstructionView;
import com.galneno.ui.stories.dialog.StoriesUnitsDialogPresenter;
import com.galneno.ui.stories.dialog.StoryDialogBuilder;
import com.galneno.ui.trainingplan.TrainingPlanCompletedCongratulationsFragment;
import com.galneno.ui.trainingplan.TrainingPlanFragmentMembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Keeps screen-level dependencies as Provider fields plus four final references captured at
 * construction. The inject methods only read this state and never reassign it, so one component
 * instance can fill any number of fragments in turn.
 */
public final class ScreenComponentImpl implements FragmentComponent {
  /**
   * Read by every inject method except injectChallengeFragment, which sets no view controller at
   * all. The value is injected straight from get() and does not pass through Preconditions2.
   */
  private Provider<ViewController> viewControllerProvider;

  /**
   * Shared by injectAudioOnlyFragment and injectAudioOnlyPortraitFragment, so both fragment kinds
   * take their presenter from this one field. Whether they end up with the same presenter object
   * depends on what this provider returns on each get().
   */
  private Provider<AudioOnlyPresenter> audioOnlyPresenterProvider;

  /**
   * Adapts the app component's getCourseUnitsInteractor getter to the Provider interface. It
   * stores only the component, so every get() asks the component again and any caching is left to
   * the component itself.
   */
  private static class GetCourseUnitsInteractorProvider implements Provider<CourseUnitsInteractor> {
    private final DaggerAppComponent appComponent;

    GetCourseUnitsInteractorProvider(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CourseUnitsInteractor get() {
      // The instance is handed to Preconditions2.checkNotNull before it is returned. The result
      // of that call is discarded, so the reference returned is exactly the one the app component
      // gave.
      CourseUnitsInteractor instance = appComponent.getCourseUnitsInteractor();
      Preconditions2.checkNotNull(instance);
      return instance;
    }
  }

  /**
   * Same adapter shape for the learning language repository: no cached value, and one component
   * call plus one Preconditions2 call on each get().
   */
  private static class GetLearningLanguageRepositoryProvider implements Provider<LearningLanguageRepository> {
    private final DaggerAppComponent appComponent;

    GetLearningLanguageRepositoryProvider(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LearningLanguageRepository get() {
      LearningLanguageRepository instance = appComponent.getLearningLanguageRepository();
      Preconditions2.checkNotNull(instance);
      return instance;
    }
  }

  /**
   * Exposes the user info interactor the same way. As with every adapter here, building one costs
   * nothing, since the component is only called inside get().
   */
  private static class GetUserInfoInteractorProvider implements Provider<UserInfoInteractor> {
    private final DaggerAppComponent appComponent;

    GetUserInfoInteractorProvider(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserInfoInteractor get() {
      UserInfoInteractor instance = appComponent.getUserInfoInteractor();
      Preconditions2.checkNotNull(instance);
      return instance;
    }
  }

  private static class GetClearRepositoryCompletableProvider implements Provider<ClearRepositoryCompletable> {
    private final DaggerAppComponent appComponent;

    GetClearRepositoryCompletableProvider(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ClearRepositoryCompletable get() {
      ClearRepositoryCompletable instance = appComponent.getClearRepositoryCompletable();
      Preconditions2.checkNotNull(instance);
      return instance;
    }
  }

  private static class GetPurchaseRepositoryProvider implements Provider<PurchaseRepository> {
    private final DaggerAppComponent appComponent;

    GetPurchaseRepositoryProvider(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PurchaseRepository get() {
      PurchaseRepository instance = appComponent.getPurchaseRepository();
      Preconditions2.checkNotNull(instance);
      return instance;
    }
  }

  private static class GetRefreshInteractorProvider implements Provider<RefreshInteractor> {
    private final DaggerAppComponent appComponent;

    GetRefreshInteractorProvider(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RefreshInteractor get() {
      RefreshInteractor instance = appComponent.getRefreshInteractor();
      Preconditions2.checkNotNull(instance);
      return instance;
    }
  }

  private static class GetUserTypeInteractorProvider implements Provider<UserTypeInteractor> {
    private final DaggerAppComponent appComponent;

    GetUserTypeInteractorProvider(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserTypeInteractor get() {
      UserTypeInteractor instance = appComponent.getUserTypeInteractor();
      Preconditions2.checkNotNull(instance);
      return instance;
    }
  }

  private static class GetLocaleHelperProvider implements Provider<LocaleHelper> {
    private final DaggerAppComponent appComponent;

    GetLocaleHelperProvider(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleHelper get() {
      LocaleHelper instance = appComponent.getLocaleHelper();
      Preconditions2.checkNotNull(instance);
      return instance;
    }
  }

  /**
   * The doubled word in the class name comes from wrapping a type that is already called
   * DeviceIdProvider; it is still a single-level adapter whose get() returns that object.
   */
  private static class GetDeviceIdProviderProvider implements Provider<DeviceIdProvider> {
    private final DaggerAppComponent appComponent;

    GetDeviceIdProviderProvider(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceIdProvider get() {
      DeviceIdProvider instance = appComponent.getDeviceIdProvider();
      Preconditions2.checkNotNull(instance);
      return instance;
    }
  }

  private static class GetSessionRepositoryProvider implements Provider<SessionRepository> {
    private final DaggerAppComponent appComponent;

    GetSessionRepositoryProvider(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionRepository get() {
      SessionRepository instance = appComponent.getSessionRepository();
      Preconditions2.checkNotNull(instance);
      return instance;
    }
  }

  private static class GetLanguagePurchaseMapperProvider implements Provider<LanguagePurchaseMapper> {
    private final DaggerAppComponent appComponent;

    GetLanguagePurchaseMapperProvider(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LanguagePurchaseMapper get() {
      LanguagePurchaseMapper instance = appComponent.getLanguagePurchaseMapper();
      Preconditions2.checkNotNull(instance);
      return instance;
    }
  }

  private static class GetIsAvailableUseCaseProvider implements Provider<IsAvailableUseCase> {
    private final DaggerAppComponent appComponent;

    GetIsAvailableUseCaseProvider(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IsAvailableUseCase get() {
      IsAvailableUseCase instance = appComponent.getIsAvailableUseCase();
      Preconditions2.checkNotNull(instance);
      return instance;
    }
  }

  private static class GetBitmapDecoderProvider implements Provider<BitmapDecoder> {
    private final DaggerAppComponent appComponent;

    GetBitmapDecoderProvider(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BitmapDecoder get() {
      BitmapDecoder instance = appComponent.getBitmapDecoder();
      Preconditions2.checkNotNull(instance);
      return instance;
    }
  }

  private static class GetPhrasebookRepositoryProvider implements Provider<PhrasebookRepository> {
    private final DaggerAppComponent appComponent;

    GetPhrasebookRepositoryProvider(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PhrasebookRepository get() {
      PhrasebookRepository instance = appComponent.getPhrasebookRepository();
      Preconditions2.checkNotNull(instance);
      return instance;
    }
  }

  /**
   * Last of the app-component adapters; the fields after it are the screen-level providers that
   * the inject methods draw from.
   */
  private static class GetCourseListLoaderProvider implements Provider<CourseListLoader> {
    private final DaggerAppComponent appComponent;

    GetCourseListLoaderProvider(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CourseListLoader get() {
      CourseListLoader instance = appComponent.getCourseListLoader();
      Preconditions2.checkNotNull(instance);
      return instance;
    }
  }

  /**
   * Screen-level provider fields start here. Each is read through get() at injection time rather
   * than resolved once when the component is built, so a fragment receives whatever the provider
   * yields at that call.
   */
  private Provider<CourseLessonLoader> courseLessonLoaderProvider;

  private Provider<SpeechRecognitionStartUseCase> speechRecognitionStartUseCaseProvider;

  private Provider<AudioNotificationController> audioNotificationControllerProvider;

  private Provider<SaveLessonSettingsUseCase> resetPathScoreUseCaseProvider;

  private Provider<VideoCategoriesRepository> videoCategoriesRepositoryProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<GdprEligibilityInteractor> gdprEligibilityInteractorProvider;

  private Provider<ManagePhrasebookPresenter> manageDownloadsPresenterProvider;

  private Provider<AccountSettingsPresenter> accountSettingsPresenterProvider;

  private Provider<ProgressRepository> progressRepositoryProvider;

  private Provider<SignInFlowNavigator> signInFlowNavigatorProvider;

  private Provider<VideoPlayerPresenter> videoPlayerPresenterProvider;

  private Provider<TutorDetailsActions> tutorDetailsActionsProvider;

  private Provider<AudioPlayer> audioPlayerProvider;

  private Provider<LessonsOverviewDataMapper> lessonsOverviewDataMapperProvider;

  private Provider<ManageDownloadsViewModel> manageDownloadsViewModelProvider;

  private Provider<CompletionSignals> completionSignalsProvider;

  private Provider<ReviewEligibilityChecker> reviewEligibilityCheckerProvider;

  private Provider<AudioPathPlaybackController> audioPathPlaybackControllerProvider;

  private Provider<VideoLandscapePresenter> videoLandscapePresenterProvider;

  private Provider<VideoUseCase> videoUseCaseProvider;

  private Provider<CollectionHelper> collectionHelperProvider;

  private Provider<CurrentCourseRepository> currentCourseRepositoryProvider;

  private Provider<CourseRowsBuilder> courseRowsBuilderProvider;

  private Provider<ThemeProvider> themeProvider;

  private Provider<LessonSettingsPresenter> lessonSettingsPresenterProvider;

  /**
   * Read only by injectAudioPathPlayerFragment, which injects its result after the image loader,
   * resource loader, audio focus manager, throttler supplier and network status provider.
   */
  private Provider<AudioPathPlayerPresenter> audioPathPlayerPresenterProvider;

  /**
   * Read only by injectTrainingPlanOverviewFragment, which injects its result right after the four
   * base members.
   */
  private Provider<TrainingPlanOverviewPresenter> trainingPlanOverviewPresenterProvider;

  private Provider<RsTvVideoRepository> rsTvVideoRepositoryProvider;

  private Provider<SignInScreenPresenter> signInScreenPresenterProvider;

  private Provider<CourseUnlockInteractor> courseUnlockInteractorProvider;

  private Provider<CourseDownloadsBuilder> courseDownloadsBuilderProvider;

  private Provider<StoriesContract.Presenter> storiesPresenterProvider;

  private Provider<LessonSettingsDataStore> lessonSettingsDataStoreProvider;

  /**
   * Read only by injectAudioOnlyUnitsDialogFragment, the one inject method that fills its base
   * members through BaseDialogFragmentInjector instead of BaseFragmentInjector.
   */
  private Provider<AudioOnlyUnitsDialogPresenter> audioOnlyUnitsDialogPresenterProvider;

  private Provider<VideoDetailsPresenter> videoDetailsPresenterProvider;

  private Provider<PhrasebookTopicsPresenter> phrasebookTopicsPresenterProvider;

  private Provider<AppConfiguration> appConfigurationProvider;

  private Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider;

  private Provider<IsAvailableUseCase> isAvailableUseCaseProvider;

  private Provider<StoryInstructionView> storyInstructionViewProvider;

  private Provider<SpeechRecognitionStopUseCase> speechRecognitionStopUseCaseProvider;

  private Provider<StoryPlayerPresenter> storyPlayerPresenterProvider;

  private Provider<LessonContentView> lessonContentViewProvider;

  private Provider<SpeechInteractionView> speechInteractionViewProvider;

  private Provider<SignInNavigator> signInNavigatorProvider;

  private Provider<LessonCompletionGate> lessonCompletionGateProvider;

  private Provider<SpeechRecognitionInteractor> speechRecognitionInteractorProvider;

  private Provider<SpeechRecognitionWrapper> speechRecognitionWrapperProvider;

  private Provider<ScriptSystemPresenter> scriptSystemPresenterProvider;

  private Provider<StoryDialogBuilder> storyDialogBuilderProvider;

  private Provider<InteractivePresenterFactory> interactivePresenterFactoryProvider;

  private Provider<VideoFeedbackPresenter> videoFeedbackPresenterProvider;

  private Provider<InputMethodManager> inputMethodManagerProvider;

  private Provider<StoryAccessInteractor> storyAccessInteractorProvider;

  private Provider<CompletableFactory> completableFactoryProvider;

  private Provider<SpeechEngineLifecycle> speechEngineLifecycleProvider;

  private Provider<ServerEnvironments> serverEnvironmentsProvider;

  private Provider<StoriesUnitsDialogPresenter> storiesUnitsDialogPresenterProvider;

  private Provider<PlaybackView> playbackViewProvider;

  private Provider<InteractiveDataStore> interactiveDataStoreProvider;

  private Provider<ViewConsumer> viewConsumerProvider;

  private Provider<CourseProgressInteractor> courseProgressInteractorProvider;

  private Provider<StoryListUseCase> storyListUseCaseProvider;

  private Provider<UpdateFlagInteractor> updateFlagInteractorProvider;

  private Provider<LanguageResourcesRepository> languageResourcesRepositoryProvider;

  private Provider<ToggleCallback> toggleCallbackProvider;

  private Provider<TrainingPlanUseCase> trainingPlanUseCaseProvider;

  private Provider<VideoHistoryRepository> videoHistoryRepositoryProvider;

  /**
   * Read by seven inject methods: those for the audio-only, audio-only lessons, audio-only
   * portrait, audio-only units dialog, audio path player, language subscriptions and challenge
   * fragments. In each of them the value goes in straight from get().
   */
  private Provider<ThrottlerSupplier> throttlerSupplierProvider;

  private Provider<UnitProgressInteractor> unitProgressInteractorProvider;

  private Provider<CourseFlagUpdater> courseFlagUpdaterProvider;

  private Provider<CourseLanguageUpdateInteractor> courseLanguageUpdateInteractorProvider;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  /**
   * Read by injectTrainingPlanOverviewFragment and injectCompletionFragment. In both, it is the
   * last member injected.
   */
  private Provider<HomeRouter> homeRouterProvider;

  private Provider<SelectTrainingPlanDataStore> selectTrainingPlanDataStoreProvider;

  private Provider<ChallengeScoreSubmitter> challengeScoreSubmitterProvider;

  /**
   * Source of every app-wide value the inject methods fetch directly, such as navigator, dialog
   * factory, analytics tracker, schedulers and image loader. Its getters are called again on each
   * inject call, so no value fetched from it is held by this class between calls.
   */
  private final DaggerAppComponent appComponent;

  /**
   * Holds the JukeboxModule passed as the third constructor argument. It is stored here and also
   * handed, as the same argument, to each initialize step.
   */
  private final JukeboxModule daggerFragmentComponent;

  /**
   * Holds the AppRatingModule argument; like the other final fields it is set before the
   * initialize steps run.
   */
  private final AppRatingModule module;

  /**
   * Holds the PresenterModule argument, which is also passed to all four initialize steps.
   */
  private final PresenterModule presenterModule;

  /**
   * Private, so only code inside this class can create instances. It receives every module plus
   * the app component and passes all nine on, unchanged and in the same order, to each initialize
   * step.
   */
  private ScreenComponentImpl(FragmentModule fragmentModule,
      ScreenModule screenModule,
      JukeboxModule daggerFragmentComponent,
      PhrasebookModule phrasebookModule,
      AppRatingModule module,
      PresenterModule presenterModule,
      RsTvModule rsTvModule,
      SpeechRecognitionModule speechRecognitionModule,
      DaggerAppComponent appComponent) {
    // The four final fields are assigned before any initialize step runs, so those steps can read
    // them through this. If these lines were moved below the initialize calls, any such read would
    // see the default value null.
    this.appComponent = appComponent;
    this.daggerFragmentComponent = daggerFragmentComponent;
    this.module = module;
    this.presenterModule = presenterModule;
    // First of four sequential steps that each receive the same nine arguments. All four finish
    // before the constructor returns, so no inject method can run on this instance until every
    // step is done.
    initialize(fragmentModule, screenModule, daggerFragmentComponent, phrasebookModule, module, presenterModule, rsTvModule, speechRecognitionModule, appComponent);
    initialize2(fragmentModule, screenModule, daggerFragmentComponent, phrasebookModule, module, presenterModule, rsTvModule, speechRecognitionModule, appComponent);
    initialize3(fragmentModule, screenModule, daggerFragmentComponent, phrasebookModule, module, presenterModule, rsTvModule, speechRecognitionModule, appComponent);
    initialize4(fragmentModule, screenModule, daggerFragmentComponent, phrasebookModule, module, presenterModule, rsTvModule, speechRecognitionModule, appComponent);
  }

  /**
   * Fills an AudioOnlyFragment in two stages. First come the base members through
   * BaseFragmentInjector and LegacyAnalyticsBaseMembersInjector, then its presenter, network
   * status provider, throttler supplier and dialog factory through
   * AudioOnlyFragment_MembersInjector.
   */
  private AudioOnlyFragment injectAudioOnlyFragment(AudioOnlyFragment fragment) {
    // These base-member lines recur inline, in the same order, in every inject method except the
    // dialog and challenge ones. Adding a base member therefore means editing each copy.
    FragmentNavigator navigator = appComponent.getFragmentNavigator();
    Preconditions2.checkNotNull(navigator);
    BaseFragmentInjector.injectNavigator(fragment, navigator);
    // Each app-component value is fetched into a local, passed to Preconditions2.checkNotNull,
    // then injected. Because there is one fetch per member, the checked reference is exactly the
    // one injected.
    DialogFactory baseDialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(baseDialogFactory);
    BaseFragmentInjector.injectDialogFactory(fragment, baseDialogFactory);
    BaseFragmentInjector.injectViewController(fragment, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    Preconditions2.checkNotNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
    AudioOnlyFragment_MembersInjector.injectPresenter(fragment, audioOnlyPresenterProvider.get());
    NetworkStatusProvider networkStatusProvider = appComponent.getNetworkStatusProvider();
    Preconditions2.checkNotNull(networkStatusProvider);
    AudioOnlyFragment_MembersInjector.injectNetworkStatusProvider(fragment, networkStatusProvider);
    AudioOnlyFragment_MembersInjector.injectThrottlerSupplier(fragment, throttlerSupplierProvider.get());
    // The dialog factory is fetched a second time for the fragment's own member. The base member
    // set above and this one are the same object only if getDialogFactory returns the same
    // instance on both calls.
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(dialogFactory);
    AudioOnlyFragment_MembersInjector.injectDialogFactory(fragment, dialogFactory);
    // Returns the argument itself, so the caller may use the return value or ignore it.
    return fragment;
  }

  /**
   * Sets only the four base members, with no members specific to this type.
   */
  private SimpleInfoFragment injectSimpleInfoFragment(SimpleInfoFragment fragment) {
    FragmentNavigator navigator = appComponent.getFragmentNavigator();
    Preconditions2.checkNotNull(navigator);
    BaseFragmentInjector.injectNavigator(fragment, navigator);
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(dialogFactory);
    BaseFragmentInjector.injectDialogFactory(fragment, dialogFactory);
    BaseFragmentInjector.injectViewController(fragment, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    Preconditions2.checkNotNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
    return fragment;
  }

  /**
   * Fills the base members, then seven members of its own: presenter, resource loader, dialog
   * factory, main scheduler, background scheduler, throttler supplier and image loader.
   */
  private AudioOnlyLessonsFragment injectAudioOnlyLessonsFragment(AudioOnlyLessonsFragment fragment) {
    FragmentNavigator navigator = appComponent.getFragmentNavigator();
    Preconditions2.checkNotNull(navigator);
    BaseFragmentInjector.injectNavigator(fragment, navigator);
    DialogFactory baseDialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(baseDialogFactory);
    BaseFragmentInjector.injectDialogFactory(fragment, baseDialogFactory);
    BaseFragmentInjector.injectViewController(fragment, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    Preconditions2.checkNotNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
    // The presenter and resource loader come from screen-level providers and are not passed
    // through Preconditions2 in this method.
    AudioOnlyLessonsFragmentInjector.injectPresenter(fragment, audioOnlyLessonsPresenterProvider.get());
    AudioOnlyLessonsFragmentInjector.injectResourceLoader(fragment, baseResourceLoaderProvider.get());
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(dialogFactory);
    AudioOnlyLessonsFragmentInjector.injectDialogFactory(fragment, dialogFactory);
    // Main and background schedulers come from two different getters and go to two different
    // setters. Both are rx Scheduler values, so swapping a getter would still compile and inject
    // without error, and the pairing has to be kept by hand.
    Scheduler mainScheduler = appComponent.getMainScheduler();
    Preconditions2.checkNotNull(mainScheduler);
    AudioOnlyLessonsFragmentInjector.injectMainScheduler(fragment, mainScheduler);
    Scheduler backgroundScheduler = appComponent.getBackgroundScheduler();
    Preconditions2.checkNotNull(backgroundScheduler);
    AudioOnlyLessonsFragmentInjector.injectBackgroundScheduler(fragment, backgroundScheduler);
    AudioOnlyLessonsFragmentInjector.injectThrottlerSupplier(fragment, throttlerSupplierProvider.get());
    ImageLoader imageLoader = appComponent.getImageLoader();
    Preconditions2.checkNotNull(imageLoader);
    AudioOnlyLessonsFragmentInjector.injectImageLoader(fragment, imageLoader);
    return fragment;
  }

  /**
   * Adds a presenter, text span formatter and home router on top of the base members. The home
   * router comes from a screen-level provider rather than the app component, so it is not passed
   * through Preconditions2 here.
   */
  private TrainingPlanOverviewFragment injectTrainingPlanOverviewFragment(TrainingPlanOverviewFragment fragment) {
    FragmentNavigator navigator = appComponent.getFragmentNavigator();
    Preconditions2.checkNotNull(navigator);
    BaseFragmentInjector.injectNavigator(fragment, navigator);
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(dialogFactory);
    BaseFragmentInjector.injectDialogFactory(fragment, dialogFactory);
    BaseFragmentInjector.injectViewController(fragment, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    Preconditions2.checkNotNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
    TrainingPlanOverviewFragmentInjector.injectPresenter(fragment, trainingPlanOverviewPresenterProvider.get());
    // The text span formatter is checked like the other app-component values, unlike the presenter
    // injected just before it.
    TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
    Preconditions2.checkNotNull(textSpanFormatter);
    TrainingPlanOverviewFragmentInjector.injectTextSpanFormatter(fragment, textSpanFormatter);
    TrainingPlanOverviewFragmentInjector.injectHomeRouter(fragment, homeRouterProvider.get());
    return fragment;
  }

  /**
   * Mirrors injectAudioOnlyFragment member for member and in the same order, but goes through
   * AudioOnlyPortraitFragmentInjector. A member added to one of the two methods does not reach the
   * other on its own.
   */
  private AudioOnlyPortraitFragment injectAudioOnlyPortraitFragment(AudioOnlyPortraitFragment fragment) {
    FragmentNavigator navigator = appComponent.getFragmentNavigator();
    Preconditions2.checkNotNull(navigator);
    BaseFragmentInjector.injectNavigator(fragment, navigator);
    DialogFactory baseDialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(baseDialogFactory);
    BaseFragmentInjector.injectDialogFactory(fragment, baseDialogFactory);
    BaseFragmentInjector.injectViewController(fragment, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    Preconditions2.checkNotNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
    AudioOnlyPortraitFragmentInjector.injectPresenter(fragment, audioOnlyPresenterProvider.get());
    NetworkStatusProvider networkStatusProvider = appComponent.getNetworkStatusProvider();
    Preconditions2.checkNotNull(networkStatusProvider);
    AudioOnlyPortraitFragmentInjector.injectNetworkStatusProvider(fragment, networkStatusProvider);
    AudioOnlyPortraitFragmentInjector.injectThrottlerSupplier(fragment, throttlerSupplierProvider.get());
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(dialogFactory);
    AudioOnlyPortraitFragmentInjector.injectDialogFactory(fragment, dialogFactory);
    return fragment;
  }

  /**
   * After the base members, adds a presenter and the productApiAvailableChecker member. Both come
   * from screen-level providers, and neither passes through Preconditions2.
   */
  private TrainingPlanCompletedCongratulationsFragment injectTrainingPlanCompletedCongratulationsFragment(TrainingPlanCompletedCongratulationsFragment fragment) {
    FragmentNavigator navigator = appComponent.getFragmentNavigator();
    Preconditions2.checkNotNull(navigator);
    BaseFragmentInjector.injectNavigator(fragment, navigator);
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(dialogFactory);
    BaseFragmentInjector.injectDialogFactory(fragment, dialogFactory);
    BaseFragmentInjector.injectViewController(fragment, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    Preconditions2.checkNotNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
    TrainingPlanFragmentMembersInjector.injectPresenter(fragment, trainingPlanCongratulationsPresenterProvider.get());
    TrainingPlanFragmentMembersInjector.injectProductApiAvailableChecker(fragment, productApiAvailableCheckerProvider.get());
    return fragment;
  }

  /**
   * Takes a smaller base than the other fragments: only dialog factory and view controller,
   * through BaseDialogFragmentInjector, with no navigator or analytics tracker. Then come the
   * presenter, throttler supplier and main scheduler.
   */
  private AudioOnlyUnitsDialogFragment injectAudioOnlyUnitsDialogFragment(AudioOnlyUnitsDialogFragment fragment) {
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(dialogFactory);
    BaseDialogFragmentInjector.injectDialogFactory(fragment, dialogFactory);
    BaseDialogFragmentInjector.injectViewController(fragment, viewControllerProvider.get());
    AudioOnlyUnitsDialogFragment_MembersInjector.injectPresenter(fragment, audioOnlyUnitsDialogPresenterProvider.get());
    AudioOnlyUnitsDialogFragment_MembersInjector.injectThrottlerSupplier(fragment, throttlerSupplierProvider.get());
    // The units dialog receives only the main scheduler, not the background scheduler that
    // injectAudioOnlyLessonsFragment also sets.
    Scheduler mainScheduler = appComponent.getMainScheduler();
    Preconditions2.checkNotNull(mainScheduler);
    AudioOnlyUnitsDialogFragment_MembersInjector.injectMainScheduler(fragment, mainScheduler);
    return fragment;
  }

  /**
   * After the base members, adds presenter, image loader, resource provider and home router. The
   * image loader and resource provider are checked; the presenter and router, coming from provider
   * fields, are not.
   */
  private CompletionFragment injectCompletionFragment(CompletionFragment fragment) {
    FragmentNavigator navigator = appComponent.getFragmentNavigator();
    Preconditions2.checkNotNull(navigator);
    BaseFragmentInjector.injectNavigator(fragment, navigator);
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(dialogFactory);
    BaseFragmentInjector.injectDialogFactory(fragment, dialogFactory);
    BaseFragmentInjector.injectViewController(fragment, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    Preconditions2.checkNotNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
    CompletionFragmentInjector.injectPresenter(fragment, completionPresenterProvider.get());
    ImageLoader imageLoader = appComponent.getImageLoader();
    Preconditions2.checkNotNull(imageLoader);
    CompletionFragmentInjector.injectImageLoader(fragment, imageLoader);
    ResourceProvider resourceProvider = appComponent.getResourceProvider();
    Preconditions2.checkNotNull(resourceProvider);
    CompletionFragmentInjector.injectResourceProvider(fragment, resourceProvider);
    CompletionFragmentInjector.injectHomeRouter(fragment, homeRouterProvider.get());
    return fragment;
  }

  /**
   * Fills the largest set of members: the four base members plus nine of the fragment's own. It
   * mixes checked app-component values with unchecked provider values in one sequence.
   */
  private AudioPathPlayerFragment injectAudioPathPlayerFragment(AudioPathPlayerFragment fragment) {
    FragmentNavigator navigator = appComponent.getFragmentNavigator();
    Preconditions2.checkNotNull(navigator);
    BaseFragmentInjector.injectNavigator(fragment, navigator);
    DialogFactory baseDialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(baseDialogFactory);
    BaseFragmentInjector.injectDialogFactory(fragment, baseDialogFactory);
    BaseFragmentInjector.injectViewController(fragment, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    Preconditions2.checkNotNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
    ImageLoader imageLoader = appComponent.getImageLoader();
    Preconditions2.checkNotNull(imageLoader);
    AudioPathPlayerFragment_MembersInjector.injectImageLoader(fragment, imageLoader);
    // The resource loader comes from baseResourceLoaderProvider, the same field that
    // injectAudioOnlyLessonsFragment uses.
    AudioPathPlayerFragment_MembersInjector.injectResourceLoader(fragment, baseResourceLoaderProvider.get());
    AudioFocusManager audioFocusManager = appComponent.getAudioFocusManager();
    Preconditions2.checkNotNull(audioFocusManager);
    AudioPathPlayerFragment_MembersInjector.injectAudioFocusManager(fragment, audioFocusManager);
    AudioPathPlayerFragment_MembersInjector.injectThrottlerSupplier(fragment, throttlerSupplierProvider.get());
    NetworkStatusProvider networkStatusProvider = appComponent.getNetworkStatusProvider();
    Preconditions2.checkNotNull(networkStatusProvider);
    AudioPathPlayerFragment_MembersInjector.injectNetworkStatusProvider(fragment, networkStatusProvider);
    AudioPathPlayerFragment_MembersInjector.injectPresenter(fragment, audioPathPlayerPresenterProvider.get());
    // As in injectAudioOnlyFragment, getDialogFactory is called again here instead of reusing the
    // local fetched for the base member.
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(dialogFactory);
    AudioPathPlayerFragment_MembersInjector.injectDialogFactory(fragment, dialogFactory);
    RetryScheduler retryScheduler = appComponent.getRetryScheduler();
    Preconditions2.checkNotNull(retryScheduler);
    AudioPathPlayerFragment_MembersInjector.injectRetryScheduler(fragment, retryScheduler);
    TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
    Preconditions2.checkNotNull(textSpanFormatter);
    AudioPathPlayerFragment_MembersInjector.injectTextSpanFormatter(fragment, textSpanFormatter);
    return fragment;
  }

  /**
   * Sets the same four base members as injectSimpleInfoFragment and nothing more.
   */
  private SimpleMessageFragment injectSimpleMessageFragment(SimpleMessageFragment fragment) {
    FragmentNavigator navigator = appComponent.getFragmentNavigator();
    Preconditions2.checkNotNull(navigator);
    BaseFragmentInjector.injectNavigator(fragment, navigator);
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(dialogFactory);
    BaseFragmentInjector.injectDialogFactory(fragment, dialogFactory);
    BaseFragmentInjector.injectViewController(fragment, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    Preconditions2.checkNotNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
    return fragment;
  }

  /**
   * Adds only one member beyond the base: the throttler supplier, taken straight from its provider
   * field.
   */
  private BaseLanguageSubscriptionsFragment injectBaseLanguageSubscriptionsFragment(BaseLanguageSubscriptionsFragment fragment) {
    FragmentNavigator navigator = appComponent.getFragmentNavigator();
    Preconditions2.checkNotNull(navigator);
    BaseFragmentInjector.injectNavigator(fragment, navigator);
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(dialogFactory);
    BaseFragmentInjector.injectDialogFactory(fragment, dialogFactory);
    BaseFragmentInjector.injectViewController(fragment, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    Preconditions2.checkNotNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
    BaseLanguageSubscriptionsFragment_MembersInjector.injectThrottlerSupplier(fragment, throttlerSupplierProvider.get());
    return fragment;
  }

  /**
   * After the base members, adds the presenter from a screen-level provider, then the audio focus
   * manager and resource provider, both checked.
   */
  private PathDetailsFragment injectPathDetailsFragment(PathDetailsFragment fragment) {
    FragmentNavigator navigator = appComponent.getFragmentNavigator();
    Preconditions2.checkNotNull(navigator);
    BaseFragmentInjector.injectNavigator(fragment, navigator);
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(dialogFactory);
    BaseFragmentInjector.injectDialogFactory(fragment, dialogFactory);
    BaseFragmentInjector.injectViewController(fragment, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    Preconditions2.checkNotNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
    PathDetailsFragmentInjector.injectPresenter(fragment, pathDetailsPresenterProvider.get());
    AudioFocusManager audioFocusManager = appComponent.getAudioFocusManager();
    Preconditions2.checkNotNull(audioFocusManager);
    PathDetailsFragmentInjector.injectAudioFocusManager(fragment, audioFocusManager);
    ResourceProvider resourceProvider = appComponent.getResourceProvider();
    Preconditions2.checkNotNull(resourceProvider);
    PathDetailsFragmentInjector.injectResourceProvider(fragment, resourceProvider);
    return fragment;
  }

  /**
   * Uses a different base chain from the other fragments, with no navigator, view controller or
   * analytics tracker. The presenter goes in first through PresenterFragmentInjector, then the
   * video base members through BaseVideoFragmentInjector, and the controller last through
   * InteractiveMembersInjector.
   */
  private ChallengeFragment injectChallengeFragment(ChallengeFragment fragment) {
    PresenterFragmentInjector.injectPresenter(fragment, interactivePresenterProvider.get());
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    Preconditions2.checkNotNull(dialogFactory);
    BaseVideoFragmentInjector.injectDialogFactory(fragment, dialogFactory);
    TextSpanFormatter textSpanFormatter = appComponent.getTextSpanFormatter();
    Preconditions2.checkNotNull(textSpanFormatter);
    BaseVideoFragmentInjector.injectTextSpanFormatter(fragment, textSpanFormatter);
    BaseVideoFragmentInjector.injectThrottlerSupplier(fragment, throttlerSupplierProvider.get());
    ResourceProvider resourceProvider = appComponent.getResourceProvider();
    Preconditions2.checkNotNull(resourceProvider);
    BaseVideoFragmentInjector.injectResourceProvider(fragment, resourceProvider);
    // The video player controller comes from a screen-level provider, so it is not checked like
    // the dialog factory, formatter and resource provider above it.
    BaseVideoFragmentInjector.injectVideoPlayerController(fragment, videoPlayerControllerProvider.get());
    InteractiveMembersInjector.injectController(fragment, interactiveControllerProvider.get());
    return fragment;
  }
}
