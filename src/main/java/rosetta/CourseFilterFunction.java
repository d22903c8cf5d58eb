/*
 * Rx Func1 that captures a mapper, a course and a filter flag, then hands each emitted list to
 * UnitProgressMapper.mapLessonPathProgresses with them.
 */
package rosetta;

import com.galneno.course.domain.model.Unit;

import java.util.List;

import rx.functions.Func1;

public final class CourseFilterFunction implements Func1 {
    public final Unit course;
    public final Boolean filterEnabled;
    public final UnitProgressMapper owner;

    public CourseFilterFunction(UnitProgressMapper owner, Unit course, Boolean filterEnabled) {
        this.owner = owner;
        this.course = course;
        this.filterEnabled = filterEnabled;
    }

    @Override
    public final Object call(Object obj) {
        // The argument is cast to List without a check, so a non-List emission throws
        // ClassCastException here.
        return UnitProgressMapper.mapLessonPathProgresses(this.owner, this.course, this.filterEnabled, (List) obj);
    }
}
