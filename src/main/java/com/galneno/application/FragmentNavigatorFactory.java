/*
 * Supplies a FragmentNavigator taken from AppServiceModule.createClockDriver, which needs no
 * arguments; get() simply forwards to the static provide.
 */
package com.galneno.application;

import rosetta.Factory;
import rosetta.FragmentNavigator;
import rosetta.Preconditions2;

public final class FragmentNavigatorFactory implements Factory<FragmentNavigator> {
  private final AppServiceModule coreModule;

  public FragmentNavigatorFactory(AppServiceModule coreModule) {
    this.coreModule = coreModule;
  }

  @Override
  public FragmentNavigator get() {
    return provide(coreModule);
  }

  public static FragmentNavigatorFactory create(AppServiceModule coreModule) {
    return new FragmentNavigatorFactory(coreModule);
  }

  public static FragmentNavigator provide(AppServiceModule coreModule) {
    // Every call reaches the module again; whether a fresh object results depends on
    // createClockDriver.
    FragmentNavigator fragmentNavigator = coreModule.createClockDriver();
    Preconditions2.checkNonNullProvidesReturn(fragmentNavigator);
    return fragmentNavigator;
  }
}
