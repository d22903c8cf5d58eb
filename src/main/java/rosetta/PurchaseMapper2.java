package rosetta;

import com.galneno.inappbilling.data.model.Purchase;
import com.galneno.inappbilling.data.model.SkuDetails;

/**
 * Maps Play Billing's SKU details and purchases to the app's models.
 */
public interface PurchaseMapper2 {
    SkuDetails toSkuDetails(com.android.billingclient.api.SkuDetails billingSkuDetails);

    Purchase toPurchase(com.android.billingclient.api.Purchase purchase);

    Purchase toPurchaseWithType(com.android.billingclient.api.Purchase purchase, String itemType);
}
