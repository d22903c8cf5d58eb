/*
 * Supplies the CacheKeyFactory returned by ServiceModule.createFeatureFlags and takes no other
 * dependencies. Each get() calls the module method again, so any sharing of the result is decided
 * by the module.
 */
package com.galneno.application;

import rosetta.CacheKeyFactory;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class ConfigFactory implements Factory<CacheKeyFactory> {
  private final ServiceModule component;

  public ConfigFactory(ServiceModule component) {
    this.component = component;
  }

  public static ConfigFactory create(ServiceModule component) {
    return new ConfigFactory(component);
  }

  public static CacheKeyFactory provideInstance(ServiceModule component) {
    CacheKeyFactory instance = component.createFeatureFlags();
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public CacheKeyFactory get() {
    return provideInstance(component);
  }
}
