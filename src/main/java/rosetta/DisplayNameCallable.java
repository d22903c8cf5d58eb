/*
 * Wraps a user session so its display name can be fetched as a Callable; the name is read each
 * time call runs, not at construction.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class DisplayNameCallable implements Callable {
    public final UserSessionApi userSession;

    public DisplayNameCallable(UserSessionApi userSession) {
        this.userSession = userSession;
    }

    @Override
    public final Object call() {
        return userSession.getDisplayName();
    }
}
