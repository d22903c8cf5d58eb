package com.galneno.application;

import com.galneno.core.utils.DeviceFeatures;
import com.galneno.domain.DeviceTypeProvider;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies a DeviceTypeProvider that CoreModule builds through provideUserRepository from DeviceFeatures.
 */
public final class UserDomainFactory implements Factory<DeviceTypeProvider> {
  private final CoreModule module;
  private final Provider<DeviceFeatures> deviceFeaturesProvider;

  public UserDomainFactory(CoreModule module, Provider<DeviceFeatures> deviceFeaturesProvider) {
    this.module = module;
    this.deviceFeaturesProvider = deviceFeaturesProvider;
  }

  public static UserDomainFactory create(CoreModule module, Provider<DeviceFeatures> deviceFeaturesProvider) {
    return new UserDomainFactory(module, deviceFeaturesProvider);
  }

  public static DeviceTypeProvider provideUserDomain(CoreModule module, DeviceFeatures deviceFeatures) {
    DeviceTypeProvider provided = module.provideUserRepository(deviceFeatures);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public DeviceTypeProvider get() {
    // DeviceFeatures is resolved from its provider each time get() runs.
    return provideUserDomain(module, deviceFeaturesProvider.get());
  }
}
