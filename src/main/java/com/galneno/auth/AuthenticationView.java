/*
 * Contract through which the activity drives an embedded view: listener, start, state saving and
 * back handling.
 */
package com.galneno.auth;

import android.os.Bundle;

public interface AuthenticationView {

    boolean handleBackPressed();

    void setAuthenticationListener(AuthenticationListener authenticationListener);

    void start(AuthenticationRequest request, Bundle savedInstanceState);

    void saveState(Bundle state);
}
