/*
 * Returns the GalneNoApplication held by CoreModule after the Preconditions2 check; it takes no
 * providers, only the module.
 */
package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class GalneNoApplicationFactory implements Factory<GalneNoApplication> {
   private final CoreModule module;
   
   public GalneNoApplicationFactory(final CoreModule module) {
      this.module = module;
   }
   
   public static GalneNoApplicationFactory create(final CoreModule module) {
      return new GalneNoApplicationFactory(module);
   }
   
   /**
    * Each call asks the module again through getApplication; whether the same object comes back
    * depends on CoreModule.
    */
   public static GalneNoApplication provide(final CoreModule module) {
      GalneNoApplication application = module.getApplication();
      Preconditions2.checkNonNullProvidesReturn(application);
      return application;
   }
   
   @Override
   public GalneNoApplication get() {
      return this.provide(this.module);
   }
}
