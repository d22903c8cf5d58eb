/*
 * Builds a PathStartUseCase from a LanguageRepositoryWrapper, a LessonsInteractor and
 * CourseModelOperations through DomainModule. Each dependency is held behind a Provider and
 * resolved in get(), which forwards to the static providePathStartUseCase. That method calls
 * module.providePathStartUseCase and passes the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseModelOperations;
import rosetta.LanguageRepositoryWrapper;
import rosetta.PathStartUseCase;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class PathStartUseCaseFactory implements Factory<PathStartUseCase> {
   private final DomainModule module;
   private final Provider<LanguageRepositoryWrapper> firstProvider;
   private final Provider<com.galneno.domain.interactor.LessonsInteractor> secondProvider;
   private final Provider<CourseModelOperations> thirdProvider;

   /**
    * courseRepositoryProvider supplies the LanguageRepositoryWrapper and
    * progressStateInteractorProvider supplies the LessonsInteractor; they are stored in
    * firstProvider and secondProvider.
    */
   public PathStartUseCaseFactory(DomainModule module, Provider<LanguageRepositoryWrapper> courseRepositoryProvider,
                            Provider<com.galneno.domain.interactor.LessonsInteractor> progressStateInteractorProvider, Provider<CourseModelOperations> courseModelOperationsProvider) {
      this.module = module;
      this.firstProvider = courseRepositoryProvider;
      this.secondProvider = progressStateInteractorProvider;
      this.thirdProvider = courseModelOperationsProvider;
   }

   public static PathStartUseCaseFactory create(DomainModule module, Provider<LanguageRepositoryWrapper> provider,
                                          Provider<com.galneno.domain.interactor.LessonsInteractor> provider1, Provider<CourseModelOperations> provider2) {
      return new PathStartUseCaseFactory(module, provider, provider1, provider2);
   }

   /**
    * progressRepository is the LessonsInteractor; it goes to the module as the second argument.
    */
   public static PathStartUseCase providePathStartUseCase(DomainModule module, LanguageRepositoryWrapper languageRepository, com.galneno.domain.interactor.LessonsInteractor progressRepository, CourseModelOperations courseModelOperations) {
      PathStartUseCase res = module.providePathStartUseCase(languageRepository, progressRepository, courseModelOperations);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public PathStartUseCase get() {
      // Resolved in order: language repository, lessons interactor, course model operations.
      return providePathStartUseCase(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
   }
}
