/*
 * Supplies a BillingRepository through the Factory interface by delegating to
 * BillingModule.provideSamsungInventoryRepository. The constructor and create only store the
 * module and four Providers. Each get() asks every Provider for a value, in the order utils,
 * IapHelper, Scheduler, SubscriptionUtils, and hands them to the static provideIapManager. That
 * method calls the module and passes the result to Preconditions2.checkNonNullProvidesReturn
 * before returning it; callers that already hold the four dependencies can call it directly
 * without Providers.
 */
package rosetta;

import com.samsung.android.sdk.iap.lib.helper.IapHelper;

import javax.inject.Provider;

import rx.Scheduler;

public final class IapManagerFactory implements Factory<BillingRepository> {

    private final BillingModule module;

    private final Provider<com.galneno.core.utils.CollectionHelper> utilsProvider;

    private final Provider<IapHelper> iapHelperProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<SubscriptionUtils> repositoryProvider;

    public IapManagerFactory(
            BillingModule module,
            Provider<com.galneno.core.utils.CollectionHelper> utilsProvider,
            Provider<IapHelper> iapHelperProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<SubscriptionUtils> repositoryProvider) {

        this.module = module;
        this.utilsProvider = utilsProvider;
        this.iapHelperProvider = iapHelperProvider;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static IapManagerFactory create(
            BillingModule module,
            Provider<com.galneno.core.utils.CollectionHelper> utilsProvider,
            Provider<IapHelper> iapHelperProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<SubscriptionUtils> repositoryProvider) {

        return new IapManagerFactory(
                module,
                utilsProvider,
                iapHelperProvider,
                schedulerProvider,
                repositoryProvider);
    }

    public static BillingRepository provideIapManager(
            BillingModule module,
            com.galneno.core.utils.CollectionHelper utils,
            IapHelper iapHelper,
            Scheduler scheduler,
            SubscriptionUtils repository) {

        BillingRepository billingRepository = module.provideSamsungInventoryRepository(
                utils,
                iapHelper,
                scheduler,
                repository);
        Preconditions2.checkNonNullProvidesReturn(billingRepository);
        return billingRepository;
    }

    @Override
    public BillingRepository get() {
        // The Providers are queried on each call, not at construction, so nothing is resolved
        // until a repository is requested, and whether calls share dependency instances depends on
        // the Providers themselves.
        return provideIapManager(
                module,
                utilsProvider.get(),
                iapHelperProvider.get(),
                schedulerProvider.get(),
                repositoryProvider.get());
    }
}
