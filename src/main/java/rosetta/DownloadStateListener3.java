/*
 * Download callback that passes the finished flag, along with its owning DeferredActionProvider,
 * to the provider's static handleDownloadStateChanged.
 */
package rosetta;

import com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback;

public final class DownloadStateListener3 implements DownloadCallback {
    public final DeferredActionProvider owner;

    public DownloadStateListener3(DeferredActionProvider owner) {
        this.owner = owner;
    }

    @Override // com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback
    public final void onFinished(boolean downloaded) {
        DeferredActionProvider.handleDownloadStateChanged(this.owner, downloaded);
    }
}
