/*
 * Callable that returns UserSessionManager2.isSubscribed, so the subscription state is only read
 * when call runs.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class ViewModelCallable implements Callable {
    public final UserSessionManager2 repository;

    public ViewModelCallable(UserSessionManager2 userSessionManager2) {
        this.repository = userSessionManager2;
    }

    @Override
    public final Object call() throws Exception {
        return this.repository.isSubscribed();
    }
}
