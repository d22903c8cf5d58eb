/*
 * Supplies a ServiceSession. get reads one PurchaseMapper2 and one AnalyticsTracker from its
 * providers and passes them, with the ActivityRouterModule, to provideServiceSession. That method
 * obtains the session from module.provideDeepLinkBilling and runs it through
 * Preconditions2.checkNotNull. create only calls the constructor. The static method lets callers
 * with ready instances build a session without providers.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.analytics.AnalyticsTracker;

public final class ServiceSessionFactory implements Factory<ServiceSession> {
   private final ActivityRouterModule module;

   private final Provider<PurchaseMapper2> dependencyProvider;

   private final Provider<AnalyticsTracker> analyticsProvider;

   public ServiceSessionFactory(ActivityRouterModule module, Provider<PurchaseMapper2> dependencyProvider, Provider<AnalyticsTracker> analyticsProvider) {
      this.module = module;
      this.dependencyProvider = dependencyProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static ServiceSessionFactory create(ActivityRouterModule module, Provider<PurchaseMapper2> dependencyProvider, Provider<AnalyticsTracker> analyticsProvider) {
      return new ServiceSessionFactory(module, dependencyProvider, analyticsProvider);
   }

   public static ServiceSession provideServiceSession(ActivityRouterModule module, PurchaseMapper2 dependency, AnalyticsTracker analytics) {
      ServiceSession session = module.provideDeepLinkBilling(dependency, analytics);
      Preconditions2.checkNotNull(session);
      return session;
   }

   @Override
   public ServiceSession get() {
      // Each call asks both providers again, so whether sessions share dependencies depends on the
      // providers.
      return provideServiceSession(this.module, this.dependencyProvider.get(), this.analyticsProvider.get());
   }
}
