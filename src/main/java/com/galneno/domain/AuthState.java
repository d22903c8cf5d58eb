package com.galneno.domain;

import com.galneno.domain.interactor.SettingsState;

import java.util.Optional;

/**
 * Where a sign-in attempt stands, as the Authenticator publishes it: the result is present once it
 * succeeded, the error once it failed.
 */
public final class AuthState {
    public enum Status {
        IDLE, IN_PROGRESS, SUCCESSFUL, FAILED
    }

    public static final AuthState IDLE = new AuthState(Status.IDLE, null, null);

    public final Status status;
    public final Optional<SettingsState> result;
    public final Optional<Throwable> error;

    public AuthState(Status status, SettingsState result, Throwable error) {
        this.status = status;
        this.result = Optional.ofNullable(result);
        this.error = Optional.ofNullable(error);
    }
}
