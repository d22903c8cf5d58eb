/*
 * Each get call resolves a CurrentLanguageCourseLessonLoader and a CourseModelOperations from
 * their providers and passes both to DomainModule.provideCourseIdListInteractor. The factory keeps
 * no interactor of its own between calls.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseIdListInteractor;
import com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader;

import javax.inject.Provider;

import rosetta.CourseModelOperations;
import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Builds CourseIdListInteractor from a CurrentLanguageCourseLessonLoader and CourseModelOperations.
 * CurrentLanguageCourseLessonLoader is a separate type from the CourseLessonLoader that
 * CourseProgressInteractorFactory takes.
 */
public final class CourseIdListInteractorFactory
  implements Factory<CourseIdListInteractor>
{
  private final Provider<CourseModelOperations> courseModelOperationsProvider;
  private final DomainModule module;
  /**
   * Named courseLessonLoaderProvider but typed as a Provider of CurrentLanguageCourseLessonLoader;
   * the type, not the name, decides which binding is injected here.
   */
  private final Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider;
  
  public CourseIdListInteractorFactory(DomainModule domainModule, Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider, Provider<CourseModelOperations> courseModelOperationsProvider)
  {
    module = domainModule;
    this.courseLessonLoaderProvider = courseLessonLoaderProvider;
    this.courseModelOperationsProvider = courseModelOperationsProvider;
  }
  
  public static CourseIdListInteractorFactory create(DomainModule domainModule, Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider, Provider<CourseModelOperations> courseModelOperationsProvider)
  {
    return new CourseIdListInteractorFactory(domainModule, courseLessonLoaderProvider, courseModelOperationsProvider);
  }
  
  /**
   * Usable without providers when both collaborators are already at hand. The module's result goes
   * through Preconditions2.checkNonNullProvidesReturn and is returned as the same reference.
   */
  public static CourseIdListInteractor proxyCourseIdListInteractor(DomainModule domainModule, CurrentLanguageCourseLessonLoader courseLessonLoader, CourseModelOperations courseModelOperations)
  {
    CourseIdListInteractor interactor = domainModule.provideCourseIdListInteractor(courseLessonLoader, courseModelOperations);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
  
  @Override
  public CourseIdListInteractor get()
  {
    // Following argument order, the loader is resolved before the operations object.
    return proxyCourseIdListInteractor(module, courseLessonLoaderProvider.get(), courseModelOperationsProvider.get());
  }
}
