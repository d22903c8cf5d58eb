/*
 * Supplies DeviceFeatures from ApplicationModule.provideResourceWrapper, calling the module again
 * on each get and checking the result with Preconditions2.checkNonNullProvidesReturn before
 * returning it; create and the static provide method serve callers with or without a factory
 * instance.
 */
package com.galneno.core.utils;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class DeviceFeaturesFactory implements Factory<DeviceFeatures> {
  private final ApplicationModule module;

  public DeviceFeaturesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DeviceFeatures get() {
    return provideDeviceFeatures(module);
  }

  public static DeviceFeaturesFactory create(ApplicationModule module) {
    return new DeviceFeaturesFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideResourceWrapper()}.
   */
  public static DeviceFeatures provideDeviceFeatures(ApplicationModule instance) {
    DeviceFeatures deviceFeatures = instance.provideResourceWrapper();
    Preconditions2.checkNonNullProvidesReturn(deviceFeatures);
    return deviceFeatures;
  }
}
