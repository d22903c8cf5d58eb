/*
 * Assembles a CoursePlanInteractor from four collaborators: a CourseLessonsRequest, a
 * GetCompletedLessonCountUseCase, a CourseRepository5 and a CourseRepository7. get() pulls one
 * instance from each provider and passes them, with the module, to provideCoursePlanInteractor,
 * which calls AppModule.buildCoursePlanInteractor and passes the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseLessonsRequest;
import com.galneno.domain.interactor.CoursePlanInteractor;
import com.galneno.domain.interactor.GetCompletedLessonCountUseCase;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.CourseRepository7;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CoursePlanInteractorFactory implements Factory<CoursePlanInteractor> {
  private final AppModule module;
  private final Provider<CourseLessonsRequest> courseLessonsRequestProvider;
  private final Provider<GetCompletedLessonCountUseCase> completedLessonCountProvider;
  private final Provider<CourseRepository5> courseRepository5Provider;
  private final Provider<CourseRepository7> courseRepository7Provider;

  /**
   * The constructor and create only store references; nothing is resolved until get() runs, so
   * building the factory does not touch the four dependencies.
   */
  public CoursePlanInteractorFactory(
      AppModule module,
      Provider<CourseLessonsRequest> courseLessonsRequestProvider,
      Provider<GetCompletedLessonCountUseCase> completedLessonCountProvider,
      Provider<CourseRepository5> courseRepository5Provider,
      Provider<CourseRepository7> courseRepository7Provider) {
    this.module = module;
    this.courseLessonsRequestProvider = courseLessonsRequestProvider;
    this.completedLessonCountProvider = completedLessonCountProvider;
    this.courseRepository5Provider = courseRepository5Provider;
    this.courseRepository7Provider = courseRepository7Provider;
  }

  public static CoursePlanInteractorFactory create(
      AppModule module,
      Provider<CourseLessonsRequest> courseLessonsRequestProvider,
      Provider<GetCompletedLessonCountUseCase> completedLessonCountProvider,
      Provider<CourseRepository5> courseRepository5Provider,
      Provider<CourseRepository7> courseRepository7Provider) {
    return new CoursePlanInteractorFactory(module, courseLessonsRequestProvider, completedLessonCountProvider, courseRepository5Provider, courseRepository7Provider);
  }

  /**
   * Static entry for callers that already hold all four objects; a null module throws a
   * NullPointerException before the check.
   */
  public static CoursePlanInteractor provideCoursePlanInteractor(
      AppModule module,
      CourseLessonsRequest courseLessonsRequest,
      GetCompletedLessonCountUseCase completedLessonCountUseCase,
      CourseRepository5 courseRepository5,
      CourseRepository7 courseRepository7) {
    CoursePlanInteractor provided =
        module.buildCoursePlanInteractor(courseLessonsRequest, completedLessonCountUseCase, courseRepository5, courseRepository7);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public CoursePlanInteractor get() {
    // Arguments are evaluated left to right, so the providers are asked in field order: lessons
    // request, completed count, CourseRepository5, CourseRepository7; an exception from any of
    // them stops the later ones and the module call.
    return provideCoursePlanInteractor(module, courseLessonsRequestProvider.get(), completedLessonCountProvider.get(), courseRepository5Provider.get(), courseRepository7Provider.get());
  }
}
