/*
 * Produces a TrackedValueRepository from a ValueStore, an AnalyticsTracker and an AnalyticsLogger2
 * via AppModule.provideTrackedValueRepository. get resolves the three providers in that order and
 * delegates to the static proxyTrackedValueRepository, which applies the Preconditions2 check. The
 * factory holds no produced state, so repeated get calls rebuild through the module.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.analytics.AnalyticsTracker;
import rosetta.AnalyticsLogger2;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.TrackedValueRepository;
import rosetta.ValueStore;

public final class ProvideTrackedValueRepositoryFactory implements Factory<TrackedValueRepository> {
  private final AppModule module;

  /**
   * Backing store provider; its value is passed as the module's first argument.
   */
  private final Provider<ValueStore> valueStoreProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Logger provider, whose value is passed last after the tracker.
   */
  private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

  public ProvideTrackedValueRepositoryFactory(AppModule module, Provider<ValueStore> valueStoreProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsLogger2> analyticsLoggerProvider) {
    this.module = module;
    this.valueStoreProvider = valueStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public TrackedValueRepository get() {
    return proxyTrackedValueRepository(module, valueStoreProvider.get(), analyticsTrackerProvider.get(), analyticsLoggerProvider.get());
  }

  public static ProvideTrackedValueRepositoryFactory create(AppModule module, Provider<ValueStore> valueStoreProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsLogger2> analyticsLoggerProvider) {
    return new ProvideTrackedValueRepositoryFactory(module, valueStoreProvider, analyticsTrackerProvider, analyticsLoggerProvider);
  }

  /**
   * Shared construction path used by get, and usable directly with built dependencies.
   */
  public static TrackedValueRepository proxyTrackedValueRepository(AppModule instance, ValueStore valueStore,
      AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger) {
    TrackedValueRepository repository = instance.provideTrackedValueRepository(valueStore, analyticsTracker, analyticsLogger);
    Preconditions2.checkNonNullProvidesReturn(repository);
    return repository;
  }
}
