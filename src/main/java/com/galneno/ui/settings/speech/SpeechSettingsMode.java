/*
 * Selects which parts of the speech settings screen the fragment shows.
 */
package com.galneno.ui.settings.speech;

public enum SpeechSettingsMode {
    ALL_SETTINGS,
    JUST_VOICE_TYPE,
    AFTER_SIGN_IN
}
