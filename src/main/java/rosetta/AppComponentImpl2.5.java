/*
 * Supplies dependencies to a group of fragment screens and builds the objects behind the
 * app-rating flow. The constructor keeps the parent AppComponent and the AppRatingModule, then
 * initialize builds the provider fields once, with each factory taking earlier providers as
 * inputs. Each inject method fills one fragment in a fixed order. It mixes values from those
 * provider fields with values fetched straight from the parent component, and null-checks each
 * parent value before handing it to static member-injector helpers. The nested Provider classes
 * wrap single parent getters so factories can take them as inputs. The create methods build new
 * rating objects on every call.
 */
package rosetta;

import com.galneno.analytics.AnalyticsReporter;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.ViewController;
import com.galneno.core.utils.AppUtils;
import com.galneno.core.utils.BundleValueResolver;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.ResourceUtils;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ViewUtils;
import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.domain.interactor.CurrentUserNameInteractor;
import com.galneno.domain.interactor.EmailValidator;
import com.galneno.domain.interactor.GdprEligibilityChecker;
import com.galneno.domain.interactor.GdprEligibilityInteractor;
import com.galneno.domain.interactor.LessonsInteractor;
import com.galneno.domain.interactor.NotificationsInteractor;
import com.galneno.domain.interactor.ProfileNameLoader;
import com.galneno.domain.interactor.ProfileNameUseCase;
import com.galneno.domain.interactor.PurchaseEligibilityUseCase;
import com.galneno.domain.interactor.SaveLessonSettingsUseCase;
import com.galneno.domain.interactor.SettingsItemsInteractor;
import com.galneno.domain.interactor.SettingsListLoader;
import com.galneno.domain.interactor.StoryListUseCase;
import com.galneno.domain.interactor.SupportInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemsRepository;
import com.galneno.rstv.ui.home.RsTvHomeFragment;
import com.galneno.rstv.ui.home.RsTvHomeFragmentMembersInjector;
import com.galneno.rstv.ui.home.RsTvHomeNavigator;
import com.galneno.rstv.ui.home.RsTvHomePresenter;
import com.galneno.sre.ui.SreContract;
import com.galneno.sre.ui.SreFragment;
import com.galneno.sre.ui.SreFragmentMembersInjector;
import com.galneno.ui.lessons.CreateOfflineLessonView;
import com.galneno.ui.lessons.LessonPresenter;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageFragment;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageFragmentMembersInjector;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguagePresenterContract;
import com.galneno.ui.settings.SettingsItemStubFragment;
import com.galneno.ui.settings.SettingsItemStubFragmentMembersInjector;
import com.galneno.ui.settings.scriptsystem.ScriptSystemFragment;
import com.galneno.ui.settings.scriptsystem.ScriptSystemFragmentMembersInjector;
import com.galneno.ui.settings.scriptsystem.ScriptSystemPresenter;
import com.galneno.ui.settings.speech.SpeechSettingsFragment;
import com.galneno.ui.settings.speech.SpeechSettingsFragmentMembersInjector;
import com.galneno.ui.signin.SignInFragment;
import com.galneno.ui.signin.SignInFragmentMembersInjector;
import com.galneno.ui.signin.SignInScreenPresenter;
import com.galneno.ui.signin.SignInTypeFragment;
import com.galneno.ui.signin.SignInTypeFragmentMembersInjector;
import com.galneno.ui.signin.SignInTypePresenter;
import com.galneno.ui.units.UnitsHelper;
import com.galneno.utils.ui.ScreenMetrics;

import javax.inject.Provider;

/**
 * Component for fragment-level wiring. Instances are reached through the static builder, since the
 * constructor is package-private. All provider fields are filled during construction, so the
 * inject methods may rely on them being assigned, apart from any a factory never sets.
 */
public final class AppComponentImpl2 implements FragmentInjector {
  /**
   * Delegates to the parent component. Passed to AccountSetupInteractorFactory in initialize with
   * no wrapping.
   */
  private Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  /**
   * Shared input to both the lesson presenter and the units presenter factories in initialize.
   */
  private Provider<TrainingPlanItemsRepository> trainingPlanItemsRepositoryProvider;

  /**
   * One of the GDPR-related inputs to AccountSetupInteractorFactory. It is assigned in initialize
   * just before that factory call.
   */
  private Provider<GdprEligibilityInteractor> gdprEligibilityInteractorProvider;

  private Provider<CourseLessonLocator> courseLessonLocatorProvider;

  private Provider<ProfileNameUseCase> profileNameUseCaseProvider;

  /**
   * Holds the PathComponentsProvider built in initialize. It feeds both LessonPresenterFactory and
   * UnitsPresenterFactory.
   */
  private Provider<GetPathComponentsForChunking> pathComponentsProvider;

  private Provider<CurrentUserNameInteractor> currentUserNameInteractorProvider;

  private Provider<CourseSectionsAvailability> courseSectionsAvailabilityProvider;

  private Provider<ProfileNameLoader> profileNameLoaderProvider;

  /**
   * Set in the same statement as the local unlockedUnitLessonsSource. The local goes to the lesson
   * presenter factory and the field goes to the units presenter factory.
   */
  private Provider<UnlockedUnitLessonsUseCase> unlockedUnitLessonsUseCaseProvider;

  private Provider<ConfirmationView> confirmationViewProvider;

  private Provider<GdprEligibilityChecker> gdprEligibilityCheckerProvider;

  /**
   * Scoped lesson presenter. It is also an input to LessonsOverviewPresenterFactory, so it must be
   * assigned before that factory runs.
   */
  private Provider<LessonPresenter> lessonPresenterProvider;

  private Provider<SignInTypePresenter> signInTypePresenterProvider;

  /**
   * Presenter handed to SreFragment first, before its other members are set, in injectSreFragment.
   */
  private Provider<SreContract.Presenter> srePresenterProvider;

  /**
   * Adapter over the parent's AppUtils. A typed local alias of it goes to
   * AccountSetupInteractorFactory, and the field itself goes to RegistrationPresenterFactory.
   */
  private Provider<AppUtils> appUtilsProvider;

  private Provider<UnitsHelper> unitsHelperProvider;

  private Provider<AccountSetupInteractor> accountSetupInteractorProvider;

