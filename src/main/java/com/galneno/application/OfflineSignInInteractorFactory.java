/*
 * Supplies an OfflineSignInInteractor that DomainModule builds from a UserRepository2 and an
 * OfflineModeGate. Both are stored as providers and resolved on each get(). The static proxy
 * method then forwards them to the module and returns its result after
 * Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.OfflineSignInInteractor;

import javax.inject.Provider;

import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class OfflineSignInInteractorFactory implements Factory<OfflineSignInInteractor> {
  private final DomainModule module;

  /**
   * Stored unresolved, so building the factory does not require a repository to exist yet.
   */
  private final Provider<UserRepository2> userRepository2Provider;

  private final Provider<OfflineModeGate> offlineModeGateProvider;

  public OfflineSignInInteractorFactory(DomainModule module,
      Provider<UserRepository2> userRepository2Provider,
      Provider<OfflineModeGate> offlineModeGateProvider) {  
    this.module = module;  this.userRepository2Provider = userRepository2Provider;  this.offlineModeGateProvider = offlineModeGateProvider;  
  }

  public static OfflineSignInInteractorFactory create(DomainModule module,
      Provider<UserRepository2> userRepository2Provider,
      Provider<OfflineModeGate> offlineModeGateProvider) {  
    return new OfflineSignInInteractorFactory(module, userRepository2Provider, offlineModeGateProvider);
  }

  /**
   * This is static so a caller with both instances already in hand can build the interactor
   * without the factory or its providers.
   */
  public static OfflineSignInInteractor proxyProvideOfflineSignInInteractor(DomainModule module,
      UserRepository2 userRepository2, OfflineModeGate offlineModeGate) {  
    OfflineSignInInteractor interactor = module.provideOfflineSignInInteractor(userRepository2, offlineModeGate);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }

  @Override
  public OfflineSignInInteractor get() {  
    // The repository provider is queried before the gate provider, following Java's left-to-right
    // argument evaluation. If the first lookup throws, the second lookup and the module call never
    // happen.
    return proxyProvideOfflineSignInInteractor(module, userRepository2Provider.get(), offlineModeGateProvider.get());  
  }
}
