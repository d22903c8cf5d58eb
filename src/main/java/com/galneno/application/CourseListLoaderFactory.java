/*
 * Wires a CourseListLoader from five collaborators: a CourseRepository4, a UserRepository2, a
 * LanguageRepositoryWrapper, a UserTypeInteractor and a UserLessonStatusUseCase. Each sits behind
 * its own Provider and is resolved only when get() runs. It is then passed with the DomainModule
 * to the static provideCourseListLoader, which calls module.provideCourseListLoader and checks the
 * result with Preconditions2 before returning it. The factory keeps no built loader, so every
 * get() asks the module again.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository4;
import rosetta.LanguageRepositoryWrapper;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseListLoaderFactory implements Factory<com.galneno.domain.interactor.CourseListLoader> {
   private final DomainModule module;
   /**
    * The numbered fields follow the constructor's parameter order, from the course repository in
    * firstProvider to the lesson-status use case in fifthProvider. get() passes them to
    * provideCourseListLoader in that same order.
    */
   private final Provider<CourseRepository4> firstProvider;
   private final Provider<UserRepository2> secondProvider;
   private final Provider<LanguageRepositoryWrapper> thirdProvider;
   private final Provider<com.galneno.domain.interactor.UserTypeInteractor> fourthProvider;
   private final Provider<com.galneno.domain.interactor.UserLessonStatusUseCase> fifthProvider;

   public CourseListLoaderFactory(DomainModule module, Provider<CourseRepository4> courseRepositoryProvider,
                              Provider<UserRepository2> userRepositoryProvider, Provider<LanguageRepositoryWrapper> languageRepositoryProvider, Provider<com.galneno.domain.interactor.UserTypeInteractor> userTypeRepositoryProvider, Provider<com.galneno.domain.interactor.UserLessonStatusUseCase> userLessonCompletionUseCaseProvider) {
      this.module = module;
      this.firstProvider = courseRepositoryProvider;
      this.secondProvider = userRepositoryProvider;
      this.thirdProvider = languageRepositoryProvider;
      this.fourthProvider = userTypeRepositoryProvider;
      this.fifthProvider = userLessonCompletionUseCaseProvider;
   }

   /**
    * Takes the same parameter order as the constructor; provider1 and provider2 become the
    * UserTypeInteractor and UserLessonStatusUseCase providers.
    */
   public static CourseListLoaderFactory create(DomainModule module, Provider<CourseRepository4> provider,
                                            Provider<UserRepository2> userRepositoryProvider, Provider<LanguageRepositoryWrapper> languageRepositoryProvider, Provider<com.galneno.domain.interactor.UserTypeInteractor> provider1, Provider<com.galneno.domain.interactor.UserLessonStatusUseCase> provider2) {
      return new CourseListLoaderFactory(module, provider, userRepositoryProvider, languageRepositoryProvider, provider1, provider2);
   }

   public static com.galneno.domain.interactor.CourseListLoader provideCourseListLoader(DomainModule module, CourseRepository4 courseRepository, UserRepository2 userRepository, LanguageRepositoryWrapper languageRepositoryWrapper, com.galneno.domain.interactor.UserTypeInteractor userTypeRepository, com.galneno.domain.interactor.UserLessonStatusUseCase userLessonCompletionUseCase) {
      com.galneno.domain.interactor.CourseListLoader res = module.provideCourseListLoader(courseRepository, userRepository, languageRepositoryWrapper, userTypeRepository, userLessonCompletionUseCase);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public com.galneno.domain.interactor.CourseListLoader get() {
      // Java evaluates these arguments left to right, so the five providers are resolved in field
      // order; if one throws, the later ones and the module call are skipped.
      return provideCourseListLoader(module, firstProvider.get(), secondProvider.get(),
         thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
   }
}
