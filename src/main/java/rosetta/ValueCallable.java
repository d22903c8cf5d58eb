/*
 * Defers source.fetchCourseGoal() until call runs, returning the result as Object because the
 * Callable is raw.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final CourseRepository6 source;

    public ValueCallable(final CourseRepository6 source) {
        this.source = source;
    }

    @Override
    public final Object call() throws Exception {
        return source.fetchCourseGoal();
    }
}
