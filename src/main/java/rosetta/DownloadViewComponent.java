/*
 * Injection contract for three download-related views, where each method receives one view to
 * inject into, plus the contracts of the two extended interfaces.
 */
package rosetta;

import com.galneno.ui.audioonly.audiopathplayer.AudioActViewSwitcher;
import com.galneno.ui.view.ManagePhrasebookDownloadView;
import com.galneno.ui.view.UnitDownloadView;

public interface DownloadViewComponent extends TranslationPopupContract, BottomNavigationBinder {

    void injectUnitDownload(UnitDownloadView unitDownloadView);

    void injectPhrasebookDownload(ManagePhrasebookDownloadView managePhrasebookDownloadView);

    void injectAudioActSwitcher(AudioActViewSwitcher audioActViewSwitcher);
}
