/*
 * Dependency-injection factory that produces a LabelledItem by passing the Application from its
 * provider to BillingModule.provideInstallerPackageNameProvider; get and the static provideService
 * share that one path, and create is a plain constructor shortcut.
 */
package rosetta;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationServiceFactory implements Factory<LabelledItem> {
    private final Provider<Application> applicationProvider;
    private final BillingModule module;

    public ApplicationServiceFactory(BillingModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LabelledItem get() {
        // The provider and the module are consulted again on every get; nothing is cached in this
        // factory.
        return provideService(this.module, this.applicationProvider.get());
    }

    public static ApplicationServiceFactory create(BillingModule module, Provider<Application> applicationProvider) {
        return new ApplicationServiceFactory(module, applicationProvider);
    }

    public static LabelledItem provideService(BillingModule module, Application application) {
        LabelledItem service = module.provideInstallerPackageNameProvider(application);
        Preconditions2.checkNonNullProvidesReturn(service);
        return service;
    }
}
