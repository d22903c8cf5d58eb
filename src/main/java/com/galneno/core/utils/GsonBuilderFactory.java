package com.galneno.core.utils;

import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Supplies com.google.gson.g from ApplicationModule.provideGsonBuilder; each call asks the module
 * again.
 */
public final class GsonBuilderFactory implements Factory<com.google.gson.g> {
  private final ApplicationModule module;

  public GsonBuilderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public com.google.gson.g get() {
    return provideGsonBuilder(module);
  }

  public static GsonBuilderFactory create(ApplicationModule module) {
    return new GsonBuilderFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideGsonBuilder()}.
   */
  public static com.google.gson.g provideGsonBuilder(ApplicationModule instance) {
    com.google.gson.g gsonBuilder = instance.provideGsonBuilder();
    Preconditions2.checkNonNullProvidesReturn(gsonBuilder);
    return gsonBuilder;
  }
}
