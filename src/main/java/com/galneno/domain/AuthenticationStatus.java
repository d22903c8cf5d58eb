package com.galneno.domain;

import com.galneno.domain.interactor.SettingsState;

import rosetta.Optional3;

/**
 * This class represents all information about the authentication state and is generally returned
 * by the {@link AuthenticationController}.
 */
public final class AuthenticationStatus {

    /**
     * Idle status with both result and error empty.
     */
    public static final AuthenticationStatus DEFAULT =
            new AuthenticationStatus(Status.IDLE, null, null);

    /**
     * An enum that represents the state of authentication
     */
    public enum Status {
        IDLE,
        IN_PROGRESS,
        FAILED,
        SUCCESSFUL
    }

    public final Optional3<SettingsState> result;

    public final Optional3<Throwable> error;

    public final Status status;

    /**
     * A null result or error is stored as an empty Optional3, never as null.
     */
    public AuthenticationStatus(
            final Status status,
            final SettingsState result,
            final Throwable error) {
        this.status = status;
        this.result = Optional3.ofNullable(result);
        this.error = Optional3.ofNullable(error);
    }

    @Override
    public String toString() {
        return "AuthenticationStatus{" +
                "status=" + status +
                ", result=" + result +
                ", error=" + error +
                '}';
    }
}
