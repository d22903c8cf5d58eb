/*
 * Unchecked exception for inventory reload failures, with the four standard RuntimeException
 * constructors: empty, message, message plus cause, and cause alone.
 */
package com.galneno.exceptions;

public final class ReloadInventoryException extends RuntimeException {


    public ReloadInventoryException() {
        super();
    }

    public ReloadInventoryException(String message) {
        super(message);
    }

    public ReloadInventoryException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReloadInventoryException(Throwable cause) {
        super(cause);
    }


}
