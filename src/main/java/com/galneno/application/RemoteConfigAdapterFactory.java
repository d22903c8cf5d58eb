/*
 * Supplies a RemoteConfigAdapter built by DomainModule.provideRemoteConfigAdapter from a
 * ValueStore, an AnalyticsTracker and an AnalyticsLogger2. get() resolves the three providers and
 * hands their instances to the static proxyProvideRemoteConfigAdapter, which calls the module and
 * runs Preconditions2.checkNonNullProvidesReturn on the result. It takes the same three dependency
 * types, in the same order, as BaselineCheckerFactory, so one set of providers can feed both.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AnalyticsLogger2;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.RemoteConfigAdapter;
import rosetta.ValueStore;
import com.galneno.analytics.AnalyticsTracker;

public final class RemoteConfigAdapterFactory implements Factory<RemoteConfigAdapter> {
  private final DomainModule module;

  private final Provider<ValueStore> valueStoreProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

  public RemoteConfigAdapterFactory(DomainModule module, Provider<ValueStore> valueStoreProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider) {
    this.module = module;
    this.valueStoreProvider = valueStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override public RemoteConfigAdapter get() {
    // Because the providers are queried on every call, a provider that returns a new ValueStore
    // each time yields an adapter over a different store each time.
    return proxyProvideRemoteConfigAdapter(module, valueStoreProvider.get(), analyticsProvider.get(), analyticsLoggerProvider.get());
  }

  public static RemoteConfigAdapterFactory create(DomainModule module,
      Provider<ValueStore> valueStoreProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<AnalyticsLogger2> analyticsLoggerProvider) {
    return new RemoteConfigAdapterFactory(module, valueStoreProvider, analyticsProvider, analyticsLoggerProvider);
  }

  public static RemoteConfigAdapter proxyProvideRemoteConfigAdapter(DomainModule instance,
      ValueStore valueStore, AnalyticsTracker analytics, AnalyticsLogger2 analyticsLogger) {
    RemoteConfigAdapter adapter = instance.provideRemoteConfigAdapter(valueStore, analytics, analyticsLogger);
    Preconditions2.checkNonNullProvidesReturn(adapter);
    return adapter;
  }
}
