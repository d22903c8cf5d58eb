/*
 * Supplies a ModelRequestInteractor built from a UserRepository2: get() resolves the repository
 * from its provider and delegates to the static provideModelRequestInteractor, so both paths share
 * one AppModule.buildModelRequestInteractor call and one Preconditions2 check.
 */
package com.galneno.application;

import com.galneno.domain.interactor.ModelRequestInteractor;

import javax.inject.Provider;

import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ModelRequestInteractorFactory implements Factory<ModelRequestInteractor> {
  private final AppModule module;
  private final Provider<UserRepository2> userRepositoryProvider;

  /**
   * References are stored unchecked; problems with them appear only when get() runs.
   */
  public ModelRequestInteractorFactory(AppModule module, Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ModelRequestInteractorFactory create(AppModule module, Provider<UserRepository2> userRepositoryProvider) {
    return new ModelRequestInteractorFactory(module, userRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a UserRepository2. It returns the module's reference
   * after Preconditions2.checkNonNullProvidesReturn.
   */
  public static ModelRequestInteractor provideModelRequestInteractor(AppModule module, UserRepository2 userRepository) {
    ModelRequestInteractor provided = module.buildModelRequestInteractor(userRepository);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public ModelRequestInteractor get() {
    // No caching: each call asks the provider and the module again, and if the provider throws,
    // the module is not called.
    return provideModelRequestInteractor(module, userRepositoryProvider.get());
  }
}
