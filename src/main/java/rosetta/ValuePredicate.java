/*
 * Stateless singleton predicate that passes each LessonPathItem to
 * PhrasebookDownloadState.isDownloading and returns its answer.
 */
package rosetta;

public final class ValuePredicate implements Predicate {
    public static final ValuePredicate INSTANCE = new ValuePredicate();

    private ValuePredicate() {}

    @Override // rosetta.Predicate
    public final boolean test(Object obj) {
        // The tested value must be a LessonPathItem, or the cast throws ClassCastException.
        return PhrasebookDownloadState.isDownloading((LessonPathItem) obj);
    }
}
