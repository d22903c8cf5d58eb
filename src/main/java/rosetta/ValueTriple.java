package rosetta;

/**
 * Three values kept together; DomainMapper copies them into a ValueTripleEntity or a ValueTripleRecord.
 */
public final class ValueTriple {
    public final String first;
    public final String second;
    public final String third;

    public ValueTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
