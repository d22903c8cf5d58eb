/*
 * Supplies a TimeProvider by calling AppServiceModule.createTimeProvider, which takes no
 * arguments, so the factory holds only the module. get() delegates to the static provideInstance,
 * which passes the result through Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import com.galneno.core.utils.TimeProvider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class GatewayTimeProviderFactory implements Factory<TimeProvider> {
  private final AppServiceModule gateway;

  public GatewayTimeProviderFactory(AppServiceModule gateway) {
    this.gateway = gateway;
  }

  public static GatewayTimeProviderFactory create(AppServiceModule gateway) {
    return new GatewayTimeProviderFactory(gateway);
  }

  public static TimeProvider provideInstance(AppServiceModule gateway) {
    TimeProvider timeProvider = gateway.createTimeProvider();
    Preconditions2.checkNonNullProvidesReturn(timeProvider);
    return timeProvider;
  }

  @Override
  public TimeProvider get() {
    return provideInstance(gateway);
  }
}
