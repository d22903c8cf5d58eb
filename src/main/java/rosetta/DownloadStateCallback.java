package rosetta;

import com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback;

/**
 * Forwards the outcome of a unit resource download to its ReviewSessionHandler.
 */
public final class DownloadStateCallback implements DownloadCallback {
    public final ReviewSessionHandler owner;

    public DownloadStateCallback(ReviewSessionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinished(boolean success) {
        ReviewSessionHandler.dispatchStateChanged(this.owner, success);
    }
}
