/*
 * Supplies UserTokenInteractor objects built by DomainModule.provideUserTokenInteractor from a
 * UserRepository2, which get() fetches from its provider at call time.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.UserTokenInteractor;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

public final class UserTokenInteractorFactory implements Factory<UserTokenInteractor> {
  private final DomainModule module;

  private final Provider<UserRepository2> userRepositoryProvider;

  public UserTokenInteractorFactory(DomainModule module, Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserTokenInteractor get() {
    // Each call repeats the repository lookup and the module call; nothing is held between calls.
    return provide(module, userRepositoryProvider.get());
  }

  public static UserTokenInteractorFactory create(
      DomainModule module, Provider<UserRepository2> userRepositoryProvider) {
    return new UserTokenInteractorFactory(module, userRepositoryProvider);
  }

  public static UserTokenInteractor provide(DomainModule module, UserRepository2 userRepository) {
    // Direct callers with a repository in hand can use this method. The module's result goes
    // through Preconditions2 and comes back as the same reference.
    UserTokenInteractor userTokenInteractor = module.provideUserTokenInteractor(userRepository);
    Preconditions2.checkNonNullProvidesReturn(userTokenInteractor);
    return userTokenInteractor;
  }
}
