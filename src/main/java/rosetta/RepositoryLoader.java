/*
 * Defers CourseDataSource.readCourseEnabled, for a key fixed at construction, until call() runs;
 * the result comes back as Object, and any exception propagates.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class RepositoryLoader implements Callable {
    public final String key;
    public final CourseDataSource repository;

    public RepositoryLoader(CourseDataSource repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        return this.repository.readCourseEnabled(this.key);
    }
}
