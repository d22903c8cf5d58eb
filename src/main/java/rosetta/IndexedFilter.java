/*
 * Predicate that casts each item to StoryInfo and passes it, with the stored renderer and reason
 * values, to ContentIndex.matchesStory, returning that answer.
 */
package rosetta;

public final class IndexedFilter implements Predicate {
    public final int renderer;
    public final int reason;

    public IndexedFilter(int renderer, int reason) {
        this.renderer = renderer;
        this.reason = reason;
    }

    @Override
    public final boolean test(Object obj) {
        return ContentIndex.matchesStory(this.renderer, this.reason, (StoryInfo) obj);
    }
}
