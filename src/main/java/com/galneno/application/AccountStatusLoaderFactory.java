/*
 * Supplies an AccountStatusLoader on demand by asking the DomainModule to build one from a
 * UserTypeInteractor and a UserRepository2. The constructor or the static create stores the module
 * and the two providers. Each get() then pulls a fresh value from both providers and hands them,
 * with the module, to the static proxy method, which calls the module and checks the result before
 * returning it.
 */
package com.galneno.application;

import com.galneno.domain.interactor.AccountStatusLoader;
import com.galneno.domain.interactor.UserTypeInteractor;

import javax.inject.Provider;

import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AccountStatusLoaderFactory implements Factory<AccountStatusLoader> {
  private final DomainModule module;

  /**
   * Asked once per get(), before the user repository provider, since Java evaluates call arguments
   * left to right.
   */
  private final Provider<UserTypeInteractor> userTypeInteractorProvider;

  private final Provider<UserRepository2> userRepositoryProvider;

  public AccountStatusLoaderFactory(
      DomainModule module,
      Provider<UserTypeInteractor> userTypeInteractorProvider,
      Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.userTypeInteractorProvider = userTypeInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AccountStatusLoader get() {
    return proxyProvideAccountStatusLoader(
        module, userTypeInteractorProvider.get(), userRepositoryProvider.get());
  }

  public static AccountStatusLoaderFactory create(
      DomainModule module,
      Provider<UserTypeInteractor> userTypeInteractorProvider,
      Provider<UserRepository2> userRepositoryProvider) {
    return new AccountStatusLoaderFactory(module, userTypeInteractorProvider, userRepositoryProvider);
  }

  /** Proxies {@link DomainModule#provideAccountStatusLoader(UserTypeInteractor, UserRepository2)}. */
  public static AccountStatusLoader proxyProvideAccountStatusLoader(
      DomainModule instance, UserTypeInteractor userTypeInteractor, UserRepository2 userRepository) {
    // A null module fails here with a NullPointerException, before the result check can run.
    AccountStatusLoader loader =
        instance.provideAccountStatusLoader(userTypeInteractor, userRepository);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(loader);
    return loader;
  }
}
