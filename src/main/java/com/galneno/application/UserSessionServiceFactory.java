/*
 * Produces an SsoDataUseCase by passing a UserSessionApi, resolved on each get call, to
 * DomainModule.provideUserSessionService. The class and method names refer to a user session
 * service, but the type handed out is SsoDataUseCase.
 */
package com.galneno.application;

import com.galneno.domain.SsoDataUseCase;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UserSessionApi;

public final class UserSessionServiceFactory
  implements Factory<SsoDataUseCase>
{
  private final Provider<UserSessionApi> userSessionApiProvider;
  private final DomainModule module;
  
  public UserSessionServiceFactory(DomainModule domainModule, Provider<UserSessionApi> userSessionApiProvider)
  {
    module = domainModule;
    this.userSessionApiProvider = userSessionApiProvider;
  }
  
  public static UserSessionServiceFactory create(DomainModule domainModule, Provider<UserSessionApi> userSessionApiProvider)
  {
    return new UserSessionServiceFactory(domainModule, userSessionApiProvider);
  }
  
  /**
   * Accepts an already resolved API object. The module's result passes through
   * Preconditions2.checkNonNullProvidesReturn and is returned as the same reference.
   */
  public static SsoDataUseCase proxyUserSessionService(DomainModule domainModule, UserSessionApi userSessionApi)
  {
    SsoDataUseCase service = domainModule.provideUserSessionService(userSessionApi);
    Preconditions2.checkNonNullProvidesReturn(service);
    return service;
  }
  
  @Override
  public SsoDataUseCase get()
  {
    return proxyUserSessionService(module, userSessionApiProvider.get());
  }
}
