/*
 * Defers saving a user name: call() passes the captured UserProperties to
 * UserSessionManager2.saveUserName and returns its result on whichever thread invokes it.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class ExecuteCallable implements Callable {
    public final UserSessionManager2 sessionManager;
    public final UserProperties properties;

    public ExecuteCallable(UserSessionManager2 sessionManager, UserProperties properties) {
        this.sessionManager = sessionManager;
        this.properties = properties;
    }

    @Override
    public final Object call() throws Exception {
        return this.sessionManager.saveUserName(this.properties);
    }
}
