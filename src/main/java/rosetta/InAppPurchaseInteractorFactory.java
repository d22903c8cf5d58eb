/*
 * Supplies an InventoryRepositorySelector through a provider-based factory. The constructor, and
 * create which calls it, only store the billing module and four providers. Each call to get
 * resolves the payment manager provider and hands the result, together with the three unresolved
 * repository providers, to the module's provideInventoryRepositoryProvider. The static
 * provideInteractor can also be called directly when a payment manager is already resolved.
 */
package rosetta;

import com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector;

import javax.inject.Provider;

public final class InAppPurchaseInteractorFactory implements Factory<InventoryRepositorySelector> {
    private final BillingModule module;
    private final Provider<LabelledItem> paymentManagerProvider;
    private final Provider<BillingRepository> handlerProvider;
    private final Provider<BillingRepository> schedulerProvider;
    private final Provider<BillingRepository> loggerProvider;

    public InAppPurchaseInteractorFactory(BillingModule module,
                                          Provider<LabelledItem> paymentManagerProvider,
                                          Provider<BillingRepository> handlerProvider,
                                          Provider<BillingRepository> schedulerProvider,
                                          Provider<BillingRepository> loggerProvider) {
        this.module = module;
        this.paymentManagerProvider = paymentManagerProvider;
        this.handlerProvider = handlerProvider;
        this.schedulerProvider = schedulerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static InAppPurchaseInteractorFactory create(BillingModule module,
                                                        Provider<LabelledItem> paymentManagerProvider,
                                                        Provider<BillingRepository> handlerProvider,
                                                        Provider<BillingRepository> schedulerProvider,
                                                        Provider<BillingRepository> loggerProvider) {
        return new InAppPurchaseInteractorFactory(module, paymentManagerProvider, handlerProvider, schedulerProvider, loggerProvider);
    }

    /**
     * Does the work without a factory instance. It takes the payment manager already resolved,
     * while the repository dependencies stay as providers.
     */
    public static InventoryRepositorySelector provideInteractor(BillingModule module,
                                                                LabelledItem paymentManager,
                                                                Provider<BillingRepository> handler,
                                                                Provider<BillingRepository> scheduler,
                                                                Provider<BillingRepository> logger) {
        InventoryRepositorySelector interactor = module.provideInventoryRepositoryProvider(paymentManager, handler, scheduler, logger);
        // The module's result passes through this check before it is returned to the caller.
        Preconditions2.checkNonNullProvidesReturn(interactor);
        return interactor;
    }

    @Override
    public InventoryRepositorySelector get() {
        // Only the payment manager is resolved on each call. The three repository providers are
        // passed on unresolved, so the module decides when to resolve them.
        return provideInteractor(module, paymentManagerProvider.get(), handlerProvider, schedulerProvider, loggerProvider);
    }
}
