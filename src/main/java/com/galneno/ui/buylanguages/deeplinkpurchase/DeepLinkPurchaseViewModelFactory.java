/*
 * Builds the deep-link purchase view model: the constructor checks and keeps eight purchase and
 * session dependencies, passing the two schedulers and the connectivity provider to the base
 * factory, and create reassembles all eleven into a new DeepLinkPurchaseViewModelImpl. The factory
 * itself never calls any dependency; it only forwards them, in the order the view model's
 * constructor declares them. Each create call yields a fresh instance, so any sharing across
 * callers depends on whoever keeps the result.
 */
package com.galneno.ui.buylanguages.deeplinkpurchase;

import androidx.lifecycle.ViewModel;

import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;

import org.jetbrains.annotations.NotNull;

import rosetta.GetRowProductOfferingExperimentUseCase;
import rosetta.FreeTrialEligibilityChecker;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.PurchaseVerificationStore;
import rosetta.Resolver;
import rosetta.RestartSessionAfterPurchaseUseCase;
import rosetta.RxViewModelFactory;
import rosetta.ServiceSession;
import rosetta.LearningSessionManager;

import rx.Scheduler;

public final class DeepLinkPurchaseViewModelFactory extends RxViewModelFactory {

    /**
     * Held only to be forwarded into each new view model; none is used by the factory itself.
     */
    private final ServiceSession inAppBilling;
    private final LearningSessionManager sessionManager;
    private final VerifyPurchaseUseCase verifyReceiptUseCase;
    private final RestartSessionAfterPurchaseUseCase restartSessionAfterPurchaseUseCase;
    private final Resolver reloadInventoryUseCase;
    private final PurchaseVerificationStore inAppBillingPreferences;
    private final FreeTrialEligibilityChecker shouldShowFreeTrialUseCase;
    private final GetRowProductOfferingExperimentUseCase determineRowProductOfferingExperimentDomainUseCase;

    public DeepLinkPurchaseViewModelFactory(@NotNull Scheduler backgroundScheduler,
                                            @NotNull Scheduler mainThreadScheduler,
                                            @NotNull OnlineStatusProvider connectivityReceiver,
                                            @NotNull ServiceSession inAppBilling,
                                            @NotNull LearningSessionManager sessionManager,
                                            @NotNull VerifyPurchaseUseCase verifyReceiptUseCase,
                                            @NotNull RestartSessionAfterPurchaseUseCase restartSessionAfterPurchaseUseCase,
                                            @NotNull Resolver reloadInventoryUseCase,
                                            @NotNull PurchaseVerificationStore inAppBillingPreferences,
                                            @NotNull FreeTrialEligibilityChecker shouldShowFreeTrialUseCase,
                                            @NotNull GetRowProductOfferingExperimentUseCase determineRowProductOfferingExperimentDomainUseCase) {

        // Java requires the super call first, so the null checks below run only after the base
        // factory has already received the three shared values.
        super(backgroundScheduler, mainThreadScheduler, connectivityReceiver);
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
        Preconditions5.checkNotNullParameter(determineRowProductOfferingExperimentDomainUseCase, "determineRowProductOfferingExperimentDomainUseCase");
        // A null argument throws in the checks above before any of these fields is set, so no
        // factory is produced.
        this.inAppBilling = inAppBilling;
        this.sessionManager = sessionManager;
        this.verifyReceiptUseCase = verifyReceiptUseCase;
        this.restartSessionAfterPurchaseUseCase = restartSessionAfterPurchaseUseCase;
        this.reloadInventoryUseCase = reloadInventoryUseCase;
        this.inAppBillingPreferences = inAppBillingPreferences;
        this.shouldShowFreeTrialUseCase = shouldShowFreeTrialUseCase;
        this.determineRowProductOfferingExperimentDomainUseCase = determineRowProductOfferingExperimentDomainUseCase;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Preconditions5.checkNotNullParameter(modelClass, "modelClass");
        // True for DeepLinkPurchaseViewModelImpl itself and for any of its supertypes; for an
        // unrelated class the method throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(DeepLinkPurchaseViewModelImpl.class)) {
            // The three shared values are read back from inherited fields, whose null-check labels
            // show they carry the constructor's background scheduler, main-thread scheduler and
            // connectivity provider.
            Scheduler scheduler = this.obtainScheduler;
            Preconditions5.checkNotNullExpressionValue(scheduler, "backgroundScheduler");
            Scheduler observeScheduler = this.observeScheduler;
            Preconditions5.checkNotNullExpressionValue(observeScheduler, "mainThreadScheduler");
            OnlineStatusProvider connectivityReceiver = this.dependencies;
            Preconditions5.checkNotNullExpressionValue(connectivityReceiver, "connectivityReceiver");
            // The cast is unchecked, but it holds because the match above means T is the
            // implementation class or one of its supertypes.
            return (T) new DeepLinkPurchaseViewModelImpl(scheduler, observeScheduler, connectivityReceiver, this.inAppBilling, this.sessionManager, this.verifyReceiptUseCase, this.restartSessionAfterPurchaseUseCase, this.reloadInventoryUseCase, this.inAppBillingPreferences, this.shouldShowFreeTrialUseCase, this.determineRowProductOfferingExperimentDomainUseCase);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
