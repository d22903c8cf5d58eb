/*
 * Unchecked exception whose single constructor wraps a cause, borrowing its message.
 */
package com.galneno.exceptions;

public final class SqrlAuthenticationException extends RuntimeException {
    public SqrlAuthenticationException(Throwable cause) {
        super(cause);
    }
}
