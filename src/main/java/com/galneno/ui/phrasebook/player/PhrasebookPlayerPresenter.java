/*
 * Lists the commands the player screen sends its presenter: set topic ids, restore the saved page,
 * seek, save progress, toggle the translation display, send analytics and exit.
 */
package com.galneno.ui.phrasebook.player;

import com.galneno.core.PresenterView;

import rosetta.StringPair5;

public interface PhrasebookPlayerPresenter extends PresenterView<PhrasebookPlayerView> {

    void setTopicIds(StringPair5 ids);

    void loadPageCount();

    void seekTo(int eventId);

    void sendPhrasebookAnalytics();

    void toggleAudioMode();

    void exit();

    void saveProgress(int pageNumber);
}
