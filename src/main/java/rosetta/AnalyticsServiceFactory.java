/*
 * Assembles an AnalyticsEventTracker for an injection graph. Sixteen dependencies held as
 * Providers are resolved and handed, together with an AppModule2 instance, to
 * AppModule2.provideAnalyticsTracker, which does the actual construction. The constructor and the
 * static create only store references, so nothing is resolved until get() runs. get() then routes
 * the resolved values through the static provideAnalyticsService, which callers already holding
 * concrete dependencies can also use directly. The result is passed to
 * Preconditions2.checkNonNullProvidesReturn before it is returned.
 */
package rosetta;

import android.content.Context;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Implements Factory for AnalyticsEventTracker. Its only state is the module plus one provider per
 * tracker dependency, all final and set once in the constructor.
 */
public final class AnalyticsServiceFactory implements Factory<com.galneno.analytics.AnalyticsEventTracker> {
  /**
   * Held directly rather than through a Provider, so every get() call goes to the same module
   * instance.
   */
  private final AppModule2 module;

  private final Provider<Context> contextProvider;

  private final Provider<com.galneno.core.utils.CollectionHelper> utilsProvider;

  /**
   * Despite its name, this supplies EventNameMapper. The Rx Scheduler comes from schedulerProvider2.
   */
  private final Provider<EventNameMapper> schedulerProvider;

  private final Provider<com.galneno.analytics.AccountLabelProvider> accountLabelProviderProvider;

  /**
   * Supplies the Rx Scheduler, which reaches provideAnalyticsTracker as its fifth argument and is
   * named delegate in provideAnalyticsService.
   */
  private final Provider<Scheduler> schedulerProvider2;

  private final Provider<com.galneno.analytics.AnalyticsTracker> analyticsProvider;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  private final Provider<com.galneno.domain.interactor.FilteredListLoader> filteredListLoaderProvider;

  private final Provider<com.galneno.domain.interactor.UserTypeInteractor> userTypeInteractorProvider;

  private final Provider<com.galneno.domain.interactor.LabelInteractor> labelInteractorProvider;

  private final Provider<com.galneno.domain.interactor.UserLoadInteractor> userLoadInteractorProvider;

  private final Provider<com.galneno.domain.interactor.AccountStatusLoader> accountStatusLoaderProvider;

  /**
   * Supplies the CourseUseCase that arrives in provideAnalyticsService as sessionHolder.
   */
  private final Provider<com.galneno.domain.CourseUseCase> sessionHolderProvider;

  /**
   * Supplies the DeviceTypeProvider that arrives in provideAnalyticsService as settingsHolder.
   */
  private final Provider<com.galneno.domain.DeviceTypeProvider> settingsHolderProvider;

  private final Provider<com.galneno.analytics.PathProgressAnalytics> pathProgressAnalyticsProvider;

  private final Provider<com.galneno.analytics.TrainingPlanAnalytics> trainingPlanAnalyticsProvider;

  /**
   * Only assigns fields and queries no provider, so building the factory never creates any
   * dependency. Null arguments are accepted here, and a null provider would throw
   * NullPointerException only once get() calls it.
   */
  public AnalyticsServiceFactory(AppModule2 module, Provider<Context> contextProvider,
      Provider<com.galneno.core.utils.CollectionHelper> utilsProvider,
      Provider<EventNameMapper> schedulerProvider, Provider<com.galneno.analytics.AccountLabelProvider> accountLabelProviderProvider,
      Provider<Scheduler> schedulerProvider2, Provider<com.galneno.analytics.AnalyticsTracker> analyticsProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
      Provider<com.galneno.domain.interactor.FilteredListLoader> filteredListLoaderProvider,
      Provider<com.galneno.domain.interactor.UserTypeInteractor> userTypeInteractorProvider,
      Provider<com.galneno.domain.interactor.LabelInteractor> labelInteractorProvider,
      Provider<com.galneno.domain.interactor.UserLoadInteractor> userLoadInteractorProvider,
      Provider<com.galneno.domain.interactor.AccountStatusLoader> accountStatusLoaderProvider,
      Provider<com.galneno.domain.CourseUseCase> sessionHolderProvider,
      Provider<com.galneno.domain.DeviceTypeProvider> settingsHolderProvider,
      Provider<com.galneno.analytics.PathProgressAnalytics> pathProgressAnalyticsProvider,
      Provider<com.galneno.analytics.TrainingPlanAnalytics> trainingPlanAnalyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.schedulerProvider = schedulerProvider;
    this.accountLabelProviderProvider = accountLabelProviderProvider;
    this.schedulerProvider2 = schedulerProvider2;
    this.analyticsProvider = analyticsProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.filteredListLoaderProvider = filteredListLoaderProvider;
    this.userTypeInteractorProvider = userTypeInteractorProvider;
    this.labelInteractorProvider = labelInteractorProvider;
    this.userLoadInteractorProvider = userLoadInteractorProvider;
    this.accountStatusLoaderProvider = accountStatusLoaderProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.settingsHolderProvider = settingsHolderProvider;
    this.pathProgressAnalyticsProvider = pathProgressAnalyticsProvider;
    this.trainingPlanAnalyticsProvider = trainingPlanAnalyticsProvider;
  }

