/*
 * Adapts BillingManager to the ValueConsumer callback. Each accepted value is cast to a Purchase
 * and passed, with the held manager, to BillingManager.requestAcknowledgement.
 */
package rosetta;

import com.android.billingclient.api.Purchase;

public final class AcceptPurchaseConsumer implements ValueConsumer {
    public final BillingManager billingManager;

    public AcceptPurchaseConsumer(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public final void accept(Object obj) {
        BillingManager.requestAcknowledgement(this.billingManager, (Purchase) obj);
    }
}
