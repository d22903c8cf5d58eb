/*
 * Loads everything the free trial screen needs and publishes it through contentStream. loadScreen
 * runs a strict chain: the language check, the connectivity check, a session start with one retry
 * on expiry and the subscription state. Then the language, status, SKU and user data are fetched
 * together, and last the mapped view state is built. The fetched language and SKU are cached in
 * freeTrialData for the presenter's purchase step. As a subclass of InAppBillingDataStore, it also
 * serves as the presenter's BillingView.
 */
package com.galneno.ui.buylanguages.freetrial.purchase;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.Pair2;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.CurrentUserNameInteractor;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.ProfileNameLoader;
import com.galneno.inappbilling.data.model.SkuDetails;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;
import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;
import com.galneno.activity.ErrorCode2;
import com.galneno.activity.SQRLException;
import com.galneno.ui.buylanguages.LanguagePurchaseViewModel;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;

import java.util.List;
import java.util.Map;

import rosetta.CanUseTrainingPlanUseCase;
import rosetta.CourseRequest;
import rosetta.CourseAccess;
import rosetta.FreeTrialEligibilityChecker;
import rosetta.InAppBillingDataStore;
import rosetta.LanguageRepositoryWrapper;
import rosetta.OnlineStatusProvider;
import rosetta.Resolver;
import rosetta.LearningSessionManager;
import rosetta.PurchaseVerificationStore;
import rosetta.ServiceSession;
import rosetta.SkuFilterProvider;
import rosetta.RestartSessionAfterPurchaseUseCase;
import rosetta.SubscriptionUtils;
import rosetta.GetRowProductOfferingExperimentUseCase;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.subjects.BehaviorSubject;

public final class FreeTrialPurchaseViewModel extends InAppBillingDataStore {

    /**
     * Seeded with INITIAL, whose loading state is FETCHING, so every new subscriber gets the
     * loader state at once and later gets whatever subscribeSingle publishes.
     */
    public final BehaviorSubject<BaseDataStore.DataState<FreeTrialPurchaseViewState>> contentStream = BehaviorSubject
            .create(new BaseDataStore.DataState<>(FreeTrialPurchaseViewState.INITIAL));

    private final LanguageRepositoryWrapper offerProvider;
    private final CourseStatusLoader priceStore;
    private final SkuFilterProvider skuDetailsProvider;
    private final PurchasedSkuDetailsUseCase skuDetailsInteractor;
    private final SubscriptionUtils skuFilter;
    private final LanguagePurchaseMapper languageMapper;
    private final CurrentUserNameInteractor countryProvider;
    private final ProfileNameLoader languageCodeProvider;
    private final CanUseTrainingPlanUseCase userProvider;
    private final LanguageEnabledChecker languageLockStore;

    /**
     * Null until fetchFreeTrialData succeeds, then replaced on each later success. The presenter
     * reads it when the trial button is tapped.
     */
    public FreeTrialData freeTrialData;

    public FreeTrialPurchaseViewModel(
            Scheduler mainThreadScheduler,
            Scheduler backgroundThreadScheduler,
            OnlineStatusProvider onlineStatusProvider,
            ServiceSession serviceSession,
            LearningSessionManager sessionManager,
            VerifyPurchaseUseCase verifyPurchaseUseCase,
            final RestartSessionAfterPurchaseUseCase storeConfig,
            Resolver resolver,
            PurchaseVerificationStore verificationStore,
            LanguageRepositoryWrapper offerProvider,
            CourseStatusLoader priceStore,
            PurchasedSkuDetailsUseCase skuDetailsInteractor,
            SubscriptionUtils skuFilter,
            LanguagePurchaseMapper languageMapper,
            CanUseTrainingPlanUseCase userProvider,
            CurrentUserNameInteractor countryProvider,
            ProfileNameLoader languageCodeProvider,
            LanguageEnabledChecker languageLockStore,
            SkuFilterProvider skuDetailsProvider,
            FreeTrialEligibilityChecker freeTrialEligibilityChecker,
            GetRowProductOfferingExperimentUseCase userSettings
    ) {
        super(
                mainThreadScheduler,
                backgroundThreadScheduler,
                onlineStatusProvider,
                serviceSession,
                sessionManager,
                verifyPurchaseUseCase,
                storeConfig,
                resolver,
                verificationStore,
                freeTrialEligibilityChecker,
                userSettings);

        this.offerProvider = offerProvider;
        this.priceStore = priceStore;
        this.skuDetailsInteractor = skuDetailsInteractor;
        this.skuFilter = skuFilter;
        this.languageMapper = languageMapper;
        this.userProvider = userProvider;
        this.countryProvider = countryProvider;
        this.languageCodeProvider = languageCodeProvider;
        this.languageLockStore = languageLockStore;
        this.skuDetailsProvider = skuDetailsProvider;
    }

