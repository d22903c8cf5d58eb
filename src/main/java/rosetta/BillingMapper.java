/*
 * Converts Play Billing library objects into the app's own SkuDetails and Purchase models. SKU
 * details are copied field by field through the constructor. Purchases are rebuilt by parsing the
 * billing purchase's original JSON with the injected Gson.
 */
package rosetta;

import com.galneno.inappbilling.data.model.Purchase;
import com.galneno.inappbilling.data.model.SkuDetails;

public final class BillingMapper implements PurchaseMapper2 {

    private final com.google.gson.Gson gson;

    public BillingMapper(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    @Override
    public SkuDetails toSkuDetails(com.android.billingclient.api.SkuDetails billingSkuDetails) {
        // Arguments are positional, so their order must match the SkuDetails constructor: sku,
        // type, formatted price, price in micros, currency code, title, description, subscription
        // period.
        return new SkuDetails(billingSkuDetails.getSku(), billingSkuDetails.getType(), billingSkuDetails.getPrice(), 
                billingSkuDetails.getPriceAmountMicros(), billingSkuDetails.getPriceCurrencyCode(), billingSkuDetails.getTitle(), 
                billingSkuDetails.getDescription(), billingSkuDetails.getSubscriptionPeriod());
    }

    @Override
    public Purchase toPurchase(com.android.billingclient.api.Purchase purchase) {
        String json = purchase.getOriginalJson();
        return gson.fromJson(json, Purchase.class);
    }

    @Override
    public Purchase toPurchaseWithType(com.android.billingclient.api.Purchase purchase, String itemType) {
        String json = purchase.getOriginalJson();
        Purchase purchaseItem = gson.fromJson(json, Purchase.class);
        // itemType is set after parsing and overwrites whatever Gson read from the JSON;
        // toPurchase leaves that field as parsed.
        purchaseItem.itemType = itemType;
        return purchaseItem;
    }
}
