/*
 * A stateless singleton predicate that accepts a LessonItem exactly when
 * LessonTranslationsResponse.isValidItem accepts it.
 */
package rosetta;

public final class LessonItemPredicate implements Predicate {
    public static final LessonItemPredicate INSTANCE = new LessonItemPredicate();

    private LessonItemPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return LessonTranslationsResponse.isValidItem((LessonItem) obj);
    }
}
