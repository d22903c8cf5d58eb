package com.galneno.application;

import com.galneno.domain.interactor.CourseLessonLoader2;
import com.galneno.domain.interactor.FirstCourseTitleUseCase;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies a FirstCourseTitleUseCase that AppModule builds from a CourseLessonLoader2.
 */
public final class FirstCourseTitleUseCaseFactory implements Factory<FirstCourseTitleUseCase> {
  private final AppModule module;
  private final Provider<CourseLessonLoader2> courseLessonLoaderProvider;

  public FirstCourseTitleUseCaseFactory(AppModule module, Provider<CourseLessonLoader2> courseLessonLoaderProvider) {
    this.module = module;
    this.courseLessonLoaderProvider = courseLessonLoaderProvider;
  }

  public static FirstCourseTitleUseCaseFactory create(AppModule module, Provider<CourseLessonLoader2> courseLessonLoaderProvider) {
    return new FirstCourseTitleUseCaseFactory(module, courseLessonLoaderProvider);
  }

  /**
   * Direct path for callers holding a CourseLessonLoader2. The module's reference passes through
   * Preconditions2.checkNonNullProvidesReturn and is returned.
   */
  public static FirstCourseTitleUseCase provideFirstCourseTitleUseCase(AppModule module, CourseLessonLoader2 courseLessonLoader) {
    FirstCourseTitleUseCase provided = module.buildFirstCourseTitleUseCase(courseLessonLoader);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public FirstCourseTitleUseCase get() {
    return provideFirstCourseTitleUseCase(module, courseLessonLoaderProvider.get());
  }
}
