/*
 * Supplies the Gson instance returned by ApplicationModule.provideGson, asking the module on each
 * get call; the static provideGson checks the result with Preconditions2 before returning it.
 */
package com.galneno.core.utils;

import com.google.gson.Gson;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class GsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public GsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonFactory create(ApplicationModule module) {
    return new GsonFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideGson()}.
   */
  public static Gson provideGson(ApplicationModule instance) {
    Gson gson = instance.provideGson();
    Preconditions2.checkNonNullProvidesReturn(gson);
    return gson;
  }
}
