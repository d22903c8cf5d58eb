/*
 * Success callback for credential sign-in; it hands the result to AuthManager.manualSignIn, which
 * publishes SUCCESSFUL and logs MANUAL_SIGN_IN.
 */
package com.galneno;

import com.galneno.domain.interactor.SettingsState;

import rx.functions.Action1;

public final class ManualSignInAction implements Action1 {
    public final AuthManager owner;

    public ManualSignInAction(AuthManager authManager) {
        this.owner = authManager;
    }

    @Override
    public final void call(Object obj) {
        AuthManager.manualSignIn(this.owner, (SettingsState) obj);
    }
}
