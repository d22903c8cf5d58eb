/*
 * Callable that defers repository.fetchSessionPair until call runs; any exception it throws
 * reaches the caller.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class SessionPairCallable implements Callable {
    public final CourseRepository6 repository;

    public SessionPairCallable(CourseRepository6 repository) {
        this.repository = repository;
    }

    @Override
    public final Object call() throws Exception {
        return this.repository.fetchSessionPair();
    }
}
