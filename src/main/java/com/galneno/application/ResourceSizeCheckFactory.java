/*
 * Supplies a ResourceSizeCheck from DomainModule.provideResourceSizeCheck, combining a
 * FetchIdUseCase with an Android Context. get() resolves both providers per call and forwards them
 * to the static proxyProvideInstance, which checks the module's result and returns it.
 */
package com.galneno.application;

import android.content.Context;

import javax.inject.Provider;

import rosetta.FetchIdUseCase;
import rosetta.ResourceSizeCheck;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ResourceSizeCheckFactory implements Factory<ResourceSizeCheck>
{
  private final DomainModule module;
  private final Provider<FetchIdUseCase> fetchIdUseCaseProvider;
  /**
   * Supplies the android.content.Context passed as the second module argument; which Context it is
   * depends on the binding.
   */
  private final Provider<Context> contextProvider;

  public ResourceSizeCheckFactory(DomainModule module, Provider<FetchIdUseCase> fetchIdUseCaseProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.fetchIdUseCaseProvider = fetchIdUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  public static ResourceSizeCheckFactory create(DomainModule module,
      Provider<FetchIdUseCase> fetchIdUseCaseProvider, Provider<Context> contextProvider) {
    return new ResourceSizeCheckFactory(module, fetchIdUseCaseProvider, contextProvider);
  }

  public static ResourceSizeCheck proxyProvideInstance(DomainModule instance,
      FetchIdUseCase fetchIdUseCase, Context context) {
    ResourceSizeCheck resourceSizeCheck = instance.provideResourceSizeCheck(fetchIdUseCase, context);
    Preconditions2.checkNonNullProvidesReturn(resourceSizeCheck);
    return resourceSizeCheck;
  }

  @Override
  public ResourceSizeCheck get() {
    // fetchIdUseCaseProvider is asked before contextProvider; an exception from it skips both the
    // context request and the module call.
    return proxyProvideInstance(
        module, fetchIdUseCaseProvider.get(), contextProvider.get());
  }
}
