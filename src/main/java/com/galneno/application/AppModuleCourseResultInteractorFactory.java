/*
 * Builds a CourseResultInteractor from two course repositories, a user repository and a language
 * repository via AppModule.provideCourseResultInteractor. The class stores only the module and
 * four Providers. get() resolves each provider and calls the static provideInstance, where the
 * module method runs and its result passes through Preconditions2.checkNonNullProvidesReturn.
 * Callers that already hold the four dependencies can call provideInstance directly and skip the
 * providers.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.CourseRepository7;
import rosetta.CourseResultInteractor;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.UserRepository2;
import rosetta.Factory;

public final class AppModuleCourseResultInteractorFactory implements Factory<CourseResultInteractor> {
  private final AppModule module;

  /**
   * CourseRepository7 and CourseRepository3 are distinct types, so the compiler stops these two
   * providers from being swapped in the constructor, in create or in the module call.
   */
  private final Provider<CourseRepository7> courseRepository7Provider;

  private final Provider<CourseRepository3> courseRepository3Provider;

  private final Provider<UserRepository2> userRepository2Provider;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  public AppModuleCourseResultInteractorFactory(
      AppModule module,
      Provider<CourseRepository7> courseRepository7Provider,
      Provider<CourseRepository3> courseRepository3Provider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    this.module = module;
    this.courseRepository7Provider = courseRepository7Provider;
    this.courseRepository3Provider = courseRepository3Provider;
    this.userRepository2Provider = userRepository2Provider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static AppModuleCourseResultInteractorFactory create(
      AppModule module,
      Provider<CourseRepository7> courseRepository7Provider,
      Provider<CourseRepository3> courseRepository3Provider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    return new AppModuleCourseResultInteractorFactory(
        module,
        courseRepository7Provider,
        courseRepository3Provider,
        userRepository2Provider,
        languageRepositoryProvider);
  }

  public static CourseResultInteractor provideInstance(
      AppModule module,
      CourseRepository7 courseRepository7,
      CourseRepository3 courseRepository3,
      UserRepository2 userRepository2,
      LanguageRepositoryWrapper languageRepository) {
    // The argument order has to follow the module method's parameter list: the 7 repository, then
    // the 3 repository, then the user repository, then the language repository.
    CourseResultInteractor courseResultInteractor =
        module.provideCourseResultInteractor(
            courseRepository7, courseRepository3, userRepository2, languageRepository);
    Preconditions2.checkNonNullProvidesReturn(courseResultInteractor);
    return courseResultInteractor;
  }

  @Override
  public CourseResultInteractor get() {
    // The providers are invoked left to right in this order each time get() runs; an exception
    // from one stops the rest.
    return provideInstance(
        module,
        courseRepository7Provider.get(),
        courseRepository3Provider.get(),
        userRepository2Provider.get(),
        languageRepositoryProvider.get());
  }
}
