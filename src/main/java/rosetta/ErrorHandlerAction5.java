package rosetta;

import rx.functions.Action1;

public final class ErrorHandlerAction5 implements Action1 {
    public final ResourceDownloadTracker tracker;
    public final int downloadIndex;

    public ErrorHandlerAction5(ResourceDownloadTracker tracker, int downloadIndex) {
        this.tracker = tracker;
        this.downloadIndex = downloadIndex;
    }

    @Override
    public final void call(Object obj) {
        this.tracker.onDownloadError(this.downloadIndex, (Throwable) obj);
    }
}
