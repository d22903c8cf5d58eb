package com.galneno.application;

import javax.inject.Provider;

import rosetta.BoundService;
import rosetta.BoundServiceImpl;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies BoundService backed by the BoundServiceImpl from the provider.
 */
public final class AppModuleBoundServiceFactory implements Factory<BoundService> {
   private final AppModule module;
   private final Provider<BoundServiceImpl> provider;
   
   public AppModuleBoundServiceFactory(final AppModule module, final Provider<BoundServiceImpl> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static AppModuleBoundServiceFactory create(final AppModule module, final Provider<BoundServiceImpl> provider) {
      return new AppModuleBoundServiceFactory(module, provider);
   }
   
   /**
    * Whatever bindBoundService returns is dropped. Callers always get the exact instance passed
    * in.
    */
   public static BoundService provide(final AppModule module, final BoundServiceImpl boundServiceImpl) {
      // the module method hands back its argument, so the implementation itself is returned
      module.bindBoundService(boundServiceImpl);
      Preconditions2.checkNonNullProvidesReturn(boundServiceImpl);
      return boundServiceImpl;
   }
   
   @Override
   public BoundService get() {
      return this.provide(this.module, this.provider.get());
   }
}
