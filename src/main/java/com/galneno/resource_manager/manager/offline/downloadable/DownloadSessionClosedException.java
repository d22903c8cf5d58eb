/*
 * Unchecked state exception that AbstractDownloadSession throws when a resource is added after
 * close.
 */
package com.galneno.resource_manager.manager.offline.downloadable;

public final class DownloadSessionClosedException extends IllegalStateException {
    public DownloadSessionClosedException() {

    }

    public DownloadSessionClosedException(String s) {
        super(s);
    }
}
