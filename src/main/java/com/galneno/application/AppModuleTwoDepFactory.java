/*
 * Produces a CourseUnlockInteractor by giving a CourseListInteractor and a
 * LanguageRepositoryWrapper to AppModule.provideCourseUnlockInteractor. get() resolves both
 * providers and hands them, with the stored module, to the static provideInstance. There the
 * module call is made and its result goes through Preconditions2.checkNonNullProvidesReturn. The
 * factory holds no state beyond the module and the two providers.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseListInteractor;
import rosetta.CourseUnlockInteractor;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AppModuleTwoDepFactory implements Factory<CourseUnlockInteractor> {
  private final AppModule module;

  private final Provider<CourseListInteractor> courseListInteractorProvider;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  public AppModuleTwoDepFactory(
      AppModule module,
      Provider<CourseListInteractor> courseListInteractorProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    this.module = module;
    this.courseListInteractorProvider = courseListInteractorProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static AppModuleTwoDepFactory create(
      AppModule module,
      Provider<CourseListInteractor> courseListInteractorProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    return new AppModuleTwoDepFactory(module, courseListInteractorProvider, languageRepositoryProvider);
  }

  public static CourseUnlockInteractor provideInstance(
      AppModule module,
      CourseListInteractor courseListInteractor,
      LanguageRepositoryWrapper languageRepository) {
    // The course list interactor comes first and the language repository second, in the module
    // method's order.
    CourseUnlockInteractor courseUnlockInteractor =
        module.provideCourseUnlockInteractor(courseListInteractor, languageRepository);
    Preconditions2.checkNonNullProvidesReturn(courseUnlockInteractor);
    return courseUnlockInteractor;
  }

  @Override
  public CourseUnlockInteractor get() {
    // Each call fetches both dependencies anew, starting with the course list interactor.
    return provideInstance(
        module, courseListInteractorProvider.get(), languageRepositoryProvider.get());
  }
}
