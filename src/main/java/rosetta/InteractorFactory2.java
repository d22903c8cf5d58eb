/*
 * Supplies a VerifyPurchaseUseCase by asking BillingModule.provideStoreProductsUseCase to build
 * one from a RemoteSpeechService and a GetStoreNameUseCase. get pulls both inputs from their
 * providers at call time, while the static provideInteractor does the build and the Preconditions2
 * check, so it can also be called directly with ready inputs.
 */
package rosetta;

import com.galneno.inappbilling.domain.interactor.GetStoreNameUseCase;
import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;

import javax.inject.Provider;

public final class InteractorFactory2 implements Factory<VerifyPurchaseUseCase> {
    private final BillingModule dependencyProvider;
    private final Provider<RemoteSpeechService> interactorProvider;
    private final Provider<GetStoreNameUseCase> subscriberProvider;

    public InteractorFactory2(BillingModule dependencyProvider, Provider<RemoteSpeechService> interactorProvider, Provider<GetStoreNameUseCase> subscriberProvider) {
        this.dependencyProvider = dependencyProvider;
        this.interactorProvider = interactorProvider;
        this.subscriberProvider = subscriberProvider;
    }

    public static InteractorFactory2 create(BillingModule dependencyProvider, Provider<RemoteSpeechService> interactorProvider, Provider<GetStoreNameUseCase> subscriberProvider) {
        return new InteractorFactory2(dependencyProvider, interactorProvider, subscriberProvider);
    }

    public static VerifyPurchaseUseCase provideInteractor(BillingModule dependencyProvider, RemoteSpeechService connectionManager, GetStoreNameUseCase speechRecognitionFactory) {
        // interactorProvider's value fills connectionManager and subscriberProvider's value fills
        // speechRecognitionFactory, in the module method's argument order.
        VerifyPurchaseUseCase verifyPurchaseUseCase = dependencyProvider.provideStoreProductsUseCase(connectionManager, speechRecognitionFactory);
        Preconditions2.checkNonNullProvidesReturn(verifyPurchaseUseCase);
        return verifyPurchaseUseCase;
    }

    @Override
    public VerifyPurchaseUseCase get() {
        // Both providers are resolved on every get, so nothing is cached here.
        return provideInteractor(this.dependencyProvider, this.interactorProvider.get(), this.subscriberProvider.get());
    }
}
