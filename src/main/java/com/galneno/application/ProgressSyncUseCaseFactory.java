/*
 * Creates a ProgressSyncUseCase from a CourseRepository4, a UserRepository2 and a
 * SearchTermsUseCase via DomainModule. The three inputs are resolved from their Providers only
 * when get() runs, then passed with the module to the static provideProgressSyncUseCase. That
 * method builds the use case with module.provideProgressSyncUseCase and hands it to
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository4;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ProgressSyncUseCaseFactory implements Factory<com.galneno.domain.interactor.ProgressSyncUseCase> {
   private final DomainModule module;
   /**
    * first, second and third follow constructor order: course repository, user repository,
    * search-terms use case.
    */
   private final Provider<CourseRepository4> firstProvider;
   private final Provider<UserRepository2> secondProvider;
   private final Provider<com.galneno.domain.interactor.SearchTermsUseCase> thirdProvider;

   public ProgressSyncUseCaseFactory(DomainModule module, Provider<CourseRepository4> courseRepositoryProvider,
                              Provider<UserRepository2> userRepositoryProvider, Provider<com.galneno.domain.interactor.SearchTermsUseCase> searchTermsUseCaseProvider) {
      this.module = module;
      this.firstProvider = courseRepositoryProvider;
      this.secondProvider = userRepositoryProvider;
      this.thirdProvider = searchTermsUseCaseProvider;
   }

   public static ProgressSyncUseCaseFactory create(DomainModule module, Provider<CourseRepository4> provider,
                                            Provider<UserRepository2> provider1, Provider<com.galneno.domain.interactor.SearchTermsUseCase> provider2) {
      // provider, provider1 and provider2 keep the constructor's order, so the course repository
      // provider comes first.
      return new ProgressSyncUseCaseFactory(module, provider, provider1, provider2);
   }

   public static com.galneno.domain.interactor.ProgressSyncUseCase provideProgressSyncUseCase(DomainModule module, CourseRepository4 courseRepository, UserRepository2 userRepository, com.galneno.domain.interactor.SearchTermsUseCase searchTermsUseCase) {
      com.galneno.domain.interactor.ProgressSyncUseCase res = module.provideProgressSyncUseCase(courseRepository, userRepository, searchTermsUseCase);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public com.galneno.domain.interactor.ProgressSyncUseCase get() {
      // A failure in an earlier lookup skips the later ones and the module call.
      return provideProgressSyncUseCase(module, firstProvider.get(), secondProvider.get(),
         thirdProvider.get());
   }
}
