/*
 * Stateless singleton Rx function that casts each emitted value to Course and emits the result of
 * ProgressRepository2.mapCourse for it.
 */
package rosetta;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class ConstantFunc implements Func1 {
    public static final ConstantFunc instance = new ConstantFunc();

    private ConstantFunc() {}

    @Override
    public final Object call(Object arg) {
        return ProgressRepository2.mapCourse((Course)arg);
    }
}
