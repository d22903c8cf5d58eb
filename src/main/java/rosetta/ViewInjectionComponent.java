/*
 * Injects dependencies into seven kinds of custom views, taking them from an AppComponent3.
 * Builder.build supplies default modules, requires the component and calls the private
 * constructor, which runs initialize once to create every provider field. Each public inject
 * method forwards to a private one that reads members from the component or from the scoped
 * providers and hands them to that view's members injector. A change to a view's injected members
 * means changing only its private inject method, but a change to presenter dependencies means
 * changing initialize and the provider classes.
 */
package rosetta;

import com.galneno.domain.interactor.ObservableUseCase;

import android.content.res.Resources;

import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.coreui.bottomnavigation.BottomNavigationView;
import com.galneno.coreui.bottomnavigation.BottomNavigationViewMembersInjector;
import com.galneno.coreui.view.ExpandableLinearLayout;
import com.galneno.coreui.view.ExpandableLinearLayoutInjector;
import com.galneno.coursetranslations.ui.translationPopup.view.TranslationPopupView;
import com.galneno.coursetranslations.ui.translationPopup.view.TranslationPopupViewMembersInjector;
import com.galneno.ui.audioonly.audiopathplayer.AudioActViewSwitcher;
import com.galneno.ui.audioonly.audiopathplayer.AudioActViewSwitcher_MembersInjector;
import com.galneno.ui.managedownloads.ManagePhrasebookPresenter;
import com.galneno.ui.view.ManageDownloadView_MembersInjector;
import com.galneno.ui.view.ManagePhrasebookDownloadView;
import com.galneno.ui.view.ManagePhrasebookDownloadView_MembersInjector;
import com.galneno.ui.view.UnitDownloadView;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Supplies view members from AppComponent3. Three members (translation popup presenter, image
 * loader, manage-downloads presenter) go through DoubleCheck.provider.scope. Every other member is read
 * from the component each time it is needed.
 */
public final class ViewInjectionComponent implements ComponentFactory4 {
  /**
   * Backed by MainSchedulerProvider, so it yields the component's main scheduler.
   */
  private Provider<Scheduler> ioScheduler;

  /**
   * Backed by SchedulerProvider, which reads getBackgroundScheduler2.
   */
  private Provider<Scheduler> uiScheduler;

  private Provider<Analytics> analyticsProvider;

  /**
   * Scoped with DoubleCheck: the first get builds the presenter and later gets return that
   * instance for this component's lifetime.
   */
  private Provider<TranslationPopupPresenter> presenterProvider;

  private Provider<ResourceLoader3> resourceLoaderProvider;

  private Provider<BitmapDecoder> bitmapDecoderProvider;

  /**
   * Scoped like the presenter; injectPhraseView and injectAudioActViewSwitcher therefore receive
   * the same image loader.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<LanguageRepositoryWrapper> localeProvider;

  private Provider<OnlineStatusProvider> onlineStatusProvider;

  private Provider<RetryScheduler> retrySchedulerProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<LoadCoursesUseCase> loadCoursesUseCaseProvider;

  private Provider<UserEnabledChecker> userEnabledCheckerProvider;

  private Provider<ObservableUseCase> observableUseCaseProvider;

  private Provider<CacheClearer2> cacheClearerProvider;

  private Provider<ClearRepositoryCompletable> clearRepositoryProvider;

  private Provider<StringSaveUseCase> saveUseCaseProvider;

  private Provider<SubscriptionChecker> subscriptionCheckerProvider;

  private Provider<ResourceSizeCheck> coursePrefetcherProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<AudioPlayer2> audioPlayerProvider;

  private Provider<AnalyticsLogger2> logSinkProvider;

  private Provider<PendingActionProvider> pendingActionProvider;

  private Provider<AnalyticsTracker2> conversationRouterProvider;

  /**
   * Scoped presenter injected as the download callbacks of every ManagePhrasebookDownloadView this
   * component serves.
   */
  private Provider<ManagePhrasebookPresenter> manageDownloadsPresenterProvider;

