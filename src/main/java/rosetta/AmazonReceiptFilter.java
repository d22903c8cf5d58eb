/*
 * Singleton predicate that casts each object to an Amazon Receipt and passes it when
 * AmazonPurchaseHandler.isNotCanceled says so.
 */
package rosetta;

import com.amazon.device.iap.model.Receipt;

public final class AmazonReceiptFilter implements Predicate {
    public static final AmazonReceiptFilter INSTANCE = new AmazonReceiptFilter();

    private AmazonReceiptFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return AmazonPurchaseHandler.isNotCanceled((Receipt) obj);
    }
}
