/*
 * Bridges the SKU-details callback into the purchase flow. When details arrive, it hands the
 * stored SingleEmitter, the billing result and the details to BillingManager2.launchPurchaseFlow.
 * The emitter that created this callback therefore travels with them.
 */
package rosetta;

import com.android.billingclient.api.SkuDetails;
import com.galneno.inappbilling.BillingResult;

import rx.SingleEmitter;

public final class PurchaseCallback implements BillingManager2.SkuDetailsCallback {
    public final BillingManager2 billingManager;
    public final SingleEmitter emitter;

    public PurchaseCallback(BillingManager2 billingManager2, SingleEmitter singleEmitter) {
        this.billingManager = billingManager2;
        this.emitter = singleEmitter;
    }

    @Override // rosetta.BillingManager2.SkuDetailsCallback
    public final void onSkuDetails(BillingResult billingResult, SkuDetails skuDetails) {
        this.billingManager.launchPurchaseFlow(this.emitter, billingResult, skuDetails);
    }
}
