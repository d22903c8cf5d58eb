/*
 * Func1 mapping each TaggedRecord in a stream to the CourseDataManager's observeCourseStatus
 * result for that record.
 */
package rosetta;

import rx.functions.Func1;

public final class ObserveCourseStatusFunc implements Func1 {
    public final CourseDataManager repository;

    public ObserveCourseStatusFunc(CourseDataManager courseDataManager) {
        this.repository = courseDataManager;
    }

    @Override
    public final Object call(Object obj) {
        return this.repository.observeCourseStatus((TaggedRecord) obj);
    }
}