  private Provider<PauseActionHandler> pauseActionHandlerProvider;

  /**
   * Scoped router built from FragmentModule. It is shared as an input by the registration, profile
   * name, settings, lessons overview and units presenter factories.
   */
  private Provider<ActivityRouter> activityRouterProvider;

  /**
   * Set to a LessonContentRequestProvider, so every get() asks the parent component again and
   * null-checks the result. No value is cached here.
   */
  private Provider<LessonContentRequest> lessonContentRequestProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<ModelCheckUseCase> modelCheckUseCaseProvider;

  /**
   * Factory input only. The inject methods fetch TextSpanFormatter from appComponent directly
   * rather than from this provider.
   */
  private Provider<TextSpanFormatter> textSpanFormatterProvider;

  private Provider<CoursePrefetcher> coursePrefetcherProvider;

  /**
   * Used as a factory input in initialize. The inject methods call appComponent.getLogSink()
   * themselves instead.
   */
  private Provider<LogSink> logSinkProvider;

  private Provider<ModelCallback> modelCallbackProvider;

  private Provider<EmailValidator> emailValidatorProvider;

  private Provider<CreateOfflineLessonView> createOfflineLessonViewProvider;

  /**
   * Passed only to RegistrationPresenterFactory in initialize.
   */
  private Provider<AnalyticsReporter> analyticsReporterProvider;

  private Provider<PendingActionStore> pendingActionStoreProvider;

  /**
   * Set together with the local permissionsManagerSource. That local is the last argument to
   * RegistrationPresenterFactory.
   */
  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<AudioSessionRepository> audioSessionRepositoryProvider;

  /**
   * Scoped provider from FragmentModule. Every inject method that sets base fragment members pulls
   * its ViewController from here.
   */
  private Provider<ViewController> viewControllerProvider;

  /**
   * Supplies the presenter injected first into SelectLearningLanguageFragment by
   * injectSelectLearningLanguage2.
   */
  private Provider<SelectLearningLanguagePresenterContract> languageChooser;

  /**
   * Presenter set on RsTvHomeFragment before any of its view members.
   */
  private Provider<RsTvHomePresenter> rsTvHomePresenterProvider;

  private Provider<ImageResourceLoader> imageResourceLoaderProvider;

  private Provider<RsTvHomeNavigator> rsTvHomeNavigatorProvider;

  /**
   * Scoped sign-in presenter, used by injectSignInFragment2. Its factory takes the login use case,
   * localized text and sign-in router providers, so all three must be assigned first.
   */
  private Provider<SignInScreenPresenter> signInPresenterProvider;

  private Provider<ScriptSystemPresenter> scriptSystemPresenterProvider;

  /**
   * Scoped keyboard helper shared by the SignIn and SignInType fragment injectors. It is built
   * from an InputMethodManagerProvider over the parent.
   */
  private Provider<KeyboardHelper> keyboardHelperProvider;

  /**
   * Scoped ViewUtils from FragmentPresenterModule. Most inject methods pull it from here rather
   * than from the parent component.
   */
  private Provider<ViewUtils> viewUtilsProvider;

  /**
   * Parent component. The inject and create methods call its getters directly on each use, so
   * every fragment injection asks it again for each value.
   */
  private final AppComponent appComponent;

  /**
   * Kept because the create methods run after construction. Each of them passes this module to an
   * AppRatingModule factory method.
   */
  private final AppRatingModule appRatingModule;

  /**
   * Both fields are assigned before initialize runs. initialize receives the component as a
   * parameter instead of reading the field. The other modules are used only during initialize and
   * are not kept.
   */
  AppComponentImpl2(final FragmentModule fragmentModule,
      final FragmentPresenterModule presenterFragmentModule, final JukeboxModule jukeboxModule,
      final PhrasebookModule phrasebookModule, final AppRatingModule appRatingModule,
      final PresenterModule presenterModule, final RsTvPresenterModule rsTvModule,
      final SpeechRecognitionModule speechRecognitionModule, final AppComponent component) {
    this.appComponent = component;
    this.appRatingModule = appRatingModule;
    initialize(fragmentModule, presenterFragmentModule, jukeboxModule, phrasebookModule,
        appRatingModule, presenterModule, rsTvModule, speechRecognitionModule, component);
  }

  /**
   * Wraps the parent's getCollectionHelper as a Provider. It keeps no value, so each get() calls
   * the parent again, and the result is null-checked every time before it is returned.
   */
  private static class CollectionHelperProvider implements Provider<CollectionHelper> {
    private final AppComponent component;

    CollectionHelperProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public CollectionHelper get() {
      // Fetched from the parent on every call. Repeated gets return whatever the parent returns
      // each time.
      CollectionHelper collectionHelper = component.getCollectionHelper();
      ProvisionChecks.requireNonNull(collectionHelper);
      return collectionHelper;
    }
  }

  /**
   * Provider adapter over the parent's getStoryListUseCase. It stores no result, so each get()
   * delegates and null-checks again.
   */
  private static class StoryListUseCaseProvider implements Provider<StoryListUseCase> {
    private final AppComponent component;

    StoryListUseCaseProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public StoryListUseCase get() {
      StoryListUseCase storyListUseCase = component.getStoryListUseCase();
      ProvisionChecks.requireNonNull(storyListUseCase);
      return storyListUseCase;
    }
  }

  /**
   * Provides a SaveLessonSettingsUseCase, taken from the parent's getResetPathScoreUseCase.
   * initialize stores an instance in resetPathScoreUseCaseProvider.
   */
  private static class ResetPathScoreUseCaseProvider implements Provider<SaveLessonSettingsUseCase> {
    private final AppComponent component;

    ResetPathScoreUseCaseProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SaveLessonSettingsUseCase get() {
      SaveLessonSettingsUseCase resetPathScoreUseCase = component.getResetPathScoreUseCase();
      ProvisionChecks.requireNonNull(resetPathScoreUseCase);
      return resetPathScoreUseCase;
    }
  }

  /**
   * Delegates each get() to the parent's getLessonContentRequest. initialize passes it to
   * LessonsOverviewPresenterFactory through lessonContentRequestProvider.
   */
  private static class LessonContentRequestProvider implements Provider<LessonContentRequest> {
    private final AppComponent component;

    LessonContentRequestProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public LessonContentRequest get() {
      LessonContentRequest lessonContentRequest = component.getLessonContentRequest();
      ProvisionChecks.requireNonNull(lessonContentRequest);
      return lessonContentRequest;
    }
  }

  /**
   * Provider over the parent's getPurchaseEligibilityUseCase. Through
   * purchaseEligibilityUseCaseProvider it feeds LessonPresenterFactory.
   */
  private static class PurchaseEligibilityUseCaseProvider implements Provider<PurchaseEligibilityUseCase> {
    private final AppComponent component;

    PurchaseEligibilityUseCaseProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public PurchaseEligibilityUseCase get() {
      PurchaseEligibilityUseCase purchaseEligibilityUseCase = component.getPurchaseEligibilityUseCase();
      ProvisionChecks.requireNonNull(purchaseEligibilityUseCase);
      return purchaseEligibilityUseCase;
    }
  }

  /**
   * Wraps getSettingsListLoader. It is passed into SettingsInteractorFactory, so the settings
   * interactor reaches the loader through this adapter.
   */
  private static class SettingsListLoaderProvider implements Provider<SettingsListLoader> {
    private final AppComponent component;

    SettingsListLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SettingsListLoader get() {
      SettingsListLoader settingsListLoader = component.getSettingsListLoader();
      ProvisionChecks.requireNonNull(settingsListLoader);
      return settingsListLoader;
    }
  }

  /**
   * Adapter used only as a factory input in initialize. The inject methods fetch AnalyticsTracker
   * from appComponent directly instead.
   */
  private static class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
    private final AppComponent component;

    AnalyticsTrackerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AnalyticsTracker get() {
      AnalyticsTracker analyticsTracker = component.getAnalyticsTracker();
      ProvisionChecks.requireNonNull(analyticsTracker);
      return analyticsTracker;
    }
  }

  /**
   * Fills an RsTvHomeFragment and returns the same instance. It uses the base-view helpers rather
   * than the fragment helpers, so no LogSink, ViewController or tracker is set. The presenter goes
   * in first and the navigator last.
   */
  private RsTvHomeFragment injectRsTvHomeFragment(RsTvHomeFragment instance) {
    PresenterInjector.injectPresenter(instance, rsTvHomePresenterProvider.get());
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    ProvisionChecks.requireNonNull(dialogFactory);
    // Value from the parent passes the null check before it reaches the view injector. The same
    // pattern holds for every parent value below.
    BaseViewMembersInjector.injectDialogFactory(instance, (DialogFactory) dialogFactory);
    TextSpanFormatter textFormatter = appComponent.getTextSpanFormatter();
    ProvisionChecks.requireNonNull(textFormatter);
    BaseViewMembersInjector.injectTextSpanFormatter(instance, (TextSpanFormatter) textFormatter);
    BaseViewMembersInjector.injectViewUtils(instance, viewUtilsProvider.get());
    ResourceUtils resourceUtils = appComponent.getResourceUtils();
    ProvisionChecks.requireNonNull(resourceUtils);
    BaseViewMembersInjector.injectResourceUtils(instance, (ResourceUtils) resourceUtils);
    BaseViewMembersInjector.injectImageResourceLoader(instance, imageResourceLoaderProvider.get());
    RsTvHomeFragmentMembersInjector.injectNavigator(instance, rsTvHomeNavigatorProvider.get());
    return instance;
  }

  /**
   * Sets base fragment members (log sink, dialog factory, view controller), then the legacy
   * tracker, then the script-system presenter and screen-specific members. The fragment is
   * returned for chaining.
   */
  private ScriptSystemFragment injectScriptSystemFragment2(ScriptSystemFragment instance) {
    LogSink logSink = appComponent.getLogSink();
    ProvisionChecks.requireNonNull(logSink);
    FragmentMembersInjector.injectLogSink(instance, (LogSink) logSink);
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    ProvisionChecks.requireNonNull(dialogFactory);
    FragmentMembersInjector.injectDialogFactory(instance, (DialogFactory) dialogFactory);
    FragmentMembersInjector.injectViewController(instance, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    ProvisionChecks.requireNonNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectTracker(instance, (AnalyticsTracker) analyticsTracker);
    ScriptSystemFragmentMembersInjector.injectPresenter(instance, scriptSystemPresenterProvider.get());
    // Second parent fetch for the screen-level field. This is a separate call from the base-level
    // fetch above, so whether both fields hold the same object depends on the parent component.
    DialogFactory dialogFactory2 = appComponent.getDialogFactory();
    ProvisionChecks.requireNonNull(dialogFactory2);
    ScriptSystemFragmentMembersInjector.injectDialogFactory(instance, (DialogFactory) dialogFactory2);
    BundleValueResolver bundleValueResolver = appComponent.getBundleValueResolver();
    ProvisionChecks.requireNonNull(bundleValueResolver);
    ScriptSystemFragmentMembersInjector.injectBundleValueResolver(instance, (BundleValueResolver) bundleValueResolver);
    ResourceUtils resourceUtils = appComponent.getResourceUtils();
    ProvisionChecks.requireNonNull(resourceUtils);
    ScriptSystemFragmentMembersInjector.injectResourceUtils(instance, (ResourceUtils) resourceUtils);
    return instance;
  }

  /**
   * Presenter first, then the log sink, tracker and dialog factory through the learning-language
   * base helper. Nine screen-specific members follow, all from the parent except ViewUtils, which
   * comes from the scoped provider.
   */
  private SelectLearningLanguageFragment injectSelectLearningLanguage2(SelectLearningLanguageFragment instance) {
    PresenterInjector.injectPresenter(instance, languageChooser.get());
    LogSink logSink = appComponent.getLogSink();
    ProvisionChecks.requireNonNull(logSink);
    LearningLanguageBaseInjector.injectLogSink(instance, (LogSink) logSink);
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    ProvisionChecks.requireNonNull(analyticsTracker);
    LearningLanguageBaseInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTracker);
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    ProvisionChecks.requireNonNull(dialogFactory);
    LearningLanguageBaseInjector.injectDialogFactory(instance, (DialogFactory) dialogFactory);
    CollectionHelper collectionHelper = appComponent.getCollectionHelper();
    ProvisionChecks.requireNonNull(collectionHelper);
    SelectLearningLanguageFragmentMembersInjector.injectCollectionHelper(instance, (CollectionHelper) collectionHelper);
    ImageSlotListener imageSlotListener = appComponent.getImageSlotListener();
    ProvisionChecks.requireNonNull(imageSlotListener);
    SelectLearningLanguageFragmentMembersInjector.injectImageSlotListener(instance, (ImageSlotListener) imageSlotListener);
    ScreenMetrics screenMetrics = appComponent.getScreenMetrics();
    ProvisionChecks.requireNonNull(screenMetrics);
    SelectLearningLanguageFragmentMembersInjector.injectScreenMetrics(instance, (ScreenMetrics) screenMetrics);
    TransitionHelper transitionHelper = appComponent.getTransitionHelper();
    ProvisionChecks.requireNonNull(transitionHelper);
    SelectLearningLanguageFragmentMembersInjector.injectTransitionHelper(instance, (TransitionHelper) transitionHelper);
    ResourceUtils resourceUtils = appComponent.getResourceUtils();
    ProvisionChecks.requireNonNull(resourceUtils);
    SelectLearningLanguageFragmentMembersInjector.injectResourceUtils(instance, (ResourceUtils) resourceUtils);
    FragmentTransactor fragmentTransactor = appComponent.getFragmentTransactor();
    ProvisionChecks.requireNonNull(fragmentTransactor);
    SelectLearningLanguageFragmentMembersInjector.injectFragmentTransactor(instance, (FragmentTransactor) fragmentTransactor);
    // Only member in this method not taken from appComponent. It comes from this component's
    // scoped ViewUtils provider.
    SelectLearningLanguageFragmentMembersInjector.injectViewUtils(instance, viewUtilsProvider.get());
    PracticeStore practiceStore = appComponent.getPracticeStore();
    ProvisionChecks.requireNonNull(practiceStore);
    SelectLearningLanguageFragmentMembersInjector.injectPracticeStore(instance, (PracticeStore) practiceStore);
    return instance;
  }

  /**
   * Builds a new launcher from the rating module and a review manager on every call. Nothing is
   * stored in a field, so callers get distinct instances.
   */
  private ReviewFlowLauncher createReviewFlowLauncher() {
    return AppRatingModuleReviewFlowLauncherFactory.provide(appRatingModule, createReviewManager());
  }

  /**
   * Same base-fragment and tracker order as the other legacy fragments. It then adds a
   * confirmation view from this component's provider plus a text formatter and resource utils from
   * the parent.
   */
  private SelectTrainingPlanFragment injectSelectTrainingPlanFragment(SelectTrainingPlanFragment instance) {
    LogSink logSink = appComponent.getLogSink();
    ProvisionChecks.requireNonNull(logSink);
    FragmentMembersInjector.injectLogSink(instance, (LogSink) logSink);
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    ProvisionChecks.requireNonNull(dialogFactory);
    FragmentMembersInjector.injectDialogFactory(instance, (DialogFactory) dialogFactory);
    FragmentMembersInjector.injectViewController(instance, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    ProvisionChecks.requireNonNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectTracker(instance, (AnalyticsTracker) analyticsTracker);
    SelectTrainingPlanMembersInjector.injectConfirmationView(instance, confirmationViewProvider.get());
    TextSpanFormatter textFormatter = appComponent.getTextSpanFormatter();
    ProvisionChecks.requireNonNull(textFormatter);
    SelectTrainingPlanMembersInjector.injectTextFormatter(instance, (TextSpanFormatter) textFormatter);
    ResourceUtils resourceUtils = appComponent.getResourceUtils();
    ProvisionChecks.requireNonNull(resourceUtils);
    SelectTrainingPlanMembersInjector.injectResourceUtils(instance, (ResourceUtils) resourceUtils);
    return instance;
  }

  /**
   * Creates a new policy on each call from freshly made prompt conditions and prompt storage. Two
   * calls therefore never share those parts through this method.
   */
  private RatingPromptPolicy createRatingPromptPolicy() {
    return AppRatingModuleRatingPromptPolicyFactory.provide(appRatingModule, createRatingPromptConditions(), createRatingPromptStorage());
  }

  /**
   * After the base fragment members and tracker, five screen members come straight from the parent
   * component: settings items, support, language repository, lessons and notifications. None of
   * them comes from a local provider.
   */
  private SettingsItemStubFragment injectSettingsItemStub2(SettingsItemStubFragment instance) {
    LogSink logSink = appComponent.getLogSink();
    ProvisionChecks.requireNonNull(logSink);
    FragmentMembersInjector.injectLogSink(instance, (LogSink) logSink);
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    ProvisionChecks.requireNonNull(dialogFactory);
    FragmentMembersInjector.injectDialogFactory(instance, (DialogFactory) dialogFactory);
    FragmentMembersInjector.injectViewController(instance, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    ProvisionChecks.requireNonNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectTracker(instance, (AnalyticsTracker) analyticsTracker);
    SettingsItemsInteractor settingsItemsInteractor = appComponent.getSettingsItemsInteractor();
    ProvisionChecks.requireNonNull(settingsItemsInteractor);
    SettingsItemStubFragmentMembersInjector.injectSettingsItemsInteractor(instance, (SettingsItemsInteractor) settingsItemsInteractor);
    SupportInteractor supportInteractor = appComponent.getSupportInteractor();
    ProvisionChecks.requireNonNull(supportInteractor);
    SettingsItemStubFragmentMembersInjector.injectSupportInteractor(instance, (SupportInteractor) supportInteractor);
    LanguageRepositoryWrapper languageRepository = appComponent.getLanguageRepository();
    ProvisionChecks.requireNonNull(languageRepository);
    SettingsItemStubFragmentMembersInjector.injectLanguageRepository(instance, (LanguageRepositoryWrapper) languageRepository);
    LessonsInteractor lessonsInteractor = appComponent.getLessonsInteractor();
    ProvisionChecks.requireNonNull(lessonsInteractor);
    SettingsItemStubFragmentMembersInjector.injectLessonsInteractor(instance, (LessonsInteractor) lessonsInteractor);
    NotificationsInteractor notificationsInteractor = appComponent.getNotificationsInteractor();
    ProvisionChecks.requireNonNull(notificationsInteractor);
    SettingsItemStubFragmentMembersInjector.injectNotificationsInteractor(instance, (NotificationsInteractor) notificationsInteractor);
    return instance;
  }

  /**
   * Entry point for building this component, since the constructor is package-private. Each call
   * returns its own Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Base members and tracker first. It then sets the scoped sign-in presenter and keyboard helper,
   * a transition helper, ViewUtils, a second dialog factory for the screen-level field, and a
   * fragment transactor.
   */
  private SignInFragment injectSignInFragment2(SignInFragment instance) {
    LogSink logSink = appComponent.getLogSink();
    ProvisionChecks.requireNonNull(logSink);
    FragmentMembersInjector.injectLogSink(instance, (LogSink) logSink);
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    ProvisionChecks.requireNonNull(dialogFactory);
    FragmentMembersInjector.injectDialogFactory(instance, (DialogFactory) dialogFactory);
    FragmentMembersInjector.injectViewController(instance, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    ProvisionChecks.requireNonNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectTracker(instance, (AnalyticsTracker) analyticsTracker);
    SignInFragmentMembersInjector.injectPresenter(instance, signInPresenterProvider.get());
    SignInFragmentMembersInjector.injectKeyboardHelper(instance, keyboardHelperProvider.get());
    TransitionHelper transitionHelper = appComponent.getTransitionHelper();
    ProvisionChecks.requireNonNull(transitionHelper);
    SignInFragmentMembersInjector.injectTransitionHelper(instance, (TransitionHelper) transitionHelper);
    SignInFragmentMembersInjector.injectViewUtils(instance, viewUtilsProvider.get());
    // Fetched again for SignInFragment's own field, separate from the base-level dialog factory
    // set earlier.
    DialogFactory dialogFactory2 = appComponent.getDialogFactory();
    ProvisionChecks.requireNonNull(dialogFactory2);
    SignInFragmentMembersInjector.injectDialogFactory(instance, (DialogFactory) dialogFactory2);
    FragmentTransactor fragmentTransactor = appComponent.getFragmentTransactor();
    ProvisionChecks.requireNonNull(fragmentTransactor);
    SignInFragmentMembersInjector.injectFragmentTransactor(instance, (FragmentTransactor) fragmentTransactor);
    return instance;
  }

  /**
   * Combines the rating module with an item label provider and an intent factory from the parent.
   * Both are null-checked, and a new navigator is returned per call.
   */
  private StoreNavigator createStoreNavigator() {
    AppRatingModule appRatingModule = this.appRatingModule;
    ItemLabelProvider itemLabelProvider = appComponent.getItemLabelProvider();
    ProvisionChecks.requireNonNull(itemLabelProvider);
    ItemLabelProvider itemLabelProvider2 = (ItemLabelProvider) itemLabelProvider;
    IntentFactory intentFactory = appComponent.getIntentFactory();
    ProvisionChecks.requireNonNull(intentFactory);
    return AppRatingModuleStoreNavigatorFactory.provide(appRatingModule, itemLabelProvider2,
        (IntentFactory) intentFactory);
  }

  /**
   * Sets the same base and tracker members as the other legacy fragments. It then adds ViewUtils,
   * the sign-in-type presenter, the keyboard helper, a screen-level dialog factory, auth settings
   * and server environments.
   */
  private SignInTypeFragment injectSignInTypeFragment2(SignInTypeFragment instance) {
    LogSink logSink = appComponent.getLogSink();
    ProvisionChecks.requireNonNull(logSink);
    FragmentMembersInjector.injectLogSink(instance, (LogSink) logSink);
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    ProvisionChecks.requireNonNull(dialogFactory);
    FragmentMembersInjector.injectDialogFactory(instance, (DialogFactory) dialogFactory);
    FragmentMembersInjector.injectViewController(instance, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    ProvisionChecks.requireNonNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectTracker(instance, (AnalyticsTracker) analyticsTracker);
    SignInTypeFragmentMembersInjector.injectViewUtils(instance, viewUtilsProvider.get());
    SignInTypeFragmentMembersInjector.injectPresenter(instance, signInTypePresenterProvider.get());
    SignInTypeFragmentMembersInjector.injectKeyboardHelper(instance, keyboardHelperProvider.get());
    DialogFactory dialogFactory2 = appComponent.getDialogFactory();
    ProvisionChecks.requireNonNull(dialogFactory2);
    SignInTypeFragmentMembersInjector.injectDialogFactory(instance, (DialogFactory) dialogFactory2);
    AuthSettings authSettings = appComponent.getAuthSettings();
    ProvisionChecks.requireNonNull(authSettings);
    SignInTypeFragmentMembersInjector.injectAuthSettings(instance, (AuthSettings) authSettings);
    ServerEnvironments serverEnvironments = appComponent.getServerEnvironments();
    ProvisionChecks.requireNonNull(serverEnvironments);
    SignInTypeFragmentMembersInjector.injectServerEnvironments(instance, (ServerEnvironments) serverEnvironments);
    return instance;
  }

  /**
   * Builds a new StoreNavigator through createStoreNavigator on every call, then a log sink from
   * the parent. Each presenter returned here therefore gets its own navigator.
   */
  private InAppReviewPresenter createInAppReviewPresenter() {
    AppRatingModule appRatingModule = this.appRatingModule;
    StoreNavigator storeNavigator = createStoreNavigator();
    LogSink logSink = appComponent.getLogSink();
    ProvisionChecks.requireNonNull(logSink);
    return AppRatingModuleInAppReviewPresenterFactory.provide(appRatingModule, storeNavigator, (LogSink) logSink);
  }

  /**
   * Sets only three members: the presenter, ViewUtils and a null-checked transition helper. None
   * of the base fragment members or the tracker is set here.
   */
  private SreFragment injectSreFragment(SreFragment instance) {
    SreFragmentMembersInjector.injectPresenter(instance, srePresenterProvider.get());
    SreFragmentMembersInjector.injectViewUtils(instance, viewUtilsProvider.get());
    TransitionHelper transitionHelper = appComponent.getTransitionHelper();
    ProvisionChecks.requireNonNull(transitionHelper);
    SreFragmentMembersInjector.injectTransitionHelper(instance, (TransitionHelper) transitionHelper);
    return instance;
  }

  // Wires the providers of this component; scoped ones are wrapped so they create their value once.
  private void initialize(final FragmentModule fragmentModule,
      final FragmentPresenterModule presenterFragmentModule, final JukeboxModule jukeboxModule,
      final PhrasebookModule phrasebookModule, final AppRatingModule appRatingModule,
      final PresenterModule presenterModule, final RsTvPresenterModule rsTvModule,
      final SpeechRecognitionModule speechRecognitionModule, final AppComponent component) {
    // Factories take provider fields as arguments when they are called, so any provider must be
    // assigned above the factory that uses it. Reordering these statements would pass a null
    // provider into a factory.
    viewControllerProvider = ScopedProvider.wrap(ViewControllerFactory.create(fragmentModule));
    backgroundSchedulerProvider = new BackgroundSchedulerProvider(component);
    mainSchedulerProvider = new MainSchedulerProvider(component);
    networkStateMonitorProvider = new NetworkStateMonitorProvider(component);
    userContextProvider = new UserContextProvider(component);
    loginRepositoryProvider = new LoginRepositoryProvider(component);
    deviceUtilsProvider = new DeviceUtilsProvider(component);
    userRepositoryProvider = new UserRepositoryProvider(component);
    // Assigns the field and keeps a typed local alias in one expression. The alias is passed to
    // LoginUseCaseFactory below, and later statements repeat this pattern.
    SessionManagerProvider sessionManagerSource = (SessionManagerProvider) (sessionManagerProvider = new SessionManagerProvider(component));
    // Needs the seven providers assigned just above plus the session manager, so it cannot move
    // higher.
    loginUseCaseProvider = ScopedProvider.wrap(LoginUseCaseFactory.create(presenterFragmentModule, backgroundSchedulerProvider, mainSchedulerProvider, networkStateMonitorProvider, userContextProvider, loginRepositoryProvider, deviceUtilsProvider, userRepositoryProvider, sessionManagerSource));
    // The ResourceUtilsProvider is created inline and stored in resourceUtilsProvider. Many later
    // presenter factories reuse that field.
    localizedTextProvider = ScopedProvider.wrap(LocalizedTextFactory.create(fragmentModule, resourceUtilsProvider = new ResourceUtilsProvider(component)));
    analyticsTrackerProvider = new AnalyticsTrackerProvider(component);
    userPreferencesProvider = new UserPreferencesProvider(component);
    errorReporterProvider = new ErrorReporterProvider(component);
    signInRouterProvider = ScopedProvider.wrap(SignInRouterFactory.create(fragmentModule));
    AppLoggerProvider appLoggerSource = (AppLoggerProvider) (appLoggerProvider = new AppLoggerProvider(component));
    // Depends on loginUseCaseProvider, localizedTextProvider and signInRouterProvider from the
    // lines above. It must stay after all three.
    signInPresenterProvider = ScopedProvider.wrap(SignInPresenterFactory.create(presenterFragmentModule, loginUseCaseProvider, userRepositoryProvider, localizedTextProvider, mainSchedulerProvider, backgroundSchedulerProvider, analyticsTrackerProvider, userPreferencesProvider, errorReporterProvider, resourceUtilsProvider, signInRouterProvider, appLoggerSource));
    // The InputMethodManagerProvider is created inline and stored in its field, and the keyboard
    // helper factory takes it as its input.
    keyboardHelperProvider = ScopedProvider.wrap(KeyboardHelperFactory.create(fragmentModule, inputMethodManagerProvider = new InputMethodManagerProvider(component)));
    viewUtilsProvider = ScopedProvider.wrap(ViewUtilsFactory.create(presenterFragmentModule));
    deviceInfoRepositoryProvider = new DeviceInfoRepositoryProvider(component);
    gdprEligibilityInteractorProvider = new GdprEligibilityInteractorProvider(component);
    profileNameUseCaseProvider = new ProfileNameUseCaseProvider(component);
    currentUserNameInteractorProvider = new CurrentUserNameInteractorProvider(component);
    profileNameLoaderProvider = new ProfileNameLoaderProvider(component);
    gdprEligibilityCheckerProvider = new GdprEligibilityCheckerProvider(component);
    AppUtilsProvider appUtilsSource = (AppUtilsProvider) (appUtilsProvider = new AppUtilsProvider(component));
    // The account setup interactor gathers the GDPR and profile-name providers assigned in the six
    // lines above, plus the AppUtils alias.
    accountSetupInteractorProvider = ScopedProvider.wrap(AccountSetupInteractorFactory.create(presenterFragmentModule, mainSchedulerProvider, backgroundSchedulerProvider, userRepositoryProvider, deviceInfoRepositoryProvider, userContextProvider, gdprEligibilityInteractorProvider, profileNameUseCaseProvider, currentUserNameInteractorProvider, profileNameLoaderProvider, gdprEligibilityCheckerProvider, appUtilsSource));
    activityRouterProvider = ScopedProvider.wrap(ActivityRouterFactory.create(fragmentModule));
    settingsRepositoryProvider = new SettingsRepositoryProvider(component);
    textSpanFormatterProvider = new TextSpanFormatterProvider(component);
    logSinkProvider = new LogSinkProvider(component);
    emailValidatorProvider = new EmailValidatorProvider(component);
    analyticsReporterProvider = new AnalyticsReporterProvider(component);
    PermissionsManagerProvider permissionsManagerSource;
    permissionsManagerProvider = permissionsManagerSource = new PermissionsManagerProvider(component);
    // Registration presenter. It needs accountSetupInteractorProvider, activityRouterProvider and
    // the providers assigned just above, including the permissions manager alias.
    registrationPresenterProvider = ScopedProvider.wrap(RegistrationPresenterFactory.create(presenterFragmentModule, accountSetupInteractorProvider, userRepositoryProvider, localizedTextProvider, deviceUtilsProvider, mainSchedulerProvider, backgroundSchedulerProvider, activityRouterProvider, settingsRepositoryProvider, textSpanFormatterProvider, errorReporterProvider, resourceUtilsProvider, networkStateMonitorProvider, analyticsTrackerProvider, appUtilsProvider, logSinkProvider, appLoggerProvider, emailValidatorProvider, analyticsReporterProvider, permissionsManagerSource));
    profileNamePresenterProvider = ScopedProvider.wrap(ProfileNamePresenterFactory.create(presenterFragmentModule, userRepositoryProvider, mainSchedulerProvider, backgroundSchedulerProvider, errorReporterProvider, resourceUtilsProvider, profileNameLoaderProvider, activityRouterProvider, appLoggerProvider));
    AudioSessionRepositoryProvider audioSessionRepositorySource = (AudioSessionRepositoryProvider) (audioSessionRepositoryProvider = new AudioSessionRepositoryProvider(component));
    audioSessionPresenterProvider = ScopedProvider.wrap(AudioSessionPresenterFactory.create(presenterFragmentModule, userRepositoryProvider, audioSessionRepositorySource, mainSchedulerProvider, backgroundSchedulerProvider, errorReporterProvider, resourceUtilsProvider, appLoggerProvider));
    settingsListLoaderProvider = new SettingsListLoaderProvider(component);
    userProfileRepositoryProvider = new UserProfileRepositoryProvider(component);
    languageRepositoryProvider = new LanguageRepositoryProvider(component);
    purchaseRepositoryProvider = new PurchaseRepositoryProvider(component);
    subscriptionRepositoryProvider = new SubscriptionRepositoryProvider(component);
    notificationSettingsProvider = new NotificationSettingsProvider(component);
    courseSettingsProvider = new CourseSettingsProvider(component);
    learningGoalsProvider = new LearningGoalsProvider(component);
    speechSettingsRepositoryProvider = new SpeechSettingsRepositoryProvider(component);
    AppVersionProvider appVersionSource;
    appVersionProvider = appVersionSource = new AppVersionProvider(component);
    // Settings interactor. It combines the settings list loader and the repository providers
    // assigned above; appVersionSource is the alias set one line earlier.
    settingsInteractorProvider = ScopedProvider.wrap(SettingsInteractorFactory.create(presenterFragmentModule, backgroundSchedulerProvider, mainSchedulerProvider, userContextProvider, settingsListLoaderProvider, userProfileRepositoryProvider, languageRepositoryProvider, purchaseRepositoryProvider, subscriptionRepositoryProvider, notificationSettingsProvider, profileNameLoaderProvider, currentUserNameInteractorProvider, userRepositoryProvider, courseSettingsProvider, learningGoalsProvider, speechSettingsRepositoryProvider, resourceUtilsProvider, appVersionSource));
    settingsRouterProvider = ScopedProvider.wrap(SettingsRouterFactory.create(fragmentModule));
    userSettingsStoreProvider = new UserSettingsStoreProvider(component);
    SupportRepositoryProvider supportRepositorySource = (SupportRepositoryProvider) (supportRepositoryProvider = new SupportRepositoryProvider(component));
    // settingsPresenterProvider is built and stored inline, and that same wrapped provider becomes
    // the input of the settings contract. The presenter in turn needs the interactor, the settings
    // router and the support repository alias assigned just above.
    settingsContractProvider = ScopedProvider.wrap(SettingsContractFactory.create(presenterFragmentModule, settingsPresenterProvider = ScopedProvider.wrap(SettingsPresenterFactory.create(presenterFragmentModule, settingsInteractorProvider, userRepositoryProvider, backgroundSchedulerProvider, mainSchedulerProvider, activityRouterProvider, settingsRouterProvider, analyticsTrackerProvider, errorReporterProvider, resourceUtilsProvider, userSettingsStoreProvider, appLoggerProvider, supportRepositorySource))));
    lessonRepositoryProvider = new LessonRepositoryProvider(component);
    unitRepositoryProvider = new UnitRepositoryProvider(component);
    progressRepositoryProvider = new ProgressRepositoryProvider(component);
    offlineLessonsProvider = new OfflineLessonsProvider(component);
    courseProgressProvider = new CourseProgressProvider(component);
    lessonScoresProvider = new LessonScoresProvider(component);
    purchaseEligibilityUseCaseProvider = new PurchaseEligibilityUseCaseProvider(component);
    pathScoresProvider = new PathScoresProvider(component);
    lessonUnlockUseCaseProvider = new LessonUnlockUseCaseProvider(component);
    unitProgressProvider = new UnitProgressProvider(component);
    downloadManagerProvider = new DownloadManagerProvider(component);
    storageInfoProvider = new StorageInfoProvider(component);
    lessonSelectionProvider = new LessonSelectionProvider(component);
    lessonsRouterProvider = ScopedProvider.wrap(LessonsRouterFactory.create(presenterFragmentModule));
    lessonDownloadUseCaseProvider = new LessonDownloadUseCaseProvider(component);
    offlineModeProvider = new OfflineModeProvider(component);
    audioOnlyProvider = new AudioOnlyProvider(component);
    trainingPlanItemsRepositoryProvider = new TrainingPlanItemsRepositoryProvider(component);
    courseLessonLocatorProvider = new CourseLessonLocatorProvider(component);
    pathComponentsProvider = new PathComponentsProvider(component);
    courseSectionsAvailabilityProvider = new CourseSectionsAvailabilityProvider(component);
    UnlockedUnitLessonsUseCaseProvider unlockedUnitLessonsSource;
    unlockedUnitLessonsUseCaseProvider = unlockedUnitLessonsSource = new UnlockedUnitLessonsUseCaseProvider(component);
    lessonPresenterProvider = ScopedProvider.wrap(LessonPresenterFactory.create(fragmentModule, backgroundSchedulerProvider, mainSchedulerProvider, userRepositoryProvider, lessonRepositoryProvider, unitRepositoryProvider, languageRepositoryProvider, progressRepositoryProvider, offlineLessonsProvider, courseProgressProvider, lessonScoresProvider, purchaseEligibilityUseCaseProvider, pathScoresProvider, lessonUnlockUseCaseProvider, unitProgressProvider, downloadManagerProvider, storageInfoProvider, lessonSelectionProvider, networkStateMonitorProvider, lessonsRouterProvider,
        lessonDownloadUseCaseProvider, offlineModeProvider, audioOnlyProvider, trainingPlanItemsRepositoryProvider, courseLessonLocatorProvider, pathComponentsProvider, courseSectionsAvailabilityProvider, unlockedUnitLessonsSource));
    unitsHelperProvider = new UnitsHelperProvider(component);
    pauseActionHandlerProvider = new PauseActionHandlerProvider(component);
    lessonContentRequestProvider = new LessonContentRequestProvider(component);
    modelCheckUseCaseProvider = new ModelCheckUseCaseProvider(component);
    coursePrefetcherProvider = new CoursePrefetcherProvider(component);
    modelCallbackProvider = new ModelCallbackProvider(component);
    createOfflineLessonViewProvider = ScopedProvider.wrap(CreateOfflineLessonViewFactory.create(fragmentModule));
    pendingActionStoreProvider = new PendingActionStoreProvider(component);
    AudioNotificationControllerFactory audioPathPlayerSource;
    // The object stored in audioPathPlayerProvider is an AudioNotificationControllerFactory built
    // from the component. Its alias is passed to the lessons overview factory.
    audioPathPlayerProvider = audioPathPlayerSource = new AudioNotificationControllerFactory(component);
    lessonsOverviewPresenterProvider = ScopedProvider.wrap(LessonsOverviewPresenterFactory.create(presenterFragmentModule, lessonPresenterProvider, userRepositoryProvider, userPreferencesProvider, unitsHelperProvider, mainSchedulerProvider, backgroundSchedulerProvider, downloadManagerProvider, offlineModeProvider, pauseActionHandlerProvider, lessonContentRequestProvider, audioOnlyProvider, modelCheckUseCaseProvider, coursePrefetcherProvider, activityRouterProvider, courseLessonLocatorProvider, networkStateMonitorProvider, modelCallbackProvider, lessonDownloadUseCaseProvider, errorReporterProvider, resourceUtilsProvider, logSinkProvider, analyticsTrackerProvider,
        createOfflineLessonViewProvider, pendingActionStoreProvider, audioPathPlayerSource, appLoggerProvider));
    Provider lessonsFilter;
    // Declared with the raw Provider type. The same scoped filter is stored in the field and
    // passed to the units presenter factory below.
    lessonsFilterProvider = lessonsFilter = ScopedProvider.wrap(LessonsFilterFactory.create(presenterFragmentModule, mainSchedulerProvider, backgroundSchedulerProvider, userRepositoryProvider));
    // Units presenter. It uses the lessons filter from the previous line and reuses path, unit,
    // course and training-plan providers created for the lesson presenter.
    unitsPresenterProvider = ScopedProvider.wrap(UnitsPresenterFactory.create(presenterFragmentModule, lessonsFilter, userRepositoryProvider, pathScoresProvider, lessonUnlockUseCaseProvider, unitProgressProvider, unitsHelperProvider, mainSchedulerProvider, backgroundSchedulerProvider, resourceUtilsProvider, activityRouterProvider, errorReporterProvider, courseProgressProvider, trainingPlanItemsRepositoryProvider, appLoggerProvider, pathComponentsProvider, courseSectionsAvailabilityProvider, unlockedUnitLessonsUseCaseProvider));
    // The remaining providers only adapt parent getters or come from FragmentPresenterModule. No
    // factory in this method takes them, so placing them last does not affect the wiring above.
    storyRepositoryProvider = new StoryRepositoryProvider(component);
    phrasebookRepositoryProvider = new PhrasebookRepositoryProvider(component);
    resetPathScoreUseCaseProvider = new ResetPathScoreUseCaseProvider(component);
    extendedLearningProvider = new ExtendedLearningProvider(component);
    unitsRouterProvider = ScopedProvider.wrap(UnitsRouterFactory.create(presenterFragmentModule));
    liveLessonsProvider = new LiveLessonsProvider(component);
    tutoringSessionsProvider = new TutoringSessionsProvider(component);
    coachingProvider = new CoachingProvider(component);
    rewardsProvider = new RewardsProvider(component);
  }

  /**
   * Base fragment members and tracker first. It then sets the speech settings presenter, a
   * transition helper, a screen-level dialog factory, a bundle value resolver and ViewUtils, and
   * returns the same instance.
   */
  private SpeechSettingsFragment injectSpeechSettingsFragment2(SpeechSettingsFragment instance) {
    LogSink logSink = appComponent.getLogSink();
    ProvisionChecks.requireNonNull(logSink);
    FragmentMembersInjector.injectLogSink(instance, (LogSink) logSink);
    DialogFactory dialogFactory = appComponent.getDialogFactory();
    ProvisionChecks.requireNonNull(dialogFactory);
    FragmentMembersInjector.injectDialogFactory(instance, (DialogFactory) dialogFactory);
    FragmentMembersInjector.injectViewController(instance, viewControllerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    ProvisionChecks.requireNonNull(analyticsTracker);
    LegacyAnalyticsBaseMembersInjector.injectTracker(instance, (AnalyticsTracker) analyticsTracker);
    SpeechSettingsFragmentMembersInjector.injectPresenter(instance, speechSettingsPresenterProvider.get());
    TransitionHelper transitionHelper = appComponent.getTransitionHelper();
    ProvisionChecks.requireNonNull(transitionHelper);
    SpeechSettingsFragmentMembersInjector.injectTransitionHelper(instance, (TransitionHelper) transitionHelper);
    // Separate parent fetch for SpeechSettingsFragment's own dialog factory field, apart from the
    // base-level one set earlier.
    DialogFactory dialogFactory2 = appComponent.getDialogFactory();
    ProvisionChecks.requireNonNull(dialogFactory2);
    SpeechSettingsFragmentMembersInjector.injectDialogFactory(instance, (DialogFactory) dialogFactory2);
    BundleValueResolver bundleValueResolver = appComponent.getBundleValueResolver();
    ProvisionChecks.requireNonNull(bundleValueResolver);
    SpeechSettingsFragmentMembersInjector.injectBundleValueResolver(instance, (BundleValueResolver) bundleValueResolver);
    SpeechSettingsFragmentMembersInjector.injectViewUtils(instance, viewUtilsProvider.get());
    return instance;
  }

}
