/*
 * Unchecked exception that can be built with or without a detail message, so callers need not
 * declare it.
 */
package com.galneno.core.exceptions;

public final class UnimplementedSwitchClauseException extends RuntimeException {

    public UnimplementedSwitchClauseException() {}

    public UnimplementedSwitchClauseException(String message) {
        super(message);
    }
}
