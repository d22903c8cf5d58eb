/*
 * Wraps one Play Billing client for an activity and turns its callbacks into RxJava streams.
 * observeConnection starts the connection, and setup or disconnection is reported through
 * resultSubject. startPurchase runs the SKU lookup and flow launch, and merges any error from that
 * step with purchaseSubject. Purchase updates go through dispatchPurchase. Completed purchases are
 * acknowledged if needed and then emitted with mapped data. Pending ones are emitted as
 * PURCHASE_PENDING, and cancellations and failures as entries with no purchase.
 */
package rosetta;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.inappbilling.InAppBillingException;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.SingleEmitter;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Play Billing session for one activity. Connection status goes out through resultSubject, which
 * replays the latest result to late subscribers, and purchase outcomes through purchaseSubject, a
 * PublishSubject, so only subscribers present at the time see a purchase.
 */
public final class BillingManager2 implements ServiceSession, PurchasesUpdatedListener, BillingClientStateListener {
    private final Activity activity;
    /**
     * Not final, because observeConnection replaces it for each new connection. Setup and
     * disconnection callbacks write into whichever subject is current.
     */
    private BehaviorSubject<com.galneno.inappbilling.BillingResult> resultSubject = BehaviorSubject.create();
    private final PublishSubject<PurchaseEntry> purchaseSubject = PublishSubject.create();
    private final BillingClient billingClient;
    private final PurchaseMapper2 purchaseMapper;
    private final AnalyticsTracker analyticsTracker;

    public BillingManager2(Activity activity, PurchaseMapper2 purchaseMapper, AnalyticsTracker analyticsTracker) {
        this.activity = activity;
        BillingClient.Builder builder = BillingClient.newBuilder(activity);
        builder.setListener(this);
        // The library requires pending purchases to be enabled before build. Such purchases later
        // reach dispatchPurchase with a state other than purchased.
        builder.enablePendingPurchases();
        this.billingClient = builder.build();
        this.purchaseMapper = purchaseMapper;
        this.analyticsTracker = analyticsTracker;
    }

    private Boolean areEqual(com.galneno.inappbilling.BillingResult needsRefactoringBillingResult, SkuDetails skuDetails) {
        // True only when the status code is 0 and details exist. For example, code 0 with null
        // details is false, so launchPurchaseFlow fails the emitter with that status.
        return Boolean.valueOf(needsRefactoringBillingResult.responseCode == 0 && skuDetails != null);
    }

    private void querySkuDetailsAsync(String sku, String skuType, SkuDetailsCallback skuDetailsCallback) {
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setType(skuType);
        // Exactly one SKU is queried, which is why onSkuDetailsResponse expects a list of size
        // one.
        builder.setSkusList(Collections.singletonList(sku));
        SkuDetailsParams params = builder.build();
        this.billingClient.querySkuDetailsAsync(params, new BillingUpdateListener(skuDetailsCallback));
    }

    private void dispatchPurchase(Purchase purchase) {
        // State 1 is the library's purchased state. Any other state, such as pending, yields an
        // entry with no purchase data.
        if (purchase.getPurchaseState() == 1) {
            acknowledgePurchase(purchase);
        } else {
            this.purchaseSubject.onNext(new PurchaseEntry(null, com.galneno.inappbilling.BillingResult.PURCHASE_PENDING));
        }
    }

