package com.galneno.application;

import javax.inject.Provider;

import rosetta.CacheClearer2;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.CourseRepository5;

/**
 * Builds CacheClearer2 from AppModule with a UnitRepository looked up on each get(), not at
 * construction.
 */
public final class CacheClearer2Factory implements Factory<CacheClearer2> {
  private final AppModule module;

  private final Provider<CourseRepository5> unitRepositoryProvider;

  public CacheClearer2Factory(AppModule module, Provider<CourseRepository5> unitRepositoryProvider) {
    this.module = module;
    this.unitRepositoryProvider = unitRepositoryProvider;
  }

  @Override
  public CacheClearer2 get() {
    return provideCacheClearer(module, unitRepositoryProvider.get());
  }

  public static CacheClearer2Factory create(
      AppModule module, Provider<CourseRepository5> unitRepositoryProvider) {
    return new CacheClearer2Factory(module, unitRepositoryProvider);
  }

  /**
   * Static form taking the repository directly. The module's result is checked before return.
   */
  public static CacheClearer2 provideCacheClearer(
      AppModule instance, CourseRepository5 unitRepository) {
    CacheClearer2 cacheClearer = instance.provideCacheClearer(unitRepository);
    Preconditions2.checkNonNullProvidesReturn(cacheClearer);
    return cacheClearer;
  }
}
