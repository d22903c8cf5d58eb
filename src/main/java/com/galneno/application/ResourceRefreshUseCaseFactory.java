/*
 * Supplies a ResourceRefreshUseCase through DomainModule.provideResourceRefreshUseCase from a
 * RefreshInteractor and a ResourceLoader3. get() resolves both providers per call and forwards
 * them to the static proxyProvideInstance, which checks the module's result and returns it
 * unchanged.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.RefreshInteractor;
import rosetta.ResourceLoader3;
import rosetta.ResourceRefreshUseCase;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ResourceRefreshUseCaseFactory implements Factory<ResourceRefreshUseCase>
{
  private final DomainModule module;
  private final Provider<RefreshInteractor> refreshInteractorProvider;
  private final Provider<ResourceLoader3> resourceLoaderProvider;

  /**
   * Stores the providers only; a null provider fails with NullPointerException at get().
   */
  public ResourceRefreshUseCaseFactory(DomainModule module, Provider<RefreshInteractor> refreshInteractorProvider,
      Provider<ResourceLoader3> resourceLoaderProvider) {
    this.module = module;
    this.refreshInteractorProvider = refreshInteractorProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
  }

  public static ResourceRefreshUseCaseFactory create(DomainModule module,
      Provider<RefreshInteractor> refreshInteractorProvider, Provider<ResourceLoader3> resourceLoaderProvider) {
    return new ResourceRefreshUseCaseFactory(module, refreshInteractorProvider, resourceLoaderProvider);
  }

  /**
   * For callers with both dependencies already resolved; no state is kept between calls.
   */
  public static ResourceRefreshUseCase proxyProvideInstance(DomainModule instance,
      RefreshInteractor refreshInteractor, ResourceLoader3 resourceLoader) {
    ResourceRefreshUseCase resourceRefreshUseCase =
        instance.provideResourceRefreshUseCase(refreshInteractor, resourceLoader);
    Preconditions2.checkNonNullProvidesReturn(resourceRefreshUseCase);
    return resourceRefreshUseCase;
  }

  @Override
  public ResourceRefreshUseCase get() {
    // refreshInteractorProvider is queried before resourceLoaderProvider; if it throws, the loader
    // is never requested.
    return proxyProvideInstance(
        module, refreshInteractorProvider.get(), resourceLoaderProvider.get());
  }
}
