/*
 * Builds a ScheduleUpdate from a CourseRepository4, a CourseIdListInteractor and a
 * CurrentLanguageIdentifier via AppModule.provideScheduleUpdate. Construction stores the module
 * and three providers, and each get() resolves all three before delegating to the static
 * provideScheduleUpdate. That method applies the Preconditions2 check to the module's result and
 * returns it, so the factory and direct callers go through the same code.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseIdListInteractor;
import com.galneno.domain.interactor.ScheduleUpdate;

import javax.inject.Provider;

import rosetta.CourseRepository4;
import rosetta.CurrentLanguageIdentifier;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class ScheduleUpdateFactory implements Factory<ScheduleUpdate> {
  /**
   * Same AppModule for every ScheduleUpdate produced by this factory.
   */
  private final AppModule module;

  /**
   * CourseRepository4 is resolved first on each get() and is the module method's first argument.
   */
  private final Provider<CourseRepository4> courseRepositoryProvider;

  private final Provider<CourseIdListInteractor> courseIdListInteractorProvider;

  private final Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider;

  public ScheduleUpdateFactory(
      AppModule module,
      Provider<CourseRepository4> courseRepositoryProvider,
      Provider<CourseIdListInteractor> courseIdListInteractorProvider,
      Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseIdListInteractorProvider = courseIdListInteractorProvider;
    this.currentLanguageIdentifierProvider = currentLanguageIdentifierProvider;
  }

  @Override
  public ScheduleUpdate get() {
    // All three providers are asked once per call, left to right; two calls mean two lookups of
    // each and two calls into the module.
    return provideScheduleUpdate(
        module,
        courseRepositoryProvider.get(),
        courseIdListInteractorProvider.get(),
        currentLanguageIdentifierProvider.get());
  }

  public static ScheduleUpdateFactory create(
      AppModule module,
      Provider<CourseRepository4> courseRepositoryProvider,
      Provider<CourseIdListInteractor> courseIdListInteractorProvider,
      Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider) {
    // Mirrors the constructor's parameter order; create() does nothing beyond calling it.
    return new ScheduleUpdateFactory(
        module, courseRepositoryProvider, courseIdListInteractorProvider, currentLanguageIdentifierProvider);
  }

  public static ScheduleUpdate provideScheduleUpdate(
      AppModule instance,
      CourseRepository4 courseRepository,
      CourseIdListInteractor courseIdListInteractor,
      CurrentLanguageIdentifier currentLanguageIdentifier) {
    // The module's result is the ScheduleUpdate returned; the factory does not schedule anything
    // itself.
    ScheduleUpdate scheduleUpdate =
        instance.provideScheduleUpdate(courseRepository, courseIdListInteractor, currentLanguageIdentifier);
    Preconditions2.checkNonNullProvidesReturn(scheduleUpdate);
    return scheduleUpdate;
  }
}