  /**
   * Read directly by the private inject methods for most members, bypassing the provider fields.
   */
  private final AppComponent3 component;

  /**
   * Private, so instances come only from Builder.build, which guarantees a non-default component
   * was set.
   */
  private ViewInjectionComponent(
      BaseResourceModule baseResourceModuleParam,
      TranslationPopupModule translationPopupModuleParam,
      AppComponent3 appComponentParam) {
    this.component = appComponentParam;
    // Provider fields are assigned only here, once per component instance.
    initialize(baseResourceModuleParam, translationPopupModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final BaseResourceModule baseResourceModuleParam,
      final TranslationPopupModule translationPopupModuleParam,
      final AppComponent3 appComponentParam) {

    // Order matters: the schedulers and analytics providers must be assigned before the presenter
    // factory below, because the factory captures the field values at this moment and would
    // otherwise receive null.
    this.ioScheduler = new MainSchedulerProvider(appComponentParam);
    this.uiScheduler = new SchedulerProvider(appComponentParam);
    this.analyticsProvider = new AnalyticsProvider(appComponentParam);
    // ioScheduler and uiScheduler share the type Provider<Scheduler>, so swapping them here or in
    // the factories below compiles but changes which scheduler each role gets.
    this.presenterProvider =
        DoubleCheck.provider(
            TranslationPopupPresenterFactory.create(
                translationPopupModuleParam,
                ioScheduler,
                uiScheduler,
                analyticsProvider));
    this.resourceLoaderProvider = new ResourceLoaderProvider(appComponentParam);
    this.bitmapDecoderProvider = new BitmapDecoderProvider(appComponentParam);
    // The image loader factory gets the base module, the resource loader, both schedulers and the
    // bitmap decoder, all of which must already be assigned.
    this.imageLoaderProvider =
        DoubleCheck.provider(
            ImageLoaderFactory.create(
                baseResourceModuleParam,
                resourceLoaderProvider,
                ioScheduler,
                uiScheduler,
                bitmapDecoderProvider));
    // All nineteen providers passed to the phrasebook presenter factory must be assigned above it,
    // for the same capture reason as the translation presenter.
    this.localeProvider = new LanguageRepositoryProvider(appComponentParam);
    this.onlineStatusProvider = new OnlineStatusProviderProvider(appComponentParam);
    this.retrySchedulerProvider = new RetrySchedulerProvider(appComponentParam);
    this.resourceProvider =
        new ResourceUtilsProvider(appComponentParam);
    this.loadCoursesUseCaseProvider = new LoadCoursesUseCaseProvider(appComponentParam);
    this.userEnabledCheckerProvider = new UserEnabledCheckerProvider(appComponentParam);
    this.observableUseCaseProvider = new ObservableUseCaseProvider(appComponentParam);
    this.cacheClearerProvider = new CacheClearerProvider(appComponentParam);
    this.clearRepositoryProvider = new ClearRepositoryProvider(appComponentParam);
    this.saveUseCaseProvider = new StringSaveUseCaseProvider(appComponentParam);
    this.subscriptionCheckerProvider = new SubscriptionCheckerProvider(appComponentParam);
    this.coursePrefetcherProvider = new ResourceSizeCheckProvider(appComponentParam);
    this.sessionRepositoryProvider = new SessionRepositoryProvider(appComponentParam);
    this.audioPlayerProvider = new AudioPlayerProvider(appComponentParam);
    this.logSinkProvider = new LogSinkProvider(appComponentParam);
    this.pendingActionProvider = new ProfileProvider(appComponentParam);
    this.conversationRouterProvider = new WorkspaceProvider(appComponentParam);
    // Argument order must match ManagePhrasebookPresenterFactory.create: the module first, then
    // nineteen providers ending with conversationRouterProvider.
    this.manageDownloadsPresenterProvider =
        DoubleCheck.provider(
            ManagePhrasebookPresenterFactory.create(
                baseResourceModuleParam,
                localeProvider,
                onlineStatusProvider,
                ioScheduler,
                uiScheduler,
                retrySchedulerProvider,
                resourceProvider,
                loadCoursesUseCaseProvider,
                userEnabledCheckerProvider,
                observableUseCaseProvider,
                cacheClearerProvider,
                clearRepositoryProvider,
                saveUseCaseProvider,
                subscriptionCheckerProvider,
                coursePrefetcherProvider,
                sessionRepositoryProvider,
                audioPlayerProvider,
                logSinkProvider,
                pendingActionProvider,
                conversationRouterProvider));
  }

  /**
   * Each public inject method forwards to a private helper; the helpers return the instance, but
   * the return value is not used here.
   */
  @Override
  public void injectExpandable(ExpandableLinearLayout baseViewParam) {
    injectBaseView(baseViewParam);
  }

  @Override
  public void injectUnitDownload(UnitDownloadView unitDownloadViewParam) {
    injectUnitDownloadView(unitDownloadViewParam);
  }

  @Override
  public void injectPhrase(CueTranslationPopup phraseViewParam) {
    injectPhraseView(phraseViewParam);
  }

  @Override
  public void injectPhrasebookDownload(ManagePhrasebookDownloadView manageDownloadViewParam) {
    injectManagePhrasebookDownloadView(manageDownloadViewParam);
  }

  /**
   * Only the listener member is injected into the navigation view.
   */
  @Override
  public void setupBottomNavigation(BottomNavigationView bottomNavigationViewParam) {
    injectBottomNavigationView(bottomNavigationViewParam);
  }

  @Override
  public void injectAudioActSwitcher(AudioActViewSwitcher audioActViewSwitcherParam) {
    injectAudioActViewSwitcher(audioActViewSwitcherParam);
  }

  @Override
  public void injectTranslationPopup(TranslationPopupView translationPopupViewParam) {
    injectTranslationPopupView(translationPopupViewParam);
  }

  /**
   * Reads the transition helper from the component on each call and injects it as the layout's
   * presenter.
   */
  private ExpandableLinearLayout injectBaseView(ExpandableLinearLayout instance) {
    TransitionHelper presenter = component.transitionHelper();
    Preconditions2.checkNonNullComponentReturn((presenter));
    ExpandableLinearLayoutInjector.injectPresenter(instance, (presenter));

    return instance;
  }

  /**
   * Injects the two shared ManageDownloadView members, view model then resource utilities, both
   * read fresh from the component.
   */
  private UnitDownloadView injectUnitDownloadView(UnitDownloadView instance) {
    ImageSlotListener viewModel = component.imageSlotListener();
    Preconditions2.checkNonNullComponentReturn((viewModel));
    ManageDownloadView_MembersInjector.injectViewModel(instance, (viewModel));
    ResourceProvider utils = component.getResourceUtils();
    Preconditions2.checkNonNullComponentReturn((utils));
    ManageDownloadView_MembersInjector.injectUtils(instance, (utils));
    return instance;
  }

  /**
   * Both members come from the DoubleCheck-scoped providers, so every CueTranslationPopup injected
   * by this component shares one presenter and one image loader.
   */
  private CueTranslationPopup injectPhraseView(CueTranslationPopup instance) {
    CueTranslationPopupMembersInjector.injectPresenter(instance, (presenterProvider.get()));
    CueTranslationPopupMembersInjector.injectImageLoader(instance, (imageLoaderProvider.get()));
    return instance;
  }

  /**
   * Adds three phrasebook-specific members after the two shared ManageDownloadView members. The
   * download callbacks are the scoped ManagePhrasebookPresenter.
   */
  private ManagePhrasebookDownloadView injectManagePhrasebookDownloadView(
      ManagePhrasebookDownloadView instance) {
    // These steps repeat injectUnitDownloadView's shared members, so a change to those members
    // needs making in both methods.
    ImageSlotListener viewModel = component.imageSlotListener();
    Preconditions2.checkNonNullComponentReturn((viewModel));
    ManageDownloadView_MembersInjector.injectViewModel(instance, (viewModel));
    ResourceProvider utils = component.getResourceUtils();
    Preconditions2.checkNonNullComponentReturn((utils));
    ManageDownloadView_MembersInjector.injectUtils(instance, (utils));
    // Phrasebook-only members are read in order: download settings from dialogFactory2, then
    // resources, then the scoped presenter.
    DialogFactory2 downloadSettings = component.dialogFactory2();
    Preconditions2.checkNonNullComponentReturn((downloadSettings));
    ManagePhrasebookDownloadView_MembersInjector.injectDownloadSettings(
        instance, (downloadSettings));
    Resources resources = component.resources();
    Preconditions2.checkNonNullComponentReturn((resources));
    ManagePhrasebookDownloadView_MembersInjector.injectResources(instance, (resources));
    ManagePhrasebookDownloadView_MembersInjector.injectDownloadCallbacks(
        instance, (manageDownloadsPresenterProvider.get()));

    return instance;
  }

  /**
   * The component's resource utilities are injected as the navigation view's listener.
   */
  private BottomNavigationView injectBottomNavigationView(BottomNavigationView instance) {
    ResourceProvider listener = component.getResourceUtils();
    Preconditions2.checkNonNullComponentReturn((listener));
    BottomNavigationViewMembersInjector.injectListener(instance, (listener));

    return instance;
  }

  /**
   * The image slot listener becomes the resource provider, and the scoped image loader becomes the
   * resource loader, the same loader given to phrase views.
   */
  private AudioActViewSwitcher injectAudioActViewSwitcher(AudioActViewSwitcher instance) {
    ImageSlotListener imageSlotListener = component.imageSlotListener();
    Preconditions2.checkNonNullComponentReturn((imageSlotListener));
    AudioActViewSwitcher_MembersInjector.injectResourceProvider(instance, (imageSlotListener));
    AudioActViewSwitcher_MembersInjector.injectResourceLoader(instance, (imageLoaderProvider.get()));

    return instance;
  }

  /**
   * Only the component's Locator is injected into the popup view.
   */
  private TranslationPopupView injectTranslationPopupView(TranslationPopupView instance) {
    Locator member = component.getLocator();
    Preconditions2.checkNonNullComponentReturn((member));
    TranslationPopupViewMembersInjector.injectMember(instance, (member));

    return instance;
  }

  /**
   * Collects two optional modules and the required AppComponent3; each setter returns the builder
   * for chaining.
   */
  public static final class Builder {
    private BaseResourceModule baseResourceModule;

    private TranslationPopupModule translationPopupModule;

    private AppComponent3 component;

    private Builder() {}

    /**
     * Missing modules are created with their no-argument constructors, so only the component is
     * required. A second build reuses the same module objects but creates a new component with its
     * own scoped instances.
     */
    public ComponentFactory4 build() {
      if (baseResourceModule == null) {
        this.baseResourceModule = new BaseResourceModule();
      }
      if (translationPopupModule == null) {
        this.translationPopupModule = new TranslationPopupModule();
      }
      Preconditions2.checkMustBeSet(component, AppComponent3.class);
      return new ViewInjectionComponent(baseResourceModule, translationPopupModule, component);
    }

    public Builder baseResourceModule(BaseResourceModule baseResourceModule) {
      Preconditions2.checkNotNull(baseResourceModule);
      this.baseResourceModule = baseResourceModule;
      return this;
    }

    /**
     * Checks its argument but neither stores nor uses it, so calling this has no effect on the
     * built component.
     */
    @Deprecated
    public Builder utilityHolder(UtilityHolder utilityHolder) {
      Preconditions2.checkNotNull(utilityHolder);
      return this;
    }

    public Builder translationPopupModule(TranslationPopupModule translationPopupModule) {
      Preconditions2.checkNotNull(translationPopupModule);
      this.translationPopupModule = translationPopupModule;
      return this;
    }

    public Builder component(AppComponent3 component) {
      Preconditions2.checkNotNull(component);
      this.component = component;
      return this;
    }
  }

  /**
   * Unscoped: every get goes back to the component's getBitmapDecoder, so sharing depends on the
   * component alone; it feeds the image loader factory.
   */
  private static class BitmapDecoderProvider implements Provider<BitmapDecoder> {
    private final AppComponent3 component;

    BitmapDecoderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public BitmapDecoder get() {
      BitmapDecoder provided = component.getBitmapDecoder();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Reads getBackgroundScheduler2; initialize stores it in the field named uiScheduler, the second
   * scheduler argument of all three scoped factories.
   */
  private static class SchedulerProvider implements Provider<Scheduler> {
    private final AppComponent3 component;

    SchedulerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      Scheduler provided = component.getBackgroundScheduler2();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Reads getMainScheduler; initialize stores it in the field named ioScheduler, the first
   * scheduler argument of all three scoped factories.
   */
  private static class MainSchedulerProvider implements Provider<Scheduler> {
    private final AppComponent3 component;

    MainSchedulerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      Scheduler provided = component.getMainScheduler();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Supplies the component's analytics() member, which only the translation popup presenter
   * factory receives.
   */
  private static class AnalyticsProvider implements Provider<Analytics> {
    private final AppComponent3 component;

    AnalyticsProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public Analytics get() {
      Analytics provided = component.analytics();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Supplies resourceLoader(), an input only to the image loader factory.
   */
  private static class ResourceLoaderProvider implements Provider<ResourceLoader3> {
    private final AppComponent3 component;

    ResourceLoaderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ResourceLoader3 get() {
      ResourceLoader3 provided = component.resourceLoader();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Reads getLocaleProvider as a LanguageRepositoryWrapper; it is the first provider passed to the
   * phrasebook presenter factory.
   */
  private static class LanguageRepositoryProvider implements Provider<LanguageRepositoryWrapper> {
    private final AppComponent3 component;

    LanguageRepositoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public LanguageRepositoryWrapper get() {
      LanguageRepositoryWrapper provided = component.getLocaleProvider();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Supplies getRetryScheduler to the phrasebook presenter factory, on each get.
   */
  private static class RetrySchedulerProvider implements Provider<RetryScheduler> {
    private final AppComponent3 component;

    RetrySchedulerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public RetryScheduler get() {
      RetryScheduler provided = component.getRetryScheduler();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Provides an OnlineStatusProvider read from the component's getConnectivityMonitor member.
   */
  private static class OnlineStatusProviderProvider implements Provider<OnlineStatusProvider> {
    private final AppComponent3 component;

    OnlineStatusProviderProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public OnlineStatusProvider get() {
      OnlineStatusProvider provided = component.getConnectivityMonitor();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Reads getResourceUtils, the same member several private inject methods read directly; only the
   * phrasebook presenter factory goes through this provider.
   */
  private static class ResourceUtilsProvider implements Provider<ResourceProvider> {
    private final AppComponent3 component;

    ResourceUtilsProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ResourceProvider get() {
      ResourceProvider provided = component.getResourceUtils();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Supplies getLoadCoursesUseCase, read anew on each get.
   */
  private static class LoadCoursesUseCaseProvider implements Provider<LoadCoursesUseCase> {
    private final AppComponent3 component;

    LoadCoursesUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public LoadCoursesUseCase get() {
      LoadCoursesUseCase provided = component.getLoadCoursesUseCase();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Backs the UserEnabledChecker dependency with the component's courseLanguageLoader member.
   */
  private static class UserEnabledCheckerProvider implements Provider<UserEnabledChecker> {
    private final AppComponent3 component;

    UserEnabledCheckerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public UserEnabledChecker get() {
      UserEnabledChecker provided = component.courseLanguageLoader();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Supplies getObservableUseCase to the phrasebook presenter factory.
   */
  private static class ObservableUseCaseProvider implements Provider<ObservableUseCase> {
    private final AppComponent3 component;

    ObservableUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ObservableUseCase get() {
      ObservableUseCase provided = component.getObservableUseCase();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Supplies getCacheClearer as a CacheClearer2.
   */
  private static class CacheClearerProvider implements Provider<CacheClearer2> {
    private final AppComponent3 component;

    CacheClearerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public CacheClearer2 get() {
      CacheClearer2 provided = component.getCacheClearer();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Supplies getClearRepository as a ClearRepositoryCompletable.
   */
  private static class ClearRepositoryProvider implements Provider<ClearRepositoryCompletable> {
    private final AppComponent3 component;

    ClearRepositoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ClearRepositoryCompletable get() {
      ClearRepositoryCompletable provided = component.getClearRepository();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Supplies getStringSaveUseCase, stored in saveUseCaseProvider.
   */
  private static class StringSaveUseCaseProvider implements Provider<StringSaveUseCase> {
    private final AppComponent3 component;

    StringSaveUseCaseProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public StringSaveUseCase get() {
      StringSaveUseCase provided = component.getStringSaveUseCase();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Supplies the component's subscriptionChecker() member.
   */
  private static class SubscriptionCheckerProvider implements Provider<SubscriptionChecker> {
    private final AppComponent3 component;

    SubscriptionCheckerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SubscriptionChecker get() {
      SubscriptionChecker provided = component.subscriptionChecker();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Supplies getResourceSizeCheck; initialize stores it as coursePrefetcherProvider.
   */
  private static class ResourceSizeCheckProvider implements Provider<ResourceSizeCheck> {
    private final AppComponent3 component;

    ResourceSizeCheckProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public ResourceSizeCheck get() {
      ResourceSizeCheck provided = component.getResourceSizeCheck();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Provides the SessionRepository dependency from the component's getNetworkUtils member.
   */
  private static class SessionRepositoryProvider implements Provider<SessionRepository> {
    private final AppComponent3 component;

    SessionRepositoryProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public SessionRepository get() {
      SessionRepository provided = component.getNetworkUtils();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Supplies the component's audioPlayer2() member.
   */
  private static class AudioPlayerProvider implements Provider<AudioPlayer2> {
    private final AppComponent3 component;

    AudioPlayerProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public AudioPlayer2 get() {
      AudioPlayer2 provided = component.audioPlayer2();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Uses getAnalytics, a different component member from the analytics() read by
   * AnalyticsProvider, returned as an AnalyticsLogger2.
   */
  private static class LogSinkProvider implements Provider<AnalyticsLogger2> {
    private final AppComponent3 component;

    LogSinkProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public AnalyticsLogger2 get() {
      AnalyticsLogger2 provided = component.getAnalytics();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Returns the component's getBackgroundScheduler member as a PendingActionProvider, stored in
   * pendingActionProvider.
   */
  private static class ProfileProvider implements Provider<PendingActionProvider> {
    private final AppComponent3 component;

    ProfileProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public PendingActionProvider get() {
      PendingActionProvider provided = component.getBackgroundScheduler();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }

  /**
   * Supplies analyticsTracker2(), stored in conversationRouterProvider and passed last to the
   * phrasebook presenter factory.
   */
  private static class WorkspaceProvider implements Provider<AnalyticsTracker2> {
    private final AppComponent3 component;

    WorkspaceProvider(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public AnalyticsTracker2 get() {
      AnalyticsTracker2 provided = component.analyticsTracker2();
      Preconditions2.checkNonNullComponentReturn(provided);
      return provided;
    }
  }
}
