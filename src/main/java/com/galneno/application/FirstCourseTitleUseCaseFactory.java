/*
 * get() fetches a CurrentLanguageCourseLessonLoader from its provider and delegates to the static
 * provideFirstCourseTitleUseCase, so the injected path and the direct path share one
 * build-and-check sequence through AppModule. Apart from the module and that one provider the
 * factory holds no state, and nothing is built at construction.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader;
import com.galneno.domain.interactor.FirstCourseTitleUseCase;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies a FirstCourseTitleUseCase that AppModule builds from a CurrentLanguageCourseLessonLoader.
 */
public final class FirstCourseTitleUseCaseFactory implements Factory<FirstCourseTitleUseCase> {
  private final AppModule module;
  private final Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider;

  /**
   * Both references are kept unchecked; a null provider only fails when get() calls it.
   */
  public FirstCourseTitleUseCaseFactory(AppModule module, Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider) {
    this.module = module;
    this.courseLessonLoaderProvider = courseLessonLoaderProvider;
  }

  public static FirstCourseTitleUseCaseFactory create(AppModule module, Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider) {
    return new FirstCourseTitleUseCaseFactory(module, courseLessonLoaderProvider);
  }

  /**
   * Direct path for callers holding a CurrentLanguageCourseLessonLoader. The module's reference passes through
   * Preconditions2.checkNonNullProvidesReturn and is returned.
   */
  public static FirstCourseTitleUseCase provideFirstCourseTitleUseCase(AppModule module, CurrentLanguageCourseLessonLoader courseLessonLoader) {
    FirstCourseTitleUseCase provided = module.buildFirstCourseTitleUseCase(courseLessonLoader);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public FirstCourseTitleUseCase get() {
    // Each call asks the provider and the module again; no result is reused.
    return provideFirstCourseTitleUseCase(module, courseLessonLoaderProvider.get());
  }
}
