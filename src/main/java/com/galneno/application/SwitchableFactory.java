/*
 * Supplies a Switchable from ServiceModule.createSwitchable with no other inputs, passing it
 * through Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import rosetta.Switchable;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class SwitchableFactory implements Factory<Switchable> {
  private final ServiceModule module;

  public SwitchableFactory(ServiceModule module) {
    this.module = module;
  }

  public static SwitchableFactory create(ServiceModule module) {
    return new SwitchableFactory(module);
  }

  /**
   * A null module throws a NullPointerException at the module call, before the check.
   */
  public static Switchable provideSwitchable(ServiceModule module) {
    Switchable provided = module.createSwitchable();
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public Switchable get() {
    // No caching here: each call reaches the module again.
    return provideSwitchable(module);
  }
}
