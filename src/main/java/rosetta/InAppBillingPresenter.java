/*
 * Abstract base for billing presenters that accepts billing, session, tracking and eligibility
 * collaborators, but hands only the two schedulers and the online-status provider on to
 * RxViewModelFactory.
 */
package rosetta;

import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;

import rx.Scheduler;

public abstract class InAppBillingPresenter extends RxViewModelFactory {
    public InAppBillingPresenter(Scheduler mainScheduler, Scheduler computationScheduler, OnlineStatusProvider onlineStatusProvider, ServiceSession serviceSession, LearningSessionManager sessionManager, VerifyPurchaseUseCase verifyPurchaseUseCase, RestartSessionAfterPurchaseUseCase iapTracker, Resolver tutorPromptResolver, PurchaseVerificationStore purchaseVerificationStore, FreeTrialEligibilityChecker freeTrialEligibilityChecker, GetRowProductOfferingExperimentUseCase billingStateProvider) {
        super(mainScheduler, computationScheduler, onlineStatusProvider);
    }
}
