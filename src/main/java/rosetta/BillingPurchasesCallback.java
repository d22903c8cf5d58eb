/*
 * Bridges the billing client's SKU details callback to an Rx single by handing each response, its
 * result and its list to the owner's emitSkuDetails together with the held emitter.
 */
package rosetta;

import java.util.List;

import rx.SingleEmitter;

public final class BillingPurchasesCallback implements com.android.billingclient.api.SkuDetailsResponseListener {

    public final BillingManager owner;

    public final SingleEmitter emitter;

    public BillingPurchasesCallback(BillingManager owner, SingleEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public final void onSkuDetailsResponse(com.android.billingclient.api.BillingResult billingResult, List<com.android.billingclient.api.SkuDetails> purchasesList) {
        owner.emitSkuDetails(emitter, billingResult, purchasesList);
    }
}
