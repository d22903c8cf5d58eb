package com.galneno.ui.settings.lesson;

import com.galneno.core.PresenterView;
import com.galneno.course.domain.model.Course;

import rosetta.LearningFocusItem;

/**
 * The {@code Presenter} manages the business logic of the view
 */
public interface LessonSettingsPresenter extends PresenterView<LessonSettingsView> {

    /**
     * Sets the user's lesson settings.
     *
     * @param continueAutomatically whether the course should continue to the next screen without
     *                              user input
     */
    void setContinueAutomatically(boolean continueAutomatically);

    /**
     * Sets the user's disable sounds settings.
     *
     * @param disableSounds whether to disable sounds
     */
    void setDisableSounds(boolean disableSounds);

    /**
     * Selects the specified course level.
     *
     * @param level The level to select.
     */
    void selectLevel(Course level);

    /**
     * Shows the loading view and saves the changed settings; does nothing after the first call.
     */
    void onViewReady();

    /**
     * Opens the script system selection if script systems are available.
     */
    void onSaveClicked();

    /**
     * Sets the selected learning focus.
     *
     * @param scriptSystem selected learning focus
     */
    void setScriptSystem(LearningFocusItem scriptSystem);

    /**
     * Set value for 'Learn letters, characters and sounds switch'.
     *
     * @param learnLetters whether user wants to learn letters
     */
    void setLearnLetters(boolean learnLetters);

    /**
     * Stores the mode and starts loading. The mode decides whether script systems or levels are
     * fetched. Results are published only to existing subscribers, so the presenter must already
     * be subscribed. Each call loads again.
     */
    void setCurriculumMode(CurriculumMode curriculumMode);
}
