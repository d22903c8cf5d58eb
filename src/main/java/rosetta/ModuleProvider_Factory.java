/*
 * Builds a PurchaseVerificationStore for dependency injection. get pulls the Application, logger
 * and Gson from their providers on every call. It passes them to
 * BillingModule.provideInAppBillingLogger, with no caching in this class. create and the
 * constructor only store the module and providers.
 */
package rosetta;

import android.app.Application;

import javax.inject.Provider;

public final class ModuleProvider_Factory implements Factory<PurchaseVerificationStore> {
    private final Provider<Application> applicationProvider;
    private final Provider<AnalyticsLogger2> logSinkProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final BillingModule module;

    public ModuleProvider_Factory(BillingModule billingModule, Provider<Application> provider, Provider<AnalyticsLogger2> provider2, Provider<com.google.gson.Gson> provider3) {
        this.module = billingModule;
        this.applicationProvider = provider;
        this.logSinkProvider = provider2;
        this.gsonProvider = provider3;
    }

    public static ModuleProvider_Factory create(BillingModule billingModule, Provider<Application> provider, Provider<AnalyticsLogger2> provider2, Provider<com.google.gson.Gson> provider3) {
        return new ModuleProvider_Factory(billingModule, provider, provider2, provider3);
    }

    public static PurchaseVerificationStore provideService(BillingModule billingModule, Application application, AnalyticsLogger2 logSink, com.google.gson.Gson gson) {
        PurchaseVerificationStore store = billingModule.provideInAppBillingLogger(application, logSink, gson);
        // The module's result passes through checkNonNullProvidesReturn before it is returned.
        Preconditions2.checkNonNullProvidesReturn(store);
        return store;
    }

    @Override
    public PurchaseVerificationStore get() {
        // Each call fetches fresh provider values and asks the module again, so scoping depends on
        // the providers and the module.
        return provideService(this.module, this.applicationProvider.get(), this.logSinkProvider.get(), this.gsonProvider.get());
    }
}
