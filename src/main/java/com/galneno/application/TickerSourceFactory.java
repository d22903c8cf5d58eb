/*
 * Returns the TickerSource that AppServiceModule.createTicker makes; the module is the factory's
 * only dependency.
 */
package com.galneno.application;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.TickerSource;

public final class TickerSourceFactory implements Factory<TickerSource> {
  private final AppServiceModule module;

  public TickerSourceFactory(AppServiceModule module) {
    this.module = module;
  }

  @Override public TickerSource get() {
    return proxyProvideTickerSource(module);
  }

  public static TickerSourceFactory create(AppServiceModule module) {
    return new TickerSourceFactory(module);
  }

  /**
   * Nothing is memoised here: each get() calls createTicker again, so whether a single ticker is
   * shared is up to the module.
   */
  public static TickerSource proxyProvideTickerSource(AppServiceModule instance) {
    TickerSource ticker = instance.createTicker();
    Preconditions2.checkNonNullProvidesReturn(ticker);
    return ticker;
  }
}
