/*
 * Supplies CountriesPresenter instances for dependency injection. get pulls one value from each of
 * seven providers and passes them, with the module, to provideInstance. provideInstance delegates
 * to the module's provideRegisterPromptPresenter and null-checks the result. create is a static
 * equivalent of the constructor, and an instance holds only the module and providers it was built
 * with.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.ui.register.CountriesPresenter;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Builds a new CountriesPresenter on every get; nothing is cached, so each call also pulls
 * fresh values from every provider.
 */
public final class CountriesPresenterFactory implements Factory<CountriesPresenter> {
  /**
   * The module whose provideRegisterPromptPresenter builds every presenter this factory returns.
   * It is passed along unchanged on each get.
   */
  private final FragmentModule module;
  private final Provider<OnlineStatusProvider> onlineStatusProvider;
  /**
   * Typed as a CountryRepository provider. Its value fills the second argument of
   * provideRegisterPromptPresenter.
   */
  private final Provider<CountryRepository> registrationHelperProvider;
  /**
   * This and the next field are both Provider<Scheduler>, so only position tells them apart. Every
   * argument list here passes io first, then main.
   */
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<RetryScheduler> retrySchedulerProvider;
  private final Provider<ResourceProvider> coreResourceProvider;
  private final Provider<AnalyticsTracker2> analyticsTrackerProvider;

  /**
   * Stores each argument as given, without null checks, so a null provider only fails once get
   * calls it.
   */
  public CountriesPresenterFactory(
      final FragmentModule module,
      final Provider<OnlineStatusProvider> onlineStatusProvider,
      final Provider<CountryRepository> registrationHelperProvider,
      final Provider<Scheduler> ioSchedulerProvider,
      final Provider<Scheduler> mainSchedulerProvider,
      final Provider<RetryScheduler> retrySchedulerProvider,
      final Provider<ResourceProvider> coreResourceProvider,
      final Provider<AnalyticsTracker2> analyticsTrackerProvider) {
    this.module = module;
    this.onlineStatusProvider = onlineStatusProvider;
    this.registrationHelperProvider = registrationHelperProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.retrySchedulerProvider = retrySchedulerProvider;
    this.coreResourceProvider = coreResourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }
  
  /**
   * Takes the same arguments in the same order as the constructor, including io before main for
   * the two Scheduler providers.
   */
  public static CountriesPresenterFactory create(final FragmentModule module,
                                              final Provider<OnlineStatusProvider> onlineStatusProvider,
                                              final Provider<CountryRepository> registrationHelperProvider,
                                              final Provider<Scheduler> ioSchedulerProvider,
                                              final Provider<Scheduler> mainSchedulerProvider,
                                              final Provider<RetryScheduler> retrySchedulerProvider,
                                              final Provider<ResourceProvider> coreResourceProvider,
                                              final Provider<AnalyticsTracker2> analyticsTrackerProvider) {
    return new CountriesPresenterFactory(module, onlineStatusProvider, registrationHelperProvider,
        ioSchedulerProvider, mainSchedulerProvider, retrySchedulerProvider, coreResourceProvider,
        analyticsTrackerProvider);
  }
  
  /**
   * Argument order must match provideRegisterPromptPresenter. Both schedulers share one type, so
   * swapping ioScheduler and mainScheduler still compiles but changes which scheduler each role
   * gets.
   */
  public static CountriesPresenter provideInstance(
      final FragmentModule module, final OnlineStatusProvider onlineStatusProvider,
      final CountryRepository registrationHelper, final Scheduler ioScheduler,
      final Scheduler mainScheduler, final RetryScheduler retrySchedulerProvider,
      final ResourceProvider coreResourceProvider,
      final AnalyticsTracker2 analyticsTrackerProvider) {
    final CountriesPresenter presenter = module.provideRegisterPromptPresenter(onlineStatusProvider,
        registrationHelper, ioScheduler, mainScheduler, retrySchedulerProvider, coreResourceProvider,
        analyticsTrackerProvider);
    // Passes the module's result through a non-null check before it is returned, so a missing
    // presenter is reported here rather than later at the point of use.
    Preconditions2.checkNonNullProvidesReturn(presenter);
    return presenter;
  }

  @Override
  public CountriesPresenter get() {
    // Calls each provider's get once per request, in parameter order. Whether a value is shared
    // across presenters or created anew is up to that provider, because this factory keeps nothing
    // between calls.
    return provideInstance(module, onlineStatusProvider.get(), registrationHelperProvider.get(),
        ioSchedulerProvider.get(), mainSchedulerProvider.get(), retrySchedulerProvider.get(),
        coreResourceProvider.get(), analyticsTrackerProvider.get());
  }
}
