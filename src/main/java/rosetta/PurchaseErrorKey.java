package rosetta;

/**
 * Property key of the purchase error event.
 */
public enum PurchaseErrorKey {
    DESCRIPTION("Error_Description");

    private final String value;

    PurchaseErrorKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
