/*
 * Builds a UserProgressFetcher by passing a UserRepository2 from its provider to
 * AppModule.provideUserProgressFetcher. get() resolves the repository on each call and delegates
 * to the static provideUserProgressFetcher.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.UserProgressFetcher;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

public final class UserProgressFetcherFactory implements Factory<UserProgressFetcher> {
  /**
   * Final field shared by all calls; only the repository is resolved per call.
   */
  private final AppModule module;

  private final Provider<UserRepository2> userRepositoryProvider;

  public UserProgressFetcherFactory(AppModule module, Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserProgressFetcher get() {
    // One provider lookup and one module call happen per get(); results are not kept.
    return provideUserProgressFetcher(module, userRepositoryProvider.get());
  }

  public static UserProgressFetcherFactory create(
      AppModule module, Provider<UserRepository2> userRepositoryProvider) {
    return new UserProgressFetcherFactory(module, userRepositoryProvider);
  }

  public static UserProgressFetcher provideUserProgressFetcher(
      AppModule instance, UserRepository2 userRepository) {
    // Fetching behavior belongs to the object the module returns; this method forwards the
    // repository only.
    UserProgressFetcher fetcher = instance.provideUserProgressFetcher(userRepository);
    Preconditions2.checkNonNullProvidesReturn(fetcher);
    return fetcher;
  }
}
