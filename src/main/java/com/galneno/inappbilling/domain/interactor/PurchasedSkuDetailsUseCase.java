/*
 * Builds the SKU details list for a purchase query. getPurchasedSkuDetails zips the selected
 * repository provider, the store name and the request values, then reads the current purchases
 * from that BillingRepository. It rejects the request when a purchase already matches the account
 * or "all" and the cache is not in use. Otherwise it fetches SKU lists from
 * purchasableProductsRepository for the account and for "all" and merges whatever succeeds. It
 * then queries subscription and in-app details separately, concatenates them and keeps only
 * entries whose period passes subscriptionPeriodChecker. Work after the billing results arrive
 * runs on backgroundScheduler.
 */
package com.galneno.inappbilling.domain.interactor;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.inappbilling.BillingResult;
import com.galneno.inappbilling.data.model.Purchase;
import com.galneno.inappbilling.data.model.SkuDetails;
import com.galneno.inappbilling.exception.PurchaseMadeWithADifferentAccountException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Named;
import javax.inject.Provider;

import rosetta.BillingFlowContext;
import rosetta.BillingRepository;
import rosetta.CollectorUtils;
import rosetta.CurrentLanguageIdentifier;
import rosetta.RemoteSpeechService;
import rosetta.SingleStringProvider;
import rosetta.SkuDetailsResponse;
import rosetta.SkuItem;
import rosetta.Stream;
import rosetta.SubscriptionUtils;
import rosetta.UserSessionApi;

import rx.Observable;
import rx.Scheduler;
import rx.Single;

public final class PurchasedSkuDetailsUseCase {
    /**
     * These are the only period values handed to subscriptionPeriodChecker.inPeriodSet. An entry
     * is dropped unless the checker accepts its period against this set.
     */
    private static final Set<Integer> subscriptionPeriods = new HashSet<>(
            Arrays.asList(0, 1, 3, 12));

    private final RemoteSpeechService purchasableProductsRepository;
    private final CollectionHelper skuDetailsMerger;
    private final GetStoreNameUseCase getStoreNameUseCase;

    private final UserSessionApi billingSource;
    private final CurrentLanguageIdentifier storeEnvironmentProvider;
    private final InventoryRepositorySelector storeInventoryRepositorySelector;
    private final SingleStringProvider accessTokenProvider;
    private final Scheduler backgroundScheduler;
    private final SubscriptionUtils subscriptionPeriodChecker;

    public PurchasedSkuDetailsUseCase(RemoteSpeechService purchasableProductsRepository,
                                      CollectionHelper skuDetailsMerger,
                                      SubscriptionUtils subscriptionPeriodChecker,
                                      GetStoreNameUseCase getStoreNameUseCase,
                                      UserSessionApi billingSource,
                                      CurrentLanguageIdentifier storeEnvironmentProvider,
                                      InventoryRepositorySelector storeInventoryRepositorySelector,
                                      SingleStringProvider accessTokenProvider,
                                      @Named("background_scheduler") Scheduler backgroundScheduler) {
        this.purchasableProductsRepository = purchasableProductsRepository;

        this.skuDetailsMerger = skuDetailsMerger;
        this.subscriptionPeriodChecker = subscriptionPeriodChecker;

        this.getStoreNameUseCase = getStoreNameUseCase;

        this.billingSource = billingSource;
        this.storeEnvironmentProvider = storeEnvironmentProvider;
        this.storeInventoryRepositorySelector = storeInventoryRepositorySelector;
        this.accessTokenProvider = accessTokenProvider;
        this.backgroundScheduler = backgroundScheduler;
    }

