/*
 * Holder for two strings in the public final fields first and second.
 */
package rosetta;

public final class StringPair7 {
    public final String first;
    public final String second;

    public StringPair7(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
