package rosetta;

/**
 * A path of a curriculum: unit index, lesson index, path type and occurrence.
 */
public final class EntryItem {
    public final int firstIndex;
    public final int secondIndex;
    public final String label;
    public final int position;

    public EntryItem(int firstIndex, int secondIndex, String label, int position) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.label = label;
        this.position = position;
    }
}
