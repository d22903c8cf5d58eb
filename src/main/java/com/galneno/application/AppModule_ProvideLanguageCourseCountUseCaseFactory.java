/*
 * Builds a LanguageCourseCountUseCase from a LanguageRepositoryWrapper and a CourseLessonLoader by
 * calling AppModule.provideLanguageCourseCountUseCase. get() resolves both providers and passes
 * their values to the static provideInstance, which code holding the dependencies can also call
 * directly.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.LanguageCourseCountUseCase;

import javax.inject.Provider;

import rosetta.LanguageRepositoryWrapper;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class AppModule_ProvideLanguageCourseCountUseCaseFactory implements Factory<LanguageCourseCountUseCase> {
  private final AppModule module;
  private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;
  private final Provider<CourseLessonLoader> courseLessonLoaderProvider;

  public AppModule_ProvideLanguageCourseCountUseCaseFactory(AppModule module, Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider,
      Provider<CourseLessonLoader> courseLessonLoaderProvider) {
    this.module = module;
    this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
    this.courseLessonLoaderProvider = courseLessonLoaderProvider;
  }

  public static AppModule_ProvideLanguageCourseCountUseCaseFactory create(AppModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, Provider<CourseLessonLoader> courseLessonLoaderProvider) {
    return new AppModule_ProvideLanguageCourseCountUseCaseFactory(module, languageRepositoryWrapperProvider, courseLessonLoaderProvider);
  }

  public static LanguageCourseCountUseCase provideInstance(AppModule instance,
      LanguageRepositoryWrapper repository, CourseLessonLoader courseLessonLoader) {
    // The parameter named repository receives the LanguageRepositoryWrapper, not a course
    // repository, and is forwarded as the module's first argument.
    return Preconditions2.checkNonNullProvidesReturn(instance.provideLanguageCourseCountUseCase(repository, courseLessonLoader));
  }

  /**
   * Two provider lookups, wrapper first, and one module call happen on every invocation. No built
   * instance is stored here, so any reuse is decided outside this class.
   */
  @Override
  public LanguageCourseCountUseCase get() {
    return provideInstance(module, languageRepositoryWrapperProvider.get(), courseLessonLoaderProvider.get());
  }
}
