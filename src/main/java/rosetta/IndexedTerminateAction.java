package rosetta;

import rx.functions.Action0;

/**
 * Drops the download flag of the stream whose id was captured at construction, once that stream
 * ends.
 */
public final class IndexedTerminateAction implements Action0 {
    private final ResourceDownloadTracker tracker;
    private final int id;

    public IndexedTerminateAction(ResourceDownloadTracker tracker, int id) {
        this.tracker = tracker;
        this.id = id;
    }

    @Override
    public void call() {
        this.tracker.removeDownloadAt(this.id);
    }
}
