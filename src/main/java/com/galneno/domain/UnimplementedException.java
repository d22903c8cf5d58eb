/*
 * Unchecked exception whose four constructors mirror RuntimeException's, passing message and cause
 * straight to the superclass.
 */
package com.galneno.domain;

public final class UnimplementedException extends RuntimeException {

    public UnimplementedException() {
    }

    public UnimplementedException(String message) {
        super(message);
    }

    public UnimplementedException(String message, Throwable cause) {
        super(message, cause);
    }

    public UnimplementedException(Throwable cause) {
        super(cause);
    }

}
