/*
 * Builds an UpdateStoriesUseCase from a ProgressRepository4 and a UserRepository2. get() resolves
 * both from their providers and calls provideUpdateStoriesUseCase, which asks
 * AppModule.buildUpdateStoriesUseCase and runs the result through
 * Preconditions2.checkNonNullProvidesReturn. Only the module and the two providers are stored.
 */
package com.galneno.application;

import com.galneno.domain.interactor.UpdateStoriesUseCase;

import javax.inject.Provider;

import rosetta.ProgressRepository4;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class UpdateStoriesUseCaseFactory implements Factory<UpdateStoriesUseCase> {
  private final AppModule module;
  private final Provider<ProgressRepository4> progressRepositoryProvider;
  private final Provider<UserRepository2> userRepositoryProvider;

  /**
   * Nothing is resolved at construction; a null provider fails only inside get().
   */
  public UpdateStoriesUseCaseFactory(
      AppModule module,
      Provider<ProgressRepository4> progressRepositoryProvider,
      Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static UpdateStoriesUseCaseFactory create(
      AppModule module,
      Provider<ProgressRepository4> progressRepositoryProvider,
      Provider<UserRepository2> userRepositoryProvider) {
    return new UpdateStoriesUseCaseFactory(module, progressRepositoryProvider, userRepositoryProvider);
  }

  public static UpdateStoriesUseCase provideUpdateStoriesUseCase(
      AppModule module,
      ProgressRepository4 progressRepository,
      UserRepository2 userRepository) {
    UpdateStoriesUseCase provided = module.buildUpdateStoriesUseCase(progressRepository, userRepository);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public UpdateStoriesUseCase get() {
    // The progress repository is requested before the user repository, since arguments are
    // evaluated left to right; a throw from the first skips the second and the build.
    return provideUpdateStoriesUseCase(module, progressRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
