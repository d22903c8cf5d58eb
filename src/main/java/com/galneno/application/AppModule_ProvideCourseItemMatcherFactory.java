/*
 * Creates a CourseItemMatcher from a CourseListLoader. get() obtains the loader from its provider,
 * and provideInstance passes it to AppModule.provideCourseItemMatcher.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseItemMatcher;

import javax.inject.Provider;

import rosetta.CourseListLoader;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class AppModule_ProvideCourseItemMatcherFactory implements Factory<CourseItemMatcher> {
  private final AppModule module;
  private final Provider<CourseListLoader> courseListLoaderProvider;

  public AppModule_ProvideCourseItemMatcherFactory(AppModule module, Provider<CourseListLoader> courseListLoaderProvider) {
    this.module = module;
    this.courseListLoaderProvider = courseListLoaderProvider;
  }

  public static AppModule_ProvideCourseItemMatcherFactory create(AppModule module, Provider<CourseListLoader> courseListLoaderProvider) {
    return new AppModule_ProvideCourseItemMatcherFactory(module, courseListLoaderProvider);
  }

  public static CourseItemMatcher provideInstance(AppModule instance,
      CourseListLoader courseListLoader) {
    // The module's return value goes through Preconditions2.checkNonNullProvidesReturn, and what
    // that call returns is what get() hands out. The matcher itself is built by the module.
    return Preconditions2.checkNonNullProvidesReturn(instance.provideCourseItemMatcher(courseListLoader));
  }

  /**
   * One loader request and one module call happen per get(). No matcher is cached in this class.
   */
  @Override
  public CourseItemMatcher get() {
    return provideInstance(module, courseListLoaderProvider.get());
  }
}
