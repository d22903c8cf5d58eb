package rosetta;

/**
 * Binds two ints and a string, then checks each IndexedItem through ItemSequenceSelector. Other item
 * types fail the cast.
 */
public final class OtherItemPredicate implements Predicate {
    public final int first;
    public final int second;
    public final String value;

    public OtherItemPredicate(int first, int second, String value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public final boolean test(Object obj) {
        return ItemSequenceSelector.access$4000(this.first, this.second, this.value, (ItemSequenceSelector.IndexedItem) obj);
    }
}
