/*
 * Supplies a BaselineChecker that DomainModule.provideBaselineChecker builds from a ValueStore, an
 * AnalyticsTracker and an AnalyticsLogger2. Each get() resolves the three providers in that order
 * and hands the instances to the static proxyProvideAnalyticsInteractor, which is the method that
 * calls provideBaselineChecker. The static method can also be called directly when the caller
 * already holds all three dependencies.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AnalyticsLogger2;
import rosetta.BaselineChecker;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.ValueStore;
import com.galneno.analytics.AnalyticsTracker;

public final class BaselineCheckerFactory implements Factory<BaselineChecker> {
  private final DomainModule module;

  private final Provider<ValueStore> valueStoreProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

  public BaselineCheckerFactory(DomainModule module, Provider<ValueStore> valueStoreProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider) {
    this.module = module;
    this.valueStoreProvider = valueStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override public BaselineChecker get() {
    // No result is stored between calls; two get() calls make two module calls and may yield
    // distinct checkers if the module creates new ones.
    return proxyProvideAnalyticsInteractor(module, valueStoreProvider.get(), analyticsProvider.get(), analyticsLoggerProvider.get());
  }

  public static BaselineCheckerFactory create(DomainModule module,
      Provider<ValueStore> valueStoreProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<AnalyticsLogger2> analyticsLoggerProvider) {
    return new BaselineCheckerFactory(module, valueStoreProvider, analyticsProvider, analyticsLoggerProvider);
  }

  public static BaselineChecker proxyProvideAnalyticsInteractor(DomainModule instance,
      ValueStore valueStore, AnalyticsTracker analytics, AnalyticsLogger2 analyticsLogger) {
    // The returned object is the same reference the module produced; the return value of
    // Preconditions2.checkNonNullProvidesReturn is ignored, so that call does not replace it.
    BaselineChecker checker = instance.provideBaselineChecker(valueStore, analytics, analyticsLogger);
    Preconditions2.checkNonNullProvidesReturn(checker);
    return checker;
  }
}
