/*
 * Callbacks through which an authentication view reports a response or a failure.
 */
package com.galneno.auth;

public interface AuthenticationListener {
    void onAuthenticationSucceeded(AuthenticationResponse response);

    void onAuthenticationFailed(Exception exception);
}
