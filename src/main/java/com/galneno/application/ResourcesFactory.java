/*
 * Exposes the Android Resources returned by AppModule.provideResources through the Factory
 * interface. The result passes through Preconditions2.checkNonNullProvidesReturn on every call.
 */
package com.galneno.application;

import android.content.res.Resources;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public ResourcesFactory(AppModule module) {  
    this.module = module;  
  }

  public static ResourcesFactory create(AppModule module) {  
    return new ResourcesFactory(module);
  }

  public static Resources proxyProvideResources(AppModule module) {  
    Resources resources = module.provideResources();
    Preconditions2.checkNonNullProvidesReturn(resources);
    return resources;
  }

  @Override
  public Resources get() {  
    // The module is asked again on each call, and its result is not stored here.
    return proxyProvideResources(module);  
  }
}
