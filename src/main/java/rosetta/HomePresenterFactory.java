/*
 * Dagger-style factory that builds a HomeActivityPresenter from a module and 29 providers. It
 * stores the providers unresolved. On each get() it resolves them all and passes the values, in a
 * fixed positional order, to the static proxy. The proxy asks the module to construct the
 * presenter and runs the returned value through a non-null check. Nothing is cached in this class,
 * so any reuse of the presenter or its inputs depends on the providers and the module.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.ui.home.HomeActivityPresenter;

import rx.Scheduler;

public final class HomePresenterFactory implements Factory<HomeActivityPresenter> {
    
    private final Provider<OnlineStatusProvider> sessionManager;
    
    /**
     * The io and main schedulers share the type Provider<Scheduler>, so only their position in
     * each parameter list tells them apart; swapping them still compiles.
     */
    private final Provider<Scheduler> ioScheduler;
    
    private final Provider<Scheduler> mainScheduler;
    
    private final Provider<LearningSessionManager> eventLogger;
    
    private final Provider<com.galneno.domain.interactor.StopAllInteractor> loadInteractor;
    
    private final Provider<CoursesInteractor> settingsStore;
    
    private final Provider<com.galneno.domain.interactor.LessonInteractor> userInteractor;
    
    private final Provider<LimitProvider> lessonStore;
    
    private final Provider<CompletableAdapter3> fileStore;
    
    private final Provider<com.galneno.application.GalneNoApplication> appConfig;
    
    private final Provider<com.galneno.core.utils.RetryScheduler> resourceProvider;
    
    private final Provider<com.galneno.core.utils.ResourceProvider> preferences;
    
    private final Provider<LanguageRepositoryWrapper> navigator;
    
    private final Provider<com.galneno.domain.interactor.PurchaseEligibilityUseCase> progressInteractor;
    
    private final Provider<HomeNavigation> viewModelProvider;
    
    private final Provider<com.galneno.domain.interactor.UserInfoInteractor> courseInteractor;
    
    private final Provider<LanguageViewModelMapper> screenProvider;
    
    private final Provider<AnalyticsTracker2> sessionProvider;
    
    private final Provider<com.galneno.domain.interactor.IsUserNotInstitutionalInteractor> tracker;
    
    private final Provider<com.galneno.analytics.AnalyticsTracker> analyticsTracker;
    
    private final Provider<LearningItemLoader> subscriptionStore;
    
    private final Provider<com.galneno.domain.RsTvEligibility> appState;
    
    private final Provider<PathEventsProvider> networkMonitor;
    
    private final Provider<com.galneno.core.utils.Throttler> clock;
    
    private final Provider<CanUseTrainingPlanUseCase> languageStore;
    
    private final Provider<TrainingPlanCompletionChecker> purchaseStore;
    
    private final Provider<FreeTrialEligibilityChecker> audioPlayer;
    
    private final Provider<com.galneno.ui.buylanguages.ScreenTracker> languageDialogPresenter;
    
    private final Provider<TrainingPlanView> updateChecker;
    
    /**
     * Held directly rather than behind a Provider, so every get() calls
     * provideHomeActivityPresenter on the same module instance.
     */
    private final LessonsModule module;
    
    /**
     * Only stores each argument; nothing is resolved or null-checked until get() runs, so a bad
     * provider fails on first use, not here.
     */
    public HomePresenterFactory(LessonsModule module, Provider<OnlineStatusProvider> sessionManager, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<LearningSessionManager> eventLogger, Provider<com.galneno.domain.interactor.StopAllInteractor> loadInteractor, Provider<CoursesInteractor> settingsStore, Provider<com.galneno.domain.interactor.LessonInteractor> userInteractor, Provider<LimitProvider> lessonStore, Provider<CompletableAdapter3> fileStore, Provider<com.galneno.application.GalneNoApplication> appConfig, Provider<com.galneno.core.utils.RetryScheduler> resourceProvider, Provider<com.galneno.core.utils.ResourceProvider> preferences, Provider<LanguageRepositoryWrapper> navigator, Provider<com.galneno.domain.interactor.PurchaseEligibilityUseCase> progressInteractor, Provider<HomeNavigation> viewModelProvider, Provider<com.galneno.domain.interactor.UserInfoInteractor> courseInteractor, Provider<LanguageViewModelMapper> screenProvider, Provider<AnalyticsTracker2> sessionProvider, Provider<com.galneno.domain.interactor.IsUserNotInstitutionalInteractor> tracker, Provider<com.galneno.analytics.AnalyticsTracker> analyticsTracker, Provider<LearningItemLoader> subscriptionStore, Provider<com.galneno.domain.RsTvEligibility> appState, Provider<PathEventsProvider> networkMonitor, Provider<com.galneno.core.utils.Throttler> clock, Provider<CanUseTrainingPlanUseCase> languageStore, Provider<TrainingPlanCompletionChecker> purchaseStore, Provider<FreeTrialEligibilityChecker> audioPlayer, Provider<com.galneno.ui.buylanguages.ScreenTracker> languageDialogPresenter, Provider<TrainingPlanView> updateChecker) {
        this.module = module;
        this.sessionManager = sessionManager;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.eventLogger = eventLogger;
        this.loadInteractor = loadInteractor;
        this.settingsStore = settingsStore;
        this.userInteractor = userInteractor;
        this.lessonStore = lessonStore;
        this.fileStore = fileStore;
        this.appConfig = appConfig;
        this.resourceProvider = resourceProvider;
        this.preferences = preferences;
        this.navigator = navigator;
        this.progressInteractor = progressInteractor;
        this.viewModelProvider = viewModelProvider;
        this.courseInteractor = courseInteractor;
        this.screenProvider = screenProvider;
        this.sessionProvider = sessionProvider;
        this.tracker = tracker;
        this.analyticsTracker = analyticsTracker;
        this.subscriptionStore = subscriptionStore;
        this.appState = appState;
        this.networkMonitor = networkMonitor;
        this.clock = clock;
        this.languageStore = languageStore;
        this.purchaseStore = purchaseStore;
        this.audioPlayer = audioPlayer;
        this.languageDialogPresenter = languageDialogPresenter;
        this.updateChecker = updateChecker;
    }
    
    /**
     * Static entry point with the same positional order as the constructor; callers must pass the
     * providers in exactly this sequence.
     */
    public static HomePresenterFactory create(LessonsModule module, Provider<OnlineStatusProvider> sessionManager, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<LearningSessionManager> eventLogger, Provider<com.galneno.domain.interactor.StopAllInteractor> loadInteractor, Provider<CoursesInteractor> settingsStore, Provider<com.galneno.domain.interactor.LessonInteractor> userInteractor, Provider<LimitProvider> lessonStore, Provider<CompletableAdapter3> fileStore, Provider<com.galneno.application.GalneNoApplication> appConfig, Provider<com.galneno.core.utils.RetryScheduler> resourceProvider, Provider<com.galneno.core.utils.ResourceProvider> preferences, Provider<LanguageRepositoryWrapper> navigator, Provider<com.galneno.domain.interactor.PurchaseEligibilityUseCase> progressInteractor, Provider<HomeNavigation> viewModelProvider, Provider<com.galneno.domain.interactor.UserInfoInteractor> courseInteractor, Provider<LanguageViewModelMapper> screenProvider, Provider<AnalyticsTracker2> sessionProvider, Provider<com.galneno.domain.interactor.IsUserNotInstitutionalInteractor> tracker, Provider<com.galneno.analytics.AnalyticsTracker> analyticsTracker, Provider<LearningItemLoader> subscriptionStore, Provider<com.galneno.domain.RsTvEligibility> appState, Provider<PathEventsProvider> networkMonitor, Provider<com.galneno.core.utils.Throttler> clock, Provider<CanUseTrainingPlanUseCase> languageStore, Provider<TrainingPlanCompletionChecker> purchaseStore, Provider<FreeTrialEligibilityChecker> audioPlayer, Provider<com.galneno.ui.buylanguages.ScreenTracker> languageDialogPresenter, Provider<TrainingPlanView> updateChecker) {
        return new HomePresenterFactory(module, sessionManager, ioScheduler, mainScheduler, eventLogger, loadInteractor, settingsStore, userInteractor, lessonStore, fileStore, appConfig, resourceProvider, preferences, navigator, progressInteractor, viewModelProvider, courseInteractor, screenProvider, sessionProvider, tracker, analyticsTracker, subscriptionStore, appState, networkMonitor, clock, languageStore, purchaseStore, audioPlayer, languageDialogPresenter, updateChecker);
    }
    
    /**
     * Static so that callers already holding resolved instances can build the presenter without
     * providers; the module does the construction and this method only forwards the arguments in
     * order.
     */
    public static HomeActivityPresenter proxyProvideHomeActivityPresenter(LessonsModule instance, OnlineStatusProvider sessionManager, Scheduler ioScheduler, Scheduler mainScheduler, LearningSessionManager eventLogger, com.galneno.domain.interactor.StopAllInteractor loadInteractor, CoursesInteractor settingsStore, com.galneno.domain.interactor.LessonInteractor userInteractor, LimitProvider lessonStore, CompletableAdapter3 fileStore, com.galneno.application.GalneNoApplication appConfig, com.galneno.core.utils.RetryScheduler resourceProvider, com.galneno.core.utils.ResourceProvider preferences, LanguageRepositoryWrapper navigator, com.galneno.domain.interactor.PurchaseEligibilityUseCase progressInteractor, HomeNavigation viewModelProvider, com.galneno.domain.interactor.UserInfoInteractor courseInteractor, LanguageViewModelMapper screenProvider, AnalyticsTracker2 sessionProvider, com.galneno.domain.interactor.IsUserNotInstitutionalInteractor tracker, com.galneno.analytics.AnalyticsTracker analyticsTracker, LearningItemLoader subscriptionStore, com.galneno.domain.RsTvEligibility appState, PathEventsProvider networkMonitor, com.galneno.core.utils.Throttler clock, CanUseTrainingPlanUseCase languageStore, TrainingPlanCompletionChecker purchaseStore, FreeTrialEligibilityChecker audioPlayer, com.galneno.ui.buylanguages.ScreenTracker languageDialogPresenter, TrainingPlanView updateChecker) {
        // Arguments are passed positionally in the same order as the fields, so adding or
        // reordering a dependency means changing the constructor, create, this method, get() and
        // the module method together.
        HomeActivityPresenter presenter = instance.provideHomeActivityPresenter(sessionManager, ioScheduler, mainScheduler, eventLogger, loadInteractor, settingsStore, userInteractor, lessonStore, fileStore, appConfig, resourceProvider, preferences, navigator, progressInteractor, viewModelProvider, courseInteractor, screenProvider, sessionProvider, tracker, analyticsTracker, subscriptionStore, appState, networkMonitor, clock, languageStore, purchaseStore, audioPlayer, languageDialogPresenter, updateChecker);
        // The module's result goes through checkNonNullProvidesReturn before it is returned, so
        // callers of get() are not handed the unchecked value.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }
    
    @Override
    public HomeActivityPresenter get() {
        // Calls every provider's get() in declaration order on each call, so any side effects in
        // the providers run in that order; if one throws, the later providers are not resolved and
        // no presenter is built.
        return proxyProvideHomeActivityPresenter(module, sessionManager.get(), ioScheduler.get(), mainScheduler.get(), eventLogger.get(), loadInteractor.get(), settingsStore.get(), userInteractor.get(), lessonStore.get(), fileStore.get(), appConfig.get(), resourceProvider.get(), preferences.get(), navigator.get(), progressInteractor.get(), viewModelProvider.get(), courseInteractor.get(), screenProvider.get(), sessionProvider.get(), tracker.get(), analyticsTracker.get(), subscriptionStore.get(), appState.get(), networkMonitor.get(), clock.get(), languageStore.get(), purchaseStore.get(), audioPlayer.get(), languageDialogPresenter.get(), updateChecker.get());
    }
}
