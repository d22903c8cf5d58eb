/*
 * The module is a DomainModule, and provideUserRequest is the method that turns the repository
 * into a ProfileRequest. get() takes a UserRepository2 from its Provider and routes it through the
 * static proxy. The proxy calls the module and passes the request through
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.UserRepository2;
import rosetta.ProfileRequest;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Turns a UserRepository2 into a ProfileRequest via the DomainModule. Each get() repeats the whole
 * build.
 */
public final class AppModuleUserRequestFactory implements Factory<ProfileRequest> {
  private final DomainModule module;

  private final Provider<UserRepository2> userRepositoryProvider;

  public AppModuleUserRequestFactory(
      DomainModule module, Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static AppModuleUserRequestFactory create(
      DomainModule module, Provider<UserRepository2> userRepositoryProvider) {
    return new AppModuleUserRequestFactory(module, userRepositoryProvider);
  }

  /** Proxies {@link DomainModule#provideUserRequest(UserRepository2)}. */
  public static ProfileRequest proxyProvideUserRequest(
      DomainModule instance, UserRepository2 userRepository) {
    // Code that already has a UserRepository2 can call this static method and skip the Provider.
    ProfileRequest request = instance.provideUserRequest(userRepository);
    Preconditions2.checkNonNullProvidesReturn(request);
    return request;
  }

  @Override
  public ProfileRequest get() {
    return proxyProvideUserRequest(module, userRepositoryProvider.get());
  }
}
