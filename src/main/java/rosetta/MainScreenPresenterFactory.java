/*
 * Creates a PathPlayerPresenter by resolving thirteen providers and handing the values in a fixed
 * order to LessonsModule.providePathPlayerPresenter. The instance get delegates to the static
 * createPresenter, and the static create builds the factory itself for callers holding only
 * providers. The same argument order runs through the constructor, get, create and
 * createPresenter. Two parameters share the Scheduler type, so swapping the observe and subscribe
 * schedulers anywhere along that chain would still compile while handing each scheduler to the
 * wrong role.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.ui.PathPlayerPresenter;

import javax.inject.Provider;

import rx.Scheduler;

public final class MainScreenPresenterFactory implements Factory<PathPlayerPresenter> {
    private final Provider<com.galneno.application.GalneNoApplication> applicationProvider;
    private final Provider<CompletableAdapter3> completableAdapter3Provider;
    /**
     * Supplies the CoursesInteractor that goes sixth into the module call.
     */
    private final Provider<CoursesInteractor> languageListUseCaseProvider;
    /**
     * Not a provider: the module is kept as is and asked for the presenter on every get.
     */
    private final LessonsModule module;
    private final Provider<com.galneno.domain.interactor.LessonInteractor> interactor;
    private final Provider<AnalyticsTracker2> analyticsTracker2Provider;
    private final Provider<LimitProvider> limitProviderProvider;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    /**
     * Observe and subscribe schedulers are both Provider of Scheduler, so only their position
     * tells them apart; observe goes third and subscribe fourth into the module call.
     */
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<RetryScheduler> retrySchedulerProvider;
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<com.galneno.domain.interactor.StopAllInteractor> stopAllInteractorProvider;
    /**
     * Supplies the LearningSessionManager that goes second into the module call, right after the
     * online status provider.
     */
    private final Provider<LearningSessionManager> sessionManagerProvider;

    /**
     * Only stores the module and providers; no provider is called here, so building the factory
     * resolves nothing.
     */
    public MainScreenPresenterFactory(LessonsModule module, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<LearningSessionManager> sessionManagerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<com.galneno.domain.interactor.StopAllInteractor> stopAllInteractorProvider, Provider<CoursesInteractor> languageListUseCaseProvider, Provider<com.galneno.domain.interactor.LessonInteractor> interactor, Provider<LimitProvider> limitProviderProvider, Provider<CompletableAdapter3> completableAdapter3Provider, Provider<com.galneno.application.GalneNoApplication> applicationProvider, Provider<RetryScheduler> retrySchedulerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AnalyticsTracker2> analyticsTracker2Provider) {
    this.module = module;
    this.onlineStatusProvider = onlineStatusProvider;
   this.sessionManagerProvider = sessionManagerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.stopAllInteractorProvider = stopAllInteractorProvider;
    this.languageListUseCaseProvider = languageListUseCaseProvider;
    this.interactor = interactor;
    this.limitProviderProvider = limitProviderProvider;
    this.completableAdapter3Provider = completableAdapter3Provider;
    this.applicationProvider = applicationProvider;
    this.retrySchedulerProvider = retrySchedulerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
}  @Override  // javax.inject.Provider
    public PathPlayerPresenter get() {
    // Resolves every provider on each call, so each presenter gets the values those providers
    // yield now; whether instances repeat depends on the providers themselves.
    return createPresenter(this.module, this.onlineStatusProvider.get(), this.sessionManagerProvider.get(), this.observeSchedulerProvider.get(), this.subscribeSchedulerProvider.get(),this.stopAllInteractorProvider.get(),this.languageListUseCaseProvider.get(),this.interactor.get(),this.limitProviderProvider.get(),this.completableAdapter3Provider.get(),this.applicationProvider.get(),this.retrySchedulerProvider.get(),this.resourceProviderProvider.get(),this.analyticsTracker2Provider.get());
}    
 /**
  * Static counterpart to the constructor, taking the same fourteen arguments in the same order.
  */
 public static MainScreenPresenterFactory create(LessonsModule lessonsModule, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<LearningSessionManager> sessionManagerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<com.galneno.domain.interactor.StopAllInteractor> stopAllInteractorProvider, Provider<CoursesInteractor> languageListUseCaseProvider, Provider<com.galneno.domain.interactor.LessonInteractor> interactor, Provider<LimitProvider> limitProviderProvider, Provider<CompletableAdapter3> completableAdapter3Provider, Provider<com.galneno.application.GalneNoApplication> applicationProvider, Provider<RetryScheduler> retrySchedulerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AnalyticsTracker2> analyticsTracker2Provider) {
    return new MainScreenPresenterFactory(lessonsModule, onlineStatusProvider,sessionManagerProvider,observeSchedulerProvider,subscribeSchedulerProvider,stopAllInteractorProvider,languageListUseCaseProvider,interactor,limitProviderProvider,completableAdapter3Provider,applicationProvider,retrySchedulerProvider,resourceProviderProvider,analyticsTracker2Provider);
 }
 /**
  * Takes already-resolved values; despite the Provider suffix on several parameter names, none of
  * these parameters is a provider.
  */
 public static PathPlayerPresenter createPresenter(LessonsModule module, OnlineStatusProvider onlineStatusProvider, LearningSessionManager sessionManagerProvider, Scheduler observeSchedulerProvider, Scheduler subscribeSchedulerProvider, com.galneno.domain.interactor.StopAllInteractor stopAllInteractorProvider, CoursesInteractor languageListUseCaseProvider, com.galneno.domain.interactor.LessonInteractor interactor, LimitProvider limitProviderProvider, CompletableAdapter3 completableAdapter3Provider, com.galneno.application.GalneNoApplication applicationProvider, RetryScheduler retrySchedulerProvider, ResourceProvider resourceProviderProvider, AnalyticsTracker2 analyticsTracker2Provider) {
    // Forwards everything except the module, in unchanged order, to the module's provider method,
    // which decides how the presenter is built.
    PathPlayerPresenter presenter = module.providePathPlayerPresenter(onlineStatusProvider, sessionManagerProvider, observeSchedulerProvider, subscribeSchedulerProvider, stopAllInteractorProvider, languageListUseCaseProvider, interactor, limitProviderProvider, completableAdapter3Provider,applicationProvider,retrySchedulerProvider,resourceProviderProvider,analyticsTracker2Provider);
    // The presenter from the module passes through Preconditions2.checkNonNullProvidesReturn
    // before reaching the caller.
    Preconditions2.checkNonNullProvidesReturn(presenter);
    return presenter;
}
}
