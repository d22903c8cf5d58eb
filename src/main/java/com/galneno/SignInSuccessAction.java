/*
 * Success callback for SSO sign-in; it passes the result to AuthManager.completeSignIn, which runs
 * the common success handling without logging a manual sign-in event.
 */
package com.galneno;

import com.galneno.domain.interactor.SettingsState;

import rx.functions.Action1;

public final class SignInSuccessAction implements Action1 {
    public final AuthManager owner;

    public SignInSuccessAction(AuthManager authManager) {
        this.owner = authManager;
    }

    @Override
    public final void call(Object obj) {
        AuthManager.completeSignIn(this.owner, (SettingsState) obj);
    }
}
