/*
 * Stateless singleton Rx function. Each call casts its input to Course and returns
 * CourseDataManager.access$4200 for it, and the private constructor leaves INSTANCE as the only
 * instance.
 */
package rosetta;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class ConfuserWordListMapper implements Func1 {
    public static final ConfuserWordListMapper INSTANCE = new ConfuserWordListMapper();

    private ConfuserWordListMapper() {
    }

    @Override
    public final Object call(Object value) {
        return CourseDataManager.access$4200((Course) value);
    }
}
