/*
 * Screen identifiers paired with the text getValue returns, which can differ from the constant
 * name: VANISHING_FREE_TRIAL gives "Choose Plan" and PATH_PLAYER gives "Course Player", so name()
 * cannot stand in for getValue().
 */
package com.galneno.analytics;

/** Manages screen names.
 */

public enum ScreenName {
    PHRASEBOOK("Phrasebook"),
    STORIES("Stories"),
    STORY_CARD("Story Card"),
    AUDIO_COMPANION("Audio Companion"),
    AUDIO_COMPANION_CARD("Audio Companion Card"),
    LESSON_LIST("Lesson List"),
    LESSON_DETAILS("Lesson Details"),
    VANISHING_FREE_TRIAL("Choose Plan"),
    TAB_BAR("TabBar"),
    AFTER_AUTHENTICATION("After authentication"),
    DEEPLINK("Deeplink"),
    YOUR_PLAN("Your Plan"),
    SETTINGS("Settings"),
    UNITS("Units"),
    PATH_PLAYER("Course Player");

    ScreenName(String value) {
        this.value = value;
    }

    private final String value;

    public final String getValue() {
        return value;
    }
}
