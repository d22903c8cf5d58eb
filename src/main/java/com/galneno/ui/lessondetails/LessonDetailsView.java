package com.galneno.ui.lessondetails;

import com.galneno.core.PresenterView;

import rosetta.LessonPathViewModel;

/**
 * View contract for Lesson Details screen.
 */
public interface LessonDetailsView extends PresenterView<LessonDetailsScreen> {
    /**
     * Handles the user's answer to the revisit warning.
     */
    void acknowledgeRevisitWarning(boolean decision);

    /**
     * Requests pausing of the units download.
     */
    void showPausingUnitsDownload();

    /**
     * Sets the lesson to be shown.
     *
     * @param lession Lesson details to show.
     */
    void setLesson(LessonPathViewModel lession);

    /**
     * Marks message as shown.
     */
    void onMessageShown();

    /**
     * Starts resetting the lesson path score.
     */
    void showResettingPathScore();

    /**
     * Starts resetting the lesson path score before the lesson is started.
     */
    void showResettingPathScoreForStart();

    /**
     * Shows the lesson path score reset message.
     */
    void showPathScoreResetMessage();

    /**
     * Starts the lesson, or leaves the screen if the lesson is locked.
     */
    void startLesson();
}
