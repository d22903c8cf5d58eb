package rosetta;

import com.galneno.course.domain.model.Unit;

import rx.functions.Func1;

public final class CourseStateFilter implements Func1 {
    public final CourseRepository interactor;
    public final Unit course;

    public CourseStateFilter(CourseRepository courseRepository, Unit unit) {
        this.interactor = courseRepository;
        this.course = unit;
    }

    /**
     * Passes the emitted item, which must be a Boolean, to fetchUnitProgress for the bound unit.
     * Any other type fails the cast.
     */
    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        CourseRepository courseRepository = this.interactor;
        Unit unit = this.course;
        return CourseRepository.fetchUnitProgress(courseRepository, unit, (Boolean) obj);
    }
}
