/*
 * Unchecked exception whose only constructor wraps a causing throwable.
 */
package com.galneno.session_manager.exceptions;

public final class SessionStartException extends RuntimeException {

    public SessionStartException(final Throwable cause) {
        super(cause);
    }
}
