/*
 * Builds a GetSkuDetailsUseCase on demand for dependency injection. get() pulls one value from
 * each of the four providers and hands them, with the stored BillingModule, to the static
 * provideGetSkuDetailsUseCase. That method delegates creation to the module and checks the result
 * before returning it. create and the static provide method let callers use either a factory
 * object or the construction logic directly.
 */
package rosetta;

import com.galneno.inappbilling.domain.interactor.GetSkuDetailsUseCase;
import com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector;

import javax.inject.Provider;

public final class GetSkuDetailsUseCaseFactory implements Factory<GetSkuDetailsUseCase> {
    private final BillingModule module;
    /**
     * The providers are resolved only inside get(), not at construction, so each call receives
     * whatever instances they supply at that moment.
     */
    private final Provider<InventoryRepositorySelector> purchaseInteractorProvider;
    private final Provider<SubscriptionUtils> subscriptionUtilsProvider;
    private final Provider<SingleStringProvider> languageCodeProvider;
    private final Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider;

    public GetSkuDetailsUseCaseFactory(
            BillingModule module,
            Provider<InventoryRepositorySelector> purchaseInteractorProvider,
            Provider<SubscriptionUtils> subscriptionUtilsProvider,
            Provider<SingleStringProvider> languageCodeProvider,
            Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider) {
        this.module = module;
        this.purchaseInteractorProvider = purchaseInteractorProvider;
        this.subscriptionUtilsProvider = subscriptionUtilsProvider;
        this.languageCodeProvider = languageCodeProvider;
        this.currentLanguageIdentifierProvider = currentLanguageIdentifierProvider;
    }

    public static GetSkuDetailsUseCaseFactory create(
            BillingModule module,
            Provider<InventoryRepositorySelector> purchaseInteractorProvider,
            Provider<SubscriptionUtils> subscriptionUtilsProvider,
            Provider<SingleStringProvider> languageCodeProvider,
            Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider) {
        return new GetSkuDetailsUseCaseFactory(
                module,
                purchaseInteractorProvider,
                subscriptionUtilsProvider,
                languageCodeProvider,
                currentLanguageIdentifierProvider);
    }

    /**
     * Same construction as get(), but it takes already-resolved dependencies, so it can be used
     * without a factory instance.
     */
    public static GetSkuDetailsUseCase provideGetSkuDetailsUseCase(
            BillingModule module,
            InventoryRepositorySelector purchaseInteractor,
            SubscriptionUtils subscriptionUtils,
            SingleStringProvider languageCodeProvider,
            CurrentLanguageIdentifier currentLanguageIdentifier) {
        // Construction is delegated entirely to the module; this class adds no configuration of
        // its own.
        GetSkuDetailsUseCase getSkuDetailsUseCase = module.provideGetSkuDetailsUseCase(
                purchaseInteractor,
                subscriptionUtils,
                languageCodeProvider,
                currentLanguageIdentifier);
        Preconditions2.checkNonNullProvidesReturn(getSkuDetailsUseCase);
        return getSkuDetailsUseCase;
    }

    @Override
    public GetSkuDetailsUseCase get() {
        // Each call resolves all four providers again and builds a new use case through the
        // module, so sharing of instances is decided by the module and providers, not by this
        // factory.
        return provideGetSkuDetailsUseCase(
                module,
                purchaseInteractorProvider.get(),
                subscriptionUtilsProvider.get(),
                languageCodeProvider.get(),
                currentLanguageIdentifierProvider.get());
    }
}
