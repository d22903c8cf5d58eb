/*
 * A singleton mapper that casts its argument to an in-app purchase Receipt and returns its receipt
 * id.
 */
package rosetta;

import com.amazon.device.iap.model.Receipt;

public final class ReceiptIdExtractor implements ValueMapper4 {
    public static final ReceiptIdExtractor INSTANCE = new ReceiptIdExtractor();

    private ReceiptIdExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        // Any argument that is not a Receipt causes a ClassCastException.
        return ((Receipt) obj).getReceiptId();
    }
}
