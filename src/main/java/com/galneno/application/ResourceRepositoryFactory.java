/*
 * Supplies a ResourceRepository by passing the implementation from its provider through
 * DomainModule.bindResourceRepository. After the non-null check, it returns that same
 * implementation.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ResourceRepository;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ResourceRepositoryFactory implements Factory<ResourceRepository>
{
  private final DomainModule module;
  /**
   * Provider of the concrete repository. Because the factory returns exactly what this provider
   * yields, its binding alone decides whether get() returns a shared or a new object.
   */
  private final Provider<ResourceRepository> resourceRepositoryImplProvider;

  public ResourceRepositoryFactory(DomainModule module, Provider<ResourceRepository> resourceRepositoryImplProvider) {
    this.module = module;
    this.resourceRepositoryImplProvider = resourceRepositoryImplProvider;
  }

  public static ResourceRepositoryFactory create(DomainModule module,
      Provider<ResourceRepository> resourceRepositoryImplProvider) {
    return new ResourceRepositoryFactory(module, resourceRepositoryImplProvider);
  }

  public static ResourceRepository proxyProvideInstance(DomainModule instance,
      ResourceRepository resourceRepositoryImpl) {
    // The module call's result is not used; the given implementation itself is returned.
    instance.bindResourceRepository(resourceRepositoryImpl);
    Preconditions2.checkNonNullProvidesReturn(resourceRepositoryImpl);
    return resourceRepositoryImpl;
  }

  @Override
  public ResourceRepository get() {
    // One provider request and one module call happen per invocation.
    return proxyProvideInstance(module, resourceRepositoryImplProvider.get());
  }
}
