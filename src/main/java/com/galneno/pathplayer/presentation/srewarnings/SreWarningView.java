package com.galneno.pathplayer.presentation.srewarnings;

/**
 * returnAction is the single exit for both user choices, and showWarning fills the content.
 */
public interface SreWarningView {
    /**
     * Displays the warning to the user.
     *
     * @param warning the warning to display
     */
    void showWarning(SreWarningContent warning);

    /**
     * Returns the action to the consumer to handle the appropriate behavior.
     *
     * @param action that was selected.
     */
    void returnAction(WarningAction action);
}
