package rosetta;

/**
 * One store SKU offered by the purchase server.
 */
public final class SkuItem {
    private final String skuId;

    public SkuItem(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuId() {
        return skuId;
    }
}
