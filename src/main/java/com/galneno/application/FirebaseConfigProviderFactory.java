/*
 * get() resolves the three dependencies from their providers and routes them through the static
 * provideFirebaseConfigProvider, so both paths end in the same
 * DirectInstanceFactories.buildFirebaseConfigProvider call followed by the Preconditions2 check.
 * The instance holds only the module and the three providers, and nothing is built at
 * construction.
 */
package com.galneno.application;

import com.galneno.analytics.AnalyticsTracker;

import javax.inject.Provider;

import rosetta.FirebaseConfigProvider;
import rosetta.AnalyticsLogger2;
import rosetta.ValueStore;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies a FirebaseConfigProvider built by DirectInstanceFactories from a ValueStore, an
 * AnalyticsTracker and an AnalyticsLogger2.
 */
public final class FirebaseConfigProviderFactory implements Factory<FirebaseConfigProvider> {
  private final DirectInstanceFactories module;
  private final Provider<ValueStore> valueStoreProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<AnalyticsLogger2> logSinkProvider;

  /**
   * References are stored unchecked; a null provider shows up as a NullPointerException on the
   * first get(), not here.
   */
  public FirebaseConfigProviderFactory(
      DirectInstanceFactories module,
      Provider<ValueStore> valueStoreProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AnalyticsLogger2> logSinkProvider) {
    this.module = module;
    this.valueStoreProvider = valueStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.logSinkProvider = logSinkProvider;
  }

  public static FirebaseConfigProviderFactory create(
      DirectInstanceFactories module,
      Provider<ValueStore> valueStoreProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AnalyticsLogger2> logSinkProvider) {
    return new FirebaseConfigProviderFactory(module, valueStoreProvider, analyticsProvider, logSinkProvider);
  }

  /**
   * Lets callers that already resolved all three dependencies skip the providers. The module's
   * reference goes through Preconditions2.checkNonNullProvidesReturn and is returned as is.
   */
  public static FirebaseConfigProvider provideFirebaseConfigProvider(
      DirectInstanceFactories module,
      ValueStore valueStore,
      AnalyticsTracker analyticsTracker,
      AnalyticsLogger2 logSink) {
    FirebaseConfigProvider provided =
        module.buildFirebaseConfigProvider(valueStore, analyticsTracker, logSink);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public FirebaseConfigProvider get() {
    // Arguments are evaluated left to right, so the ValueStore is fetched first, then the
    // AnalyticsTracker, then the AnalyticsLogger2; a throw from an earlier provider skips the
    // later ones and the build.
    return provideFirebaseConfigProvider(module, valueStoreProvider.get(), analyticsProvider.get(), logSinkProvider.get());
  }
}
