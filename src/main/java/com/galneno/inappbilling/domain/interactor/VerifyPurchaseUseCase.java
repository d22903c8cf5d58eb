/*
 * Verifies one purchase by sending its token, product ID and action, together with the resolved
 * store name, to the repository's fetchSpeechToken call through the base class's verifyReceipt
 * pipeline. Receipt data equal to VerifyPurchaseData.EMPTY is rejected before any store lookup.
 */
package com.galneno.inappbilling.domain.interactor;

import com.galneno.inappbilling.data.model.VerifyPurchaseData;
import com.galneno.activity.VerifyReceiptPacket;

import rosetta.OneArgFunction;
import kotlin.jvm.internal.Lambda;
import rosetta.Preconditions5;
import rosetta.RemoteSpeechService;

import rx.Single;

public final class VerifyPurchaseUseCase extends ReceiptVerificationUseCase {
    public VerifyPurchaseUseCase(RemoteSpeechService purchasableProductsRepository,
                                 GetStoreNameUseCase getStoreNameUseCase) {
        super(purchasableProductsRepository, getStoreNameUseCase);
        Preconditions5.checkNotNullParameter(purchasableProductsRepository, "purchasableProductsRepository");
        Preconditions5.checkNotNullParameter(getStoreNameUseCase, "getStoreNameUseCase");
    }

    public Single<VerifyReceiptPacket> verifyPurchase(final VerifyPurchaseData verifyPurchaseData) {
        Preconditions5.checkNotNullParameter(verifyPurchaseData, "verifyPurchaseData");
        // Empty receipt data yields an error Single instead of a thrown exception, so callers see
        // it on the same error path as a failed verification.
        if (Preconditions5.areEqual(verifyPurchaseData, VerifyPurchaseData.EMPTY)) {
            Single<VerifyReceiptPacket> single = Single.error(new IllegalArgumentException((
                    "Cannot verify empty receipt data")));
            Preconditions5.checkNotNullExpressionValue(single,
                    "error(IllegalArgumentException(\"Cannot verify empty receipt data\"))");
            return single;
        } else {
            // This local class captures verifyPurchaseData and the enclosing instance. super(1)
            // gives the Lambda base an arity of one, matching its single storeName argument.
            final class VerifyReceiptCallable extends Lambda<Single<VerifyReceiptPacket>>
                implements OneArgFunction<String, Single<VerifyReceiptPacket>> {
                    VerifyReceiptCallable() {
                        super(1);
                    }

                    @Override
                    public final Single<VerifyReceiptPacket> invoke(String storeName) {
                        Preconditions5.checkNotNullParameter(storeName, "storeName");
                        // Arguments go in the order storeName, purchaseToken, productId, action.
                        // The resulting packet then passes through verifyReceipt's returnCode
                        // check.
                        Single<VerifyReceiptPacket> single = VerifyPurchaseUseCase.this.getPurchasableProductsRepository()
                                .fetchSpeechToken(storeName,
                                        verifyPurchaseData.purchaseToken,
                                        verifyPurchaseData.productId,
                                        verifyPurchaseData.action);
                        Preconditions5.checkNotNullExpressionValue(single, "purchasableProductsRepository.verifyReceipt(\n                storeName,\n                verifyPurchaseData.purchaseToken,\n                verifyPurchaseData.productId,\n                verifyPurchaseData.action\n            )");
                        return single;
                    }
            }
            // purchaseEnvironment is fixed at 0 here and is passed unchanged to
            // GetStoreNameUseCase.
            return this.verifyReceipt(0, new VerifyReceiptCallable());
        }
    }
}
