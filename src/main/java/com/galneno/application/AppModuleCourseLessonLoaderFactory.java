/*
 * Assembles a CurrentLanguageCourseLessonLoader by passing a LanguageRepositoryWrapper, a
 * LessonsInteractor and a CourseLessonLoader to AppModule.provideCourseLessonLoader. get()
 * resolves the three providers and forwards them, with the stored module, to the static
 * provideInstance. That method makes the module call and runs the result through
 * Preconditions2.checkNonNullProvidesReturn. The static create and the public constructor are
 * interchangeable ways to build the factory.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader;
import com.galneno.domain.interactor.LessonsInteractor;

import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Yields a CurrentLanguageCourseLessonLoader. A CourseLessonLoader, a separate type, is one of its three inputs.
 */
public final class AppModuleCourseLessonLoaderFactory implements Factory<CurrentLanguageCourseLessonLoader> {
  private final AppModule module;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  private final Provider<LessonsInteractor> lessonsInteractorProvider;

  private final Provider<CourseLessonLoader> lessonLoaderProvider;

  public AppModuleCourseLessonLoaderFactory(
      AppModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
      Provider<LessonsInteractor> lessonsInteractorProvider,
      Provider<CourseLessonLoader> lessonLoaderProvider) {
    this.module = module;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.lessonsInteractorProvider = lessonsInteractorProvider;
    this.lessonLoaderProvider = lessonLoaderProvider;
  }

  public static AppModuleCourseLessonLoaderFactory create(
      AppModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
      Provider<LessonsInteractor> lessonsInteractorProvider,
      Provider<CourseLessonLoader> lessonLoaderProvider) {
    return new AppModuleCourseLessonLoaderFactory(
        module, languageRepositoryProvider, lessonsInteractorProvider, lessonLoaderProvider);
  }

  public static CurrentLanguageCourseLessonLoader provideInstance(
      AppModule module,
      LanguageRepositoryWrapper languageRepository,
      LessonsInteractor lessonsInteractor,
      CourseLessonLoader lessonLoader) {
    // The argument order must match the module method's parameters; the three types all differ, so
    // a swap would not compile.
    CurrentLanguageCourseLessonLoader courseLessonLoader =
        module.provideCourseLessonLoader(languageRepository, lessonsInteractor, lessonLoader);
    Preconditions2.checkNonNullProvidesReturn(courseLessonLoader);
    return courseLessonLoader;
  }

  @Override
  public CurrentLanguageCourseLessonLoader get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the later ones are not called and the module method is never reached.
    return provideInstance(
        module,
        languageRepositoryProvider.get(),
        lessonsInteractorProvider.get(),
        lessonLoaderProvider.get());
  }
}
