/*
 * Immutable pair that carries a PurchaseCache and a BillingResult together as one value; both
 * public fields are set once in the constructor.
 */
package rosetta;

import com.galneno.inappbilling.BillingResult;

public final class BillingFlowContext {
    public final PurchaseCache flow;
    public final BillingResult billingClient;

    public BillingFlowContext(PurchaseCache flow, BillingResult billingClient) {
        this.flow = flow;
        this.billingClient = billingClient;
    }
}
