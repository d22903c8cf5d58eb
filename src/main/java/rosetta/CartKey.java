/*
 * Each constant carries the key string sent for it. getValue returns that string, so MONTHLY_PRICE
 * gives "Monthly_Price", not the constant's name().
 */
package rosetta;

/**
 * Property keys of the abandoned-cart event.
 */
public enum CartKey {
    SKU("SKU"),
    PRICE("Price"),
    MONTHLY_PRICE("Monthly_Price"),
    CURRENCY("Currency"),
    DATE("Date"),
    DURATION("Duration"),
    LANGUAGE("Language");

    private final String value;

    CartKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
