/*
 * Download callback that passes the finished flag to DownloadJob.notifyListenerOf, together with
 * the job it was created for.
 */
package rosetta;

import com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback;

public final class DownloadStateListener implements DownloadCallback {
    public final DownloadJob owner;

    public DownloadStateListener(DownloadJob downloadJob) {
        this.owner = downloadJob;
    }

    @Override
    public final void onFinished(boolean z) {
        DownloadJob.notifyListenerOf(this.owner, z);
    }
}
