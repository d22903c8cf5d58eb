/*
 * Stateless Rx mapping function, shared as one instance, that casts each value to Unit and returns
 * the result of a CourseDataManager static helper.
 */
package rosetta;

import com.galneno.course.domain.model.Unit;

import rx.functions.Func1;

public final class ModelUnwrapper implements Func1 {

    public static final ModelUnwrapper INSTANCE = new ModelUnwrapper();

    @Override
    public final Object call(Object value) {
        return CourseDataManager.access$6500((Unit) value);
    }

    private ModelUnwrapper() {
    }
}
