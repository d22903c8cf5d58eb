/*
 * Supplies LabelInteractor objects made by DomainModule from a UserRepository2. get() pulls the
 * repository from its provider on each call, then delegates to the static provide.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.LabelInteractor;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

public final class LabelInteractorFactory implements Factory<LabelInteractor> {
  private final DomainModule module;

  private final Provider<UserRepository2> userRepositoryProvider;

  /**
   * Keeps references only; a null provider surfaces as a NullPointerException in get().
   */
  public LabelInteractorFactory(DomainModule module, Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LabelInteractor get() {
    return provide(module, userRepositoryProvider.get());
  }

  public static LabelInteractorFactory create(DomainModule module, Provider<UserRepository2> userRepositoryProvider) {
    return new LabelInteractorFactory(module, userRepositoryProvider);
  }

  public static LabelInteractor provide(DomainModule module, UserRepository2 userRepository) {
    // The static path takes an already resolved repository. Its result goes through the
    // Preconditions2 check, and the same reference is returned.
    LabelInteractor labelInteractor = module.provideLabelInteractor(userRepository);
    Preconditions2.checkNonNullProvidesReturn(labelInteractor);
    return labelInteractor;
  }
}
