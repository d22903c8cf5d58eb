/*
 * Immutable holder for two strings, stored as given; either may be null.
 */
package rosetta;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String paramString1, String paramString2) {
        this.first = paramString1;
        this.second = paramString2;
    }
}
