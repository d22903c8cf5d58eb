package rosetta;

/**
 * The form of a ValueTriple that the progress service takes.
 */
public final class ValueTripleRecord {
    public final String first;
    public final String second;
    public final String third;

    public ValueTripleRecord(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
