/*
 * Assembles a CourseLevelUseCase from a LanguageRepositoryWrapper and a CourseRepository3 through
 * AppModule.provideCourseLevelUseCase. The values flow from the two stored providers in get() into
 * the static provideInstance, which performs the module call.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseLevelUseCase;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class AppModule_ProvideCourseLevelUseCaseFactory implements Factory<CourseLevelUseCase> {
  private final AppModule module;
  private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;
  /**
   * Typed CourseRepository3, a different type from the CourseRepository5 taken by other factories
   * here.
   */
  private final Provider<CourseRepository3> courseRepositoryProvider;

  public AppModule_ProvideCourseLevelUseCaseFactory(AppModule module, Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider,
      Provider<CourseRepository3> courseRepositoryProvider) {
    this.module = module;
    this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static AppModule_ProvideCourseLevelUseCaseFactory create(AppModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, Provider<CourseRepository3> courseRepositoryProvider) {
    return new AppModule_ProvideCourseLevelUseCaseFactory(module, languageRepositoryWrapperProvider, courseRepositoryProvider);
  }

  public static CourseLevelUseCase provideInstance(AppModule instance,
      LanguageRepositoryWrapper languageRepositoryWrapper, CourseRepository3 courseRepository3) {
    // The wrapper goes first and the repository second, matching the module method's parameter
    // order. Code that already holds both values can call this directly.
    return Preconditions2.checkNonNullProvidesReturn(instance.provideCourseLevelUseCase(languageRepositoryWrapper, courseRepository3));
  }

  /**
   * Each get() fetches the wrapper, then the repository, then builds. The class keeps no result
   * between calls.
   */
  @Override
  public CourseLevelUseCase get() {
    return provideInstance(module, languageRepositoryWrapperProvider.get(), courseRepositoryProvider.get());
  }
}
