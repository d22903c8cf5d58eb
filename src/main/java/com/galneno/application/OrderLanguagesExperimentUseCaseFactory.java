/*
 * Supplies an OrderLanguagesExperimentUseCase that DomainModule builds from a ValueStore, an
 * AnalyticsTracker and an AnalyticsLogger2. The three dependencies are stored as providers and
 * resolved only inside get(). The static proxy method hands them to the module and returns the
 * module's result once it has passed Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AnalyticsLogger2;
import rosetta.OrderLanguagesExperimentUseCase;
import rosetta.ValueStore;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class OrderLanguagesExperimentUseCaseFactory implements Factory<OrderLanguagesExperimentUseCase> {
  private final DomainModule module;

  private final Provider<ValueStore> valueStoreProvider;

  /**
   * Written with its fully qualified name, so no import is needed for the tracker type.
   */
  private final Provider<com.galneno.analytics.AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

  /**
   * The constructor only assigns its arguments; no provider is called, so the dependencies may
   * still be unavailable when the factory is built.
   */
  public OrderLanguagesExperimentUseCaseFactory(DomainModule module, Provider<ValueStore> valueStoreProvider,
      Provider<com.galneno.analytics.AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsLogger2> analyticsLoggerProvider) {  
    this.module = module;  this.valueStoreProvider = valueStoreProvider;  this.analyticsTrackerProvider = analyticsTrackerProvider;  this.analyticsLoggerProvider = analyticsLoggerProvider;  
  }

  public static OrderLanguagesExperimentUseCaseFactory create(DomainModule module,
      Provider<ValueStore> valueStoreProvider,
      Provider<com.galneno.analytics.AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsLogger2> analyticsLoggerProvider) {  
    return new OrderLanguagesExperimentUseCaseFactory(module, valueStoreProvider, analyticsTrackerProvider, analyticsLoggerProvider);
  }

  /**
   * Callers that already hold the value store, tracker and logger can build the use case here
   * directly, skipping the providers.
   */
  public static OrderLanguagesExperimentUseCase proxyProvideOrderLanguagesExperimentUseCase(DomainModule module,
      ValueStore valueStore, com.galneno.analytics.AnalyticsTracker analyticsTracker,
      AnalyticsLogger2 analyticsLogger) {  
    OrderLanguagesExperimentUseCase useCase = module.provideOrderLanguagesExperimentUseCase(valueStore, analyticsTracker, analyticsLogger);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  @Override
  public OrderLanguagesExperimentUseCase get() {  
    // Lookups run in declaration order: the value store first, then the tracker, then the logger.
    // A throw from an earlier lookup skips the later lookups and the module call.
    return proxyProvideOrderLanguagesExperimentUseCase(module, valueStoreProvider.get(), analyticsTrackerProvider.get(), analyticsLoggerProvider.get());  
  }
}
