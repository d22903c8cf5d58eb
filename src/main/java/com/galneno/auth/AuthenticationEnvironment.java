/*
 * Lists the back-end environments; each has an id used in parcels and text lookups, and a suffix
 * inserted into non-production login URLs.
 */
package com.galneno.auth;

public enum AuthenticationEnvironment {

    AUTH_ENVIRONMENT_DEV("dev", "DEV"),
    AUTH_ENVIRONMENT_PRODUCTION("production", "Production"),
    AUTH_ENVIRONMENT_QA1("qa1", "QA1"),
    AUTH_ENVIRONMENT_QA2("qa2", "QA2"),
    AUTH_ENVIRONMENT_QA3("qa3", "QA3"),
    AUTH_ENVIRONMENT_QA4("qa4", "QA4"),
    AUTH_ENVIRONMENT_QA5("qa5", "QA5"),
    AUTH_ENVIRONMENT_QA6("qa6", "QA6");

    public final String environmentId;
    public final String urlSuffix;

    private AuthenticationEnvironment(final String environmentId, final String urlSuffix) {
        this.environmentId = environmentId;
        this.urlSuffix = urlSuffix;
    }

    /**
     * Exact, case-sensitive match on the id; returns null when nothing matches, including for a
     * null argument.
     */
    public static AuthenticationEnvironment getAuthenticationEnvironment(final String environmentId) {
        for (final AuthenticationEnvironment env : AuthenticationEnvironment.values()) {
            if (env.environmentId.equals(environmentId)) {
                return env;
            }
        }
        return null;
    }
}
