package com.galneno.application;

import rosetta.MetricsTracker;
import rosetta.a75;
import rosetta.y65;

/**
 * Holds only the module. Each get() calls it again, so the module decides whether one
 * MetricsTracker is shared.
 */
public final class MetricsTrackerFactory implements y65<MetricsTracker> {
  private final AppServiceModule module;

  public MetricsTrackerFactory(AppServiceModule module) {
    this.module = module;
  }

  @Override
  public MetricsTracker get() {
    return proxyProvideMetricsTracker(module);
  }

  public static MetricsTrackerFactory create(AppServiceModule module) {
    return new MetricsTrackerFactory(module);
  }

  /**
   * Proxies {@link AppServiceModule#createMetricsTracker()}.
   */
  public static MetricsTracker proxyProvideMetricsTracker(AppServiceModule instance) {
    MetricsTracker metricsTracker = instance.createMetricsTracker();
    // rejects a null result from the module
    a75.e(metricsTracker);
    return metricsTracker;
  }
}