    // Retries once when the session has expired.
    private Completable connectWithSessionRetry() {
        return sessionManager.fetchState()
                .onErrorResumeNext(throwable -> {
                    // Only SESSION_EXPIRED gets one more session start. If that second try fails,
                    // or any other error occurs, the error goes on unchanged.
                    if (throwable instanceof SQRLException && (((SQRLException) throwable).type == ErrorCode2.SESSION_EXPIRED)) {
                        return sessionManager.fetchState();
                    }

                    return Single.error(throwable);
                })
                .toCompletable();
    }
    private Single<FreeTrialData> fetchFreeTrialData() {
        // The language is fetched first, and then it is zipped with three more sources. zip waits
        // for all four, and any single error fails the whole Single without caching anything.
        return offerProvider.getLanguage()
                .flatMap(coursePack -> Single.zip(
                        Single.just(coursePack),
                        priceStore.zipStatus(),
                        fetchSkuDetails(),
                        userProvider.execute(),
                        FreeTrialData::new))
                .doOnSuccess(data -> freeTrialData = data);
    }
    private Single<SkuDetails> fetchSkuDetails() {
        // Reads the SKU filters, queries details for them, flattens the list and keeps the first
        // entry that isYearlyOrMonthly accepts. If none matches, first ends with
        // NoSuchElementException, which fails the whole load.
        return skuDetailsProvider.observeSkuFilters()
                .flatMap(this::querySkuDetails)
                .flatMapObservable(Observable::from)
                .first(this::isMatchingSku)
                .toSingle();
    }

    private Single<List<SkuDetails>> querySkuDetails(final List<Map<String, String>> filters) {
        // Wraps the filter list in a SkuQuery with the other two arguments fixed at false and 0.
        return skuDetailsInteractor.getPurchasedSkuDetails(new PurchasedSkuDetailsUseCase.SkuQuery(filters, false, 0));
    }

    private boolean isMatchingSku(final SkuDetails sku) {
        // The match uses the SKU's subscription period and its id together.
        return skuFilter.isYearlyOrMonthly(sku.subscriptionPeriod, sku.sku);
    }
    private Single<FreeTrialPurchaseViewState> loadContent(final LanguagePurchaseViewModel offerContent) {
        // Runs both name lookups and pairs their results as first and second, then the mapper
        // builds the final screen state from the pair.
        return Single.zip(
                countryProvider.getName(),
                languageCodeProvider.loadDisplayName(),
                Pair2::new
        )
            .map(countryLanguage -> languageMapper.createFreeTrialState(
                    offerContent,
                    countryLanguage.first,
                    countryLanguage.second));
    }
    private Single<LanguagePurchaseViewModel> buildViewModel(final FreeTrialData purchaseData) {
        // The mapping runs when flatMap calls this method, and an exception it throws becomes an
        // error of the chain.
        return Single.just(languageMapper.createFromFreeTrialAction(purchaseData));
    }
    /**
     * Completes when checkEnabled emits true and fails with LanguageNotLockedException when it
     * emits false; the presenter answers that error with the already-subscribed dialog.
     */
    private Completable requireLanguageLocked() {
        // Only allow if the current language is locked
        return languageLockStore.checkEnabled().flatMapCompletable(languageEnabled -> languageEnabled
                ? Completable.complete()
                : Completable.error(new LanguageNotLockedException(
                        "Language should be locked on Free Trial Screen")));
    }

    private Completable requireInternetConnection() {
        // Fails with NotConnectedToInternetException when isConnectedToInternet emits false.
        return isConnectedToInternet().flatMapCompletable(onlineStatus -> onlineStatus
                ? Completable.complete()
                : Completable.error(new BaseDataStore.NotConnectedToInternetException(
                        "Device not connected to the internet on Free Trial Screen")));
    }

    @Override
    public boolean isFreeTrialEligible() {
        // Overrides the base check with a constant true for this screen.
        return true;
    }

    public void loadScreen() {
        // The steps run in order, and the first failure stops the chain. No session, billing or
        // data work is started without the lock and connectivity checks passing. The final state
        // or the error is handed to subscribeSingle for contentStream.
        subscribeSingle(requireLanguageLocked()
                .andThen(requireInternetConnection())
                .andThen(connectWithSessionRetry())
                .andThen(loadSubscriptionState())
                .andThen(fetchFreeTrialData())
                .flatMap(this::buildViewModel)
                .flatMap(this::loadContent),
                contentStream, "FreeTrialPurchaseScreenViewModel"
        );
    }
    /**
     * Stores only the language and the SKU details. The constructor's parameters follow the
     * Single.zip order in fetchFreeTrialData, and the status and eligibility values it receives
     * are not kept.
     */
    public static final class FreeTrialData {
        public final CourseRequest language;
        public final SkuDetails skuDetails;

        public FreeTrialData(
                CourseRequest language,
                CourseAccess offerData,
                SkuDetails skuDetails,
                boolean isTrialEligible) {
            this.language = language;
            this.skuDetails = skuDetails;
        }
    }

    /**
     * Thrown when the language is not locked while the free trial screen is shown.
     */
    static final class LanguageNotLockedException extends Exception {
        public LanguageNotLockedException(String message) {
            super(message);
        }
    }
}
