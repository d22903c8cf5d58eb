package com.galneno.application;

import com.galneno.domain.DomainService;
import com.galneno.domain.interactor.StopAllInteractor;

import javax.inject.Provider;

import rosetta.StopAllRepository;
import rosetta.a75;
import rosetta.y65;

/**
 * Supplies a StopAllInteractor that depends on the DomainService plus a StopAllRepository.
 */
public final class StopAllInteractorFactory implements y65<StopAllInteractor> {
  private final DomainModule module;

  private final Provider<DomainService> domainServiceProvider;

  private final Provider<StopAllRepository> stopAllRepositoryProvider;

  public StopAllInteractorFactory(DomainModule module, Provider<DomainService> domainServiceProvider,
      Provider<StopAllRepository> stopAllRepositoryProvider) {
    this.module = module;
    this.domainServiceProvider = domainServiceProvider;
    this.stopAllRepositoryProvider = stopAllRepositoryProvider;
  }

  public static StopAllInteractorFactory create(DomainModule module, Provider<DomainService> domainServiceProvider,
      Provider<StopAllRepository> stopAllRepositoryProvider) {
    return new StopAllInteractorFactory(module, domainServiceProvider, stopAllRepositoryProvider);
  }

  /**
   * Static form for callers holding both dependencies. The result always passes through a75.e
   * before it is returned.
   */
  public static StopAllInteractor proxyProvideStopAllInteractor(DomainModule instance, DomainService domainService,
      StopAllRepository stopAllRepository) {
    StopAllInteractor result = instance.provideStopAllInteractor(domainService, stopAllRepository);
    a75.e(result);
    return result;
  }

  /**
   * DomainService is resolved before the repository. Each call resolves both again and keeps no
   * result.
   */
  @Override
  public StopAllInteractor get() {
    StopAllInteractor result = proxyProvideStopAllInteractor(module, domainServiceProvider.get(), stopAllRepositoryProvider.get());
    return result;
  }
}
