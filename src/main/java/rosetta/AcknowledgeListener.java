/*
 * The billing library's acknowledge callback passes only a BillingResult, so this listener keeps
 * the purchase it was created for and forwards both to the manager's
 * onAcknowledgePurchaseResponse.
 */
package rosetta;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/**
 * Hands the acknowledgement result of one purchase back to BillingManager2.
 */
final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    private final BillingManager2 billingManager;
    /**
     * Captured at construction because the callback carries no purchase of its own.
     */
    private final Purchase purchase;

    AcknowledgeListener(BillingManager2 billingManager, Purchase purchase) {
        this.billingManager = billingManager;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        billingManager.onAcknowledgePurchaseResponse(purchase, result);
    }
}
