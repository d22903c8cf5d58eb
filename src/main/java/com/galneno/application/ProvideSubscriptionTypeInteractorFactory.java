/*
 * Builds a SubscriptionTypeInteractor from a UserRepository2 through
 * AppModule.provideSubscriptionTypeInteractor; get resolves the repository provider and delegates
 * to the static proxy, which checks the result with Preconditions2.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.SubscriptionTypeInteractor;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

public final class ProvideSubscriptionTypeInteractorFactory implements Factory<SubscriptionTypeInteractor> {
  private final AppModule module;

  private final Provider<UserRepository2> userRepositoryProvider;

  public ProvideSubscriptionTypeInteractorFactory(AppModule module, Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * The user repository provider is asked on every call and the factory caches nothing.
   */
  @Override
  public SubscriptionTypeInteractor get() {
    return proxySubscriptionTypeInteractor(module, userRepositoryProvider.get());
  }

  public static ProvideSubscriptionTypeInteractorFactory create(AppModule module,
      Provider<UserRepository2> userRepositoryProvider) {
    return new ProvideSubscriptionTypeInteractorFactory(module, userRepositoryProvider);
  }

  public static SubscriptionTypeInteractor proxySubscriptionTypeInteractor(AppModule instance,
      UserRepository2 userRepository) {
    SubscriptionTypeInteractor interactor = instance.provideSubscriptionTypeInteractor(userRepository);
    // Preconditions2 check on the interactor; the same reference is returned.
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
}
