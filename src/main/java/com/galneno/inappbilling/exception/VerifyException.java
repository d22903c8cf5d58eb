/*
 * Checked exception whose only content is the detail message given to its constructor.
 */
package com.galneno.inappbilling.exception;

public final class VerifyException extends Exception {

    public VerifyException(final String detailMessage) {
        super(detailMessage);
    }
}
