/*
 * Stateless shared Rx function that maps each Lesson to its exercises field. An input that is not
 * a Lesson throws ClassCastException.
 */
package rosetta;

import com.galneno.course.domain.model.Lesson;

import rx.functions.Func1;

public final class UnitDescriptorFunc implements Func1 {
    public static final UnitDescriptorFunc INSTANCE = new UnitDescriptorFunc();

    private UnitDescriptorFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return ((Lesson) obj).exercises;
    }
}
