/*
 * View model for the deep-link purchase that takes all its billing, verification, session-restart
 * and inventory behaviour from InAppBillingDataStore and adds a single slot for the last
 * PurchaseError. The constructor forwards its eleven dependencies unchanged to the base class, and
 * setError and getError only write and read that slot.
 */
package com.galneno.ui.buylanguages.deeplinkpurchase;

import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rosetta.GetRowProductOfferingExperimentUseCase;
import rosetta.FreeTrialEligibilityChecker;
import rosetta.InAppBillingDataStore;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.PurchaseVerificationStore;
import rosetta.Resolver;
import rosetta.RestartSessionAfterPurchaseUseCase;
import rosetta.ServiceSession;
import rosetta.LearningSessionManager;

import rx.Scheduler;

public final class DeepLinkPurchaseViewModelImpl extends InAppBillingDataStore implements DeepLinkPurchaseViewModel {

    /**
     * Null until setError is first called, and each later call replaces the previous value, so
     * only the latest error is kept.
     */
    private PurchaseError error;

    public DeepLinkPurchaseViewModelImpl(@NotNull Scheduler backgroundScheduler,
                                         @NotNull Scheduler mainThreadScheduler,
                                         @NotNull OnlineStatusProvider connectivityReceiver,
                                         @NotNull ServiceSession inAppBilling,
                                         @NotNull LearningSessionManager sessionManager,
                                         @NotNull VerifyPurchaseUseCase verifyReceiptUseCase,
                                         @NotNull RestartSessionAfterPurchaseUseCase restartSessionAfterPurchaseUseCase,
                                         @NotNull Resolver reloadInventoryUseCase,
                                         @NotNull PurchaseVerificationStore inAppBillingPreferences,
                                         @NotNull FreeTrialEligibilityChecker shouldShowFreeTrialUseCase,
                                         @NotNull GetRowProductOfferingExperimentUseCase getRowProductOfferingExperimentDomainUseCase) {
        // Arguments go to the base class in the same order as this constructor's parameters, which
        // is also the order the factory's create call passes them.
        super(backgroundScheduler, mainThreadScheduler, connectivityReceiver, inAppBilling, sessionManager, verifyReceiptUseCase, restartSessionAfterPurchaseUseCase, reloadInventoryUseCase, inAppBillingPreferences, shouldShowFreeTrialUseCase, getRowProductOfferingExperimentDomainUseCase);
        // These checks run after super because Java requires the super call first; a null argument
        // still aborts construction, though only after the base constructor has received it.
        Preconditions5.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Preconditions5.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Preconditions5.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
        Preconditions5.checkNotNullParameter(inAppBilling, "inAppBilling");
        Preconditions5.checkNotNullParameter(sessionManager, "sessionManager");
        Preconditions5.checkNotNullParameter(verifyReceiptUseCase, "verifyReceiptUseCase");
        Preconditions5.checkNotNullParameter(restartSessionAfterPurchaseUseCase, "restartSessionAfterPurchaseUseCase");
        Preconditions5.checkNotNullParameter(reloadInventoryUseCase, "reloadInventoryUseCase");
        Preconditions5.checkNotNullParameter(inAppBillingPreferences, "inAppBillingPreferences");
        Preconditions5.checkNotNullParameter(shouldShowFreeTrialUseCase, "shouldShowFreeTrialUseCase");
        Preconditions5.checkNotNullParameter(getRowProductOfferingExperimentDomainUseCase, "getRowProductOfferingExperimentDomainUseCase");
    }

    @Override
    public void setError(@NotNull PurchaseError purchaseError) {
        // Stores the reference as given; getError returns this same object until the next call.
        this.error = purchaseError;
    }

    @Nullable
    public PurchaseError getError() {
        return error;
    }
}