    private void acknowledgePurchase(Purchase purchase) {
        // Already acknowledged purchases are emitted right away. Others go to the acknowledge call
        // with a listener built from this manager and the purchase.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
            builder.setPurchaseToken(purchase.getPurchaseToken());
            AcknowledgePurchaseParams params = builder.build();
            this.billingClient.acknowledgePurchase(params, new AcknowledgeListener(this, purchase));
            return;
        }
        emitPurchase(purchase);
    }

    private void emitPurchase(Purchase purchase) {
        // Success is sent as the mapped purchase together with a purchase result whose code is 0.
        this.purchaseSubject.onNext(new PurchaseEntry(this.purchaseMapper.toPurchase(purchase), com.galneno.inappbilling.BillingResult.createPurchaseError(0)));
    }

    public static void handlePurchase(BillingManager2 billingManager, Purchase purchase) {
        billingManager.dispatchPurchase(purchase);
    }

    static void onSkuDetailsResponse(SkuDetailsCallback callback, BillingResult result, List list) {
        // Succeeds only for code 0 with exactly one detail. For example, code 0 with an empty list
        // reports an error that carries code 0 and null details.
        if (result.getResponseCode() == 0 && list.size() == 1) {
            callback.onSkuDetails(com.galneno.inappbilling.BillingResult.SKU_DETAILS_LOADED, (SkuDetails) list.get(0));
        } else {
            callback.onSkuDetails(com.galneno.inappbilling.BillingResult.create(result.getResponseCode(), "Error getting sku details"), null);
        }
    }

    @Override // rosetta.ServiceSession
    public boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // Play Billing returns purchase results through onPurchasesUpdated, so activity results
        // are never consumed here.
        return false;
    }

    @Override // rosetta.ServiceSession
    public Observable<com.galneno.inappbilling.BillingResult> observeConnection() {
        // A client that is already ready reports success at once, without reconnecting.
        if (this.billingClient.isReady()) {
            return Observable.just(com.galneno.inappbilling.BillingResult.SETUP_SUCCESS);
        }
        // A new subject for each connection, so a later one does not replay an earlier result.
        this.resultSubject = BehaviorSubject.create();
        this.billingClient.startConnection(this);
        return this.resultSubject;
    }

    @Override // rosetta.ServiceSession
    public Observable<PurchaseEntry> startPurchase(String str, final String str2, List<String> list) {
        // Merging keeps purchaseSubject subscribed while the lookup and launch run.
        // launchPurchaseFlow only ever reports errors to its emitter, so purchase outcomes come
        // from purchaseSubject.
        return Observable.merge(Single.fromEmitter(new QuerySkuDetailsEmitter(this, str, str2)).toObservable(), this.purchaseSubject);
    }

    @Override // rosetta.ServiceSession
    public void dispose() {
        this.billingClient.endConnection();
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingSetupFinished(BillingResult result) {
        // Any nonzero setup code is reported as BILLING_UNAVAILABLE, and the specific code is not
        // passed on.
        if (result.getResponseCode() == 0) {
            this.resultSubject.onNext(com.galneno.inappbilling.BillingResult.SETUP_SUCCESS);
        } else {
            this.resultSubject.onNext(com.galneno.inappbilling.BillingResult.BILLING_UNAVAILABLE);
        }
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        int b = result.getResponseCode();
        // Code 0 with a null list falls through to the last branch, which emits a purchase error
        // with code 0.
        if (b == 0 && list != null) {
            Stream.of(list).forEach(purchase -> handlePurchase(this, purchase));
        } else if (b == 1) {
            this.purchaseSubject.onNext(new PurchaseEntry(null, com.galneno.inappbilling.BillingResult.USER_CANCELED));
        } else {
            this.purchaseSubject.onNext(new PurchaseEntry(null, com.galneno.inappbilling.BillingResult.createPurchaseError(b)));
        }
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingServiceDisconnected() {
        // Goes into the current subject, so subscribers of the latest observeConnection see the
        // drop after their setup result.
        this.resultSubject.onNext(com.galneno.inappbilling.BillingResult.BILLING_UNAVAILABLE);
    }

    public void onAcknowledgePurchaseResponse(Purchase purchase, BillingResult result) {
        // The purchase is emitted whether or not acknowledgement succeeded. A failure is only
        // tracked, with its debug message and the first SKU.
        emitPurchase(purchase);
        if (result.getResponseCode() != 0) {
            this.analyticsTracker.trackMessageShown(result.getDebugMessage(), purchase.getSkus().get(0));
        }
    }

    public void requestSkuDetails(String sku, String skuType, SingleEmitter emitter) {
        querySkuDetailsAsync(sku, skuType, new PurchaseCallback(this, emitter));
    }

    public void launchPurchaseFlow(SingleEmitter emitter, com.galneno.inappbilling.BillingResult status, SkuDetails details) {
        if (areEqual(status, details)) {
            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
            builder.setSkuDetails(details);
            BillingFlowParams params = builder.build();
            // A nonzero launch code fails the emitter. On 0 nothing is emitted here, and the
            // outcome arrives later through onPurchasesUpdated.
            int responseCode = this.billingClient.launchBillingFlow(this.activity, params).getResponseCode();
            if (responseCode != 0) {
                emitter.onError(new InAppBillingException(com.galneno.inappbilling.BillingResult.create(responseCode,
                        "Error launching billing flow")));
            }
        } else {
            emitter.onError(new InAppBillingException(status));
        }
    }

    /**
     * Receives a single SKU query's outcome: either SKU_DETAILS_LOADED with the details, or an
     * error result with null details.
     */
    interface SkuDetailsCallback {
        void onSkuDetails(com.galneno.inappbilling.BillingResult status, SkuDetails details);
    }
}
