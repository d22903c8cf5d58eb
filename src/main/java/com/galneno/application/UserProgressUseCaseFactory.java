/*
 * Produces a GetUnsyncedPhrasebookProgressUseCase from a ProgressRepository3, a UserRepository2
 * and a UserRepository via DomainModule.provideUserProgressUseCase. The constructor and create()
 * store the module and the providers, get() resolves the providers in order, and the static
 * provide() makes the module call and applies the Preconditions2 check.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.GetUnsyncedPhrasebookProgressUseCase;
import rosetta.ProgressRepository3;
import rosetta.UserRepository;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies GetUnsyncedPhrasebookProgressUseCase by passing three repositories to the module. Each get() repeats the
 * whole lookup, because this class keeps no result.
 */
public final class UserProgressUseCaseFactory implements Factory<GetUnsyncedPhrasebookProgressUseCase> {
   /**
    * The only factory shown here that is built on DomainModule.
    */
   private final DomainModule module;
   private final Provider<ProgressRepository3> progressRepository3Provider;
   /**
    * UserRepository2 and UserRepository are two distinct types, and both are needed; the module
    * takes the numbered one first.
    */
   private final Provider<UserRepository2> userRepository2Provider;
   private final Provider<UserRepository> userRepositoryProvider;
   
   public UserProgressUseCaseFactory(final DomainModule module, final Provider<ProgressRepository3> progressRepository3Provider, final Provider<UserRepository2> userRepository2Provider, final Provider<UserRepository> userRepositoryProvider) {
      this.module = module;
      this.progressRepository3Provider = progressRepository3Provider;
      this.userRepository2Provider = userRepository2Provider;
      this.userRepositoryProvider = userRepositoryProvider;
   }
   
   public static UserProgressUseCaseFactory create(final DomainModule module, final Provider<ProgressRepository3> progressRepository3Provider, final Provider<UserRepository2> userRepository2Provider, final Provider<UserRepository> userRepositoryProvider) {
      return new UserProgressUseCaseFactory(module, progressRepository3Provider, userRepository2Provider, userRepositoryProvider);
   }
   
   /**
    * Arguments go progress repository, numbered user repository, then plain user repository; the
    * variable is named for a user progress use case, though its type is
    * GetUnsyncedPhrasebookProgressUseCase.
    */
   public static GetUnsyncedPhrasebookProgressUseCase provide(final DomainModule module, final ProgressRepository3 progressRepository3, final UserRepository2 userRepository2, final UserRepository userRepository) {
      GetUnsyncedPhrasebookProgressUseCase userProgressUseCase = module.provideUserProgressUseCase(progressRepository3, userRepository2, userRepository);
      Preconditions2.checkNonNullProvidesReturn(userProgressUseCase);
      return userProgressUseCase;
   }
   
   @Override
   public GetUnsyncedPhrasebookProgressUseCase get() {
      // The progress repository provider is queried first and the plain user repository provider
      // last.
      return this.provide(this.module, this.progressRepository3Provider.get(), this.userRepository2Provider.get(), this.userRepositoryProvider.get());
   }
}
