/*
 * A stateless predicate that accepts an item when CourseTransformer.isNotGeneral returns true for
 * it, treated as an Exercise.
 */
package rosetta;

import com.galneno.course.domain.model.Exercise;

public final class ShouldShowLessonFilter implements Predicate {
    public static final ShouldShowLessonFilter instance = new ShouldShowLessonFilter();

    private ShouldShowLessonFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        // An item that is not an Exercise fails here with ClassCastException.
        return CourseTransformer.isNotGeneral((Exercise) obj);
    }
}
