package rosetta;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.inappbilling.BillingResult;
import com.galneno.inappbilling.InAppBillingException;
import com.galneno.inappbilling.data.model.SkuDetails;

import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.SingleEmitter;
import rx.subjects.BehaviorSubject;

/**
 * Facade for the Google Play Billing client.
 */
public final class BillingManager implements BillingRepository,
                                             com.android.billingclient.api.e,
                                             com.android.billingclient.api.h {

    private final com.android.billingclient.api.c billingClient;
    private final Scheduler observeScheduler;
    private final PurchaseMapper2 repository;
    private final AnalyticsTracker analytics;

    private BehaviorSubject<BillingResult> statusSubject = BehaviorSubject.create();

    public BillingManager(Context context, Scheduler observeScheduler,
                          Scheduler subscribeScheduler,
                          PurchaseMapper2 repository,
                          AnalyticsTracker analytics) {
        // Blocks the calling thread until the client is built on subscribeScheduler; this manager
        // is handed to the builder before the fields below are assigned.
        this.billingClient = Single.fromCallable(() -> createClient(context))
            .subscribeOn(subscribeScheduler).toBlocking().value();
        this.observeScheduler = observeScheduler;
        this.repository = repository;
        this.analytics = analytics;
    }

    @Override
    public Observable<BillingResult> observeResults() {
        // Deferred so each subscription calls startListening and gets a fresh subject; earlier
        // subscribers keep the old subject and see no later results.
        return Observable.defer(() -> startListening());
    }

    @Override
    public Single<List<SkuDetails>> querySkuDetails(String skuType,
                                                    List<String> skus,
                                                    String sourceType,
                                                    boolean onlyReleased) {
        // The emitter is completed from the client callback; its result is delivered on
        // observeScheduler.
        return Single.<List<SkuDetails>>fromEmitter(emitter -> fetchSkuDetails(skuType, skus, emitter))
            .observeOn(observeScheduler);
    }

    @Override
    public Observable<BillingFlowContext> queryPurchases(List<String> skus) {
        // No scheduler is applied, so both purchase queries run on the subscribing thread.
        return Observable.fromCallable(() -> queryAllPurchases());
    }

    // Result of setting up the billing client connection.
    @Override
    public void c(com.android.billingclient.api.g billingResult) {
        // Only code 0 counts as success; every other code maps to BILLING_UNAVAILABLE.
        if (billingResult.b() == 0) {
            statusSubject.onNext(BillingResult.SETUP_SUCCESS);
        } else {
            statusSubject.onNext(BillingResult.BILLING_UNAVAILABLE);
        }
    }

    // The billing client connection was lost.
    @Override
    public void d() {
        statusSubject.onNext(BillingResult.BILLING_UNAVAILABLE);
    }

    @Override
    public void dispose() {
        billingClient.b();
    }

    // Purchases reported by the billing client.
    @Override
    public void f(com.android.billingclient.api.g billingResult,
                  List<Purchase> purchases) {
        // A null list is ignored; each purchase goes to AcceptPurchaseConsumer.
        if (purchases != null) {
            Stream.of(purchases)
                .forEach(new AcceptPurchaseConsumer(this));
        }
    }

    public Observable<BillingResult> startListening() {
        // The subject is replaced before h(this) so results reported during that call reach the
        // new subject; BehaviorSubject replays the latest result to late subscribers.
        statusSubject = BehaviorSubject.create();
        billingClient.h(this);
        return statusSubject;
    }

    private com.android.billingclient.api.c createBillingClient(Context context) {
        final com.android.billingclient.api.c.a builder = com.android.billingclient.api.c.e(context);
        builder.c(this);
        builder.b();
        return builder.a();
    }

    public com.galneno.inappbilling.data.model.Purchase toDomainPurchase(
        String skuType,
        Purchase purchase) {
        return repository.mapPurchase(purchase, skuType);
    }

    private void acknowledgePurchase(Purchase purchase) {
        // Same state test as isPurchased; purchases whose f() is already true are skipped.
        if (purchase.b() == 1 && !purchase.f()) {
            final com.android.billingclient.api.a.a_2 builder = com.android.billingclient.api.a.b();
            builder.b(purchase.c());
            final com.android.billingclient.api.a params = builder.a();
            billingClient.a(params, new PurchaseAcknowledgeListener(this, purchase));
        }
    }

    public static void requestAcknowledgement(BillingManager manager, Purchase purchase) {
        manager.acknowledgePurchase(purchase);
    }

    static boolean isPurchased(Purchase purchase) {
        return purchase.b() == 1;
    }

    private void handlePurchaseHistory(Purchase.a result, PurchaseCache cache,
                                       String skuType) {
        // Only a result whose c() is 0 adds purchases; otherwise this sku type leaves the cache
        // untouched.
        if (result.c() == 0) {
            Stream.of(result.b())
                .filter(PurchaseFilter.INSTANCE)
                .peek(new AcceptPurchaseConsumer(this))
                .map(new PurchaseMapper(this, skuType))
                .forEach(new PurchaseCacheConsumer(cache));
        }
    }

    public void trackPurchaseError(Purchase purchase, com.android.billingclient.api.g billingResult) {
        // Only non-zero codes are tracked.
        if (billingResult.b() != 0) {
            analytics.trackMessageShown(
                billingResult.a(),
                purchase.e());
        }
    }

    public void fetchSkuDetails(String skuType, List skus,
                                SingleEmitter emitter) {
        final com.android.billingclient.api.i params = com.android.billingclient.api.i.c()
            .c(skuType)
            .b(skus)
            .a();
        billingClient.g(params,
            new BillingPurchasesCallback(this, emitter));
    }

    public com.android.billingclient.api.c createClient(Context context) throws Exception {
        return createBillingClient(context);
    }

    public BillingFlowContext queryAllPurchases() throws Exception {
        final PurchaseCache cache = new PurchaseCache();

        // "subs" is queried before "inapp"; both fill the same cache, and the result always
        // reports INVENTORY_REFRESH_SUCCESS.
        handlePurchaseHistory(billingClient.f("subs"), cache,
            "subs");
        handlePurchaseHistory(billingClient.f("inapp"), cache,
            "inapp");

        return new BillingFlowContext(
            cache,
            BillingResult.INVENTORY_REFRESH_SUCCESS);
    }

    public void emitSkuDetails(SingleEmitter emitter,
                               com.android.billingclient.api.g billingResult,
                               List skuDetailsList) {
        // The emitter gets exactly one terminal event: the mapped list for code 0, otherwise an
        // error carrying the code.
        if (billingResult.b() == 0) {
            emitter.onSuccess(Stream.of(skuDetailsList)
                .map(new SkuDetailsMapper(repository))
                .collect(CollectorUtils.toList()));
        } else {
            emitter.onError(new InAppBillingException(
                BillingResult.create(billingResult.b(), "Error getting sku details")));
        }
    }
}
