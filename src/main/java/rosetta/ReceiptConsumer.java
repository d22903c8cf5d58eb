/*
 * Forwards each value it accepts to AmazonBillingClient.addPurchase; the value is cast to Receipt,
 * so anything else throws ClassCastException.
 */
package rosetta;

import com.amazon.device.iap.model.Receipt;

public final class ReceiptConsumer implements ValueConsumer3 {
    public final AmazonBillingClient owner;

    public ReceiptConsumer(AmazonBillingClient amazonBillingClient) {
        this.owner = amazonBillingClient;
    }

    @Override
    public final void accept(Object o) {
        this.owner.addPurchase((Receipt) o);
    }
}
