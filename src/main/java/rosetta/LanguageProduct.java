package rosetta;

/**
 * A language product of the user's: enabled when the user has it, the language id, the SKU and
 * its price. Stored as JSON in the user's preferences.
 */
public final class LanguageProduct {
    public final boolean enabled;
    public final String id;
    public final String sku;
    public final TimeRecord price;

    public LanguageProduct(boolean enabled, String id, String sku, TimeRecord price) {
        this.enabled = enabled;
        this.id = id;
        this.sku = sku;
        this.price = price;
    }
}
