/*
 * Hands a CourseRepository5 from its provider to DomainModule.provideCoursesInteractor and returns
 * the resulting CoursesInteractor after passing it to Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CoursesInteractor;
import rosetta.CourseRepository5;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class CoursesInteractorFactory implements Factory<CoursesInteractor> {
  private final DomainModule module;

  private final Provider<CourseRepository5> courseRepositoryProvider;

  /**
   * Stores the module and provider as given, without checking them; a missing provider only fails
   * on the first get().
   */
  public CoursesInteractorFactory(DomainModule module, Provider<CourseRepository5> courseRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override public CoursesInteractor get() {
    return proxyProvideCoursesInteractor(module, courseRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameters and no extra logic.
   */
  public static CoursesInteractorFactory create(DomainModule module,
      Provider<CourseRepository5> courseRepositoryProvider) {
    return new CoursesInteractorFactory(module, courseRepositoryProvider);
  }

  public static CoursesInteractor proxyProvideCoursesInteractor(DomainModule instance,
      CourseRepository5 courseRepository) {
    CoursesInteractor interactor = instance.provideCoursesInteractor(courseRepository);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
}
