package com.galneno.playeroverview;

/**
 * The styleable resources the code names through this class, as aliases of the generated R.
 */
public final class StyleableResourceIds {
    public static final int[] ToggleSpeechButton = R.styleable.ToggleSpeechButton;
    public static final int ToggleSpeechButton_iconImage = R.styleable.ToggleSpeechButton_iconImage;
    public static final int ToggleSpeechButton_text = R.styleable.ToggleSpeechButton_text;
    public static final int ToggleSpeechButton_textColor = R.styleable.ToggleSpeechButton_textColor;
    public static final int ToggleSpeechButton_textSize = R.styleable.ToggleSpeechButton_textSize;
    public static final int ToggleSpeechButton_typeface = R.styleable.ToggleSpeechButton_typeface;

    private StyleableResourceIds() {
    }
}
