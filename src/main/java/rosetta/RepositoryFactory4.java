/*
 * Factory that gets a SamsungAppStoreLink from BillingModule.provideSamsungStoreDataProvider,
 * taking the Application from its provider each time get() is called.
 */
package rosetta;

import android.app.Application;

import javax.inject.Provider;

public final class RepositoryFactory4 implements Factory<SamsungAppStoreLink> {
    private final BillingModule useCase;
    private final Provider<Application> applicationProvider;

    public RepositoryFactory4(BillingModule location, Provider<Application> provider) {
        this.useCase = location;
        this.applicationProvider = provider;
    }

    public static RepositoryFactory4 create(BillingModule billingModule, Provider<Application> provider) {
        return new RepositoryFactory4(billingModule, provider);
    }

    public static SamsungAppStoreLink provideRepository(BillingModule repositoryModule, Application application) {
        SamsungAppStoreLink provideSamsungStoreDataProvider = repositoryModule.provideSamsungStoreDataProvider(application);
        Preconditions2.checkNonNullProvidesReturn(provideSamsungStoreDataProvider);
        return provideSamsungStoreDataProvider;
    }

    @Override
    public SamsungAppStoreLink get() {
        // Each call fetches the Application again and asks the module for a value; nothing is
        // cached here.
        return provideRepository(this.useCase, this.applicationProvider.get());
    }
}
