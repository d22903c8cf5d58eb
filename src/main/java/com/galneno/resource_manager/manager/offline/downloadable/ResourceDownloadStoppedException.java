/*
 * Checked exception that AbstractProgressTracker sends to progress subscribers when the download
 * is stopped.
 */
package com.galneno.resource_manager.manager.offline.downloadable;

public final class ResourceDownloadStoppedException extends Exception {
    public ResourceDownloadStoppedException() {
    }

    public ResourceDownloadStoppedException(String detailMessage) {
        super(detailMessage);
    }
}