    /**
     * The five zip sources map by position onto PurchaseRequestFactory:
     * billingSource.getDisplayName() becomes productId, and the identifier from
     * storeEnvironmentProvider becomes accountName. Both Single.just arguments are evaluated when
     * this method is called, not on subscription.
     */
    public Single<List<SkuDetails>> getPurchasedSkuDetails(SkuQuery skuQuery) {
        return Single
                .zip(
                        storeInventoryRepositorySelector.getStoreInventoryRepository(skuQuery.storeEnvironment),
                        getStoreNameUseCase.getStoreName(skuQuery.storeEnvironment),
                        Single.just(billingSource.getDisplayName()),
                        Single.just(skuQuery.purchaseDataList),
                        storeEnvironmentProvider.getIdentifier(),
                        PurchaseRequestFactory.instance
                )
                .flatMap(purchaseRequest -> Single.defer(() -> {
                            // Single.defer delays Provider.get() until the chain is subscribed, so
                            // the repository is requested from the provider once per subscription.
                            BillingRepository billingRepository = purchaseRequest.inventoryRepositoryProvider.get();
                            String storeName = purchaseRequest.storeName;
                            String productId = purchaseRequest.productId;
                            List<Map<String, String>> purchaseDataList = purchaseRequest.purchaseDataList;
                            String accountName = purchaseRequest.accountName;

                            // Everything after observeOn runs on backgroundScheduler rather than
                            // on the thread that emits billing results.
                            return billingRepository
                                    .observeResults()
                                    .observeOn(backgroundScheduler)
                                    .flatMap(billingResult -> {
                                        // A successful billing result triggers a purchase query. A
                                        // failed one is passed on inside a BillingFlowContext
                                        // instead of as an error, so the chain keeps going.
                                        if (billingResult.isSuccess()) {
                                            return billingRepository.queryPurchases(Collections.emptyList());
                                        } else {
                                            return Observable.just(new BillingFlowContext(null, billingResult));
                                        }
                                    })
                                    .firstOrDefault(new BillingFlowContext(null, BillingResult.NULL_PURCHASE_DATA))
                                    .toSingle()
                                    .map(t -> t.billingClient.isSuccess() ? t.flow.getPurchases() : new ArrayList<Purchase>())
                                    .flatMap(purchases -> queryPurchasedSkuDetails(productId, purchases, accountName,
                                            purchaseDataList, skuQuery.useCache, billingRepository, storeName,
                                            skuQuery.storeEnvironment));
                        }
                ));
    }

    private Single<List<SkuDetails>> queryPurchasedSkuDetails(String productId, List<Purchase> purchases,
                                                              String accountName,
                                                              List<Map<String, String>> purchaseDataList,
                                                              boolean useCache, BillingRepository billingRepository,
                                                              String storeName, int storeEnvironment) {
        // isPurchasedForAccount runs before the useCache test, so every purchase SKU is parsed
        // even when useCache is true. The exception is raised only when a purchase matches and
        // useCache is false.
        if (isPurchasedForAccount(purchases, accountName) && !useCache) {
            return Single.error(new PurchaseMadeWithADifferentAccountException());
        } else {
            // The useCache flag used for the detail queries comes from the fetched response, not
            // from skuQuery.useCache. storeEnvironment still comes from the query.
            return fetchSkuDetailsResponse(productId, storeName, accountName, useCache, purchases, purchaseDataList)
                    .flatMap(response -> querySkuDetails(response.getSkuItems(), billingRepository, response.isUseCache(),
                            storeEnvironment));
        }
    }

    /**
     * Both queries take the same skuItems, split by subscriptionPeriodChecker.hasNumericSegment.
     * An ID goes to the "subs" query when the check is true and to the "inapp" query when it is
     * false.
     */
    private Single<List<SkuDetails>> querySkuDetails(List<SkuItem> skuItems,
                                                     BillingRepository billingRepository,
                                                     boolean useCache, int storeEnvironment) {
        PurchasedSkuDetailsUseCase self = this;

        Single<List<SkuDetails>> subscriptionSkuDetails
                = querySubscriptionSkuDetails(skuItems, billingRepository, useCache, storeEnvironment);

        Single<List<SkuDetails>> inAppSkuDetails
                = queryInAppSkuDetails(skuItems, billingRepository, useCache, storeEnvironment);

        // Single.zip waits for both queries, and a failure in either fails the result. The
        // concatenated list is then filtered by period, and that filter applies to in-app entries
        // as well.
        return Single
                .zip(
                        subscriptionSkuDetails,
                        inAppSkuDetails,
                        skuDetailsMerger::concat
                )
                .map(filteredSkuDetails -> self.filterBySubscriptionPeriod(filteredSkuDetails));
    }

    /**
     * Each detail query calls this separately, so each gets the token through its own
     * accessTokenProvider.asSingle() call.
     */
    private Single<String> getAccessToken() {
        return accessTokenProvider.asSingle();
    }

