/*
 * A two-argument function that casts its inputs to a Set and a Boolean, in that order, and passes
 * them with the held use case to PurchaseEligibilityUseCase.checkPurchases.
 */
package com.galneno.domain.interactor;

import java.util.Set;

import rx.functions.Func2;

public final class SetBooleanCombiner implements Func2 {
    public final PurchaseEligibilityUseCase progressRepository;

    public SetBooleanCombiner(PurchaseEligibilityUseCase purchaseEligibilityUseCase) {
        this.progressRepository = purchaseEligibilityUseCase;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return PurchaseEligibilityUseCase.checkPurchases(this.progressRepository, (Set) obj, (Boolean) obj2);
    }
}
