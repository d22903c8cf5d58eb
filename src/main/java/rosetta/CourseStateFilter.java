package rosetta;

import com.galneno.course.domain.model.Unit;

import rx.functions.Func1;

public final class CourseStateFilter implements Func1 {
    public final UnitProgressMapper interactor;
    public final Unit course;

    public CourseStateFilter(UnitProgressMapper unitProgressMapper, Unit unit) {
        this.interactor = unitProgressMapper;
        this.course = unit;
    }

    /**
     * Passes the emitted item, which must be a Boolean, to loadLessonPathProgresses for the bound unit.
     * Any other type fails the cast.
     */
    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return UnitProgressMapper.loadLessonPathProgresses(this.interactor, this.course, (Boolean) obj);
    }
}
