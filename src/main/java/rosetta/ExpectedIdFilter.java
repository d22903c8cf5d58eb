/*
 * Predicate that holds one int id and decides each StoryItems element by passing it with that id
 * to ContentIndex.access$3900.
 */
package rosetta;

public final class ExpectedIdFilter implements Predicate {

    public final int expectedId;

    public ExpectedIdFilter(int i) {
        this.expectedId = i;
    }

    @Override
    public final boolean test(Object obj) {
        return ContentIndex.access$3900(this.expectedId, (StoryItems) obj);
    }
}
