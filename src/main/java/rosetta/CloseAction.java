/*
 * RxJava Action0 whose call closes the stored UserSessionManager2 each time it is invoked.
 */
package rosetta;

import rx.functions.Action0;

public final class CloseAction implements Action0 {
    public final UserSessionManager2 target;

    public CloseAction(UserSessionManager2 userSessionManager2) {
        this.target = userSessionManager2;
    }

    @Override
    public final void call() {
        this.target.close();
    }
}
