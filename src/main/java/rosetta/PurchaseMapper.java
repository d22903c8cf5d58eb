package rosetta;

import com.android.billingclient.api.Purchase;

/**
 * Maps each Play purchase to the app's purchase of the SKU type fixed at construction.
 */
public final class PurchaseMapper implements ValueMapper4<Purchase, com.galneno.inappbilling.data.model.Purchase> {
    private final BillingManager billingManager;
    private final String skuType;

    public PurchaseMapper(BillingManager billingManager, String skuType) {
        this.billingManager = billingManager;
        this.skuType = skuType;
    }

    @Override
    public com.galneno.inappbilling.data.model.Purchase apply(Purchase purchase) {
        return billingManager.toDomainPurchase(skuType, purchase);
    }
}
