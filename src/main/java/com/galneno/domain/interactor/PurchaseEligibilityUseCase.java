/*
 * Decides whether in-app purchases can be made. It combines the user's capability set with a
 * device-level enabled flag, loading both in parallel through Single.zip and merging them with
 * SetBooleanCombiner.
 */
package com.galneno.domain.interactor;

import java.util.Set;

import rosetta.OfflineFeature;

import rx.Single;

public final class PurchaseEligibilityUseCase {
    private final UserCapabilityInteractor productRepository;
    private final LanguageEnabledChecker deviceUseCase;

    public PurchaseEligibilityUseCase(UserCapabilityInteractor productRepository, LanguageEnabledChecker deviceUseCase) {
        this.productRepository = productRepository;
        this.deviceUseCase = deviceUseCase;
    }

    /**
     * True only when the set contains CAN_MAKE_IN_APP_PURCHASES and the flag is true; for example,
     * the capability present with the flag false gives false.
     */
    private boolean canMakeInAppPurchases(Set<OfflineFeature> features, boolean enabled) {
        return features.contains(OfflineFeature.CAN_MAKE_IN_APP_PURCHASES) && enabled;
    }

    /**
     * Static bridge to the private check, taking the instance explicitly.
     */
    public static boolean checkPurchases(PurchaseEligibilityUseCase instance, Set features, boolean enabled) {
        return instance.canMakeInAppPurchases(features, enabled);
    }

    public Single<Boolean> execute() {
        return Single.zip(productRepository.loadCapabilities(), deviceUseCase.checkEnabled(),
                new SetBooleanCombiner(this));
    }
}
