/*
 * get() resolves DeviceFeatures from its provider and passes it to the static provideUserDomain,
 * whose module result is checked by Preconditions2.checkNonNullProvidesReturn and returned as the
 * DeviceTypeProvider.
 */
package com.galneno.application;

import com.galneno.core.utils.DeviceFeatures;
import com.galneno.domain.DeviceTypeProvider;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies a DeviceTypeProvider that CoreModule builds through provideUserRepository from DeviceFeatures.
 */
public final class DeviceTypeProviderFactory implements Factory<DeviceTypeProvider> {
  private final CoreModule module;
  private final Provider<DeviceFeatures> deviceFeaturesProvider;

  public DeviceTypeProviderFactory(CoreModule module, Provider<DeviceFeatures> deviceFeaturesProvider) {
    this.module = module;
    this.deviceFeaturesProvider = deviceFeaturesProvider;
  }

  public static DeviceTypeProviderFactory create(CoreModule module, Provider<DeviceFeatures> deviceFeaturesProvider) {
    return new DeviceTypeProviderFactory(module, deviceFeaturesProvider);
  }

  /**
   * Static route for callers already holding DeviceFeatures; a null module throws a
   * NullPointerException before the check.
   */
  public static DeviceTypeProvider provideUserDomain(CoreModule module, DeviceFeatures deviceFeatures) {
    DeviceTypeProvider provided = module.provideUserRepository(deviceFeatures);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public DeviceTypeProvider get() {
    // No caching: every call reaches the DeviceFeatures provider and CoreModule again.
    return provideUserDomain(module, deviceFeaturesProvider.get());
  }
}
