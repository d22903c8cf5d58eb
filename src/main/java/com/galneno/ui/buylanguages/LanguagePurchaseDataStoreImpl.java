/*
 * Loads and holds the state of the language purchase screen as reactive streams.
 * fetchPurchaseScreenViewModel checks connectivity and whether the screen is enabled, loads the
 * language and subscription state, caches the resulting screen data and publishes a first view
 * model on stateSubject. fetchPurchasableProductsData and selectProduct both build on the view
 * model already held there: the first adds up to four subscription plans from SKU details, the
 * second changes the selection. Verification results travel separately on verificationSubject, and
 * selectedProduct and screenData are mutable fields read back through getters.
 */
package com.galneno.ui.buylanguages;

import android.text.TextUtils;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.inappbilling.data.model.SkuDetails;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;

import java.util.ArrayList;
import java.util.List;

import rosetta.GetRowProductOfferingExperimentUseCase;
import rosetta.RestartSessionAfterPurchaseUseCase;
import rosetta.CanUseTrainingPlanUseCase;
import rosetta.CollectorUtils;
import rosetta.CourseRequest;
import rosetta.CourseAccess;
import rosetta.FreeTrialEligibilityChecker;
import rosetta.InAppBillingDataStore;
import rosetta.LanguageRepositoryWrapper;
import rosetta.OnlineStatusProvider;
import rosetta.Optional3;
import com.galneno.domain.interactor.LanguageMatchInteractor;
import rosetta.PurchaseVerificationStore;
import rosetta.Resolver;
import rosetta.ServiceSession;
import rosetta.LearningSessionManager;
import rosetta.SkuFilterMapper;
import rosetta.Stream;
import rosetta.SubscriptionPlan;
import rosetta.SubscriptionUtils;
import rosetta.TimeRecord;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class LanguagePurchaseDataStoreImpl extends InAppBillingDataStore implements LanguagePurchaseDataStore {

    /**
     * A BehaviorSubject replays its latest DataState to new subscribers, and its current value is
     * read back synchronously by selectProduct and buildViewModelFromProducts as the base for each
     * new view model.
     */
    private final BehaviorSubject<BaseDataStore.DataState<LanguagePurchaseViewModel>> stateSubject = BehaviorSubject.create();
    /**
     * A PublishSubject keeps no last value, so a subscriber that attaches after a verification
     * result was emitted does not receive it.
     */
    private final PublishSubject<BaseDataStore.DataState<Boolean>> verificationSubject = PublishSubject.create();
    private final LanguageEnabledChecker connectionInteractor;
    private final LanguageRepositoryWrapper availabilityInteractor;
    private final CourseStatusLoader screenDataInteractor;
    private final LanguageMatchInteractor verificationInteractor;
    private final LanguagePurchaseMapper mapper;
    private final PurchasedSkuDetailsUseCase productsInteractor;
    private final SubscriptionUtils skuHelper;
    private final CanUseTrainingPlanUseCase priceInteractor;
    private final SkuFilterMapper purchasableProductsInteractor;
    /**
     * Empty until the chain in fetchPurchaseScreenViewModel reaches setScreenData; nothing here
     * clears it after a later failure.
     */
    private Optional3<InitialLanguagePurchaseScreenData> screenData = Optional3.empty();
    /**
     * Written by selectProduct and by selectPreferredProduct; null until one of them assigns it.
     */
    private SubscriptionPlan selectedProduct = null;

    /**
     * Eleven dependencies go to InAppBillingDataStore and the remaining nine are kept in fields
     * for this class's own chains.
     */
    public LanguagePurchaseDataStoreImpl(final Scheduler databaseReadScheduler,
                                         final Scheduler databaseWriteScheduler,
                                         OnlineStatusProvider onlineStatusProvider,
                                         ServiceSession serviceSession,
                                         LearningSessionManager sessionManager,
                                         com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase verifyPurchaseUseCase,
                                         RestartSessionAfterPurchaseUseCase inventory,
                                         Resolver resolver,
                                         PurchaseVerificationStore purchaseVerificationStore,
                                         LanguageEnabledChecker connectionInteractor,
                                         LanguageRepositoryWrapper availabilityInteractor,
                                         CourseStatusLoader screenDataInteractor,
                                         LanguageMatchInteractor verificationInteractor,
                                         LanguagePurchaseMapper mapper,
                                         PurchasedSkuDetailsUseCase productsInteractor,
                                         SubscriptionUtils skuHelper,
                                         CanUseTrainingPlanUseCase priceInteractor,
                                         SkuFilterMapper purchasableProductsInteractor,
                                         FreeTrialEligibilityChecker freeTrialEligibilityChecker,
                                         GetRowProductOfferingExperimentUseCase sinkAnalytics) {
        super(databaseReadScheduler, databaseWriteScheduler, onlineStatusProvider,
                serviceSession, sessionManager, verifyPurchaseUseCase, inventory,
                resolver, purchaseVerificationStore, freeTrialEligibilityChecker, sinkAnalytics);
        this.connectionInteractor = connectionInteractor;
        this.availabilityInteractor = availabilityInteractor;
        this.screenDataInteractor = screenDataInteractor;
        this.verificationInteractor = verificationInteractor;
        this.mapper = mapper;
        this.productsInteractor = productsInteractor;
        this.skuHelper = skuHelper;
        this.priceInteractor = priceInteractor;
        this.purchasableProductsInteractor = purchasableProductsInteractor;
    }

    @Override
    public Observable<BaseDataStore.DataState<LanguagePurchaseViewModel>> getStateObservable() {
        return stateSubject;
    }

    @Override
    public SubscriptionPlan getSelectedProduct() {
        return selectedProduct;
    }

    @Override
    public Observable<BaseDataStore.DataState<Boolean>> getVerificationObservable() {
        return verificationSubject;
    }

    @Override
    public Optional3<InitialLanguagePurchaseScreenData> getScreenData() {
        return screenData;
    }

    @Override
    public void retryPurchaseVerification(String language) {
        final Single<Boolean> purchaseVerificationStateSingle =
                verificationInteractor.execute(language);

        // Each retry runs the same interactor as isPurchaseVerified and sends its result to
        // verificationSubject rather than to the screen state.
        resubscribeSinglePublish(purchaseVerificationStateSingle, verificationSubject,
                "retryPurchaseVerification");
    }

    @Override
    public void fetchPurchasableProductsData(String language) {
        // Needs a view model already in stateSubject, since buildViewModelFromProducts starts from
        // it; the loading flag is raised on subscribe and lowered on unsubscribe.
        final Single<LanguagePurchaseViewModel> purchasableProductsDataSingle =
                fetchViewModel(language)
                        .doOnSubscribe(() -> setLoading(true))
                        .doOnUnsubscribe(() -> setLoading(false));

        subscribeSingle(purchasableProductsDataSingle, stateSubject,
                "fetchPurchasableProductsData");
    }

    @Override
    public void fetchPurchaseScreenViewModel() {
        // Steps run in order and each starts only after the previous one succeeds: online check,
        // enabled check, language lookup, loadSubscriptionState (a completable whose completion
        // re-emits the language), zipped screen data, caching, then view model building. An error
        // at any step skips all later ones.
        final Single<LanguagePurchaseViewModel> initialScreenDataSingle =
                isConnectedToInternet()
                        .flatMap(isConnected -> {
                            if (!isConnected) {
                                // Failing here means checkConnection, the language lookup and
                                // everything after it are never called while offline.
                                return Single.error(new BaseDataStore.NotConnectedToInternetException(
                                        "Trying to fetch InitialLanguagePurchaseScreenData while not being connected to the internet"));
                            }
                            return checkConnection();
                        })
                        .flatMap(isEnabled -> {
                            // A false answer from checkEnabled ends the chain with
                            // LanguagePurchaseScreenNotAvailableException before the language is
                            // loaded.
                            if (!isEnabled) {
                                return Single.error(
                                        new InitialLanguagePurchaseScreenData.PurchasableProductsData.LanguagePurchaseScreenNotAvailableException(
                                                "Language Purchase Screen is not available"));
                            }
                            return availabilityInteractor.getLanguage();
                        })
                        .flatMap(language -> loadSubscriptionState().toSingleDefault(language))
                        .flatMap(this::buildScreenData)
                        .map(this::setScreenData)
                        .flatMap(this::buildViewModel)
                        .doOnSubscribe(() -> setLoading(true))
                        .doOnUnsubscribe(() -> setLoading(false));

        // The result is delivered to stateSubject through the inherited subscribeSingle, tagged
        // with this method's name.
        subscribeSingle(initialScreenDataSingle, stateSubject, "fetchPurchaseScreenViewModel");
    }

    @Override
    public void selectProduct(final SubscriptionPlan product) {
        try {
            // getValue() is null before stateSubject's first emission, so calling this before any
            // view model exists throws here and the exception is only logged.
            final LanguagePurchaseViewModel currentViewModel = stateSubject.getValue().value;

            final LanguagePurchaseViewModel newViewModel
                    = mapper.withSelectedProduct(currentViewModel, product);

            // Assigned only after the mapper succeeds, so a failure leaves both this field and the
            // published state unchanged.
            selectedProduct = product;
            stateSubject.onNext(new BaseDataStore.DataState<>(newViewModel));
        } catch (Exception ex) {
            logError(ex);
        }
    }

    private InitialLanguagePurchaseScreenData setScreenData(InitialLanguagePurchaseScreenData data) {
        // Caches the data as a side effect of the map step, so getScreenData holds the latest
        // successful load while the chain goes on to build the view model.
        screenData = Optional3.of(data);
        return data;
    }

    private String buildPriceString(List<SkuDetails> products) {
        // Fallback used by getPriceText when no SKU matches the requested month count.
        return skuHelper.firstSku(products);
    }

    private Single<InitialLanguagePurchaseScreenData> buildScreenData(CourseRequest language) {
        // Single.zip subscribes to all three sources and builds the data only when each succeeds;
        // if any one fails, the zipped result fails.
        return Single.zip(
                Single.just(language),
                screenDataInteractor.zipStatus(),
                priceInteractor.execute(),
                InitialLanguagePurchaseScreenData::new);
    }

    private Single<String> buildPriceLabel(List<SkuDetails> products) {
        // The selected SKU: the 3-month product, else the one cheapest per month.
        return Single.just(getPriceText(products, 3));
    }

    private Single<InitialLanguagePurchaseScreenData.PurchasableProductsData> fetchPurchasableProducts(final String language) {
        // Checks connectivity (the value is not used), then verification. An already verified
        // purchase ends in PurchaseAlreadyVerifiedException; otherwise SKU details are loaded for
        // the filtered ids and paired with the selected SKU.
        return isConnectedToInternet()
                .flatMap(isOnline -> isPurchaseVerified(language))
                .flatMap(isPurchaseVerified -> isPurchaseVerified
                        ? Single.error(new InitialLanguagePurchaseScreenData.PurchasableProductsData.PurchaseAlreadyVerifiedException(
                        "Trying to show Language Purchase Screen while purchase is already verified"))
                        : purchasableProductsInteractor.observeSkuFilters())
                .map(
                        productIds ->
                                new PurchasedSkuDetailsUseCase.SkuQuery(productIds,
                                        false, 0)
                )
                .flatMap(productsInteractor::getPurchasedSkuDetails)
                .flatMap(products -> Single.zip(
                        Single.just(products),
                        buildPriceLabel(products), InitialLanguagePurchaseScreenData.PurchasableProductsData::new));
    }

    private Single<Boolean> isPurchaseVerified(final String language) {
        // Used by fetchPurchasableProducts; a true result there stops the SKU lookup.
        return verificationInteractor.execute(language);
    }

    /**
     * Falls back to the SKU cheapest per month when no product has that month count.
     */
    private String getPriceText(
            final List<SkuDetails> purchasableProducts,
            final int monthCount) {
        final String priceText = skuHelper.findSkuByIndex(monthCount, purchasableProducts);

        // TextUtils.isEmpty treats both null and an empty string as no match. Example:
        // buildPriceLabel asks for 3; a list with a 3-month SKU returns that SKU's text, otherwise
        // the result of firstSku is returned.
        if (TextUtils.isEmpty(priceText)) {
            return buildPriceString(purchasableProducts);
        } else {
            return priceText;
        }
    }

    private Single<LanguagePurchaseViewModel> buildViewModel(final InitialLanguagePurchaseScreenData screenData) {
        // canAccessTrainingPlan travels both inside screenData and as its own argument; free-trial
        // eligibility is read from the inherited isFreeTrialEligible when the model is built.
        final LanguagePurchaseViewModel state = mapper.createScreenState(screenData, screenData.canAccessTrainingPlan, isFreeTrialEligible());
        return Single.just(state);
    }

    private SubscriptionPlan toPurchasableProduct(SkuDetails product, final String lastSelectedSku) {
        // Price string, currency code and micro-unit amount are copied into the TimeRecord as they
        // come from the SKU.
        final TimeRecord timeRecord = new TimeRecord(product.price, product.priceCurrencyCode, product.priceAmountMicros);
        // The selected flag compares SKU ids ignoring case, so "a.b.3" matches "A.B.3";
        // lastSelectedSku must be non-null because equalsIgnoreCase is called on it.
        return new SubscriptionPlan(
                timeRecord,
                product.subscriptionPeriod,
                product.sku,
                lastSelectedSku.equalsIgnoreCase(product.sku),
                false);
    }

    private void selectPreferredProduct(final List<SubscriptionPlan> products,
                                        LanguagePurchaseViewModel viewModel) {
        // Takes the first plan whose index is in the view model's highlighted indexes: with
        // highlights {1, 3} and four plans, plan 1 is chosen. With no match, selectedProduct keeps
        // its previous value.
        for (int i = 0; i < products.size(); ++i) {
            if (viewModel.getHighlightedProductIndexes().contains(i)) {
                selectedProduct = products.get(i);
                break;
            }
        }
    }

    private Single<Boolean> checkConnection() {
        // Tells whether the purchase screen is enabled; fetchPurchaseScreenViewModel fails its
        // chain when this emits false.
        return connectionInteractor.checkEnabled();
    }

    private LanguagePurchaseViewModel buildViewModelFromProducts(
            final InitialLanguagePurchaseScreenData.PurchasableProductsData data) {
        // getValue() is null before the first emission, and the map step then fails with that
        // exception instead of producing a model.
        final LanguagePurchaseViewModel viewModel = stateSubject.getValue().value;
        final String selectedSku = data.selectedSku;
        // at most four products, sorted by month count; a count of 0 goes last
        final List<SubscriptionPlan> subscriptionPlans =
                Stream.of(data.products)
                        .limit(4)
                        .map(sku -> this.toPurchasableProduct(sku, selectedSku))
                        .sortBy(product -> {
                            // limit(4) runs before sortBy, so the first four SKUs as received are
                            // kept and only they are ordered. Example: plans parsed as 12, 3 and 0
                            // months come out as 3, 12, then the 0-month plan, whose key is
                            // Integer.MAX_VALUE.
                            final int monthCount = skuHelper.parsePeriod(product.period);
                            return monthCount == 0 ? Integer.MAX_VALUE : monthCount;
                        })
                        .collect(CollectorUtils.toList());
        // The preferred plan is chosen from the highlighted indexes of the model the mapper
        // returns, so the selection must come after this call.
        final LanguagePurchaseViewModel newViewModel = mapper.withProducts(viewModel, subscriptionPlans);
        selectPreferredProduct(subscriptionPlans, newViewModel);
        return newViewModel;
    }

    private Single<LanguagePurchaseViewModel> fetchViewModel(String language) {
        // fetchPurchasableProducts supplies the SKUs and the selected SKU text, which become plans
        // layered on the current state.
        return fetchPurchasableProducts(language)
                .map(this::buildViewModelFromProducts);
    }

    /**
     * Helper data class for fetching InitialLanguagePurchaseScreenData.
     */
    public static final class InitialLanguagePurchaseScreenData {
        /**
         * Carries the language and the training plan flag from buildScreenData to the mapper and
         * to getScreenData callers.
         */
        public final CourseRequest language;
        public final boolean canAccessTrainingPlan;

        public InitialLanguagePurchaseScreenData(CourseRequest language, CourseAccess screenStatus, boolean canAccessTrainingPlan) {
            this.language = language;
            this.canAccessTrainingPlan = canAccessTrainingPlan;
        }

        /**
         * Helper data class for fetching purchasable products.
         */
        public static final class PurchasableProductsData {
            /**
             * products comes from the SKU detail query and selectedSku from buildPriceLabel; both
             * reach buildViewModelFromProducts unchanged.
             */
            public final List<SkuDetails> products;
            public final String selectedSku;

            static {
                createSkuDetails();
            }

            public PurchasableProductsData(List<SkuDetails> products, String selectedSku) {
                this.products = products;
                this.selectedSku = selectedSku;
            }

            /**
             * Builds a fixed list of sample SKU details.
             */
            public static List<SkuDetails> createSkuDetails() {
                // Each call returns a new list of three entries: two with type "subs" and one
                // "inapp" entry whose period string is empty. Amounts are in micros, 1,000,000 per
                // currency unit, matching the price strings, so 879000000 stands beside 879.00.
                List<SkuDetails> skuDetails = new ArrayList<>();

                skuDetails.add(new SkuDetails("com.rst.tsub.basic.all.12.edlp", "subs", "HRK\u00A0879.00",
                        879000000L, "HRK", "Unlimited Languages - 12 Months Access (Example Language App)",
                        "Example Language App Subscription", "P1Y"));

                skuDetails.add(new SkuDetails("com.rst.tsub.basic.fra.3.edlp", "subs", "HRK\u00A0359.00",
                        359000000L, "HRK", "French \u2013 3 Months (Example Language App)",
                        "Example Language App Subscription", "P3M"));

                skuDetails.add(new SkuDetails("com.rst.tsub.basic.all.lt.edlp", "inapp", "HRK\u00A01,599.00",
                        1599000000L, "HRK", "Unlimited Languages - Lifetime Access (Example Language App)",
                        "Example Language App Subscription", ""));

                return skuDetails;
            }

            /**
             * Unchecked, so it can be passed to Single.error and recognised by type once the chain
             * fails.
             */
            public static final class LanguagePurchaseScreenNotAvailableException extends RuntimeException {
                public LanguagePurchaseScreenNotAvailableException(String message) {
                    super(message);
                }
            }

            /**
             * Raised in fetchPurchasableProducts when verification has already returned true,
             * ending the chain before any SKU lookup.
             */
            public static final class PurchaseAlreadyVerifiedException extends RuntimeException {
                public PurchaseAlreadyVerifiedException(String message) {
                    super(message);
                }
            }
        }
    }
}
