package rosetta;

import com.galneno.inappbilling.BillingResult;
import com.galneno.inappbilling.data.model.Purchase;

/**
 * The outcome of one purchase flow: the purchase (null when none was made) and the store's result.
 */
public final class PurchaseEntry {
    public final Purchase purchase;
    public final BillingResult source;

    public PurchaseEntry(Purchase purchase, BillingResult source) {
        this.purchase = purchase;
        this.source = source;
    }
}
