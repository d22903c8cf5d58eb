/*
 * Supplies a ResourceTranslator from ServiceModule.createProgressTracker, passing it the
 * ResourceProvider that coreUtilsProvider returns at the moment get is called.
 */
package com.galneno.application;

import com.galneno.core.utils.ResourceProvider;

import javax.inject.Provider;

import rosetta.ResourceTranslator;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ResourceTranslatorFactory implements Factory<ResourceTranslator> {
  private final ServiceModule module;

  /**
   * Named coreUtils but typed ResourceProvider; it is the only input the module method takes.
   */
  private final Provider<ResourceProvider> coreUtilsProvider;

  public ResourceTranslatorFactory(ServiceModule module,
      Provider<ResourceProvider> coreUtilsProvider) {
    this.module = module;
    this.coreUtilsProvider = coreUtilsProvider;
  }

  public static ResourceTranslatorFactory create(ServiceModule module,
      Provider<ResourceProvider> coreUtilsProvider) {
    return new ResourceTranslatorFactory(module, coreUtilsProvider);
  }

  /**
   * Every result passes through Preconditions2.checkNonNullProvidesReturn before it is returned, so keep that call on any new return
   * path.
   */
  public static ResourceTranslator proxyProvideCoreUtilsDependency(ServiceModule instance,
      ResourceProvider coreUtils) {
    ResourceTranslator result = instance.createProgressTracker(coreUtils);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public ResourceTranslator get() {
    // Asks the provider afresh on every call and keeps no translator between calls.
    return proxyProvideCoreUtilsDependency(module, coreUtilsProvider.get());
  }
}
