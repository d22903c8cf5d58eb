/*
 * Immutable value for the lesson details screen: the lesson view model, a flag and the current
 * stage. Changes are made by copying through withLesson or withStage, so each emission into the
 * data store's stateSubject is a new object.
 */
package com.galneno.ui.lessondetails;

import rosetta.LessonPathViewModel;

/**
 * State holder for Lesson Details screen.
 */
public final class LessonDetailsState {
    public final LessonPathViewModel lesson;
    /**
     * Set from LessonDetailsData.hasLessonScores after a load, and false in the initial state.
     */
    public final boolean refreshing;
    public final Stage stage;

    /**
     * Steps of the screen flow; the data store's checks produce them, and the presenter's
     * renderStage and onMessageShown switch on them.
     */
    public enum Stage {
        IDLE,
        REFRESHABLE,
        REFRESHING,
        LESSON_PATH_SCORE_RESET_MESSAGE,
        RESETTING_LESSON_PATH_SCORE,
        LESSON_PATH_SCORE_RESET,
        CHECKING_IF_READY_TO_START_LESSON,
        NOT_READY_TO_START_LESSON_LESSON_NOT_AVAILABLE,
        NETWORK_ERROR_MESSAGE,
        LESSON_NOT_AVAILABLE_OFFLINE_MESSAGE,
        UNITS_DOWNLOAD_PAUSED_MESSAGE,
        PAUSING_UNITS_DOWNLOAD,
        READY_TO_START_LESSON,
        SKIPPING_AHEAD_MESSAGE,
        CHECKING_IF_LESSON_PATH_IS_REVIEW_PATH,
        RESETTING_LESSON_PATH_SCORE_FOR_LESSON_START,
        CHECKING_SPEECH_RECOGNITION_PREFERENCES,
        SHOW_SPEECH_RECOGNITION_SETUP,
        FETCHING_LESSON_PATH,
        SHOW_LESSON_PATH,
        CONVERSATION_PRACTICE_LESSON_PATH_REVISIT_WARNING_MESSAGE,
    }

    /**
     * Creates a state for the given lesson, flag and stage.
     */
    public LessonDetailsState(LessonPathViewModel lesson,
                              boolean refreshing,
                              Stage stage) {
        this.lesson = lesson;
        this.refreshing = refreshing;
        this.stage = stage;
    }

    /**
     * Keeps the current stage, so callers set the stage separately, as refreshLessonDetails does
     * with IDLE.
     */
    public LessonDetailsState withLesson(LessonPathViewModel lesson, boolean refreshing) {
        return new LessonDetailsState(lesson, refreshing, stage);
    }

    public LessonDetailsState withStage(Stage stage) {
        return new LessonDetailsState(lesson, refreshing, stage);
    }
}