    private Single<List<SkuDetails>> querySubscriptionSkuDetails(List<SkuItem> skuItems,
                                                                 BillingRepository billingRepository,
                                                                 boolean useCache,
                                                                 int storeEnvironment) {
        // The token is obtained first. Only IDs for which hasNumericSegment is true are sent, with
        // the "subs" type.
        return getAccessToken().flatMap(token ->
                billingRepository.querySkuDetails(
                        "subs",
                        getSkuIdsByPeriodFilter(skuItems, true, storeEnvironment),
                        token,
                        useCache
                )
        );
    }

    private Single<List<SkuDetails>> queryInAppSkuDetails(List<SkuItem> skuItems,
                                                          BillingRepository billingRepository,
                                                          boolean useCache,
                                                          int storeEnvironment) {
        // This is the counterpart of the subscription query, sending IDs for which
        // hasNumericSegment is false with the "inapp" type.
        return getAccessToken().flatMap(token ->
                billingRepository.querySkuDetails(
                        "inapp",
                        getSkuIdsByPeriodFilter(skuItems, false, storeEnvironment),
                        token,
                        useCache
                )
        );
    }

    /**
     * Returns the token of the first "subs" purchase whose SKU contains the given text, ignoring
     * case. It returns an empty string when nothing matches, including when purchases is empty.
     */
    private String findSubscriptionToken(List<Purchase> purchases, String accountName) {
        return Stream.of(purchases)
                .filter(purchase -> isSubscriptionForSku(purchase, accountName))
                .map(purchase -> purchase.token)
                .findFirst()
                .orElse("");
    }

    /**
     * Two fetches are zipped: one for accountName and one for "all". Each error is captured as a
     * ResponseOrError instead of failing the zip, so one failed fetch cannot cancel the other, and
     * mergeResponses decides the outcome.
     */
    private Single<SkuDetailsResponse> fetchSkuDetailsResponse(String productId, String storeName, String accountName,
                                                               boolean useCache, List<Purchase> purchases,
                                                               List<Map<String, String>> purchaseDataList) {
        // With useCache true no subscription token is looked up, and an empty string is sent
        // instead.
        String token = useCache ? "" : findSubscriptionToken(purchases, accountName);
        PurchasedSkuDetailsUseCase self = this;

        Single<ResponseOrError> ownAccountResponse =
                purchasableProductsRepository
                        .fetchSpeechData(productId, storeName, accountName, token, purchaseDataList)
                        .map(response -> new ResponseOrError(response, null))
                        .onErrorReturn(error -> new ResponseOrError(null, error));

        Single<ResponseOrError> allAccountResponse =
                fetchAllSkuDetailsResponse(productId, storeName, useCache, purchases, purchaseDataList)
                        .map(response -> new ResponseOrError(response, null))
                        .onErrorReturn(error -> new ResponseOrError(null, error));

        return
                Single.zip(ownAccountResponse, allAccountResponse, self::mergeResponses)
                        .flatMap(response -> response.response != null ?
                                Single.just(response.response) : Single.error(response.error));
    }

    private Single<SkuDetailsResponse> fetchAllSkuDetailsResponse(String productId, String storeName, boolean useCache,
                                                                  List<Purchase> purchases,
                                                                  List<Map<String, String>> purchaseDataList) {
        // This token lookup uses "all", so it picks a "subs" purchase whose SKU contains that
        // text.
        String token = useCache ? "" : findSubscriptionToken(purchases, "all");
        return purchasableProductsRepository
                .fetchSpeechData(productId, storeName, "all", token, purchaseDataList);
    }

    /**
     * If both fetches succeed, the result is one combined response. If only one succeeds, that one
     * is returned. If neither succeeds, response2 is returned, and its error is then raised by
     * fetchSkuDetailsResponse.
     */
    private ResponseOrError mergeResponses(ResponseOrError response1, ResponseOrError response2) {
        if (response1.response != null && response2.response != null) {
            SkuDetailsResponse combinedResponse = combineSkuDetailsResponses(response1.response, response2.response);
            return new ResponseOrError(combinedResponse, null);
        }
        else {
           return (response1.response != null) ? response1 : response2;
        }
    }

    /**
     * Items keep their order, account items first and then "all" items, and duplicates stay; for
     * example, [A, B] and [B] give [A, B, B]. The useCache flag and store environment come from
     * the first response only.
     */
    private SkuDetailsResponse combineSkuDetailsResponses(SkuDetailsResponse response1, SkuDetailsResponse response2) {
        List<SkuItem> skuItems = new ArrayList<>();
        skuItems.addAll(response1.getSkuItems());
        skuItems.addAll(response2.getSkuItems());

        return new SkuDetailsResponse(
                skuItems,
                response1.isUseCache(),
                response1.getStoreEnvironment()
        );
    }

