/*
 * Creates a PauseActionHandler by calling AppModule.providePauseActionHandler with a
 * CourseRepository5 taken from an injected Provider. get() does the lookup and defers to the
 * static proxy, which runs the module method and passes the handler through
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.PauseActionHandler;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AppModulePauseActionHandlerFactory implements Factory<PauseActionHandler> {
  private final AppModule module;

  private final Provider<CourseRepository5> courseRepository5Provider;

  public AppModulePauseActionHandlerFactory(
      AppModule module, Provider<CourseRepository5> courseRepository5Provider) {
    this.module = module;
    this.courseRepository5Provider = courseRepository5Provider;
  }

  public static AppModulePauseActionHandlerFactory create(
      AppModule module, Provider<CourseRepository5> courseRepository5Provider) {
    return new AppModulePauseActionHandlerFactory(module, courseRepository5Provider);
  }

  /** Proxies {@link AppModule#providePauseActionHandler(CourseRepository5)}. */
  public static PauseActionHandler proxyProvidePauseActionHandler(
      AppModule instance, CourseRepository5 courseRepository5) {
    // Callers that already hold a CourseRepository5 can use this static method and bypass the
    // Provider.
    PauseActionHandler handler = instance.providePauseActionHandler(courseRepository5);
    Preconditions2.checkNonNullProvidesReturn(handler);
    return handler;
  }

  /**
   * Each call makes one Provider lookup; nothing is cached.
   */
  @Override
  public PauseActionHandler get() {
    return proxyProvidePauseActionHandler(module, courseRepository5Provider.get());
  }
}
