/*
 * Unchecked exception for offline tracking failures, built empty, from a cause, or from message
 * plus cause, never from a message alone.
 */
package com.galneno.exceptions;

public final class OfflineTrackingException extends RuntimeException {

    public OfflineTrackingException() {
        super();
    }

    public OfflineTrackingException(String message, Throwable cause) {
        super(message, cause);
    }

    public OfflineTrackingException(Throwable cause) {
        super(cause);
    }
}
