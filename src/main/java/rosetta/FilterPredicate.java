/*
 * Stateless singleton predicate that casts each element to PathSegmentInfo and delegates the test
 * to PathProgressTracker.matchesSegment.
 */
package rosetta;

public final class FilterPredicate implements Predicate {

    public static final FilterPredicate INSTANCE = new FilterPredicate();

    private FilterPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return PathProgressTracker.matchesSegment((PathSegmentInfo) obj);
    }
}
