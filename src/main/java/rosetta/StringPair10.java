/*
 * Holds two string references set once by the constructor, either of which may be null. With no
 * equals or hashCode, two pairs holding the same strings are still unequal.
 */
package rosetta;

/**
 * Holds a pair of strings.
 */
public final class StringPair10 {

    public final String first;

    public final String second;

    public StringPair10(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
}
