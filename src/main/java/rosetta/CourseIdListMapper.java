/*
 * An RxJava Func1 that passes each incoming list, with the course id fixed at construction, to the
 * repository's mapCourseIds and emits its result.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class CourseIdListMapper implements Func1 {
    public final CourseRepository6 repository;
    public final String courseId;

    public CourseIdListMapper(CourseRepository6 courseRepository6, String courseId) {
        this.repository = courseRepository6;
        this.courseId = courseId;
    }

    @Override
    public final Object call(Object list) {
        return this.repository.mapCourseIds(this.courseId, (List) list);
    }
}
