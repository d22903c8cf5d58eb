package rosetta;

import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;

import rx.Scheduler;

public class InAppBillingPresenter extends RxViewModelFactory {
    /**
     * Only the two schedulers and the online status provider are passed on to RxViewModelFactory.
     */
    public InAppBillingPresenter(Scheduler mainScheduler, Scheduler computationScheduler, OnlineStatusProvider onlineStatusProvider, ServiceSession serviceSession, SessionManager2 sessionManager, VerifyPurchaseUseCase verifyPurchaseUseCase, PurchaseTracker iapTracker, Resolver tutorPromptResolver, PurchaseVerificationStore purchaseVerificationStore, FreeTrialEligibilityChecker freeTrialEligibilityChecker, BillingStateProvider billingStateProvider) {
        super(mainScheduler, computationScheduler, onlineStatusProvider);
    }
}
