package com.galneno.application;

import com.galneno.domain.Authenticator;
import com.galneno.domain.interactor.StopAllInteractor;

import javax.inject.Provider;

import rosetta.MessageBus;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies a StopAllInteractor that depends on the Authenticator plus a MessageBus.
 */
public final class StopAllInteractorFactory implements Factory<StopAllInteractor> {
  private final DomainModule module;

  private final Provider<Authenticator> domainServiceProvider;

  private final Provider<MessageBus> stopAllRepositoryProvider;

  public StopAllInteractorFactory(DomainModule module, Provider<Authenticator> domainServiceProvider,
      Provider<MessageBus> stopAllRepositoryProvider) {
    this.module = module;
    this.domainServiceProvider = domainServiceProvider;
    this.stopAllRepositoryProvider = stopAllRepositoryProvider;
  }

  public static StopAllInteractorFactory create(DomainModule module, Provider<Authenticator> domainServiceProvider,
      Provider<MessageBus> stopAllRepositoryProvider) {
    return new StopAllInteractorFactory(module, domainServiceProvider, stopAllRepositoryProvider);
  }

  /**
   * Static form for callers holding both dependencies. The result always passes through Preconditions2.checkNonNullProvidesReturn
   * before it is returned.
   */
  public static StopAllInteractor proxyProvideStopAllInteractor(DomainModule instance, Authenticator domainService,
      MessageBus stopAllRepository) {
    StopAllInteractor result = instance.provideStopAllInteractor(domainService, stopAllRepository);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  /**
   * Authenticator is resolved before the repository. Each call resolves both again and keeps no
   * result.
   */
  @Override
  public StopAllInteractor get() {
    return proxyProvideStopAllInteractor(module, domainServiceProvider.get(), stopAllRepositoryProvider.get());
  }
}
