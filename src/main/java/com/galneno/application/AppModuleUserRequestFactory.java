package com.galneno.application;

import javax.inject.Provider;

import rosetta.UserRepository2;
import rosetta.UserRequest;
import rosetta.a75;
import rosetta.y65;

/**
 * Turns a UserRepository2 into a UserRequest via the AppModule. Each get() repeats the whole
 * build.
 */
public final class AppModuleUserRequestFactory implements y65<UserRequest> {
  private final AppModule module;

  private final Provider<UserRepository2> userRepositoryProvider;

  public AppModuleUserRequestFactory(
      AppModule module, Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Performs no null checks. A null module or provider shows up only later, as a
   * NullPointerException from get().
   */
  public static AppModuleUserRequestFactory create(
      AppModule module, Provider<UserRepository2> userRepositoryProvider) {
    return new AppModuleUserRequestFactory(module, userRepositoryProvider);
  }

  /** Proxies {@link AppModule#provideUserRequest(UserRepository2)}. */
  public static UserRequest proxyProvideUserRequest(
      AppModule instance, UserRepository2 userRepository) {
    UserRequest request = instance.provideUserRequest(userRepository);
    a75.e(request);
    return request;
  }

  @Override
  public UserRequest get() {
    return proxyProvideUserRequest(module, userRepositoryProvider.get());
  }
}
