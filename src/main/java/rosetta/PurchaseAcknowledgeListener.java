/*
 * Acknowledgement callback tied to one purchase: every BillingResult that arrives, successful or
 * not, is handed with that purchase to BillingManager.trackPurchaseError.
 */
package rosetta;

import com.android.billingclient.api.Purchase;

public final class PurchaseAcknowledgeListener implements com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    public final BillingManager handler;
    public final Purchase purchase;

    public PurchaseAcknowledgeListener(BillingManager billingManager, Purchase purchase) {
        this.handler = billingManager;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult gVar) {
        this.handler.trackPurchaseError(this.purchase, gVar);
    }
}
