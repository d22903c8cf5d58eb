/*
 * Unchecked exception type that declares no fields or constructors of its own.
 */
package com.galneno.secure_preferences;

public final class SecurePreferencesException extends RuntimeException {
}
