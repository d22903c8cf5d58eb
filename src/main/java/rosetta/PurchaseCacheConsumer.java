package rosetta;

import com.galneno.inappbilling.data.model.Purchase;

/**
 * Adds each purchase to the cache fixed at construction.
 */
public final class PurchaseCacheConsumer implements ValueConsumer3<Purchase> {
    private final PurchaseCache cache;

    public PurchaseCacheConsumer(PurchaseCache cache) {
        this.cache = cache;
    }

    @Override
    public void accept(Purchase purchase) {
        cache.addPurchase(purchase);
    }
}
