package com.galneno.ui.phrasebook.overview;

import java.util.List;

import com.galneno.core.BaseView;

import rosetta.DownloadDialogsView;
import rosetta.LessonPathItem;

/**
 * Implemented by the fragment. Each showLoadingAfterDelay call replaces any pending delayed show,
 * and hideLoading cancels it.
 */
public interface PhrasebookTopicsOverviewView extends BaseView, DownloadDialogsView {

    void showTopics(List<PhrasebookOverviewItem> topics);

    void showContent();

    // Shows the loading indicator once the delay has passed
    void showLoadingAfterDelay(long durationMillis);

    // Hide the loading indicator
    void hideLoading();

    void setBuyAllLessonsVisible(boolean visible);

    // Fades out the toolbar and the topics
    void fadeOutContent();

    /**
     * Sets the download button state from whether the phrasebook is available offline.
     */
    void setPhrasebookAvailableOfflineState(boolean phrasebookIsDownloaded);

    /**
     * The fragment treats this flag only as whether to show the offline download controls.
     */
    void setOfflineDownloadVisible(boolean mobileInternetEnabled);

    void showDownloadProgress(LessonPathItem item);
}
