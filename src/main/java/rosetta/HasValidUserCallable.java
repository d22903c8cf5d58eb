/*
 * Callable that returns UserSessionManager2.hasValidUser for the held manager when called.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class HasValidUserCallable implements Callable {
    public final UserSessionManager2 viewModel;

    public HasValidUserCallable(UserSessionManager2 userSessionManager2) {
        this.viewModel = userSessionManager2;
    }

    @Override
    public final Object call() throws Exception {
        return this.viewModel.hasValidUser();
    }
}
