/*
 * An immutable holder of what the player screen renders: the current acts, cues, a title and the
 * kind of interaction in progress. All fields are final, but the constructor stores the given
 * lists as they are without copying, so later changes to those lists show through. EMPTY pairs two
 * empty lists with an empty title and UNKNOWN.
 */
package com.galneno.pathplayer.presentation;

import java.util.ArrayList;
import java.util.List;

import rosetta.ActivityEvent;
import rosetta.TileAnswer;

public final class PathPlayerViewState {

    /**
     * Lists created with initial capacity 0, an empty title and the UNKNOWN type.
     */
    public static final PathPlayerViewState EMPTY = new PathPlayerViewState(
            new ArrayList<>(0),
            new ArrayList<>(0),
            "",
            InteractionType.UNKNOWN);

    public final List<ActivityEvent> acts;
    public final List<TileAnswer> cues;
    public final CharSequence title;
    public final InteractionType type;

    public PathPlayerViewState(List<ActivityEvent> acts,
                               List<TileAnswer> cues,
                               CharSequence title,
                               InteractionType type) {
        this.acts = acts;
        this.cues = cues;
        this.title = title;
        this.type = type;
    }

    /**
     * Each constant carries a label in analyticsValue and a shouldBeManuallyDismissed flag. Four
     * constants set the flag to true: SPEECH_SCORE, HINT_BUTTON, PAUSE_SCREEN and AUTO_PROGRESS;
     * UNKNOWN is the only one with an empty label.
     */
    public enum InteractionType {
        ZOOM_ENLARGE("Long tap to enlarge image"),
        ZOOM_DISMISS("Tap to dismiss enlarged image"),
        SPEECH_LISTEN("Listen the phrase"),
        SPEECH_REPEAT("Repeat the phrase"),
        SPEECH_SCORE("Speech scoring explanation", true),
        A1("Tap on image act"),
        TILE("Tap on phrase"),
        CUE_TEXT("Tap on sentence"),
        CUE_IMAGE("Tap on image cue"),
        HINT_BUTTON("Hint button", true),
        PAUSE_SCREEN("Pause screen", true),
        AUTO_PROGRESS("Auto progress", true),
        UNKNOWN("");

        public final String analyticsValue;
        public final boolean shouldBeManuallyDismissed;

        /**
         * One-argument form for constants without the flag; it defaults shouldBeManuallyDismissed
         * to false.
         */
        InteractionType(String analyticsValue) {
            this.analyticsValue = analyticsValue;
            this.shouldBeManuallyDismissed = false;
        }

        InteractionType(String analyticsValue, boolean shouldBeManuallyDismissed) {
            this.analyticsValue = analyticsValue;
            this.shouldBeManuallyDismissed = shouldBeManuallyDismissed;
        }
    }
}
