package rosetta;

import com.galneno.resource_manager.manager.offline.downloadable.DownloadableStateListener;

/**
 * Passes each download state change to the owner's static handler, with the owner as the first
 * argument.
 */
public final class DownloadStateListener3 implements DownloadableStateListener {
    public final OfflineResourceDownloader owner;

    public DownloadStateListener3(OfflineResourceDownloader owner) {
        this.owner = owner;
    }

    @Override // com.galneno.resource_manager.manager.offline.downloadable.DownloadableStateListener
    public final void onDownloadStateChanged(boolean downloaded) {
        OfflineResourceDownloader.handleDownloadStateChanged(this.owner, downloaded);
    }
}
