package rosetta;

/**
 * A pair of String values.
 */
public final class StringPair3 {
    public final String key;
    public final String value;

    /**
     * Both values are stored as given; neither is checked for null.
     */
    public StringPair3(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
