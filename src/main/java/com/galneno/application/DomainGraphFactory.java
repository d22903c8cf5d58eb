/*
 * Yields an Authenticator built by CoreModule.provideDomainService from nine dependencies: the
 * application object, a Scheduler, an analytics tracker and logger, an account label provider, a
 * session repository, a learning item resolver, a locale provider and a UserSessionApi. The
 * factory keeps one provider per dependency plus the module, and touches none of them until get
 * runs. get resolves all nine and hands them, with the module, to the static
 * proxyProvideDomainGraph, which performs the module call and the result check. The static create
 * can stand in for the constructor.
 */
package com.galneno.application;

import com.galneno.analytics.AccountLabelProvider;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.domain.Authenticator;

import javax.inject.Provider;

import rosetta.AnalyticsLogger2;
import rosetta.LearningItemResolver;
import rosetta.LocaleProvider;
import rosetta.SessionRepository;
import rosetta.UserSessionApi;
import rosetta.Preconditions2;
import rosetta.Factory;

import rx.Scheduler;

public final class DomainGraphFactory implements Factory<Authenticator> {
  /**
   * Receiver of provideDomainService; stored once and shared by every get call.
   */
  private final CoreModule module;

  private final Provider<GalneNoApplication> applicationProvider;

  /**
   * A plain rx Scheduler with no qualifier here, so which scheduler arrives depends on how this
   * provider was bound.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

  private final Provider<AccountLabelProvider> accountLabelProviderProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<LearningItemResolver> learningItemResolverProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<UserSessionApi> userSessionApiProvider;

  /**
   * All ten arguments are stored as given; no provider is invoked here, so building the factory
   * has no effect on the dependencies.
   */
  public DomainGraphFactory(CoreModule module, Provider<GalneNoApplication> applicationProvider,
      Provider<Scheduler> schedulerProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<AnalyticsLogger2> analyticsLoggerProvider, Provider<AccountLabelProvider> accountLabelProviderProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<LearningItemResolver> learningItemResolverProvider,
      Provider<LocaleProvider> localeProviderProvider, Provider<UserSessionApi> userSessionApiProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.accountLabelProviderProvider = accountLabelProviderProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.learningItemResolverProvider = learningItemResolverProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.userSessionApiProvider = userSessionApiProvider;
  }

  /**
   * Same ten arguments in the same order as the constructor, which it simply calls.
   */
  public static DomainGraphFactory create(CoreModule module,
      Provider<GalneNoApplication> applicationProvider, Provider<Scheduler> schedulerProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider,
      Provider<AccountLabelProvider> accountLabelProviderProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LearningItemResolver> learningItemResolverProvider, Provider<LocaleProvider> localeProviderProvider,
      Provider<UserSessionApi> userSessionApiProvider) {
    return new DomainGraphFactory(module, applicationProvider, schedulerProvider, analyticsProvider, analyticsLoggerProvider, accountLabelProviderProvider, sessionRepositoryProvider, learningItemResolverProvider, localeProviderProvider, userSessionApiProvider);
  }

  /**
   * Static form for callers that already hold every dependency. The result always goes through
   * Preconditions2.checkNonNullProvidesReturn before it is returned.
   */
  public static Authenticator proxyProvideDomainGraph(CoreModule instance, GalneNoApplication application,
      Scheduler scheduler, AnalyticsTracker analytics, AnalyticsLogger2 analyticsLogger,
      AccountLabelProvider accountLabelProvider, SessionRepository sessionRepository,
      LearningItemResolver learningItemResolver, LocaleProvider localeProvider,
      UserSessionApi userSessionApi) {
    // The nine dependencies pass through in the same order as this method's parameters; the
    // factory supplies no defaults and transforms nothing.
    Authenticator result = instance.provideDomainService(application, scheduler, analytics, analyticsLogger, accountLabelProvider, sessionRepository, learningItemResolver, localeProvider, userSessionApi);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public Authenticator get() {
    // Providers are called left to right, the application first and UserSessionApi last; nothing
    // is cached, so each call asks the module for an Authenticator again.
    return proxyProvideDomainGraph(module, applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), analyticsLoggerProvider.get(), accountLabelProviderProvider.get(), sessionRepositoryProvider.get(), learningItemResolverProvider.get(), localeProviderProvider.get(), userSessionApiProvider.get());
  }
}
