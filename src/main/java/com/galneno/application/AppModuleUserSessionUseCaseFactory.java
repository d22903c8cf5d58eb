/*
 * Supplies a SessionSaveUseCase through DomainModule.provideUserSessionUseCase. get() resolves the
 * ValueSingleProvider and UserRepository2 providers in that order and forwards them to the static
 * provideInstance. That method makes the module call and runs the result through
 * Preconditions2.checkNonNullProvidesReturn. provideInstance can also be called directly with
 * ready dependencies.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.SessionSaveUseCase;

import rosetta.Preconditions2;
import rosetta.UserRepository2;
import rosetta.ValueSingleProvider;
import rosetta.Factory;

/**
 * Yields a SessionSaveUseCase from a ValueSingleProvider and a UserRepository2.
 */
public final class AppModuleUserSessionUseCaseFactory implements Factory<SessionSaveUseCase> {
  private final DomainModule module;

  /**
   * Yields the ValueSingleProvider passed as the module's first argument. The field is a Provider
   * of that type, so get() here returns the ValueSingleProvider object itself, not a value taken
   * from it.
   */
  private final Provider<ValueSingleProvider> sessionProvider;

  private final Provider<UserRepository2> userRepositoryProvider;

  public AppModuleUserSessionUseCaseFactory(
      DomainModule module,
      Provider<ValueSingleProvider> sessionProvider,
      Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static AppModuleUserSessionUseCaseFactory create(
      DomainModule module,
      Provider<ValueSingleProvider> sessionProvider,
      Provider<UserRepository2> userRepositoryProvider) {
    return new AppModuleUserSessionUseCaseFactory(module, sessionProvider, userRepositoryProvider);
  }

  public static SessionSaveUseCase provideInstance(
      DomainModule module,
      ValueSingleProvider session,
      UserRepository2 userRepository) {
    SessionSaveUseCase useCase = module.provideUserSessionUseCase(session, userRepository);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  @Override
  public SessionSaveUseCase get() {
    return provideInstance(
        module, sessionProvider.get(), userRepositoryProvider.get());
  }
}
