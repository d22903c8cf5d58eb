/*
 * Unchecked exception for rejected path step progress update data, with the four standard
 * RuntimeException constructors.
 */
package com.galneno.exceptions;

public final class InvalidPathStepProgressUpdateDataException extends RuntimeException {
    /**
     * Leaves both message and cause null.
     */
    public InvalidPathStepProgressUpdateDataException() {
    }

    public InvalidPathStepProgressUpdateDataException(String message) {
        super(message);
    }

    public InvalidPathStepProgressUpdateDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidPathStepProgressUpdateDataException(Throwable cause) {
        super(cause);
    }
}
