/*
 * Gives out a LessonStateLoader built by DomainModule.provideLessonStateLoader from a
 * CourseRepository3 and a LanguageRepositoryWrapper. It has no static create method, so instances
 * come only from the constructor. get resolves both providers and delegates to the static proxy,
 * which runs the module call and the result check.
 */
package com.galneno.application;

import com.galneno.domain.interactor.LessonStateLoader;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonStateLoaderFactory implements Factory<LessonStateLoader> {
  private final DomainModule module;
  private final Provider<CourseRepository3> courseRepositoryProvider;
  private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;

  public LessonStateLoaderFactory(DomainModule module, Provider<CourseRepository3> courseRepositoryProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
  }

  @Override
  public LessonStateLoader get() {
    // Course repository first, then the language wrapper; each call asks both providers again.
    return proxyProvideLessonStateLoader(module, courseRepositoryProvider.get(), languageRepositoryWrapperProvider.get());
  }

  public static LessonStateLoader proxyProvideLessonStateLoader(DomainModule module, CourseRepository3 courseRepository,
      LanguageRepositoryWrapper languageRepositoryWrapper) {
    LessonStateLoader result = module.provideLessonStateLoader(courseRepository, languageRepositoryWrapper);
    // The check's own return value is ignored, and the module's reference is returned unchanged.
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }
}
