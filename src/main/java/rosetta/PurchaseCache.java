/*
 * Holds purchases and SKU details in two hash maps keyed by sku, so adding an entry whose sku is
 * already present replaces the earlier one.
 */
package rosetta;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galneno.inappbilling.data.model.Purchase;
import com.galneno.inappbilling.data.model.SkuDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PurchaseCache {

    /**
     * Both maps are public, so callers can read or change them directly as well as through the
     * methods.
     */
    @NonNull
    public final Map<String, SkuDetails> skuDetailsBySku = new HashMap<>();

    @NonNull
    public final Map<String, Purchase> purchasesBySku = new HashMap<>();

    public void addPurchase(@NonNull final Purchase purchase) {
        purchasesBySku.put(purchase.sku, purchase);
    }

    public void addSkuDetails(@NonNull final SkuDetails skuDetails) {
        skuDetailsBySku.put(skuDetails.sku, skuDetails);
    }

    /**
     * Returns a new list copied from the keys in HashMap iteration order, not insertion order;
     * changing it leaves the cache untouched.
     */
    @NonNull
    public List<String> getPurchasedSkus() {
        return new ArrayList<>(purchasesBySku.keySet());
    }

    @NonNull
    public List<Purchase> getPurchases() {
        return new ArrayList<>(purchasesBySku.values());
    }

    /**
     * Null when no purchase has been added for the sku.
     */
    @Nullable
    public Purchase getPurchase(@NonNull final String sku) {
        return purchasesBySku.get(sku);
    }

    @Nullable
    public SkuDetails getSkuDetails(@NonNull final String sku) {
        return skuDetailsBySku.get(sku);
    }

}
