/*
 * Holds a SKU and its type so that, once handed an emitter, it passes all three to the billing
 * manager's SKU details request.
 */
package rosetta;

import rx.SingleEmitter;
import rx.functions.Action1;

/**
 * Starts the SKU details query of one purchase flow of BillingManager2.
 */
final class QuerySkuDetailsEmitter implements Action1<SingleEmitter<PurchaseEntry>> {
    private final BillingManager2 billingManager;
    private final String sku;
    private final String skuType;

    QuerySkuDetailsEmitter(BillingManager2 billingManager, String sku, String skuType) {
        this.billingManager = billingManager;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public void call(SingleEmitter<PurchaseEntry> emitter) {
        // The emitter is passed through, so the entry or error reaches it only by way of
        // requestSkuDetails.
        billingManager.requestSkuDetails(sku, skuType, emitter);
    }
}
