/*
 * Unchecked wrapper exception; its message comes from the cause's toString.
 */
package com.galneno.exceptions;

public final class AuthenticationException extends RuntimeException {
    public AuthenticationException(Throwable cause) {
        super(cause);
    }
}
