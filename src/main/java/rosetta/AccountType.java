/*
 * Pairs each account kind with a fixed label string that getValue returns unchanged.
 */
package rosetta;

public enum AccountType {
    CONSUMER("Consumer"),
    INSTITUTIONAL("Institutional");
    
    private final String value;

    AccountType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
