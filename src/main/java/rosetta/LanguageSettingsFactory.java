/*
 * Supplies ManageSubscriptionsPresenter instances for dependency injection. get draws one value
 * from each of nine providers and hands them, with the module, to provideInstance. provideInstance
 * calls the module's provideLanguageSettingsPresenter and null-checks the result. create mirrors
 * the constructor. The factory keeps nothing between calls, so any sharing of values depends on
 * the providers and the module.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.GetSubscribeOnWebUrlInteractor;
import com.galneno.ui.settings.language.ManageSubscriptionsPresenter;

import javax.inject.Provider;

import rx.Scheduler;

public final class LanguageSettingsFactory implements Factory<ManageSubscriptionsPresenter> {
  private final FragmentModule module;
  private final Provider<OnlineStatusProvider> onlineStatusProvider;
  /**
   * This and the next field are both Provider<Scheduler>. io comes before main in every signature
   * here and in the module call, and swapping them would still compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<RetryScheduler> retrySchedulerProvider;
  /**
   * Two resource providers of different types sit side by side: core ResourceProvider here and
   * ActivityRouter below. Keep them apart when editing.
   */
  private final Provider<ResourceProvider> coreResourceProvider;
  /**
   * Typed as an ActivityRouter provider. Its value is the sixth argument to
   * provideLanguageSettingsPresenter.
   */
  private final Provider<ActivityRouter> resourceProvider;
  private final Provider<GetSubscribeOnWebUrlInteractor> interactorProvider;
  private final Provider<AnalyticsTracker2> analyticsTrackerProvider;
  /**
   * Last in every argument list in this class, and passed as the final argument to the module.
   */
  private final Provider<GooglePlaySubscriberUseCase> languageSettingsHelperProvider;

  /**
   * Stores each argument as given, without null checks, so a null provider only fails once get
   * calls it.
   */
  public LanguageSettingsFactory(
      final FragmentModule module,
      final Provider<OnlineStatusProvider> onlineStatusProvider,
      final Provider<Scheduler> ioSchedulerProvider,
      final Provider<Scheduler> mainSchedulerProvider,
      final Provider<RetryScheduler> retrySchedulerProvider,
      final Provider<ResourceProvider> coreResourceProvider,
      final Provider<ActivityRouter> resourceProvider,
      final Provider<GetSubscribeOnWebUrlInteractor> interactorProvider,
      final Provider<AnalyticsTracker2> analyticsTrackerProvider,
      final Provider<GooglePlaySubscriberUseCase> languageSettingsHelperProvider) {
    this.module = module;
    this.onlineStatusProvider = onlineStatusProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.retrySchedulerProvider = retrySchedulerProvider;
    this.coreResourceProvider = coreResourceProvider;
    this.resourceProvider = resourceProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.languageSettingsHelperProvider = languageSettingsHelperProvider;
  }
  
  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static LanguageSettingsFactory create(
      final FragmentModule module,
      final Provider<OnlineStatusProvider> onlineStatusProvider,
      final Provider<Scheduler> ioSchedulerProvider,
      final Provider<Scheduler> mainSchedulerProvider,
      final Provider<RetryScheduler> retrySchedulerProvider,
      final Provider<ResourceProvider> coreResourceProvider,
      final Provider<ActivityRouter> resourceProvider,
      final Provider<GetSubscribeOnWebUrlInteractor> interactorProvider,
      final Provider<AnalyticsTracker2> analyticsTrackerProvider,
      final Provider<GooglePlaySubscriberUseCase> languageSettingsHelperProvider) {
    return new LanguageSettingsFactory(module, onlineStatusProvider, ioSchedulerProvider,
        mainSchedulerProvider, retrySchedulerProvider, coreResourceProvider, resourceProvider,
        interactorProvider, analyticsTrackerProvider, languageSettingsHelperProvider);
  }

  /**
   * The module method takes every argument except the module itself, in this order. The two
   * Scheduler parameters can be swapped without a compile error, so keep io before main.
   */
  public static ManageSubscriptionsPresenter provideInstance(
      final FragmentModule module,
      final OnlineStatusProvider onlineStatusProvider,
      final Scheduler ioScheduler,
      final Scheduler mainScheduler,
      final RetryScheduler retrySchedulerProvider,
      final ResourceProvider coreResourceProvider,
      final ActivityRouter resourceProvider,
      final GetSubscribeOnWebUrlInteractor interactor,
      final AnalyticsTracker2 analyticsTrackerProvider,
      final GooglePlaySubscriberUseCase languageSettingsHelper) {
    final ManageSubscriptionsPresenter presenter = module.provideLanguageSettingsPresenter(onlineStatusProvider,
        ioScheduler, mainScheduler, retrySchedulerProvider, coreResourceProvider, resourceProvider,
        interactor, analyticsTrackerProvider, languageSettingsHelper);
    // Passes the module's result through a non-null check before it is returned, so a missing
    // presenter shows up here.
    Preconditions2.checkNonNullProvidesReturn(presenter);
    return presenter;
  }

  @Override
  public ManageSubscriptionsPresenter get() {
    // Calls each provider's get once per request, in field order. The result goes straight to
    // provideInstance and is not stored.
    return provideInstance(module, onlineStatusProvider.get(), ioSchedulerProvider.get(),
        mainSchedulerProvider.get(), retrySchedulerProvider.get(), coreResourceProvider.get(),
        resourceProvider.get(), interactorProvider.get(), analyticsTrackerProvider.get(),
        languageSettingsHelperProvider.get());
  }
}
