/*
 * Produces a CacheClearer from DomainModule.provideCacheClearer, given a CourseRepository5. get()
 * resolves the repository from its provider on each call and delegates to proxyProvide.
 * proxyProvide passes the module result through Preconditions2.checkNonNullProvidesReturn and
 * returns that same reference. Nothing is stored between calls.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CacheClearer;
import rosetta.CourseRepository5;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CacheClearerFactory implements Factory<CacheClearer> {

  private final DomainModule module;
  /**
   * Read on every get(), so a later call may see a different repository if the provider returns
   * one.
   */
  private final Provider<CourseRepository5> courseRepositoryProvider;

  public CacheClearerFactory(DomainModule module,
      Provider<CourseRepository5> courseRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static CacheClearerFactory create(DomainModule module,
      Provider<CourseRepository5> courseRepositoryProvider) {
    return new CacheClearerFactory(module, courseRepositoryProvider);
  }

  public static CacheClearer proxyProvide(DomainModule module,
      CourseRepository5 courseRepository5) {
    CacheClearer cacheClearer = module.provideCacheClearer(courseRepository5);
    Preconditions2.checkNonNullProvidesReturn(cacheClearer);
    return cacheClearer;
  }

  @Override public CacheClearer get() {
    return proxyProvide(module, courseRepositoryProvider.get());
  }
}
