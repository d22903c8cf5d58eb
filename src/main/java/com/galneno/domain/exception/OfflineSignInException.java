/*
 * Unchecked exception for offline sign-in failures. Each constructor passes its arguments straight
 * to the matching RuntimeException constructor.
 */
package com.galneno.domain.exception;

public final class OfflineSignInException extends RuntimeException {
    public OfflineSignInException() {
        super();
    }

    public OfflineSignInException(String message) {
        super(message);
    }

    public OfflineSignInException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Lets callers turn off suppressed exceptions or stack trace capture, as RuntimeException
     * allows.
     */
    public OfflineSignInException(String message, Throwable cause, boolean enableSuppression,
                                  boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public OfflineSignInException(Throwable cause) {
        super(cause);
    }
}
