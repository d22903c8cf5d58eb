/*
 * Download callback that forwards each finished notification, with its boolean flag, to
 * DownloadableResourceManager's static handleDownloadFinished. The stored owner is passed
 * explicitly as the first argument.
 */
package rosetta;

import com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback;

public final class ForwardingDownloadListener implements DownloadCallback {
    public final DownloadableResourceManager owner;

    public ForwardingDownloadListener(DownloadableResourceManager obj) {
        this.owner = obj;
    }

    @Override
    public final void onFinished(boolean finished) {
        DownloadableResourceManager.handleDownloadFinished(this.owner, finished);
    }
}
