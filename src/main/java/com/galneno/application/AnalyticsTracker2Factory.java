/*
 * Supplies an AnalyticsTracker2 on demand. get() fetches a ResourceProvider from the injected
 * provider and passes it, with the stored ServiceModule, to the static provideAnalyticsTracker2.
 * That method builds the tracker with module.createBillingManager and hands it to
 * Preconditions2.checkNonNullProvidesReturn before returning it. No instance is kept between
 * calls.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AnalyticsTracker2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AnalyticsTracker2Factory implements Factory<AnalyticsTracker2> {
   private final ServiceModule module;
   private final Provider<com.galneno.core.utils.ResourceProvider> utilsProvider;

   public AnalyticsTracker2Factory(ServiceModule module, Provider<com.galneno.core.utils.ResourceProvider> resourceProvider) {
      this.module = module;
      this.utilsProvider = resourceProvider;
   }

   public static AnalyticsTracker2Factory create(ServiceModule module, Provider<com.galneno.core.utils.ResourceProvider> resourceProvider) {
      return new AnalyticsTracker2Factory(module, resourceProvider);
   }

   public static AnalyticsTracker2 provideAnalyticsTracker2(ServiceModule module, com.galneno.core.utils.ResourceProvider utils) {
      AnalyticsTracker2 res = module.createBillingManager(utils);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public AnalyticsTracker2 get() {
      // The ResourceProvider is fetched anew on every call, not when the factory is built.
      return provideAnalyticsTracker2(module, utilsProvider.get());
   }
}
