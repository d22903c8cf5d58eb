/*
 * Builds a StoryRepositoryInteractor from a ProgressRepository4 through DomainModule. get()
 * fetches the repository from its Provider at call time and forwards it with the stored module to
 * the static provideStoryRepositoryInteractor, so the factory and direct callers reach the
 * interactor by the same module call.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ProgressRepository4;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class StoryRepositoryInteractorFactory implements Factory<com.galneno.domain.interactor.StoryRepositoryInteractor> {
   private final DomainModule module;
   /**
    * Holds the ProgressRepository4 provider; it is resolved once per get() and never at
    * construction.
    */
   private final Provider<ProgressRepository4> repositoryProvider;

   public StoryRepositoryInteractorFactory(DomainModule module, Provider<ProgressRepository4> progressRepositoryProvider) {
      this.module = module;
      this.repositoryProvider = progressRepositoryProvider;
   }

   public static StoryRepositoryInteractorFactory create(DomainModule module, Provider<ProgressRepository4> progressRepositoryProvider) {
      return new StoryRepositoryInteractorFactory(module, progressRepositoryProvider);
   }

   /**
    * Callers that already hold a repository can skip the factory. Both paths go through
    * DomainModule.provideStoryRepositoryInteractor and then Preconditions2.checkNonNullProvidesReturn.
    */
   public static com.galneno.domain.interactor.StoryRepositoryInteractor provideStoryRepositoryInteractor(DomainModule module, ProgressRepository4 repository) {
      com.galneno.domain.interactor.StoryRepositoryInteractor res = module.provideStoryRepositoryInteractor(repository);
      Preconditions2.checkNonNullProvidesReturn(res);
      // The reference returned is res itself, not the value the check call returns.
      return res;
   }

   @Override
   public com.galneno.domain.interactor.StoryRepositoryInteractor get() {
      return provideStoryRepositoryInteractor(module, repositoryProvider.get());
   }
}
