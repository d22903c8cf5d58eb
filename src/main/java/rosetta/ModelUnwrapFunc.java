/*
 * Rx mapping function that casts each item to a Course and returns the result of a static
 * CourseDataManager helper.
 */
package rosetta;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class ModelUnwrapFunc implements Func1 {
    public static final ModelUnwrapFunc INSTANCE = new ModelUnwrapFunc();

    private ModelUnwrapFunc() {
    }

    @Override
    public final Object call(Object course) {
        return CourseDataManager.access$5600((Course) course);
    }
}
