/*
 * Callable that holds the UserSessionManager2 itself. The first name is read fresh from the
 * manager on every call() rather than captured at construction.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class CurrentSessionCallable implements Callable {
    public final UserSessionManager2 lastUserFirstName;

    public CurrentSessionCallable(UserSessionManager2 userSessionManager2) {
        this.lastUserFirstName = userSessionManager2;
    }

    @Override
    public final Object call() throws Exception {
        return this.lastUserFirstName.getUserFirstName();
    }
}
