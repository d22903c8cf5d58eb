/*
 * Looks up one course unit by course id and unit id as an rx Single.
 */
package rosetta;

import rx.Single;

public interface CourseRepository {

    Single<com.galneno.course.domain.model.Course> getCourseUnit(String courseId, String unitId);
}
