package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.UserRepositoryUseCase;

import rosetta.Preconditions2;
import rosetta.UserRepository2;
import rosetta.y65;

/**
 * Yields a UserRepositoryUseCase from a UserRepository2 via
 * AppModule.provideUserRepositoryUseCase.
 */
public final class AppModuleUserRepositoryUseCaseFactory implements y65<UserRepositoryUseCase> {
  private final AppModule module;

  private final Provider<UserRepository2> userRepositoryProvider;

  public AppModuleUserRepositoryUseCaseFactory(
      AppModule module, Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static AppModuleUserRepositoryUseCaseFactory create(
      AppModule module, Provider<UserRepository2> userRepositoryProvider) {
    return new AppModuleUserRepositoryUseCaseFactory(module, userRepositoryProvider);
  }

  /**
   * Static, so a caller already holding a UserRepository2 can build the use case without a
   * provider.
   */
  public static UserRepositoryUseCase provideInstance(
      AppModule module, UserRepository2 userRepository) {
    UserRepositoryUseCase useCase = module.provideUserRepositoryUseCase(userRepository);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  /**
   * One provider lookup and one new module call per get(). Nothing is cached in this class.
   */
  @Override
  public UserRepositoryUseCase get() {
    return provideInstance(module, userRepositoryProvider.get());
  }
}
