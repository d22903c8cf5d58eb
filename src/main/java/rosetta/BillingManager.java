/*
 * Wraps a Play Billing client in reactive calls. The constructor builds the client on
 * subscribeScheduler. Each subscription to observeResults opens a connection, and the setup and
 * disconnect callbacks push their results into statusSubject. SKU details are fetched
 * asynchronously and finished through a SingleEmitter. queryPurchases reads subscription and
 * in-app purchases synchronously into one PurchaseCache. Purchases from onPurchasesUpdated or from
 * a query are handed to AcceptPurchaseConsumer, and acknowledgePurchase acknowledges those in
 * state 1 that are not yet acknowledged. Queries use the client in whatever state it is in, so a
 * connection should first be opened through observeResults or startListening; dispose ends it.
 */
package rosetta;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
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
                                             BillingClientStateListener,
                                             PurchasesUpdatedListener {

    private final BillingClient billingClient;
    private final Scheduler observeScheduler;
    private final PurchaseMapper2 repository;
    private final AnalyticsTracker analytics;

    /**
     * Replaced on every startListening call, so each connection attempt reports into a fresh
     * subject. Callbacks always push into the current subject, so subscribers still holding an
     * older one stop receiving results.
     */
    private BehaviorSubject<BillingResult> statusSubject = BehaviorSubject.create();

    public BillingManager(Context context, Scheduler observeScheduler,
                          Scheduler subscribeScheduler,
                          PurchaseMapper2 repository,
                          AnalyticsTracker analytics) {
        // The client is built on subscribeScheduler, but the constructing thread blocks until it
        // is ready. An exception from createClient surfaces from this constructor.
        this.billingClient = Single.fromCallable(() -> createClient(context))
            .subscribeOn(subscribeScheduler).toBlocking().value();
        this.observeScheduler = observeScheduler;
        this.repository = repository;
        this.analytics = analytics;
    }

    @Override
    public Observable<BillingResult> observeResults() {
        // Because of defer, each subscription calls startListening, so every subscriber starts its
        // own connection attempt and gets its own subject.
        return Observable.defer(() -> startListening());
    }

    @Override
    public Single<List<SkuDetails>> querySkuDetails(String skuType,
                                                    List<String> skus,
                                                    String sourceType,
                                                    boolean onlyReleased) {
        // fetchSkuDetails only starts the asynchronous query. The Single completes once the
        // emitter handed to BillingPurchasesCallback is signalled, and observeOn delivers that
        // outcome on observeScheduler.
        return Single.<List<SkuDetails>>fromEmitter(emitter -> fetchSkuDetails(skuType, skus, emitter))
            .observeOn(observeScheduler);
    }

    @Override
    public Observable<BillingFlowContext> queryPurchases(List<String> skus) {
        // No scheduler is applied, so queryAllPurchases runs synchronously on the subscribing
        // thread, and every subscription repeats both queries.
        return Observable.fromCallable(() -> queryAllPurchases());
    }

    // Result of setting up the billing client connection.
    @Override
    public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
        // Response code 0 is the only success; every other code becomes BILLING_UNAVAILABLE on
        // whichever subject is current.
        if (billingResult.getResponseCode() == 0) {
            statusSubject.onNext(BillingResult.SETUP_SUCCESS);
        } else {
            statusSubject.onNext(BillingResult.BILLING_UNAVAILABLE);
        }
    }

    // The billing client connection was lost.
    @Override
    public void onBillingServiceDisconnected() {
        // Nothing reconnects here; a new connection comes only from another startListening call,
        // such as a fresh observeResults subscription.
        statusSubject.onNext(BillingResult.BILLING_UNAVAILABLE);
    }

    @Override
    public void dispose() {
        // Ends the client connection; the current subject gets no completion signal.
        billingClient.endConnection();
    }

    // Purchases reported by the billing client.
    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult,
                  List<Purchase> purchases) {
        // The response code is not consulted. A null list is skipped, and each listed purchase
        // goes to AcceptPurchaseConsumer.
        if (purchases != null) {
            Stream.of(purchases)
                .forEach(new AcceptPurchaseConsumer(this));
        }
    }

    public Observable<BillingResult> startListening() {
        // The subject is replaced before startConnection(this) so results reported during that call reach the
        // new subject; BehaviorSubject replays the latest result to late subscribers.
        statusSubject = BehaviorSubject.create();
        billingClient.startConnection(this);
        return statusSubject;
    }

    private BillingClient createBillingClient(Context context) {
        final BillingClient.Builder builder = BillingClient.newBuilder(context);
        // Registering this manager as the listener routes purchase updates to onPurchasesUpdated.
        builder.setListener(this);
        // The library's build() refuses a builder without pending-purchase support, so this call
        // must stay.
        builder.enablePendingPurchases();
        return builder.build();
    }

    public com.galneno.inappbilling.data.model.Purchase toDomainPurchase(
        String skuType,
        Purchase purchase) {
        return repository.toPurchaseWithType(purchase, skuType);
    }

    private void acknowledgePurchase(Purchase purchase) {
        // Same state test as isPurchased; purchases already acknowledged are skipped.
        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
            final AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
            builder.setPurchaseToken(purchase.getPurchaseToken());
            final AcknowledgePurchaseParams params = builder.build();
            // Acknowledgement is asynchronous; its outcome reaches PurchaseAcknowledgeListener
            // together with the purchase.
            billingClient.acknowledgePurchase(params, new PurchaseAcknowledgeListener(this, purchase));
        }
    }

    public static void requestAcknowledgement(BillingManager manager, Purchase purchase) {
        // Static entry point that lets code holding a manager reach the private
        // acknowledgePurchase.
        manager.acknowledgePurchase(purchase);
    }

    static boolean isPurchased(Purchase purchase) {
        return purchase.getPurchaseState() == 1;
    }

    private void handlePurchaseHistory(Purchase.PurchasesResult result, PurchaseCache cache,
                                       String skuType) {
        // Only a result whose response code is 0 adds purchases; otherwise this sku type leaves
        // the cache untouched.
        if (result.getResponseCode() == 0) {
            // Each purchase that passes PurchaseFilter.INSTANCE first goes to
            // AcceptPurchaseConsumer, then PurchaseMapper converts it with this sku type, and the
            // result is stored in the cache.
            Stream.of(result.getPurchasesList())
                .filter(PurchaseFilter.INSTANCE)
                .peek(new AcceptPurchaseConsumer(this))
                .map(new PurchaseMapper(this, skuType))
                .forEach(new PurchaseCacheConsumer(cache));
        }
    }

    public void trackPurchaseError(Purchase purchase, com.android.billingclient.api.BillingResult billingResult) {
        // Only failures are reported, tagged with the purchase's first SKU; a purchase with an
        // empty SKU list would throw IndexOutOfBoundsException here.
        if (billingResult.getResponseCode() != 0) {
            analytics.trackMessageShown(
                billingResult.getDebugMessage(),
                purchase.getSkus().get(0));
        }
    }

    public void fetchSkuDetails(String skuType, List skus,
                                SingleEmitter emitter) {
        final SkuDetailsParams params = SkuDetailsParams.newBuilder()
            .setType(skuType)
            .setSkusList(skus)
            .build();
        billingClient.querySkuDetailsAsync(params,
            new BillingPurchasesCallback(this, emitter));
    }

    public BillingClient createClient(Context context) throws Exception {
        return createBillingClient(context);
    }

    public BillingFlowContext queryAllPurchases() throws Exception {
        // One cache collects both sku types, so subscription and in-app purchases end up in a
        // single BillingFlowContext.
        final PurchaseCache cache = new PurchaseCache();

        // Subscriptions are read before in-app purchases. A type whose query fails adds nothing,
        // yet the result is still INVENTORY_REFRESH_SUCCESS.
        handlePurchaseHistory(billingClient.queryPurchases("subs"), cache,
            "subs");
        handlePurchaseHistory(billingClient.queryPurchases("inapp"), cache,
            "inapp");

        return new BillingFlowContext(
            cache,
            BillingResult.INVENTORY_REFRESH_SUCCESS);
    }

    public void emitSkuDetails(SingleEmitter emitter,
                               com.android.billingclient.api.BillingResult billingResult,
                               List skuDetailsList) {
        // On code 0, the mapper converts each library SkuDetails and the whole list is emitted at
        // once. Any other code fails the Single with an InAppBillingException carrying that code.
        if (billingResult.getResponseCode() == 0) {
            emitter.onSuccess(Stream.of(skuDetailsList)
                .map(details -> repository.toSkuDetails((com.android.billingclient.api.SkuDetails) details))
                .collect(CollectorUtils.toList()));
        } else {
            emitter.onError(new InAppBillingException(
                BillingResult.create(billingResult.getResponseCode(), "Error getting sku details")));
        }
    }
}
