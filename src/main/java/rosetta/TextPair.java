/*
 * Holds two strings fixed at construction; either one may be null.
 */
package rosetta;

public final class TextPair {

    public final String first;
    public final String second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
