/*
 * Rx mapping function that casts each item to a Unit and returns what the held LoadCourseUseCase's
 * clearSession gives for it.
 */
package rosetta;

import com.galneno.course.domain.model.Unit;

import rx.functions.Func1;

public final class EntityMapFunc implements Func1 {
    public final LoadCourseUseCase loadCourseUseCase;

    public EntityMapFunc(LoadCourseUseCase loadCourseUseCase) {
        this.loadCourseUseCase = loadCourseUseCase;
    }

    @Override
    public final Object call(Object unit) {
        return this.loadCourseUseCase.clearSession((Unit) unit);
    }
}
