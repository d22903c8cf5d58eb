/*
 * Presenter for the phrasebook view, receiving lifecycle, scroll, back, page-selection and
 * topic-click events from it.
 */
package com.galneno.ui.phrasebook.act;

import com.galneno.core.PresenterView;

public interface PhrasebookPresenter extends PresenterView<PhrasebookView> {

    void onViewCreated();

    void onScrolled(int dx, int dy);

    void onBackPressed();

    void onPageSelected(int topic, int unit);

    void onTopicClicked(PhrasebookDetail topic, int position);
}
