/*
 * A label predicate that passes when CourseDataManager.hasLabelId matches the label to the stored
 * course id; an argument that is not a Label throws ClassCastException.
 */
package rosetta;

import com.galneno.course.domain.model.Label;

public final class CourseIdPredicate implements Predicate {
    public final String courseId;

    public CourseIdPredicate(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public final boolean test(Object obj) {
        return CourseDataManager.hasLabelId(this.courseId, (Label) obj);
    }
}
