/*
 * Unchecked exception that can be created with or without a wrapped cause.
 */
package com.galneno.resource_manager.exceptions;

public final class OfflineTrackingException extends RuntimeException {

    public OfflineTrackingException() {
    }

    public OfflineTrackingException(final Throwable e) {
        super(e);
    }
}
