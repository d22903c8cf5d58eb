/*
 * Exposes the module's GsonBuilder as a Factory; get delegates to the static provideGsonBuilder,
 * which callers can also use directly with any ApplicationModule.
 */
package com.galneno.core.utils;

import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Supplies com.google.gson.GsonBuilder from ApplicationModule.provideGsonBuilder; each call asks the module
 * again.
 */
public final class GsonBuilderFactory implements Factory<com.google.gson.GsonBuilder> {
  private final ApplicationModule module;

  public GsonBuilderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public com.google.gson.GsonBuilder get() {
    return provideGsonBuilder(module);
  }

  public static GsonBuilderFactory create(ApplicationModule module) {
    return new GsonBuilderFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideGsonBuilder()}.
   */
  public static com.google.gson.GsonBuilder provideGsonBuilder(ApplicationModule instance) {
    com.google.gson.GsonBuilder gsonBuilder = instance.provideGsonBuilder();
    // The builder is checked with Preconditions2.checkNonNullProvidesReturn before it is returned,
    // the same check every factory here applies.
    Preconditions2.checkNonNullProvidesReturn(gsonBuilder);
    return gsonBuilder;
  }
}
