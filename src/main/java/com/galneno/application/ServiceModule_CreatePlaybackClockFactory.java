/*
 * Hands out the PlaybackClock from AppServiceModule.providePlaybackClock. get() passes the stored
 * module to the static provideInstance, which makes the call.
 */
package com.galneno.application;

import rosetta.Factory;
import rosetta.PlaybackClock;
import rosetta.Preconditions2;

public final class ServiceModule_CreatePlaybackClockFactory implements Factory<PlaybackClock> {
  /**
   * Typed AppServiceModule, while the class name begins with ServiceModule. The constructor and
   * create need that type.
   */
  private final AppServiceModule module;

  public ServiceModule_CreatePlaybackClockFactory(AppServiceModule module) {
    this.module = module;
  }

  public static ServiceModule_CreatePlaybackClockFactory create(AppServiceModule module) {
    return new ServiceModule_CreatePlaybackClockFactory(module);
  }

  public static PlaybackClock provideInstance(AppServiceModule instance) {
    return Preconditions2.checkNonNullProvidesReturn(instance.providePlaybackClock());
  }

  /**
   * No value is kept here, so every get() reaches the module.
   */
  @Override
  public PlaybackClock get() {
    return provideInstance(module);
  }
}
