/*
 * Creates a CourseStoreRequest from a CourseRepository5: get() resolves the repository through its
 * provider and hands it to AppModule.buildCourseRequest via provideCourseRequest, which checks the
 * result with Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseStoreRequestFactory implements Factory<CourseStoreRequest> {
  private final AppModule module;
  private final Provider<CourseRepository5> courseRepositoryProvider;

  public CourseStoreRequestFactory(AppModule module, Provider<CourseRepository5> courseRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static CourseStoreRequestFactory create(AppModule module, Provider<CourseRepository5> courseRepositoryProvider) {
    return new CourseStoreRequestFactory(module, courseRepositoryProvider);
  }

  /**
   * Also callable directly with an already resolved repository, bypassing the provider.
   */
  public static CourseStoreRequest provideCourseRequest(AppModule module, CourseRepository5 courseRepository) {
    CourseStoreRequest provided = module.buildCourseRequest(courseRepository);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public CourseStoreRequest get() {
    // Every call fetches the repository anew and asks the module again; no instance is cached
    // here.
    return provideCourseRequest(module, courseRepositoryProvider.get());
  }
}
