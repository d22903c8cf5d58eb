/*
 * Rx mapping function that turns each emitted Course into the result of loadCourseIfEmpty on the
 * captured manager, passing the record and request fixed at construction; input that is not a
 * Course fails the cast.
 */
package rosetta;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class CourseLessonFunc implements Func1
{
    public final CourseDataManager manager;
    public final TaggedRecord record;
    public final CourseRequest request;
    
    public CourseLessonFunc(final CourseDataManager manager, final TaggedRecord record, final CourseRequest request) {
        this.manager = manager;
        this.record = record;
        this.request = request;
    }
    
    @Override
    public final Object call(final Object o) {
        return this.manager.loadCourseIfEmpty(this.record, this.request, (Course)o);
    }
}
