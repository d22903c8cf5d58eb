/*
 * IOException subtype for resource-loading failures, built from a message, a cause, or both. The
 * two-argument form takes the cause first.
 */
package com.galneno.resourceloader.data;

import java.io.IOException;

public class ResourceException extends IOException {

    public ResourceException(String detailMessage) {
        super(detailMessage);
    }

    public ResourceException(Throwable cause) {
        super(cause);
    }

    public ResourceException(Throwable cause, String message) {
        super(message, cause);
    }
}
