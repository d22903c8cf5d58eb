/*
 * Download callback that passes the finished flag, together with its owning workflow, to
 * LessonWorkflow.dispatchStateChange.
 */
package rosetta;

import com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback;

public final class OfflineStateListener implements DownloadCallback {
    public final LessonWorkflow owner;

    public OfflineStateListener(final LessonWorkflow owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinished(final boolean value) {
        LessonWorkflow.dispatchStateChange(this.owner, value);
    }
}
