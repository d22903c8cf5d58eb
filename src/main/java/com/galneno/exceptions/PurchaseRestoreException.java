/*
 * Unchecked exception for purchase restore failures; every constructor needs a message or a cause,
 * as there is no empty one.
 */
package com.galneno.exceptions;

public final class PurchaseRestoreException extends RuntimeException {

    public PurchaseRestoreException(String message) {
        super(message);
    }

    public PurchaseRestoreException(String message, Throwable cause) {
        super(message, cause);
    }

    public PurchaseRestoreException(Throwable cause) {
        super(cause);
    }
}
