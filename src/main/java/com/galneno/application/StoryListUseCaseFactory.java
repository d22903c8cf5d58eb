/*
 * Supplies a StoryListUseCase built from a ProgressRepository4 by
 * DomainModule.provideStoryListUseCase. The factory holds only the module and a repository
 * Provider. The repository is fetched afresh inside every get(), and no use case is retained
 * between calls.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ProgressRepository4;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class StoryListUseCaseFactory implements Factory<com.galneno.domain.interactor.StoryListUseCase> {
   private final DomainModule module;
   /**
    * Filled from progressRepositoryProvider; the constructor never calls it.
    */
   private final Provider<ProgressRepository4> repositoryProvider;

   public StoryListUseCaseFactory(DomainModule module, Provider<ProgressRepository4> progressRepositoryProvider) {
      this.module = module;
      this.repositoryProvider = progressRepositoryProvider;
   }

   public static StoryListUseCaseFactory create(DomainModule module, Provider<ProgressRepository4> progressRepositoryProvider) {
      return new StoryListUseCaseFactory(module, progressRepositoryProvider);
   }

   /**
    * Callable without a factory instance. get() delegates here, so both paths run the same Preconditions2.checkNonNullProvidesReturn
    * step.
    */
   public static com.galneno.domain.interactor.StoryListUseCase provideStoryListUseCase(DomainModule module, ProgressRepository4 repository) {
      // Whatever the module returns for this repository is what the caller receives after the
      // check.
      com.galneno.domain.interactor.StoryListUseCase res = module.provideStoryListUseCase(repository);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public com.galneno.domain.interactor.StoryListUseCase get() {
      return provideStoryListUseCase(module, repositoryProvider.get());
   }
}
