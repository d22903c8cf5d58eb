/*
 * Rx mapping function bound to a repository, course request and topic id: each incoming value is
 * cast to an Exercise and passed with them to getCourseUnits, whose result becomes the mapped
 * value.
 */
package rosetta;

import rx.functions.Func1;

public final class CourseLoadMapper implements Func1 {
    public final CourseDataManager repository;
    public final CourseRequest course;
    public final String topicId;

    public CourseLoadMapper(CourseDataManager repository, CourseRequest course, String topicId) {
        this.repository = repository;
        this.course = course;
        this.topicId = topicId;
    }

    @Override
    public final Object call(Object obj) {
        return repository.getCourseUnits(course, topicId, (com.galneno.course.domain.model.Exercise)obj);
    }
}
