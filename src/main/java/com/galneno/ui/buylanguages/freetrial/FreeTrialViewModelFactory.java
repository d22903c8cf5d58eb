/*
 * Builds LanguagePurchaseDataStoreImpl instances for a ViewModel provider. The constructor takes
 * twenty dependencies, passes eleven of them to InAppBillingPresenter and keeps all twenty in
 * fields. create hands all twenty, in a fixed order, to a fresh LanguagePurchaseDataStoreImpl. Any
 * other requested class is rejected with an exception, so this factory serves exactly one
 * ViewModel type.
 */
package com.galneno.ui.buylanguages.freetrial;

import androidx.lifecycle.ViewModel;

import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;
import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;
import com.galneno.ui.buylanguages.LanguagePurchaseDataStoreImpl;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;

import rosetta.RestartSessionAfterPurchaseUseCase;
import rosetta.CanUseTrainingPlanUseCase;
import rosetta.GetRowProductOfferingExperimentUseCase;
import rosetta.FreeTrialEligibilityChecker;
import rosetta.InAppBillingPresenter;
import rosetta.LanguageRepositoryWrapper;
import rosetta.OnlineStatusProvider;
import com.galneno.domain.interactor.LanguageMatchInteractor;
import rosetta.PurchaseVerificationStore;
import rosetta.Resolver;
import rosetta.ServiceSession;
import rosetta.LearningSessionManager;
import rosetta.SkuFilterMapper;
import rosetta.SubscriptionUtils;

import rx.Scheduler;

public final class FreeTrialViewModelFactory extends InAppBillingPresenter {

    /**
     * Each field keeps one constructor argument unchanged for later create calls. The field names
     * do not follow their types, so match dependencies by declared type when tracing which one
     * reaches which parameter.
     */
    private final Scheduler subscribeScheduler;
    /**
     * The two Schedulers share a type, so swapping them in either argument list would still
     * compile; only their order keeps subscribe and observe apart.
     */
    private final Scheduler observeScheduler2;
    private final OnlineStatusProvider sessionProvider;
    private final ServiceSession purchaseFlow;
    private final LearningSessionManager paymentGateway;
    private final VerifyPurchaseUseCase queryPurchasesInteractor;
    private final RestartSessionAfterPurchaseUseCase billingStore;
    private final Resolver productCatalog;
    private final PurchaseVerificationStore languageRepository;
    private final LanguageEnabledChecker userInteractor;
    private final LanguageRepositoryWrapper analyticsTracker;
    private final CourseStatusLoader offerInteractor;
    private final LanguageMatchInteractor priceFormatter;
    private final LanguagePurchaseMapper dataStoreFactory;
    private final PurchasedSkuDetailsUseCase purchaseInteractor;
    private final SubscriptionUtils networkProvider;
    private final CanUseTrainingPlanUseCase configProvider;
    private final SkuFilterMapper userSettings;
    /**
     * Fields from userInteractor through userSettings go only to create. resourceProvider and
     * eventBus also reach the superclass, as its last two arguments.
     */
    private final FreeTrialEligibilityChecker resourceProvider;
    private final GetRowProductOfferingExperimentUseCase eventBus;

    public FreeTrialViewModelFactory(final Scheduler subscribeScheduler,
                                     final Scheduler observeScheduler2,
                                     final OnlineStatusProvider sessionProvider,
                                     final ServiceSession purchaseFlow,
                                     final LearningSessionManager paymentGateway,
                                     final VerifyPurchaseUseCase queryPurchasesInteractor,
                                     final RestartSessionAfterPurchaseUseCase billingStore,
                                     final Resolver productCatalog,
                                     final PurchaseVerificationStore languageRepository,
                                     final LanguageEnabledChecker userInteractor,
                                     final LanguageRepositoryWrapper analyticsTracker,
                                     final CourseStatusLoader offerInteractor,
                                     final LanguageMatchInteractor priceFormatter,
                                     final LanguagePurchaseMapper dataStoreFactory,
                                     final PurchasedSkuDetailsUseCase purchaseInteractor,
                                     final SubscriptionUtils networkProvider,
                                     final CanUseTrainingPlanUseCase configProvider,
                                     final SkuFilterMapper userSettings,
                                     final FreeTrialEligibilityChecker resourceProvider,
                                     final GetRowProductOfferingExperimentUseCase eventBus) {
        // The superclass gets the first nine arguments in the same order, then skips nine and
        // takes the last two, so its parameter order differs from this constructor's.
        super(subscribeScheduler,
                observeScheduler2,
                sessionProvider,
                purchaseFlow,
                paymentGateway,
                queryPurchasesInteractor,
                billingStore,
                productCatalog,
                languageRepository,
                resourceProvider,
                eventBus);

        // Stored even when already handed to the superclass, because create reads only these
        // fields and needs every dependency.
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler2 = observeScheduler2;
        this.sessionProvider = sessionProvider;
        this.purchaseFlow = purchaseFlow;
        this.paymentGateway = paymentGateway;
        this.queryPurchasesInteractor = queryPurchasesInteractor;
        this.billingStore = billingStore;
        this.productCatalog = productCatalog;
        this.languageRepository = languageRepository;
        this.userInteractor = userInteractor;
        this.analyticsTracker = analyticsTracker;
        this.offerInteractor = offerInteractor;
        this.priceFormatter = priceFormatter;
        this.dataStoreFactory = dataStoreFactory;
        this.purchaseInteractor = purchaseInteractor;
        this.networkProvider = networkProvider;
        this.configProvider = configProvider;
        this.userSettings = userSettings;
        this.resourceProvider = resourceProvider;
        this.eventBus = eventBus;
    }

    /**
     * Overrides the superclass's create. The unchecked warning is suppressed because T is known
     * only at run time, through modelClass.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        // isAssignableFrom is true for LanguagePurchaseDataStoreImpl itself and for any of its
        // supertypes. Asking for LanguagePurchaseDataStoreImpl.class, or for a type it extends or
        // implements, therefore yields a new instance. The cast to T is unchecked.
        if (modelClass.isAssignableFrom(LanguagePurchaseDataStoreImpl.class)) {
            // Arguments follow this constructor's own parameter order, field for field. Each call
            // builds a new object and nothing is cached here.
            return (T) new LanguagePurchaseDataStoreImpl(subscribeScheduler,
                    observeScheduler2,
                    sessionProvider,
                    purchaseFlow,
                    paymentGateway,
                    queryPurchasesInteractor,
                    billingStore,
                    productCatalog,
                    languageRepository,
                    userInteractor,
                    analyticsTracker,
                    offerInteractor,
                    priceFormatter,
                    dataStoreFactory,
                    purchaseInteractor,
                    networkProvider,
                    configProvider,
                    userSettings,
                    resourceProvider,
                    eventBus);
        }
        // Reached for every class that LanguagePurchaseDataStoreImpl cannot be assigned to, for
        // example an unrelated ViewModel subclass.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
