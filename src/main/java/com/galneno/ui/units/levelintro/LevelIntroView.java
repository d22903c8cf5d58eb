/*
 * Callbacks the level intro presenter uses to show the no-client error, the unavailable dialog and
 * card visibility.
 */
package com.galneno.ui.units.levelintro;

import com.galneno.core.BaseView;

import rosetta.LevelIntroCardsVisibility;

public interface LevelIntroView extends BaseView {

    void showNoClientError();

    void showUnavailableDialog();

    void showCardVisibility(LevelIntroCardsVisibility cardVisibility);

}
