package rosetta;

import java.util.List;

/**
 * The products the purchase server offers: their SKU items, eligible_for_offers (read as
 * useCache) and trial_consumable_status (read as storeEnvironment).
 */
public final class SkuDetailsResponse {
    private final List<SkuItem> skuItems;
    private final boolean useCache;
    private final String storeEnvironment;

    public SkuDetailsResponse(List<SkuItem> skuItems, boolean useCache, String storeEnvironment) {
        this.skuItems = skuItems;
        this.useCache = useCache;
        this.storeEnvironment = storeEnvironment;
    }

    public List<SkuItem> getSkuItems() {
        return skuItems;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public String getStoreEnvironment() {
        return storeEnvironment;
    }
}
