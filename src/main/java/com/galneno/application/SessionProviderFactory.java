/*
 * Returns the CourseUnitSource that AppServiceModule.createSoundLibrary produces, with the module
 * as its only dependency.
 */
package com.galneno.application;

import rosetta.CourseUnitSource;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class SessionProviderFactory implements Factory<CourseUnitSource> {
  private final AppServiceModule module;

  public SessionProviderFactory(AppServiceModule module) {
    this.module = module;
  }

  @Override public CourseUnitSource get() {
    return proxyProvideSession(module);
  }

  public static SessionProviderFactory create(AppServiceModule module) {
    return new SessionProviderFactory(module);
  }

  /**
   * The module method takes no arguments, so this static form needs only the module instance and
   * calls it afresh on every use.
   */
  public static CourseUnitSource proxyProvideSession(AppServiceModule instance) {
    CourseUnitSource source = instance.createSoundLibrary();
    Preconditions2.checkNonNullProvidesReturn(source);
    return source;
  }
}
