/*
 * Supplies the one shared combiner that Single.zip in PurchasedSkuDetailsUseCase uses to pack its
 * five results into a PurchaseRequest. Arguments are matched purely by position, so the zip's
 * source order must stay in step with this signature.
 */
package com.galneno.inappbilling.domain.interactor;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import rosetta.BillingRepository;

import rx.functions.Func5;

public final class PurchaseRequestFactory implements Func5<Provider<BillingRepository>, String, String,
        List<Map<String, String>>, String, PurchasedSkuDetailsUseCase.PurchaseRequest> {
    public static final PurchaseRequestFactory instance = new PurchaseRequestFactory();

    /**
     * The constructor is private, so the static instance field is the only instance.
     */
    private PurchaseRequestFactory() {
    }

    /**
     * Each argument goes straight into the PurchaseRequest constructor in the same order, with no
     * checks.
     */
    @Override
    public final PurchasedSkuDetailsUseCase.PurchaseRequest call(Provider<BillingRepository> inventoryRepositoryProvider,
                                                                 String storeName, String productId,
                                                                 List<Map<String, String>> purchaseDataList,
                                                                 String accountName) {
        return new PurchasedSkuDetailsUseCase.PurchaseRequest(
                inventoryRepositoryProvider, storeName, productId,
                purchaseDataList, accountName);
    }
}
