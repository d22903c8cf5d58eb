/*
 * Operations the phrasebook presenter calls on its screen: loading and progress indicators,
 * navigation, topic and filter display, unit tooltips, result and status feedback, and audio
 * permission queries.
 */
package com.galneno.ui.phrasebook.act;

import com.galneno.core.BaseView;
import com.galneno.sre.InputQuality;
import com.galneno.ui.phrasebook.PhrasebookData;
import com.galneno.ui.phrasebook.PhrasebookPhrase;

import rx.Single;

public interface PhrasebookView extends BaseView {

    void setRefreshing(boolean state);

    void hideKeyboard();

    void navigateBack();

    void applyFilter(PhrasebookPhrase phrase);

    void showTopic(PhrasebookData data);

    /**
     * Returns a Single so the answer can arrive later as one Boolean, instead of blocking the
     * caller.
     */
    Single<Boolean> confirmExit();

    void showCompleteBanner();

    void showEmptyState();

    void showError();

    void showUnit(PhrasebookTooltip unitView);

    void hideUnit(PhrasebookTooltip unitView);

    void showDialog();

    void scrollToTop();

    boolean isVisible();

    void showResult(InputQuality quality);

    void showProgress();

    void enablePlayback();

    boolean hasAudioPermission();

    void showSuccess();

    void hideLoading();
}
