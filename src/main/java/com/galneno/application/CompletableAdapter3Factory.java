/*
 * Supplies a CompletableAdapter3 by handing a UserRepository2 from its provider to
 * AppModule.provideCompletableAdapter3 and checking the result with Preconditions2.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CompletableAdapter3;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CompletableAdapter3Factory implements Factory<CompletableAdapter3> {
   private final AppModule module;
   private final Provider<UserRepository2> provider;
   
   public CompletableAdapter3Factory(final AppModule module, final Provider<UserRepository2> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static CompletableAdapter3Factory create(final AppModule module, final Provider<UserRepository2> provider) {
      return new CompletableAdapter3Factory(module, provider);
   }
   
   /**
    * Takes an already resolved UserRepository2 rather than a provider, so a caller holding the
    * instance can skip the factory object.
    */
   public static CompletableAdapter3 provide(final AppModule module, final UserRepository2 userRepository2) {
      CompletableAdapter3 completableAdapter3 = module.provideCompletableAdapter3(userRepository2);
      Preconditions2.checkNonNullProvidesReturn(completableAdapter3);
      return completableAdapter3;
   }
   
   @Override
   public CompletableAdapter3 get() {
      // One provider lookup and one module call per get(); the factory keeps no result between
      // calls.
      return this.provide(this.module, this.provider.get());
   }
}
