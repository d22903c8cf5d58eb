/*
 * Verifies a receipt in three steps. It looks up the store name through GetStoreNameUseCase,
 * passes that name to a caller-supplied function that returns the verification Single, and then
 * accepts only packets whose returnCode is "0". Subclasses reach the shared RemoteSpeechService
 * through getPurchasableProductsRepository to build that function.
 */
package com.galneno.inappbilling.domain.interactor;

import com.galneno.inappbilling.exception.VerifyException;
import com.galneno.activity.VerifyReceiptPacket;

import rosetta.OneArgFunction;
import rosetta.Preconditions5;
import rosetta.RemoteSpeechService;

import rx.Single;

public abstract class ReceiptVerificationUseCase {
    private final GetStoreNameUseCase getStoreNameUseCase;
    private final RemoteSpeechService purchasableProductsRepository;

    public ReceiptVerificationUseCase(RemoteSpeechService purchasableProductsRepository,
                                      GetStoreNameUseCase getStoreNameUseCase) {
        Preconditions5.checkNotNullParameter(purchasableProductsRepository, "purchasableProductsRepository");
        Preconditions5.checkNotNullParameter(getStoreNameUseCase, "getStoreNameUseCase");
        this.purchasableProductsRepository = purchasableProductsRepository;
        this.getStoreNameUseCase = getStoreNameUseCase;
    }

    /**
     * Exposed to subclasses so the callable they pass to verifyReceipt can call the repository.
     */
    protected final RemoteSpeechService getPurchasableProductsRepository() {
        return purchasableProductsRepository;
    }

    /**
     * purchaseEnvironment is passed unchanged to getStoreName. The callable is invoked with each
     * emitted store name, and the Single it returns goes through filterSuccessfulResponses.
     */
    public final Single<VerifyReceiptPacket> verifyReceipt(
            int purchaseEnvironment,
            OneArgFunction<? super String, ? extends Single<VerifyReceiptPacket>> verifyReceiptCallable
    ) {
        ReceiptVerificationUseCase self = this;
        
        Preconditions5.checkNotNullParameter(verifyReceiptCallable, "verifyReceiptCallable");
        Single<VerifyReceiptPacket> single = getStoreNameUseCase
                .getStoreName(purchaseEnvironment)
                .flatMap((storeName) -> {
                    return verifyReceiptForStore(verifyReceiptCallable, storeName);
                })
                .flatMap(verifyReceiptPacket -> self.filterSuccessfulResponses(verifyReceiptPacket));
        Preconditions5.checkNotNullExpressionValue(single,
                "getStoreNameUseCase.execute(purchaseEnvironment)\n            .flatMap { storeName -> verifyReceiptCallable(storeName) }\n            .flatMap(::filterSuccessfulResponses)");
        return single;
    }

    private static final Single<VerifyReceiptPacket> verifyReceiptForStore(
            OneArgFunction<? super String, ? extends Single<VerifyReceiptPacket>> verifyReceiptCallable,
            String storeName) {
        Preconditions5.checkNotNullParameter(verifyReceiptCallable, "$verifyReceiptCallable");
        // storeName is checked before it is handed to the callable.
        Preconditions5.checkNotNullExpressionValue(storeName, "storeName");
        return verifyReceiptCallable.invoke(storeName);
    }

    private final Single<VerifyReceiptPacket> filterSuccessfulResponses(VerifyReceiptPacket verifyReceiptPacket) {
        Single single;
        // Only the exact string "0" counts as success. For example, returnCode "1" becomes a
        // VerifyException carrying returnMessage, delivered as the Single's error rather than
        // thrown.
        if (Preconditions5.areEqual("0", verifyReceiptPacket.returnCode)) {
            single = Single.just(verifyReceiptPacket);
            Preconditions5.checkNotNullExpressionValue(single, "{\n            Single.just(verifyReceiptPacket)\n        }");
        } else {
            single = Single.error(new VerifyException(verifyReceiptPacket.returnMessage));
            Preconditions5.checkNotNullExpressionValue(single, "error(VerifyException(verifyReceiptPacket.return_message))");
        }

        return single;
    }
}
