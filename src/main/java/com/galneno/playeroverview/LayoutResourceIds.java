package com.galneno.playeroverview;

/**
 * The layout resources the code names through this class, as aliases of the generated R.
 */
public final class LayoutResourceIds {
    public static final int score_hint = R.layout.score_hint;
    public static final int toggle_speech_button = R.layout.toggle_speech_button;

    private LayoutResourceIds() {
    }
}
