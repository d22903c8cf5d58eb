/*
 * Operations the learning-focus presenter calls on its screen: toggling loading and the done
 * button, listing goals, and marking one goal as selected.
 */
package com.galneno.ui.settings.learningfocus;

import com.galneno.core.BaseView;

import java.util.List;

import rosetta.SessionInfo;

public interface LearningFocusView extends BaseView {
    void disableDoneButton();

    void enableDoneButton();

    void hideLoading();

    void showDoneButton();

    void showLearningGoals(List<SessionInfo> goals);

    void showLoading();

    void showSelectedGoal(SessionInfo newGoal);
}
