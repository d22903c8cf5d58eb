/*
 * Callable that asks the stored UserSessionManager2 for its course units on every call and returns
 * that result unchanged.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class FetchCallable implements Callable {
    public final UserSessionManager2 source;

    public FetchCallable(UserSessionManager2 userSessionManager2) {
        this.source = userSessionManager2;
    }

    @Override
    public final Object call() throws Exception {
        return this.source.getCourseUnits();
    }
}
