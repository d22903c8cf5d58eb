package com.galneno.playeroverview;

/**
 * The id resources the code names through this class, as aliases of the generated R.
 */
public final class ViewResourceIds {
    public static final int lesson_number = R.id.lesson_number;
    public static final int progress_icon = R.id.progress_icon;
    public static final int score_hint_subtitle = R.id.score_hint_subtitle;
    public static final int score_tip_title = R.id.score_tip_title;
    public static final int toggle_speech_button_root = R.id.toggle_speech_button_root;
    public static final int toggle_speech_icon = R.id.toggle_speech_icon;
    public static final int toggle_speech_text = R.id.toggle_speech_text;

    private ViewResourceIds() {
    }
}
