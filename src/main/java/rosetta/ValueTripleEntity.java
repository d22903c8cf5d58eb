/*
 * Holds the three strings of a stored triple; each field is public, final and set once in the
 * constructor.
 */
package rosetta;

/**
 * The stored form of a ValueTriple.
 */
public final class ValueTripleEntity {
    public final String first;
    public final String second;
    public final String third;

    public ValueTripleEntity(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
