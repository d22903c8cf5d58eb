/*
 * Unchecked exception with a message and cause; SharedPreferencesMigrator wraps migration failures
 * in it before logging them.
 */
package com.galneno.secure_preferences;

public final class SharedPreferencesMigrationException
        extends RuntimeException {

    public SharedPreferencesMigrationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
