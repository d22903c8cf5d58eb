/*
 * Runs UserSessionManager2.getCourseLanguageCode as a Callable, so the code is read when call()
 * runs, not when the object is built.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class CallableInvoker implements Callable {
    public final UserSessionManager2 userSessionManager;

    public CallableInvoker(UserSessionManager2 userSessionManager2) {
        this.userSessionManager = userSessionManager2;
    }

    @Override
    public final Object call() throws Exception {
        return this.userSessionManager.getCourseLanguageCode();
    }
}