  /**
   * Does the same as the constructor. Each dependency has its own distinct type, so passing two
   * providers in swapped positions fails to compile rather than silently wiring the wrong value.
   */
  public static AnalyticsServiceFactory create(AppModule2 module,
      Provider<Context> contextProvider,
      Provider<com.galneno.core.utils.CollectionHelper> utilsProvider,
      Provider<EventNameMapper> schedulerProvider, Provider<com.galneno.analytics.AccountLabelProvider> accountLabelProviderProvider,
      Provider<Scheduler> schedulerProvider2, Provider<com.galneno.analytics.AnalyticsTracker> analyticsProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
      Provider<com.galneno.domain.interactor.FilteredListLoader> filteredListLoaderProvider,
      Provider<com.galneno.domain.interactor.UserTypeInteractor> userTypeInteractorProvider,
      Provider<com.galneno.domain.interactor.LabelInteractor> labelInteractorProvider,
      Provider<com.galneno.domain.interactor.UserLoadInteractor> userLoadInteractorProvider,
      Provider<com.galneno.domain.interactor.AccountStatusLoader> accountStatusLoaderProvider,
      Provider<com.galneno.domain.CourseUseCase> sessionHolderProvider,
      Provider<com.galneno.domain.DeviceTypeProvider> settingsHolderProvider,
      Provider<com.galneno.analytics.PathProgressAnalytics> pathProgressAnalyticsProvider,
      Provider<com.galneno.analytics.TrainingPlanAnalytics> trainingPlanAnalyticsProvider) {
    return new AnalyticsServiceFactory(module, contextProvider, utilsProvider, schedulerProvider, accountLabelProviderProvider, schedulerProvider2, analyticsProvider, languageRepositoryProvider, filteredListLoaderProvider, userTypeInteractorProvider, labelInteractorProvider, userLoadInteractorProvider, accountStatusLoaderProvider, sessionHolderProvider, settingsHolderProvider, pathProgressAnalyticsProvider, trainingPlanAnalyticsProvider);
  }

  /**
   * Performs the construction without any Provider indirection. Its parameter list mirrors that of
   * create, in the same order, minus the Provider wrappers.
   */
  public static com.galneno.analytics.AnalyticsEventTracker provideAnalyticsService(
      AppModule2 instance, Context context, com.galneno.core.utils.CollectionHelper utils,
      EventNameMapper appUtils, com.galneno.analytics.AccountLabelProvider accountLabelProvider,
      Scheduler delegate, com.galneno.analytics.AnalyticsTracker analayticsTracker,
      LanguageRepositoryWrapper languageRepositoryWrapper,
      com.galneno.domain.interactor.FilteredListLoader filteredListLoader,
      com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor,
      com.galneno.domain.interactor.LabelInteractor labelInteractor,
      com.galneno.domain.interactor.UserLoadInteractor userLoadInteractor,
      com.galneno.domain.interactor.AccountStatusLoader accountStatusLoader,
      com.galneno.domain.CourseUseCase sessionHolder, com.galneno.domain.DeviceTypeProvider settingsHolder,
      com.galneno.analytics.PathProgressAnalytics pathProgressAnalytics,
      com.galneno.analytics.TrainingPlanAnalytics trainingPlanAnalytics) {
    // Forwards every argument to the module in the order received, keeping the EventNameMapper
    // third and the Scheduler fifth. No argument is checked for null here.
    com.galneno.analytics.AnalyticsEventTracker tracker = instance.provideAnalyticsTracker(context, utils, appUtils, accountLabelProvider, delegate, analayticsTracker, languageRepositoryWrapper, filteredListLoader, userTypeInteractor, labelInteractor, userLoadInteractor, accountStatusLoader, sessionHolder, settingsHolder, pathProgressAnalytics, trainingPlanAnalytics);
    // Sits between the module and every caller of get() or of this method, so a tracker reaches
    // callers only after this check.
    Preconditions2.checkNonNullProvidesReturn(tracker);
    return tracker;
  }

  @Override
  public com.galneno.analytics.AnalyticsEventTracker get() {
    // Calls get() on all sixteen providers, left to right in field order, on every invocation. The
    // factory keeps no reference to the tracker it returns, so whether callers share one instance
    // depends on the module and on how the providers are scoped. If any provider throws, the later
    // ones are not queried and no tracker is built.
    return provideAnalyticsService(this.module, this.contextProvider.get(), this.utilsProvider.get(), this.schedulerProvider.get(), this.accountLabelProviderProvider.get(), this.schedulerProvider2.get(), this.analyticsProvider.get(), this.languageRepositoryProvider.get(), this.filteredListLoaderProvider.get(), this.userTypeInteractorProvider.get(), this.labelInteractorProvider.get(), this.userLoadInteractorProvider.get(), this.accountStatusLoaderProvider.get(), this.sessionHolderProvider.get(), this.settingsHolderProvider.get(), this.pathProgressAnalyticsProvider.get(), this.trainingPlanAnalyticsProvider.get());
  }
}
