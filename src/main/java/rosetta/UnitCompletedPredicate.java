/*
 * Stateless singleton filter that keeps an item when CourseTransformer.isGeneral accepts it as an
 * Exercise.
 */
package rosetta;

import com.galneno.course.domain.model.Exercise;

public final class UnitCompletedPredicate implements Predicate {
    public static final UnitCompletedPredicate INSTANCE = new UnitCompletedPredicate();

    private UnitCompletedPredicate() {
    }

    @Override
    public final boolean test(Object item) {
        // An item of any other type throws ClassCastException here.
        Exercise exercise = (Exercise) item;
        return CourseTransformer.isGeneral(exercise);
    }
}
