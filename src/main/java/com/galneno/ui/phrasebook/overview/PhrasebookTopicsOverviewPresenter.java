/*
 * Actions the topics overview screen sends to its presenter: back navigation, opening a topic,
 * buy-all, lifecycle signals and answers from the download, mobile-data and offline dialogs.
 * attachView comes from PresenterView.
 */
package com.galneno.ui.phrasebook.overview;

import com.galneno.core.PresenterView;

public interface PhrasebookTopicsOverviewPresenter extends PresenterView<PhrasebookTopicsOverviewView> {
    void navigateBack();

    void openTopic(PhrasebookOverviewItem topic);

    void buyAllLessons();

    void onLayoutReady();

    void onShown();

    void onProgressClick();

    void confirmMobileDownload();

    void confirmDownload();

    void onDownloadDialogCancelled();

    void confirmDownloadedDialog();

    void onDownloadedDialogCancelled();

    void onRequestMobileData();

    void onNetworkDialog();

    void finish();

}
