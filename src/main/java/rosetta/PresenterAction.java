/*
 * Rx Action0 that, when called, passes the stored key to the session manager's setUserName; both
 * values are fixed at construction.
 */
package rosetta;

import rx.functions.Action0;

public final class PresenterAction implements Action0 {
    public final UserSessionManager2 presenter;
    public final String key;
    public PresenterAction(UserSessionManager2 presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public final void call() {
        this.presenter.setUserName(this.key);
    }
}
