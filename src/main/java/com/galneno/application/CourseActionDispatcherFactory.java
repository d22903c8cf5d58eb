/*
 * Builds a CourseActionDispatcher from a CourseRepository5 through DomainModule. The factory
 * stores the module and a repository provider. get() resolves the repository at call time and
 * delegates to the static method, so a caller that already holds a repository can call that method
 * directly and reach the same module call and check.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseActionDispatcher;
import rosetta.CourseRepository5;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseActionDispatcherFactory implements Factory<CourseActionDispatcher> {
   private final DomainModule module;
   private final Provider<CourseRepository5> repositoryProvider;

   public CourseActionDispatcherFactory(DomainModule module, Provider<CourseRepository5> courseRepositoryProvider) {
      this.module = module;
      this.repositoryProvider = courseRepositoryProvider;
   }

   public static CourseActionDispatcherFactory create(DomainModule module, Provider<CourseRepository5> courseRepositoryProvider) {
      return new CourseActionDispatcherFactory(module, courseRepositoryProvider);
   }

   /**
    * Static counterpart of get(). res passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
    */
   public static CourseActionDispatcher provideCourseActionDispatcher(DomainModule module, CourseRepository5 repository) {
      CourseActionDispatcher res = module.provideCourseActionDispatcher(repository);
      // The check's return value is not used; res itself is what the method returns.
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public CourseActionDispatcher get() {
      return provideCourseActionDispatcher(module, repositoryProvider.get());
   }
}
