/*
 * Rx function that casts each emitted value to Label and returns the manager's
 * loadContentObservable for the stored course and that label.
 */
package rosetta;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class LoadContentFunc implements Func1 {
    public final CourseDataManager manager;
    public final Course course;

    public LoadContentFunc(
            CourseDataManager manager, Course course) {
        this.manager = manager;
        this.course = course;
    }

    @Override
    public final Object call(Object arg) {
        return this.manager.loadContentObservable(
                this.course, (com.galneno.course.domain.model.Label) arg);
    }
}
