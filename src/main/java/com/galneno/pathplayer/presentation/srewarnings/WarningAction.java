package com.galneno.pathplayer.presentation.srewarnings;

/**
 * Actions the user can select in the SRE warning dialog.
 */
public enum WarningAction {
    /**
     * Indicates that the user selected 'TRY AGAIN'.
     */
    TRY_AGAIN,

    /**
     * Indicates that the user selected 'DISABLE SPEECH'.
     */
    DISABLE_SPEECH
}
