/*
 * Builds a UserIdProvider from a UserRepository2 through AppModule.provideUserIdProvider. The
 * repository is resolved each time get() runs, never at construction, and the module is asked
 * again on every call. The same repository type also feeds LanguageConfigLoaderFactory,
 * SaveProgressUseCaseFactory and SessionFlowFactory.
 */
package com.galneno.application;

import com.galneno.domain.interactor.UserIdProvider;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

public final class UserIdProviderFactory implements Factory<UserIdProvider> {
    private final AppModule module;

  private final Provider<UserRepository2> firstProvider;

  public UserIdProviderFactory(AppModule module,
      Provider<UserRepository2> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  public static UserIdProviderFactory create(AppModule module,
      Provider<UserRepository2> firstProvider) {
    return new UserIdProviderFactory(module, firstProvider);
  }

  public static UserIdProvider provideInstance(AppModule module,
      UserRepository2 firstProvider) {
    UserIdProvider instance = module.provideUserIdProvider(firstProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public UserIdProvider get() {
    return provideInstance(module, firstProvider.get());
  }
}
