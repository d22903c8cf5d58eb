/*
 * Supplies a NameProvider by way of the static proxyProvideDomainLessonK, which calls
 * CoreModule.provideUserInteractor and passes the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it. get() resolves the
 * DeviceInfoProvider from its Provider on every call and feeds it to that proxy, so no
 * NameProvider is held between calls.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.NameProvider;

import rosetta.DeviceInfoProvider;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies a NameProvider through CoreModule#provideUserInteractor; the only dependency is a
 * DeviceInfoProvider.
 */
public final class CoreModuleNameProviderFactory implements Factory<NameProvider> {
  private final CoreModule module;

  private final Provider<DeviceInfoProvider> deviceInfoProviderProvider;

  public CoreModuleNameProviderFactory(
      CoreModule module, Provider<DeviceInfoProvider> deviceInfoProviderProvider) {
    this.module = module;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
  }

  public static CoreModuleNameProviderFactory create(
      CoreModule module, Provider<DeviceInfoProvider> deviceInfoProviderProvider) {
    return new CoreModuleNameProviderFactory(module, deviceInfoProviderProvider);
  }

  /** Proxies {@link CoreModule#provideUserInteractor(DeviceInfoProvider)}. */
  public static NameProvider proxyProvideDomainLessonK(
      CoreModule instance, DeviceInfoProvider deviceInfoProvider) {
    // A null instance throws NullPointerException here, before the check runs.
    NameProvider lesson = instance.provideUserInteractor(deviceInfoProvider);
    Preconditions2.checkNonNullProvidesReturn(lesson);
    return lesson;
  }

  /**
   * Callers that already have a DeviceInfoProvider can call the static proxy directly and skip
   * this Provider lookup.
   */
  @Override
  public NameProvider get() {
    return proxyProvideDomainLessonK(module, deviceInfoProviderProvider.get());
  }
}
