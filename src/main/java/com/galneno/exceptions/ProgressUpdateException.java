/*
 * Unchecked exception that only wraps the cause of a progress update failure.
 */
package com.galneno.exceptions;

public final class ProgressUpdateException extends RuntimeException {
    public ProgressUpdateException(Throwable cause) {
        super(cause);
    }
}
