/*
 * A Provider-based factory for StoreDataProviderSelector. It keeps the billing module and five
 * Providers, and each get() pulls a value from every Provider and hands them to the static proxy
 * method. The proxy calls the module's provide method and passes the result to
 * Preconditions2.checkNonNullProvidesReturn before returning it. Callers that already have the
 * five values can call the proxy directly.
 */
package rosetta;

import com.galneno.core.utils.BooleanCheck;
import com.galneno.inappbilling.domain.interactor.StoreDataProviderSelector;

import javax.inject.Provider;

public final class InAppBillingInteractorFactory2 implements Factory<StoreDataProviderSelector> {

    private final BillingModule module;

    /**
     * Its value becomes the storeRepository argument; the field names and the parameter names of
     * the proxy differ, so the position in the call is what links them.
     */
    private final Provider<AppComponent2> paymentProvider;

    private final Provider<PlanModel> purchaseProvider;

    private final Provider<SamsungAppStoreLink> priceProvider;

    private final Provider<LabelledItem> signatureProvider;

    private final Provider<BooleanCheck> utilsProvider;

    public InAppBillingInteractorFactory2(BillingModule module,
            Provider<AppComponent2> paymentProvider,
            Provider<PlanModel> purchaseProvider,
            Provider<SamsungAppStoreLink> priceProvider,
            Provider<LabelledItem> signatureProvider,
            Provider<BooleanCheck> utilsProvider) {
        this.module = module;
        this.paymentProvider = paymentProvider;
        this.purchaseProvider = purchaseProvider;
        this.priceProvider = priceProvider;
        this.signatureProvider = signatureProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public StoreDataProviderSelector get() {
        // Each Provider is asked for a value on every get(), so whether instances are shared
        // depends on the Providers, not on this factory. The argument order must match the proxy's
        // parameter order.
        return proxyProvideGetStoreDataProviderUseCase(module,
                paymentProvider.get(),
                purchaseProvider.get(),
                priceProvider.get(),
                signatureProvider.get(),
                utilsProvider.get());
    }

    /**
     * A static entry point that builds the same factory as the constructor, from the same six
     * arguments.
     */
    public static InAppBillingInteractorFactory2 create(BillingModule module,
            Provider<AppComponent2> paymentProvider,
            Provider<PlanModel> purchaseProvider,
            Provider<SamsungAppStoreLink> priceProvider,
            Provider<LabelledItem> signatureProvider,
            Provider<BooleanCheck> utilsProvider) {
        return new InAppBillingInteractorFactory2(module,
                paymentProvider,
                purchaseProvider,
                priceProvider,
                signatureProvider,
                utilsProvider);
    }

    public static StoreDataProviderSelector proxyProvideGetStoreDataProviderUseCase(BillingModule module,
            AppComponent2 storeRepository,
            PlanModel rsLibraryRepository,
            SamsungAppStoreLink networkInfoProvider,
            LabelledItem browsingRepository,
            BooleanCheck threadProvider) {
        // The values are passed on in the same order they were received: AppComponent2, PlanModel,
        // SamsungAppStoreLink, LabelledItem, then BooleanCheck.
        StoreDataProviderSelector instance = module.provideGetStoreDataProviderUseCase(storeRepository,
                rsLibraryRepository,
                networkInfoProvider,
                browsingRepository,
                threadProvider);
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }
}
