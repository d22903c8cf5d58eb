/*
 * Checked error with a numeric code, plus two shared instances for a missing connection and an
 * unknown failure.
 */
package com.galneno.auth;

public class AuthenticationException extends Exception {
    public static final AuthenticationException NO_INTERNET_CONNECTION = new AuthenticationException(1000, "No Internet Connection");
    public static final AuthenticationException UNKNOWN_ERROR = new AuthenticationException(999, "Unknown Error");

    private final int errorCode;

    public AuthenticationException(final int errorCode, final String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Compares the code rather than identity, so any instance built with code 1000 counts.
     */
    public boolean isNoInternetConnection() {
        return this.errorCode == 1000;
    }
}
