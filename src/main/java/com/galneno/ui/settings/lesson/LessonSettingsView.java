package com.galneno.ui.settings.lesson;

import com.galneno.core.BaseView;
import com.galneno.course.domain.model.Course;

import java.util.List;

import rosetta.FlaggedKey;
import rosetta.LearningFocusItem;

/**
 * The view that displays the possible lesson settings to the user with the intent of allowing them
 * to choose their preferences
 */
public interface LessonSettingsView extends BaseView {

    /**
     * Shows the list of levels to the user.
     */
    void showLevels(List<Course> levels);

    /**
     * Sets the 'Continue automatically' switch.
     *
     * @param checked true if check the switch, false to uncheck it
     */
    void setContinueAutomaticallyChecked(boolean checked);

    /**
     * Sets the 'Disable sounds' switch.
     *
     * @param checked true if check the switch, false to uncheck it
     */
    void setDisableSoundsChecked(boolean checked);

    /**
     * Shows the given learning focus.
     */
    void setLearningFocus(FlaggedKey flaggedKey);

    /**
     * Show loading view.
     */
    void showLoading();

    /**
     * Hide loading view.
     */
    void hideLoading();

    /**
     * Set the displayed language name.
     *
     * @param languageName - localized {@code String} language name
     */
    void setLanguageName(String languageName);

    /**
     * Show available scriptSystems to select.
     *
     * @param scriptSystems list of available scriptSystems
     */
    void showScriptSystems(List<LearningFocusItem> scriptSystems);

    /**
     * Hide script system selection.
     */
    void hideScriptSystem();

    /**
     * Show script system selection.
     */
    void showScriptSystem();
}
