/*
 * Adapts a download callback to its owner: each finished event and its boolean flag are passed to
 * the owner's static notifyFinished.
 */
package rosetta;

import com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback;

public final class DownloadStateListener2 implements DownloadCallback {
    public final DownloadStateOwner owner;

    public DownloadStateListener2(DownloadStateOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinished(boolean z) {
        DownloadStateOwner.notifyFinished(this.owner, z);
    }
}
