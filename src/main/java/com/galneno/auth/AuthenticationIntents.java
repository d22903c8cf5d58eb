/*
 * Static entry points for callers: one builds the intent that launches AuthenticationActivity with
 * a request extra, and the other looks up an environment by id.
 */
package com.galneno.auth;

import android.content.Context;
import android.content.Intent;

public final class AuthenticationIntents {
    /**
     * The argument order differs from the AuthenticationRequest constructor, which takes
     * clearCookies before appId; the "request" key must match what the activity reads.
     */
    public static final Intent createIntent(final Context context, final AuthenticationEnvironment environment, final String ssoCode, final String appId, final boolean clearCookies,
                                            final AuthenticationType type) {
        final Intent intent = new Intent(context, AuthenticationActivity.class);
        final AuthenticationRequest request = new AuthenticationRequest(environment, ssoCode, clearCookies, appId, type);
        intent.putExtra("request", request);
        return intent;
    }

    public static final AuthenticationEnvironment findEnvironment(final String string) {
        return AuthenticationEnvironment.getAuthenticationEnvironment(string);
    }
}
