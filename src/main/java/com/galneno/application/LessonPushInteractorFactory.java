/*
 * Produces a LessonPushInteractor from a CourseRepository4 and a CourseModelOperations, both
 * resolved from providers inside get and handed to DomainModule.provideLessonPushInteractor.
 * Resolution is deferred to get, so building the factory does not touch either dependency.
 */
package com.galneno.application;

import com.galneno.domain.interactor.LessonPushInteractor;

import javax.inject.Provider;

import rosetta.CourseModelOperations;
import rosetta.CourseRepository4;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class LessonPushInteractorFactory
  implements Factory<LessonPushInteractor>
{
  private final Provider<CourseRepository4> courseRepositoryProvider;
  private final DomainModule module;
  private final Provider<CourseModelOperations> courseModelOperationsProvider;
  
  /**
   * The course repository provider precedes the operations provider, matching the module method's
   * argument order.
   */
  public LessonPushInteractorFactory(DomainModule domainModule, Provider<CourseRepository4> courseRepositoryProvider, Provider<CourseModelOperations> courseModelOperationsProvider)
  {
    module = domainModule;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseModelOperationsProvider = courseModelOperationsProvider;
  }
  
  public static LessonPushInteractorFactory create(DomainModule domainModule, Provider<CourseRepository4> courseRepositoryProvider, Provider<CourseModelOperations> courseModelOperationsProvider)
  {
    return new LessonPushInteractorFactory(domainModule, courseRepositoryProvider, courseModelOperationsProvider);
  }
  
  /**
   * Static route used by get. The returned interactor goes through
   * Preconditions2.checkNonNullProvidesReturn and is returned as the same object.
   */
  public static LessonPushInteractor proxyLessonPushInteractor(DomainModule domainModule, CourseRepository4 courseRepository, CourseModelOperations courseModelOperations)
  {
    LessonPushInteractor interactor = domainModule.provideLessonPushInteractor(courseRepository, courseModelOperations);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
  
  @Override
  public LessonPushInteractor get()
  {
    // The repository is resolved before the operations object on each call.
    return proxyLessonPushInteractor(module, courseRepositoryProvider.get(), courseModelOperationsProvider.get());
  }
}
