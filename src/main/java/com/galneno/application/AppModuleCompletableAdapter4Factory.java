package com.galneno.application;

import javax.inject.Provider;

import rosetta.CompletableAdapter;
import rosetta.CourseRepository5;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Yields the module's CompletableAdapter for a CourseRepository5. The factory keeps only the
 * providers, never a built adapter.
 */
public final class AppModuleCompletableAdapter4Factory implements Factory<CompletableAdapter> {
  private final AppModule module;

  private final Provider<CourseRepository5> courseRepository5Provider;

  public AppModuleCompletableAdapter4Factory(
      AppModule module, Provider<CourseRepository5> courseRepository5Provider) {
    this.module = module;
    this.courseRepository5Provider = courseRepository5Provider;
  }

  public static AppModuleCompletableAdapter4Factory create(
      AppModule module, Provider<CourseRepository5> courseRepository5Provider) {
    return new AppModuleCompletableAdapter4Factory(module, courseRepository5Provider);
  }

  /** Proxies {@link AppModule#provideCompletableAdapter(CourseRepository5)}. */
  public static CompletableAdapter proxyProvideCompletableAdapter(
      AppModule instance, CourseRepository5 courseRepository5) {
    CompletableAdapter adapter = instance.provideCompletableAdapter(courseRepository5);
    // The adapter goes through Preconditions2.checkNonNullProvidesReturn before it is returned, on both the static path and the get()
    // path.
    Preconditions2.checkNonNullProvidesReturn(adapter);
    return adapter;
  }

  @Override
  public CompletableAdapter get() {
    return proxyProvideCompletableAdapter(module, courseRepository5Provider.get());
  }
}
