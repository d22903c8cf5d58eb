package com.galneno.resource_manager.manager.offline.downloadable;

/**
 * Callback notified when a resource download finishes.
 */
public interface DownloadCallback {
    /**
     * Called once per run, on the thread that ran the job.
     */
    void onFinished(boolean success);
}
