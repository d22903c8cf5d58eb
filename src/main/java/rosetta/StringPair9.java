package rosetta;

/**
 * Immutable pair of strings. Neither value is checked, so either may be null.
 */
public final class StringPair9 {
    public final String first;
    public final String second;

    public StringPair9(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
