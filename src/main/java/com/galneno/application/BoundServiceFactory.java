/*
 * Supplies BoundService by resolving a BoundServiceImpl from its provider and handing that same
 * instance out under the interface type. DomainModule.provideBoundService is still invoked on
 * every call, so any side effect it has runs once per get().
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.BoundService;
import rosetta.BoundServiceImpl;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class BoundServiceFactory implements Factory<BoundService> {
  private final DomainModule module;

  /**
   * Stored unresolved; the implementation is looked up only when get() runs.
   */
  private final Provider<BoundServiceImpl> boundServiceImplProvider;

  public BoundServiceFactory(DomainModule module, Provider<BoundServiceImpl> boundServiceImplProvider) {  
    this.module = module;  this.boundServiceImplProvider = boundServiceImplProvider;  
  }

  public static BoundServiceFactory create(DomainModule module,
      Provider<BoundServiceImpl> boundServiceImplProvider) {  
    return new BoundServiceFactory(module, boundServiceImplProvider);
  }

  /**
   * The returned object is the argument itself, so a caller passing a given BoundServiceImpl gets
   * exactly that object back.
   */
  public static BoundService proxyProvideBoundService(DomainModule module, BoundServiceImpl boundServiceImpl) {  
    // The module's result is not used; the given implementation itself is returned.
    module.provideBoundService(boundServiceImpl);
    Preconditions2.checkNonNullProvidesReturn(boundServiceImpl);
    return (BoundService) boundServiceImpl;
  }

  @Override
  public BoundService get() {  
    // The implementation is fetched from its provider inside get(), so each call resolves it again
    // rather than reusing an instance captured at construction.
    return proxyProvideBoundService(module, boundServiceImplProvider.get());  
  }
}
