/*
 * Supplies Locator objects returned by AppServiceModule.createAudioPlayer, which takes a
 * ResourceProvider resolved from a provider whenever get() runs.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.core.utils.ResourceProvider;

import rosetta.Factory;
import rosetta.Locator;
import rosetta.Preconditions2;

public final class LocatorFactory implements Factory<Locator> {
  private final AppServiceModule coreModule;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public LocatorFactory(AppServiceModule coreModule, Provider<ResourceProvider> resourceProviderProvider) {
    this.coreModule = coreModule;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public Locator get() {
    // The ResourceProvider lookup happens on every call, so each Locator is built with the
    // provider's current answer.
    return provide(coreModule, resourceProviderProvider.get());
  }

  public static LocatorFactory create(
      AppServiceModule coreModule, Provider<ResourceProvider> resourceProviderProvider) {
    return new LocatorFactory(coreModule, resourceProviderProvider);
  }

  public static Locator provide(AppServiceModule coreModule, ResourceProvider resourceProvider) {
    // The module result is passed to Preconditions2, and that same reference is then returned.
    Locator locator = coreModule.createAudioPlayer(resourceProvider);
    Preconditions2.checkNonNullProvidesReturn(locator);
    return locator;
  }
}
