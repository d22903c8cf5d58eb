/*
 * Rx error callback that reports a failure to the tracker, tagged with the download index fixed at
 * construction.
 */
package rosetta;

import rx.functions.Action1;

public final class ResourceDownloadErrorAction implements Action1 {
    public final ResourceDownloadTracker tracker;
    public final int downloadIndex;

    public ResourceDownloadErrorAction(ResourceDownloadTracker tracker, int downloadIndex) {
        this.tracker = tracker;
        this.downloadIndex = downloadIndex;
    }

    @Override
    public final void call(Object obj) {
        // The cast requires a Throwable.
        this.tracker.onDownloadError(this.downloadIndex, (Throwable) obj);
    }
}
