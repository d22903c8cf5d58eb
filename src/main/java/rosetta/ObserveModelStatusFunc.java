/*
 * Maps each emitted ModelSpec to CourseDataManager.observeStatusFor, paired with the Course fixed
 * at construction.
 */
package rosetta;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class ObserveModelStatusFunc implements Func1 {
    public final CourseDataManager owner;
    public final Course course;

    public ObserveModelStatusFunc(CourseDataManager owner, Course course) {
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final Object call(Object obj) {
        // Input that is not a ModelSpec throws ClassCastException.
        return this.owner.observeStatusFor(this.course, (ModelSpec) obj);
    }
}
