/*
 * Supplies FreeTrialPurchaseViewModel instances on request from the ViewModel machinery. The
 * constructor passes two schedulers and the online-status provider to RxViewModelFactory and keeps
 * the other eighteen dependencies in final fields. On each call, create checks the requested class
 * and then builds a view model from the inherited obtainScheduler, observeScheduler and
 * dependencies fields, followed by those eighteen. Nothing is cached, so each accepted create call
 * returns a new instance.
 */
package com.galneno.ui.buylanguages.freetrial.purchase;

import androidx.lifecycle.ViewModel;

import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.CurrentUserNameInteractor;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.ProfileNameLoader;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;
import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;

import rosetta.CanUseTrainingPlanUseCase;
import rosetta.FreeTrialEligibilityChecker;
import rosetta.GetRowProductOfferingExperimentUseCase;
import rosetta.LanguageRepositoryWrapper;
import rosetta.OnlineStatusProvider;
import rosetta.PurchaseVerificationStore;
import rosetta.Resolver;
import rosetta.RestartSessionAfterPurchaseUseCase;
import rosetta.RxViewModelFactory;
import rosetta.ServiceSession;
import rosetta.LearningSessionManager;
import rosetta.SkuFilterProvider;
import rosetta.SubscriptionUtils;

import rx.Scheduler;

/**
 * Builds FreeTrialPurchaseViewModel from one fixed set of dependencies; any other requested class
 * gets an IllegalArgumentException.
 */
public final class FreeTrialPurchaseViewModelFactory extends RxViewModelFactory {

    /**
     * These eighteen collaborators are stored only to be passed on in create, in the order listed
     * here; the factory calls none of them itself.
     */
    private final ServiceSession serviceSession;
    private final LearningSessionManager sessionManager;
    private final VerifyPurchaseUseCase verifyPurchaseUseCase;
    private final RestartSessionAfterPurchaseUseCase restartSessionAfterPurchaseUseCase;
    private final Resolver resolver;
    private final PurchaseVerificationStore verificationStore;
    private final LanguageRepositoryWrapper languageRepositoryWrapper;
    private final CourseStatusLoader courseStatusLoader;
    private final PurchasedSkuDetailsUseCase skuDetailsUseCase;
    private final SubscriptionUtils subscriptionUtils;
    private final LanguagePurchaseMapper languagePurchaseMapper;
    private final CanUseTrainingPlanUseCase canUseTrainingPlanUseCase;
    private final CurrentUserNameInteractor currentUserNameInteractor;
    private final ProfileNameLoader profileNameLoader;
    private final LanguageEnabledChecker languageEnabledChecker;
    private final SkuFilterProvider skuFilterProvider;
    private final FreeTrialEligibilityChecker freeTrialEligibilityChecker;
    private final GetRowProductOfferingExperimentUseCase rowProductOfferingExperimentUseCase;

    /**
     * The first three parameters are not kept in this class; only the superclass receives them,
     * and create reaches that state through inherited fields rather than through these parameters.
     */
    public FreeTrialPurchaseViewModelFactory(Scheduler backgroundScheduler,
                                             Scheduler mainThreadScheduler,
                                             OnlineStatusProvider onlineStatusProvider,
                                             ServiceSession serviceSession,
                                             LearningSessionManager sessionManager,
                                             VerifyPurchaseUseCase verifyPurchaseUseCase,
                                             RestartSessionAfterPurchaseUseCase restartSessionAfterPurchaseUseCase,
                                             Resolver resolver,
                                             PurchaseVerificationStore verificationStore,
                                             LanguageRepositoryWrapper languageRepositoryWrapper,
                                             CourseStatusLoader courseStatusLoader,
                                             PurchasedSkuDetailsUseCase skuDetailsUseCase,
                                             SubscriptionUtils subscriptionUtils,
                                             LanguagePurchaseMapper languagePurchaseMapper,
                                             CanUseTrainingPlanUseCase canUseTrainingPlanUseCase,
                                             CurrentUserNameInteractor currentUserNameInteractor,
                                             ProfileNameLoader profileNameLoader,
                                             LanguageEnabledChecker languageEnabledChecker,
                                             SkuFilterProvider skuFilterProvider,
                                             FreeTrialEligibilityChecker freeTrialEligibilityChecker,
                                             GetRowProductOfferingExperimentUseCase rowProductOfferingExperimentUseCase) {
        // The superclass call must come first. Its argument order is the background scheduler,
        // then the main-thread scheduler, then the online-status provider.
        super(backgroundScheduler, mainThreadScheduler, onlineStatusProvider);
        // These are plain assignments with no null checks, so a null dependency reaches the view
        // model unchanged.
        this.serviceSession = serviceSession;
        this.sessionManager = sessionManager;
        this.verifyPurchaseUseCase = verifyPurchaseUseCase;
        this.restartSessionAfterPurchaseUseCase = restartSessionAfterPurchaseUseCase;
        this.resolver = resolver;
        this.verificationStore = verificationStore;
        this.languageRepositoryWrapper = languageRepositoryWrapper;
        this.courseStatusLoader = courseStatusLoader;
        this.skuDetailsUseCase = skuDetailsUseCase;
        this.subscriptionUtils = subscriptionUtils;
        this.languagePurchaseMapper = languagePurchaseMapper;
        this.canUseTrainingPlanUseCase = canUseTrainingPlanUseCase;
        this.currentUserNameInteractor = currentUserNameInteractor;
        this.profileNameLoader = profileNameLoader;
        this.languageEnabledChecker = languageEnabledChecker;
        this.skuFilterProvider = skuFilterProvider;
        this.freeTrialEligibilityChecker = freeTrialEligibilityChecker;
        this.rowProductOfferingExperimentUseCase = rowProductOfferingExperimentUseCase;
    }

    /**
     * The cast to T in create is unchecked because of type erasure. The isAssignableFrom guard in
     * create is what makes the cast hold for every class that passes it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The check passes when modelClass is FreeTrialPurchaseViewModel or one of its supertypes.
        // For example, FreeTrialPurchaseViewModel.class and ViewModel.class both pass, while an
        // unrelated view model class fails. A subclass of FreeTrialPurchaseViewModel also fails,
        // because a plain FreeTrialPurchaseViewModel cannot be assigned to it.
        if (!modelClass.isAssignableFrom(FreeTrialPurchaseViewModel.class)) {
            // The message does not name the rejected class, so the caller's stack trace is the
            // only clue to which request failed.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // BaseDataStore takes the background scheduler first.
        return (T) new FreeTrialPurchaseViewModel(obtainScheduler, observeScheduler, dependencies, serviceSession,
                sessionManager, verifyPurchaseUseCase, restartSessionAfterPurchaseUseCase, resolver,
                verificationStore, languageRepositoryWrapper, courseStatusLoader, skuDetailsUseCase, subscriptionUtils,
                languagePurchaseMapper, canUseTrainingPlanUseCase, currentUserNameInteractor, profileNameLoader,
                languageEnabledChecker, skuFilterProvider, freeTrialEligibilityChecker,
                rowProductOfferingExperimentUseCase);
    }
}
