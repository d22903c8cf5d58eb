/*
 * Adapts CourseDataManager.filterContent to an untyped RxJava Func1, binding the course and flag
 * at construction and passing each incoming item through.
 */
package rosetta;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class ContentFilter implements Func1
{
    public final CourseDataManager manager;
    public final Course course;
    public final boolean flag;

    public ContentFilter(CourseDataManager manager, Course course, boolean flag)
    {
        this.manager = manager;
        this.course = course;
        this.flag = flag;
    }

    @Override
    public final Object call(Object o)
    {
        // Any item that is not an ActRecord fails this cast with ClassCastException.
        return manager.filterContent(course, flag, (ActRecord) o);
    }
}
