/*
 * Supplies a UserInfoInteractor built by DomainModule.provideUserInfoService from a
 * UserRepository2. get() resolves the repository and passes it to the static proxy method, which
 * returns the module's result once it has passed Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.UserInfoInteractor;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies UserInfoInteractor from DomainModule. The repository provider is stored, not called, until
 * get() runs.
 */
public final class UserInfoServiceFactory implements Factory<UserInfoInteractor> {
  private final DomainModule module;

  private final Provider<UserRepository2> userRepository2Provider;

  public UserInfoServiceFactory(DomainModule module, Provider<UserRepository2> userRepository2Provider) {
    this.module = module;  this.userRepository2Provider = userRepository2Provider;  
  }

  public static UserInfoServiceFactory create(DomainModule module,
      Provider<UserRepository2> userRepository2Provider) {  
    return new UserInfoServiceFactory(module, userRepository2Provider);
  }

  /**
   * The method and module names speak of a user info service, while the returned type is
   * UserInfoInteractor. A caller with a repository can build one here without the factory.
   */
  public static UserInfoInteractor proxyProvideUserInfoService(DomainModule module,
      UserRepository2 userRepository2) {  
    UserInfoInteractor service = module.provideUserInfoService(userRepository2);
    Preconditions2.checkNonNullProvidesReturn(service);
    // Passed back unchanged from the module; this class keeps no reference to it between calls.
    return service;
  }

  @Override
  public UserInfoInteractor get() {  
    // The repository lookup happens on every call, so repeated get() calls each go through both
    // the provider and the module.
    return proxyProvideUserInfoService(module, userRepository2Provider.get());  
  }
}
