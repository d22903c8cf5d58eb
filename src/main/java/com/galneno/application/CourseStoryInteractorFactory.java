/*
 * Assembles a CourseStoryInteractor from four collaborators: a CourseLessonLoader, a
 * CourseRepository4, a LanguageRepositoryWrapper and a UserRepository2, all passed to
 * DomainModule.provideCourseStoryInteractor. Each collaborator is held as a provider and resolved
 * only inside get. get then delegates to the static proxy form, which performs the module call and
 * the result check.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.CourseStoryInteractor;

import javax.inject.Provider;

import rosetta.CourseRepository4;
import rosetta.LanguageRepositoryWrapper;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseStoryInteractorFactory implements Factory<CourseStoryInteractor> {
  private final DomainModule module;

  private final Provider<CourseLessonLoader> courseLessonLoaderProvider;

  private final Provider<CourseRepository4> courseRepositoryProvider;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;

  private final Provider<UserRepository2> userRepositoryProvider;

  /**
   * Stores the module and the four providers without calling any of them; the argument order here
   * is the order in which get later resolves them.
   */
  public CourseStoryInteractorFactory(DomainModule module, Provider<CourseLessonLoader> courseLessonLoaderProvider,
      Provider<CourseRepository4> courseRepositoryProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.courseLessonLoaderProvider = courseLessonLoaderProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same five arguments in the same order.
   */
  public static CourseStoryInteractorFactory create(DomainModule module,
      Provider<CourseLessonLoader> courseLessonLoaderProvider, Provider<CourseRepository4> courseRepositoryProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, Provider<UserRepository2> userRepositoryProvider) {
    return new CourseStoryInteractorFactory(module, courseLessonLoaderProvider, courseRepositoryProvider, languageRepositoryWrapperProvider, userRepositoryProvider);
  }

  /**
   * Static form for callers holding all four dependencies. The result is passed through Preconditions2.checkNonNullProvidesReturn
   * before it is returned.
   */
  public static CourseStoryInteractor proxyProvideCourseStoryInteractor(DomainModule instance,
      CourseLessonLoader courseLessonLoader, CourseRepository4 courseRepository, LanguageRepositoryWrapper languageRepositoryWrapper,
      UserRepository2 userRepository) {
    // Argument order must match provideCourseStoryInteractor; the proxy adds no defaults or
    // transformation of its own.
    CourseStoryInteractor result = instance.provideCourseStoryInteractor(courseLessonLoader, courseRepository, languageRepositoryWrapper, userRepository);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public CourseStoryInteractor get() {
    // Resolves the loader, course repository, language wrapper and then user repository, left to
    // right as Java evaluates arguments; a failure in an earlier provider leaves the later ones
    // uncalled.
    return proxyProvideCourseStoryInteractor(module, courseLessonLoaderProvider.get(), courseRepositoryProvider.get(), languageRepositoryWrapperProvider.get(), userRepositoryProvider.get());
  }
}
