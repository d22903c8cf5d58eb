/*
 * Builds a CourseUnitInteractor from seven collaborators drawn from separate providers: language
 * data, a lesson list interactor, a course list loader, a lesson locator, course model operations
 * and two repositories. Construction, directly or through create(), only records AppModule and the
 * seven providers. get() resolves them all and hands the instances to the static provide(), which
 * delegates to AppModule.provideCourseUnitInteractor and applies the Preconditions2 check. Every
 * call repeats the full set of lookups, since no result is kept.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.CourseUnitInteractor;
import com.galneno.domain.interactor.LessonListInteractor;

import javax.inject.Provider;

import rosetta.CourseLessonLocator;
import rosetta.CourseModelOperations;
import rosetta.CourseRepository4;
import rosetta.LanguageRepositoryWrapper;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseUnitInteractorFactory implements Factory<CourseUnitInteractor> {
   private final AppModule module;
   private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;
   private final Provider<LessonListInteractor> lessonListInteractorProvider;
   private final Provider<CourseListLoader> courseListLoaderProvider;
   /**
    * Takes a CourseLessonLocator; one source of that type in this package is
    * CourseLessonLocatorFactory, which gets it from ServiceModule.
    */
   private final Provider<CourseLessonLocator> courseLessonLocatorProvider;
   private final Provider<CourseModelOperations> courseModelOperationsProvider;
   /**
    * UserRepository2 and CourseRepository4 are numbered types distinct from others such as
    * CourseRepository3, so the digits must match the module method's parameters.
    */
   private final Provider<UserRepository2> userRepository2Provider;
   private final Provider<CourseRepository4> courseRepository4Provider;
   
   /**
    * Only assigns fields; a null provider is not rejected here and would fail with a
    * NullPointerException only when get() dereferences it.
    */
   public CourseUnitInteractorFactory(final AppModule module, final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, final Provider<LessonListInteractor> lessonListInteractorProvider, final Provider<CourseListLoader> courseListLoaderProvider, final Provider<CourseLessonLocator> courseLessonLocatorProvider, final Provider<CourseModelOperations> courseModelOperationsProvider, final Provider<UserRepository2> userRepository2Provider, final Provider<CourseRepository4> courseRepository4Provider) {
      this.module = module;
      this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
      this.lessonListInteractorProvider = lessonListInteractorProvider;
      this.courseListLoaderProvider = courseListLoaderProvider;
      this.courseLessonLocatorProvider = courseLessonLocatorProvider;
      this.courseModelOperationsProvider = courseModelOperationsProvider;
      this.userRepository2Provider = userRepository2Provider;
      this.courseRepository4Provider = courseRepository4Provider;
   }
   
   public static CourseUnitInteractorFactory create(final AppModule module, final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, final Provider<LessonListInteractor> lessonListInteractorProvider, final Provider<CourseListLoader> courseListLoaderProvider, final Provider<CourseLessonLocator> courseLessonLocatorProvider, final Provider<CourseModelOperations> courseModelOperationsProvider, final Provider<UserRepository2> userRepository2Provider, final Provider<CourseRepository4> courseRepository4Provider) {
      return new CourseUnitInteractorFactory(module, languageRepositoryWrapperProvider, lessonListInteractorProvider, courseListLoaderProvider, courseLessonLocatorProvider, courseModelOperationsProvider, userRepository2Provider, courseRepository4Provider);
   }
   
   /**
    * Seven arguments in the same order as the module method; each has its own type, so a
    * misordered edit is caught at compile time.
    */
   public static CourseUnitInteractor provide(final AppModule module, final LanguageRepositoryWrapper languageRepositoryWrapper, final LessonListInteractor lessonListInteractor, final CourseListLoader courseListLoader, final CourseLessonLocator courseLessonLocator, final CourseModelOperations courseModelOperations, final UserRepository2 userRepository2, final CourseRepository4 courseRepository4) {
      CourseUnitInteractor courseUnitInteractor = module.provideCourseUnitInteractor(languageRepositoryWrapper, lessonListInteractor, courseListLoader, courseLessonLocator, courseModelOperations, userRepository2, courseRepository4);
      Preconditions2.checkNonNullProvidesReturn(courseUnitInteractor);
      return courseUnitInteractor;
   }
   
   @Override
   public CourseUnitInteractor get() {
      // Resolution runs left to right, language wrapper first and course repository last, with
      // each provider queried once per call.
      return this.provide(this.module, this.languageRepositoryWrapperProvider.get(), this.lessonListInteractorProvider.get(), this.courseListLoaderProvider.get(), this.courseLessonLocatorProvider.get(), this.courseModelOperationsProvider.get(), this.userRepository2Provider.get(), this.courseRepository4Provider.get());
   }
}
