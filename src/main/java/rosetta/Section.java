package rosetta;

/**
 * A section of a path: its first and last step ids and its score threshold.
 */
public final class Section {
    public final String id;
    public final String title;
    public final double weight;

    public Section(String id, String title, double weight) {
        this.id = id;
        this.title = title;
        this.weight = weight;
    }
}
