/*
 * A predicate over exercises that passes the flag fixed at construction and each Exercise to
 * CourseTransformer.isCountedMilestone. Input that is not an Exercise fails the cast.
 */
package rosetta;

import com.galneno.course.domain.model.Exercise;

public final class FlagFilterPredicate implements Predicate {
    public final boolean enabled;

    public FlagFilterPredicate(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean test(Object exercise) {
        return CourseTransformer.isCountedMilestone(this.enabled, (Exercise) exercise);
    }
}
