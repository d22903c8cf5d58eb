/*
 * Rx mapping step that casts each item to TrainingPlanGroup and returns the repository's saveUnit
 * result for the stored course id.
 */
package rosetta;

import rx.functions.Func1;

public final class CourseFilterFunc implements Func1 {
    public final LearningDataRepository source;
    public final String courseId;

    public CourseFilterFunc(LearningDataRepository source, String courseId) {
        this.source = source;
        this.courseId = courseId;
    }

    @Override
    public final Object call(Object it) {
        return this.source.saveUnit(this.courseId, (TrainingPlanGroup) it);
    }
}
