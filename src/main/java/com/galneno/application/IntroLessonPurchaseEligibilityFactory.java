/*
 * Produces an IntroLessonPurchaseEligibility from a ValueStore, an AnalyticsTracker, an
 * AnalyticsLogger2 and a UserTypeInteractor. All four are obtained from providers when get runs
 * and handed to DomainModule.provideIntroLessonPurchaseEligibility. Two analytics collaborators of
 * distinct types are injected side by side, each through its own provider.
 */
package com.galneno.application;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.domain.interactor.UserTypeInteractor;

import javax.inject.Provider;

import rosetta.AnalyticsLogger2;
import rosetta.Factory;
import rosetta.IntroLessonPurchaseEligibility;
import rosetta.Preconditions2;
import rosetta.ValueStore;

public final class IntroLessonPurchaseEligibilityFactory
  implements Factory<IntroLessonPurchaseEligibility>
{
  /**
   * Holds the AnalyticsTracker provider. The AnalyticsLogger2 provider is a separate field, and
   * the constructor takes the tracker before the logger.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<UserTypeInteractor> userTypeInteractorProvider;
  private final Provider<AnalyticsLogger2> analyticsLoggerProvider;
  private final Provider<ValueStore> valueStoreProvider;
  private final DomainModule module;
  
  public IntroLessonPurchaseEligibilityFactory(DomainModule domainModule, Provider<ValueStore> valueStoreProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider, Provider<UserTypeInteractor> userTypeInteractorProvider)
  {
    module = domainModule;
    this.valueStoreProvider = valueStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.userTypeInteractorProvider = userTypeInteractorProvider;
  }
  
  public static IntroLessonPurchaseEligibilityFactory create(DomainModule domainModule, Provider<ValueStore> valueStoreProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider, Provider<UserTypeInteractor> userTypeInteractorProvider)
  {
    return new IntroLessonPurchaseEligibilityFactory(domainModule, valueStoreProvider, analyticsProvider, analyticsLoggerProvider, userTypeInteractorProvider);
  }
  
  /**
   * Static construction path shared with get. The module's return value is passed to
   * Preconditions2.checkNonNullProvidesReturn and the same reference comes back.
   */
  public static IntroLessonPurchaseEligibility proxyIntroLessonPurchaseEligibility(DomainModule domainModule, ValueStore valueStore, AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger, UserTypeInteractor userTypeInteractor)
  {
    IntroLessonPurchaseEligibility eligibility = domainModule.provideIntroLessonPurchaseEligibility(valueStore, analyticsTracker, analyticsLogger, userTypeInteractor);
    Preconditions2.checkNonNullProvidesReturn(eligibility);
    return eligibility;
  }
  
  @Override
  public IntroLessonPurchaseEligibility get()
  {
    // Providers are resolved left to right: value store, analytics tracker, analytics logger, user
    // type interactor.
    return proxyIntroLessonPurchaseEligibility(module, valueStoreProvider.get(), analyticsProvider.get(), analyticsLoggerProvider.get(), userTypeInteractorProvider.get());
  }
}
