/*
 * Creates UpdateFlagInteractor objects through DomainModule from a UserRepository2. get() pulls
 * the repository from its provider on each call and hands off to the static provide.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.UpdateFlagInteractor;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

public final class UpdateFlagInteractorFactory implements Factory<UpdateFlagInteractor> {
  private final DomainModule module;

  private final Provider<UserRepository2> userRepositoryProvider;

  public UpdateFlagInteractorFactory(DomainModule module, Provider<UserRepository2> userRepositoryProvider) {
    // Stores the references only, so constructing the factory resolves nothing.
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateFlagInteractor get() {
    return provide(module, userRepositoryProvider.get());
  }

  public static UpdateFlagInteractorFactory create(
      DomainModule module, Provider<UserRepository2> userRepositoryProvider) {
    return new UpdateFlagInteractorFactory(module, userRepositoryProvider);
  }

  public static UpdateFlagInteractor provide(DomainModule module, UserRepository2 userRepository) {
    // The interactor is passed to Preconditions2 and the same reference is returned. A null module
    // fails here with NullPointerException.
    UpdateFlagInteractor updateFlagInteractor = module.provideUpdateFlagInteractor(userRepository);
    Preconditions2.checkNonNullProvidesReturn(updateFlagInteractor);
    return updateFlagInteractor;
  }
}
