/*
 * Supplies a UserDataCleaner built by DomainModule.provideUserDataService from a UserRepository2.
 * get() hands the resolved repository to the static proxy method, which returns the module's
 * result after Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.UserDataCleaner;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies UserDataCleaner from DomainModule. The UserRepository2 provider is stored and resolved
 * only in get().
 */
public final class UserDataServiceFactory implements Factory<UserDataCleaner> {
  private final DomainModule module;

  private final Provider<UserRepository2> userRepository2Provider;

  public UserDataServiceFactory(DomainModule module, Provider<UserRepository2> userRepository2Provider) {  
    this.module = module;  this.userRepository2Provider = userRepository2Provider;  
  }

  public static UserDataServiceFactory create(DomainModule module,
      Provider<UserRepository2> userRepository2Provider) {  
    return new UserDataServiceFactory(module, userRepository2Provider);
  }

  /**
   * The method and module names speak of a user data service, while the value returned is typed
   * UserDataCleaner. Callers holding a repository can call this directly and skip the provider.
   */
  public static UserDataCleaner proxyProvideUserDataService(DomainModule module, UserRepository2 userRepository2) {  
    UserDataCleaner service = module.provideUserDataService(userRepository2);
    Preconditions2.checkNonNullProvidesReturn(service);
    // Returned exactly as the module produced it; this class adds no wrapping and no caching.
    return service;
  }

  @Override
  public UserDataCleaner get() {  
    // Because the repository is resolved per call, each returned cleaner is built on whatever
    // repository the provider yields at that moment.
    return proxyProvideUserDataService(module, userRepository2Provider.get());  
  }
}
