/*
 * A stateless singleton RxJava function that passes each ActRecord to
 * CourseDataManager.access$5000 and returns its result.
 */
package rosetta;

import rx.functions.Func1;

public final class StatusSetFilter implements Func1 {

    public static final StatusSetFilter INSTANCE = new StatusSetFilter();

    @Override
    public final Object call(Object value) {
        // A value that is not an ActRecord throws ClassCastException.
        return CourseDataManager.access$5000((ActRecord) value);
    }

    private StatusSetFilter() {
    }
}
