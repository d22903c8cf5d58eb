/*
 * Checked exception that AbstractProgressTracker sends to progress subscribers when a download
 * finishes unsuccessfully.
 */
package com.galneno.resource_manager.manager.offline.downloadable;

public final class ResourceDownloadErrorException extends Exception {
    public ResourceDownloadErrorException() {
    }

    public ResourceDownloadErrorException(String detailMessage) {
        super(detailMessage);
    }
}
