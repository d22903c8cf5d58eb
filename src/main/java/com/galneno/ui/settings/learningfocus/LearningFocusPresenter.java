/*
 * Presenter contract for the learning-focus screen: advancing, going back, and receiving the goal
 * tapped in the list.
 */
package com.galneno.ui.settings.learningfocus;

import com.galneno.core.PresenterView;

import rosetta.SessionInfo;

public interface LearningFocusPresenter extends PresenterView<LearningFocusView> {
    void next();

    void onBackRequested();

    void onGoalChosen(SessionInfo goal);
}
