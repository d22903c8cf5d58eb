/*
 * Supplies the Clock returned by AppServiceModule.provideClock. get() resolves no dependencies and
 * defers straight to the static provideInstance, which a caller that already holds the module may
 * also call directly.
 */
package com.galneno.application;

import rosetta.Factory;
import rosetta.Preconditions2;

import com.galneno.core.utils.Clock;

public final class ClockFactory implements Factory<Clock> {
  private final AppServiceModule component;

  public ClockFactory(AppServiceModule component) {
    this.component = component;
  }

  public static ClockFactory create(AppServiceModule component) {
    return new ClockFactory(component);
  }

  public static Clock provideInstance(AppServiceModule component) {
    Clock instance = component.provideClock();
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public Clock get() {
    return provideInstance(component);
  }
}
