package rosetta;

import rx.functions.Action0;

/**
 * Runs tracker.onDownloadFinished with the int captured at construction, each time call runs.
 */
public final class DelayedIntCall implements Action0 {

    public final ResourceDownloadTracker tracker;

    public final int value;

    public DelayedIntCall(ResourceDownloadTracker tracker, int value) {
        this.tracker = tracker;
        this.value = value;
    }

    @Override
    public final void call() {
        this.tracker.onDownloadFinished(this.value);
    }
}
