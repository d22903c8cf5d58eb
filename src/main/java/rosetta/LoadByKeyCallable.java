/*
 * Defers a course read until call() runs. The stored key is passed to CourseDataSource.readCourse,
 * and its result is returned; any exception from the read propagates to the caller.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class LoadByKeyCallable implements Callable {

    public final CourseDataSource dataSource;
    public final String key;

    public LoadByKeyCallable(CourseDataSource courseDataSource, String key) {
        this.dataSource = courseDataSource;
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.dataSource.readCourse(this.key);
    }
}
