/*
 * Builds an IsAvailableUseCase by passing a UserRepository2 from its provider to
 * AppModule.provideIsAvailableUseCase. get() resolves the repository on each call and delegates to
 * the static provideIsAvailableUseCase.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.IsAvailableUseCase;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

public final class IsAvailableUseCaseFactory implements Factory<IsAvailableUseCase> {
  /**
   * Set once by the constructor and shared by all calls to get().
   */
  private final AppModule module;

  private final Provider<UserRepository2> userRepositoryProvider;

  public IsAvailableUseCaseFactory(AppModule module, Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsAvailableUseCase get() {
    // One provider lookup per call; nothing is kept from earlier calls.
    return provideIsAvailableUseCase(module, userRepositoryProvider.get());
  }

  public static IsAvailableUseCaseFactory create(
      AppModule module, Provider<UserRepository2> userRepositoryProvider) {
    return new IsAvailableUseCaseFactory(module, userRepositoryProvider);
  }

  public static IsAvailableUseCase provideIsAvailableUseCase(
      AppModule instance, UserRepository2 userRepository) {
    // The use case is built by the module; this factory only forwards the repository and returns
    // the result.
    IsAvailableUseCase useCase = instance.provideIsAvailableUseCase(userRepository);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
