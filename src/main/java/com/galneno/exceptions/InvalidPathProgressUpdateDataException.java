/*
 * Unchecked exception for rejected path progress update data, offering the four standard
 * RuntimeException constructors.
 */
package com.galneno.exceptions;

public final class InvalidPathProgressUpdateDataException extends RuntimeException {
    /**
     * Leaves both message and cause null.
     */
    public InvalidPathProgressUpdateDataException() {
    }

    public InvalidPathProgressUpdateDataException(String message) {
        super(message);
    }

    public InvalidPathProgressUpdateDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidPathProgressUpdateDataException(Throwable cause) {
        super(cause);
    }
}
