/*
 * Runnable that loads the story for one resource ID through ProgressRepository4, blocking the
 * thread that runs it until each attempt finishes. It then reports whether any attempt succeeded
 * to an optional DownloadCallback.
 */
package rosetta;

import com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback;

/**
 * Runs the request for a single resource, retrying on failure.
 */
public class DownloadTask implements Runnable {
    /**
     * The loop runs while attempts <= MAX_RETRIES, so a value of 2 gives up to three attempts (0,
     * 1, 2) before giving up.
     */
    private static final int MAX_RETRIES = 2;

    private final ProgressRepository4 downloader;
    private final String resourceId;
    private final DownloadCallback callback;

    private Exception lastException;

    public DownloadTask(ProgressRepository4 downloader, String resourceId, DownloadCallback callback) {
        this.downloader = downloader;
        this.resourceId = resourceId;
        this.callback = callback;
    }

    private boolean downloadWithRetry() {
        for (int attempts = 0; attempts <= MAX_RETRIES; attempts++) {
            try {
                downloader.loadStory(resourceId).toBlocking().value();
                return true;
            } catch (Exception e) {
                // Keeps only the most recent failure and is never cleared. If attempt 0 fails and
                // attempt 1 succeeds, run reports true while getLastException still returns
                // attempt 0's error.
                lastException = e;
            }
        }
        return false;
    }

    public Exception getLastException() {
        return lastException;
    }

    @Override
    public void run() {
        boolean downloaded = downloadWithRetry();
        // The callback is optional: with null the result is dropped and only getLastException
        // reveals failures.
        if (callback != null) callback.onFinished(downloaded);
    }
}
