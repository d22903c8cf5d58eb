/*
 * Builds an OnboardingPresenter on demand from a FragmentModule and ten injected providers. Each
 * get call invokes get on every provider and hands the values to the static provideInstance.
 * provideInstance delegates construction to module.provideOnboardingPresenter and passes the
 * result through Preconditions2.checkNonNullProvidesReturn before returning it. The static create
 * method builds the factory exactly as the constructor does. The factory stores only the module
 * and providers and keeps no presenter, so any reuse of instances depends on the module and
 * providers.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rx.Scheduler;

public final class CoreServiceFactory implements Factory<OnboardingPresenter> {
  private final FragmentModule module;

  /**
   * Both scheduler providers have the type Provider<Scheduler>, so only argument position tells
   * the io one from the ui one; swapping them in the constructor or in create would still compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<OnlineStatusProvider> onlineStatusProvider;

  private final Provider<RetryScheduler> retrySchedulerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsTracker2> analyticsTracker2Provider;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;

  private final Provider<ContentPathProvider> contentPathProvider;

  private final Provider<ActivityRouter> activityRouterProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CoreServiceFactory(
      FragmentModule module,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<OnlineStatusProvider> onlineStatusProvider,
      Provider<RetryScheduler> retrySchedulerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsTracker2> analyticsTracker2Provider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider,
      Provider<ContentPathProvider> contentPathProvider,
      Provider<ActivityRouter> activityRouterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.onlineStatusProvider = onlineStatusProvider;
    this.retrySchedulerProvider = retrySchedulerProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsTracker2Provider = analyticsTracker2Provider;
    this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
    this.contentPathProvider = contentPathProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Every call reads all ten providers afresh, in the order of provideInstance's parameters, and
   * makes a new provideOnboardingPresenter call; nothing from an earlier call is reused here.
   */
  @Override
  public OnboardingPresenter get() {
    return provideInstance(
        module,
        ioSchedulerProvider.get(),
        uiSchedulerProvider.get(),
        onlineStatusProvider.get(),
        retrySchedulerProvider.get(),
        resourceProvider.get(),
        analyticsTracker2Provider.get(),
        languageRepositoryWrapperProvider.get(),
        contentPathProvider.get(),
        activityRouterProvider.get(),
        analyticsTrackerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same arguments in the same
   * order and adds no logic of its own.
   */
  public static CoreServiceFactory create(
      FragmentModule module,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<OnlineStatusProvider> onlineStatusProvider,
      Provider<RetryScheduler> retrySchedulerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsTracker2> analyticsTracker2Provider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider,
      Provider<ContentPathProvider> contentPathProvider,
      Provider<ActivityRouter> activityRouterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CoreServiceFactory(module, ioSchedulerProvider, uiSchedulerProvider, onlineStatusProvider, retrySchedulerProvider, resourceProvider, analyticsTracker2Provider, languageRepositoryWrapperProvider, contentPathProvider, activityRouterProvider, analyticsTrackerProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already resolved; the module
   * receives them in exactly the order declared here.
   */
  public static OnboardingPresenter provideInstance(FragmentModule module,
      Scheduler ioScheduler, Scheduler uiScheduler, OnlineStatusProvider onlineStatusProvider,
      RetryScheduler retryScheduler, ResourceProvider resourceProvider,
      AnalyticsTracker2 analyticsTracker2, LanguageRepositoryWrapper languageRepositoryWrapper,
      ContentPathProvider contentPathProvider, ActivityRouter activityRouter,
      AnalyticsTracker analyticsTracker) {
    OnboardingPresenter presenter = module.provideOnboardingPresenter(ioScheduler, uiScheduler, onlineStatusProvider, retryScheduler, resourceProvider, analyticsTracker2, languageRepositoryWrapper, contentPathProvider, activityRouter, analyticsTracker);
    // Runs on every result before it is returned, so whatever Preconditions2 does with a null
    // presenter happens here rather than at the caller.
    Preconditions2.checkNonNullProvidesReturn(presenter);
    return presenter;
  }
}
