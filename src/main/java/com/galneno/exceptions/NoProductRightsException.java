/*
 * Unchecked exception signalling missing product rights, with no-argument, message,
 * message-and-cause and cause-only constructors that pass straight to RuntimeException.
 */
package com.galneno.exceptions;

public final class NoProductRightsException extends RuntimeException {

    public NoProductRightsException() {
        super();
    }

    public NoProductRightsException(String message) {
        super(message);
    }

    public NoProductRightsException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoProductRightsException(Throwable cause) {
        super(cause);
    }
}
