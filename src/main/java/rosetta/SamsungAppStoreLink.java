/*
 * Describes a store entry whose label is a samsungapps product-detail URI built from the product
 * id, with the fixed description "samsung".
 */
package rosetta;

public final class SamsungAppStoreLink implements StoreDataProvider {
    private final String productId;

    public SamsungAppStoreLink(String productId) {
        this.productId = productId;
    }

    @Override
    public String getLabel() {
        return "samsungapps://ProductDetail/" + this.productId;
    }

    @Override
    public String getDescription() {
        return "samsung";
    }
}
