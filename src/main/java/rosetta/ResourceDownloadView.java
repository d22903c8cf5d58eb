/*
 * A view that is told whether content under a puddle root is downloaded.
 */
package rosetta;

import com.galneno.core.PresenterView;

public interface ResourceDownloadView extends PresenterView<ResourceDownloadPresenter>
{
    void showDownloadState(String puddleRoot, boolean isDownloaded);
}
