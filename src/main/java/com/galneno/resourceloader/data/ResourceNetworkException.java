/*
 * Resource failure that comes from the network and carries both a cause and a message.
 */
package com.galneno.resourceloader.data;

public final class ResourceNetworkException extends ResourceException {

    public ResourceNetworkException(Throwable cause, String message) {
        super(cause, message);
    }
}
