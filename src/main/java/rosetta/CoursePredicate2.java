/*
 * Predicate that holds one LevelTitle and tests each candidate LevelTitle against it through
 * CourseEntryStore.matchesLevel.
 */
package rosetta;

import com.galneno.course.domain.model.LevelTitle;

public final class CoursePredicate2 implements Predicate {
    public final LevelTitle course;

    public CoursePredicate2(LevelTitle levelTitle) {
        this.course = levelTitle;
    }

    @Override
    public final boolean test(Object obj) {
        return CourseEntryStore.matchesLevel(this.course, (LevelTitle) obj);
    }
}
