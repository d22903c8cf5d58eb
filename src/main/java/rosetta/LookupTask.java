/*
 * A Callable that, when run, returns repository.lookup for the key given at construction. This
 * lets the lookup be deferred or submitted to an executor.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class LookupTask implements Callable {
    public final CourseRepository6 repository;

    public final String key;

    public LookupTask(CourseRepository6 courseRepository6, String str) {
        this.repository = courseRepository6;
        this.key = str;
    }

    @Override
    public final Object call() throws Exception {
        // Any exception from lookup propagates to whoever runs the Callable.
        return this.repository.lookup(this.key);
    }
}
