/*
 * Rx callback that passes each connectivity Boolean to AuthManager.onAutoSignInChanged, which
 * starts either auto sign-in or device sign-in.
 */
package com.galneno;

import rx.functions.Action1;

public final class AutoSignInAction implements Action1 {
    public final AuthManager owner;

    public AutoSignInAction(AuthManager authManager) {
        this.owner = authManager;
    }

    @Override
    public final void call(Object obj) {
        AuthManager.onAutoSignInChanged(this.owner, (Boolean) obj);
    }
}
