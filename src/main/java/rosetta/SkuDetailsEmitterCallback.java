package rosetta;

import com.android.billingclient.api.SkuDetails;
import com.galneno.inappbilling.BillingResult;

import rx.SingleEmitter;

/**
 * Launches the purchase flow once the SKU details of BillingManager2's query arrive.
 */
final class SkuDetailsEmitterCallback implements BillingManager2.SkuDetailsCallback {
    private final BillingManager2 billingManager;
    private final SingleEmitter emitter;

    SkuDetailsEmitterCallback(BillingManager2 billingManager, SingleEmitter emitter) {
        this.billingManager = billingManager;
        this.emitter = emitter;
    }

    @Override
    public void onSkuDetails(BillingResult status, SkuDetails details) {
        billingManager.launchPurchaseFlow(emitter, status, details);
    }
}
