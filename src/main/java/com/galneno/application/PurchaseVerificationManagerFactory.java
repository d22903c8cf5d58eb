/*
 * Supplies a PurchaseVerificationManager by passing four dependencies, a
 * PurchaseVerificationStore, a TextSpanFormatter, a VerifyPurchaseUseCase and a
 * LearningSessionManager, to AppModule.providePurchaseVerificationManager. The constructor and
 * create store a Provider for each without resolving it. get() resolves all four in argument order
 * and delegates to the static providePurchaseVerificationManager, which makes the module call and
 * runs Preconditions2.checkNonNullProvidesReturn on the result; callers that hold the four
 * instances can use that method directly.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.PurchaseVerificationManager;
import rosetta.PurchaseVerificationStore;
import rosetta.LearningSessionManager;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class PurchaseVerificationManagerFactory implements Factory<PurchaseVerificationManager> {
    private final AppModule module;
    private final Provider<PurchaseVerificationStore> purchaseStoreProvider;
    private final Provider<com.galneno.core.utils.TextSpanFormatter> textSpanFormatterProvider;
    private final Provider<com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase> verifyPurchaseUseCaseProvider;
    private final Provider<LearningSessionManager> sessionManagerProvider;

    /**
     * Parameters map to fields in order; the four Provider types have distinct type arguments, so
     * the compiler rejects any swap.
     */
    public PurchaseVerificationManagerFactory(AppModule appModule, 
                         Provider<PurchaseVerificationStore> provider, 
                         Provider<com.galneno.core.utils.TextSpanFormatter> provider2, 
                         Provider<com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase> provider3, 
                         Provider<LearningSessionManager> provider4) 
    {
        this.module = appModule;
        this.purchaseStoreProvider = provider;
        this.textSpanFormatterProvider = provider2;
        this.verifyPurchaseUseCaseProvider = provider3;
        this.sessionManagerProvider = provider4;
    }

    public static PurchaseVerificationManagerFactory create(AppModule appModule, 
                         Provider<PurchaseVerificationStore> provider, 
                         Provider<com.galneno.core.utils.TextSpanFormatter> provider2, 
                         Provider<com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase> provider3, 
                         Provider<LearningSessionManager> provider4) 
    {
        return new PurchaseVerificationManagerFactory(appModule, provider, provider2, provider3, provider4);
    }

    public static PurchaseVerificationManager providePurchaseVerificationManager(AppModule appModule, 
                              PurchaseVerificationStore purchaseStore, 
                              com.galneno.core.utils.TextSpanFormatter textSpanFormatter,
                              com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase verifyPurchaseUseCase, 
                              LearningSessionManager sessionManager) 
    {
        // Arguments go to the module in the order received; the factory does not touch the store
        // or the session manager itself.
        PurchaseVerificationManager result = appModule.providePurchaseVerificationManager(purchaseStore, textSpanFormatter, verifyPurchaseUseCase, sessionManager);
        Preconditions2.checkNonNullProvidesReturn(result);
        return (PurchaseVerificationManager)result;
    }

    @Override
    public PurchaseVerificationManager get() {
        // Each call makes four provider lookups followed by one module call; if a lookup throws,
        // later providers are not asked and no manager is built.
        return providePurchaseVerificationManager(module, purchaseStoreProvider.get(), textSpanFormatterProvider.get(), verifyPurchaseUseCaseProvider.get(), sessionManagerProvider.get());
    }
}