    /**
     * True when any purchase's account segment equals accountName (ignoring case) or "all"; an
     * empty list gives false. Each SKU needs at least five dot-separated parts, or split(...)[4]
     * throws ArrayIndexOutOfBoundsException.
     */
    private boolean isPurchasedForAccount(List<Purchase> purchases, String accountName) {
        return Stream
                .of(purchases)
                .anyMatch(purchase -> {
                    // The fifth dot-separated part of the SKU names the account it was bought for
                    String sku = purchase.sku.toLowerCase(Locale.US).split("\\.")[4];
                    // For example, "a.b.c.d.User1" matches accountName "user1", and "a.b.c.d.all"
                    // matches any account.
                    boolean purchasedForSpecificAccount = sku.equals(accountName.toLowerCase(Locale.US));
                    boolean purchasedForAllAccounts = sku.equals("all");

                    return purchasedForSpecificAccount || purchasedForAllAccounts;
                });
    }

    /**
     * This is a case-insensitive substring test on the whole SKU. For example, "x.y.all.z"
     * contains "all".
     */
    private boolean isSubscriptionForSku(Purchase purchase, String sku) {
        return "subs".equals(purchase.itemType)
                && purchase.sku.toLowerCase(Locale.US).contains(sku.toLowerCase(Locale.US));
    }

    /**
     * Null entries are removed before the period check, so inPeriodSet never receives a null
     * SkuDetails.
     */
    private List<SkuDetails> filterBySubscriptionPeriod(List<SkuDetails> skuDetails) {
        return
                Stream
                        .of(skuDetails)
                        .filter(skuDetail -> skuDetail != null)
                        .filter(skuDetail -> subscriptionPeriodChecker
                                .inPeriodSet(skuDetail.subscriptionPeriod, subscriptionPeriods))
                        .collect(CollectorUtils.toList());
    }

    /**
     * When filtersSubscription is true, the IDs where hasNumericSegment holds for this
     * storeEnvironment are kept. When it is false, the remaining IDs are kept.
     */
    private List<String> getSkuIdsByPeriodFilter(List<SkuItem> skuItems, boolean filtersSubscription, int storeEnvironment) {
        return
                Stream
                        .of(skuItems)
                        .map(SkuItem::getSkuId)
                        .filter(sku -> subscriptionPeriodChecker.hasNumericSegment(sku, storeEnvironment) == filtersSubscription)
                        .collect(CollectorUtils.toList());
    }

    /**
     * This is the input to getPurchasedSkuDetails, whose fields are read directly. Setting
     * useCache true skips both the subscription-token lookup and the purchased-for-account
     * rejection.
     */
    public static final class SkuQuery {
        final List<Map<String, String>> purchaseDataList;
        final boolean useCache;
        final int storeEnvironment;

        public SkuQuery(List<Map<String, String>> purchaseDataList, boolean useCache, int storeEnvironment) {
            this.purchaseDataList = purchaseDataList;
            this.useCache = useCache;
            this.storeEnvironment = storeEnvironment;
        }
    }

    /**
     * Holds the five values combined by PurchaseRequestFactory in zip order, so productId and
     * accountName hold whatever the zip's third and fifth sources emit.
     */
    static final class PurchaseRequest {
        public final Provider<BillingRepository> inventoryRepositoryProvider;
        public final String storeName;
        public final String productId;
        public final List<Map<String, String>> purchaseDataList;
        public final String accountName;

        public PurchaseRequest(Provider<BillingRepository> inventoryRepositoryProvider, String storeName,
                               String productId, List<Map<String, String>> purchaseDataList, String accountName) {
            this.inventoryRepositoryProvider = inventoryRepositoryProvider;
            this.storeName = storeName;
            this.productId = productId;
            this.purchaseDataList = purchaseDataList;
            this.accountName = accountName;
        }
    }

    /**
     * Lets a fetch failure travel through Single.zip as a value. Every construction in this class
     * sets one field and leaves the other null.
     */
    private static final class ResponseOrError {
        public final SkuDetailsResponse response;
        public final Throwable error;

        public ResponseOrError(SkuDetailsResponse response, Throwable error) {
            this.response = response;
            this.error = error;
        }
    }
}
