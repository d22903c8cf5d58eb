/*
 * Produces a RemoteConfigAdapter by delegating to DomainModule.provideRemoteConfigAdapter with a
 * ValueStore, an AnalyticsTracker and an AnalyticsLogger2. get() fetches the three dependencies,
 * in that order, from the stored providers and passes them to the static proxy. Callers that
 * already hold the instances can call the proxy directly.
 */
package com.galneno.application;

import com.galneno.analytics.AnalyticsTracker;

import javax.inject.Provider;

import rosetta.RemoteConfigAdapter;
import rosetta.AnalyticsLogger2;
import rosetta.ValueStore;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Builds an RemoteConfigAdapter through the module from a value store, an analytics tracker
 * and a logger. Each is fetched from its provider on every get().
 */
public final class AnalyticsConfigProviderFactory implements Factory<RemoteConfigAdapter> {
  /**
   * Module whose provideRemoteConfigAdapter does the actual construction; this class only gathers
   * its inputs and checks its output.
   */
  private final DomainModule module;

  private final Provider<ValueStore> valueStoreProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

  public AnalyticsConfigProviderFactory(
      DomainModule module,
      Provider<ValueStore> valueStoreProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsLogger2> analyticsLoggerProvider) {
    this.module = module;
    this.valueStoreProvider = valueStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public RemoteConfigAdapter get() {
    // A provider that throws here stops get() before the module is called, so no adapter is
    // returned.
    return proxyProvideAnalyticsConfigProvider(
        module, valueStoreProvider.get(), analyticsTrackerProvider.get(), analyticsLoggerProvider.get());
  }

  public static AnalyticsConfigProviderFactory create(
      DomainModule module,
      Provider<ValueStore> valueStoreProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsLogger2> analyticsLoggerProvider) {
    // Same effect as the public constructor, offered as a static entry point so callers need not
    // use new.
    return new AnalyticsConfigProviderFactory(
        module, valueStoreProvider, analyticsTrackerProvider, analyticsLoggerProvider);
  }

  /**
   * Proxies {@link DomainModule#provideAnalyticsConfigProvider(ValueStore, AnalyticsTracker,
   * AnalyticsLogger2)}.
   */
  public static RemoteConfigAdapter proxyProvideAnalyticsConfigProvider(
      DomainModule instance,
      ValueStore valueStore,
      AnalyticsTracker analyticsTracker,
      AnalyticsLogger2 analyticsLogger) {
    RemoteConfigAdapter configProvider =
        instance.provideRemoteConfigAdapter(valueStore, analyticsTracker, analyticsLogger);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(configProvider);
    return configProvider;
  }
}
