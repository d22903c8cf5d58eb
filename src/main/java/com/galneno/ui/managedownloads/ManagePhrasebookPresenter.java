/*
 * Presenter contract for the phrasebook download screen, implemented by
 * PhrasebookDownloadPresenter.
 */
package com.galneno.ui.managedownloads;

import com.galneno.core.PresenterView;

public interface ManagePhrasebookPresenter extends PresenterView<ManagePhrasebookView> {
    void onDownloadClicked();

    void onDownloadStateChanged(DownloadButtonState state);

    void onPauseClicked();

    void onDisconnect();
}
