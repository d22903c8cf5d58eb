/*
 * Lists the operations the player presenter calls on its screen: show subtopics with their page
 * details, jump to a page, show or hide the controls, and install the action run when the screen
 * closes.
 */
package com.galneno.ui.phrasebook.player;

import com.galneno.core.BaseView;
import com.galneno.ui.phrasebook.act.PhrasebookDetail;
import com.galneno.ui.phrasebook.overview.PhrasebookTopicSummary;

import java.util.List;

import rx.functions.Action0;

public interface PhrasebookPlayerView extends BaseView {

    void showSubtopics(List<PhrasebookTopicSummary> subtopics, List<PhrasebookDetail> details);

    void showCurrentPage(int pageNumber);

    void setControlsVisible(boolean isVisible);

    void setCloseAction(Action0 closeAction);
}
