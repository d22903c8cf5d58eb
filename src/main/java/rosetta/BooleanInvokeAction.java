/*
 * Wraps a deferred call: each run of call saves the boolean captured at construction through
 * saveTipState on the captured UserSessionManager2.
 */
package rosetta;

import rx.functions.Action0;

public final class BooleanInvokeAction implements Action0 {

    public final UserSessionManager2 target;
    public final boolean value;

    public BooleanInvokeAction(UserSessionManager2 userSessionManager2, boolean value) {
        this.target = userSessionManager2;
        this.value = value;
    }

    @Override
    public final void call() {
        this.target.saveTipState(this.value);
    }
}
