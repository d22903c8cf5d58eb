package rosetta;

/**
 * Stateless singleton. Each item is cast to LessonPathItem, so any other type throws
 * ClassCastException.
 */
public final class ValuePredicate implements Predicate {
    public static final ValuePredicate INSTANCE = new ValuePredicate();

    private ValuePredicate() {}

    @Override // rosetta.Predicate
    public final boolean call(Object obj) {
        return LessonPathItemRepository.access$4000((LessonPathItem) obj);
    }
}
