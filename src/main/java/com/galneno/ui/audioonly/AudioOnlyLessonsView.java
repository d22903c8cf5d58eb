package com.galneno.ui.audioonly;

import java.util.List;

import rx.functions.Action0;

/**
 * Shows list of lessons in the audio-only mode.
 */
public interface AudioOnlyLessonsView extends AudioOnlyBaseView {

    /**
     * Renders lessons in in the passed list.
     *
     * @param lessons Lessons to be rendered
     */
    void showLessons(List<DownloadItem> lessons);

    /**
     * Renders data from the latest download.
     *
     * @param lessons Fresh data used for rendering
     */
    void updateLessons(List<DownloadItem> lessons);

    /**
     * Displays paused state.
     */
    void showPaused();

    /**
     * Displays playing state.
     */
    void showPlaying();

    /**
     * Displays retry download prompt.
     *
     * @param onRetryClicked Action to execute when positive button is clicked
     */
    void showRetryDownloadPrompt(final Action0 onRetryClicked, final Action0 onCancelClicked);
}
