package com.galneno.application;

import com.galneno.utils.ui.ScreenMetrics;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Holds only the module. Each get() calls it again, so the module decides whether one
 * ScreenMetrics is shared.
 */
public final class MetricsTrackerFactory implements Factory<ScreenMetrics> {
  private final AppServiceModule module;

  public MetricsTrackerFactory(AppServiceModule module) {
    this.module = module;
  }

  @Override
  public ScreenMetrics get() {
    return proxyProvideMetricsTracker(module);
  }

  public static MetricsTrackerFactory create(AppServiceModule module) {
    return new MetricsTrackerFactory(module);
  }

  /**
   * Proxies {@link AppServiceModule#createMetricsTracker()}.
   */
  public static ScreenMetrics proxyProvideMetricsTracker(AppServiceModule instance) {
    ScreenMetrics metricsTracker = instance.provideScreenMetrics();
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(metricsTracker);
    return metricsTracker;
  }
}
