/*
 * Rx mapping step that turns each emitted List into the result of
 * UnitProgressMapper.prepareLessonPathProgresses, called with the stored mapper, Unit and Boolean
 * flag; the flag is a boxed Boolean, so it can be null.
 */
package rosetta;

import java.util.List;

import com.galneno.course.domain.model.Unit;

import rx.functions.Func1;

public final class CourseResultMapper implements Func1 {
    public final Unit course;
    public final Boolean enabled;
    public final UnitProgressMapper owner;

    public CourseResultMapper(UnitProgressMapper unitProgressMapper, Unit unit, Boolean bool) {
        this.owner = unitProgressMapper;
        this.course = unit;
        this.enabled = bool;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return UnitProgressMapper.prepareLessonPathProgresses(this.owner, this.course, this.enabled, (List) obj);
    }
}
