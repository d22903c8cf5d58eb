/*
 * Turns a CourseRepository5 from its provider into a ClearRepositoryCompletable via
 * AppModule.provideClearRepositoryCompletable. get() fetches the repository, and the static
 * provideInstance makes the module call.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ClearRepositoryCompletable;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.CourseRepository5;

public final class AppModule_ProvideClearRepositoryCompletableFactory implements Factory<ClearRepositoryCompletable> {
  private final AppModule module;
  private final Provider<CourseRepository5> unitRepositoryProvider;

  public AppModule_ProvideClearRepositoryCompletableFactory(AppModule module, Provider<CourseRepository5> unitRepositoryProvider) {
    this.module = module;
    this.unitRepositoryProvider = unitRepositoryProvider;
  }

  public static AppModule_ProvideClearRepositoryCompletableFactory create(AppModule module, Provider<CourseRepository5> unitRepositoryProvider) {
    return new AppModule_ProvideClearRepositoryCompletableFactory(module, unitRepositoryProvider);
  }

  public static ClearRepositoryCompletable provideInstance(AppModule instance,
      CourseRepository5 courseRepository) {
    return Preconditions2.checkNonNullProvidesReturn(instance.provideClearRepositoryCompletable(courseRepository));
  }

  /**
   * Each get() asks unitRepositoryProvider once and calls the module once. Neither the constructor
   * nor create checks its arguments, so a provider stored as null fails here with a
   * NullPointerException.
   */
  @Override
  public ClearRepositoryCompletable get() {
    return provideInstance(module, unitRepositoryProvider.get());
  }
}
