/*
 * RxJava mapping function bound to one repository and one Unit. It casts each emitted value to
 * Module and returns repository.mapModule(unit, module), so every module in the stream is mapped
 * against that same unit.
 */
package rosetta;

import com.galneno.course.domain.model.Module;
import com.galneno.course.domain.model.Unit;

import rx.functions.Func1;

public final class CourseUnitCall implements Func1 {
    public final CourseRepository6 repository;
    public final Unit unit;

    public CourseUnitCall(final CourseRepository6 repository, final Unit unit) {
        this.repository = repository;
        this.unit = unit;
    }

    @Override
    public final Object call(final Object o) {
        return this.repository.mapModule(this.unit, (Module)o);
    }
}
