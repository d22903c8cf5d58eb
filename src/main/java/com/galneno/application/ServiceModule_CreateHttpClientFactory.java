/*
 * Returns the RangeSelector produced by ServiceModule.createHttpClient. With no dependencies,
 * get() simply calls the static provideInstance with the stored module.
 */
package com.galneno.application;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.RangeSelector;

public final class ServiceModule_CreateHttpClientFactory implements Factory<RangeSelector> {
  private final ServiceModule module;

  public ServiceModule_CreateHttpClientFactory(ServiceModule module) {
    this.module = module;
  }

  public static ServiceModule_CreateHttpClientFactory create(ServiceModule module) {
    return new ServiceModule_CreateHttpClientFactory(module);
  }

  public static RangeSelector provideInstance(ServiceModule instance) {
    return Preconditions2.checkNonNullProvidesReturn(instance.createHttpClient());
  }

  /**
   * Each get() calls the module again. Any caching belongs to the module.
   */
  @Override
  public RangeSelector get() {
    return provideInstance(module);
  }
}
