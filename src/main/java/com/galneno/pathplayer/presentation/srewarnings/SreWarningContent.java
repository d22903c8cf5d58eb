package com.galneno.pathplayer.presentation.srewarnings;

/**
 * What a speech warning shows: title and description strings, the animated icon, and whether the
 * icon animation repeats.
 */
public final class SreWarningContent {
    public final int titleResId;
    public final int descriptionResId;
    public final int drawableResId;
    public final boolean repeat;

    public SreWarningContent(int titleResId, int descriptionResId, int drawableResId, boolean repeat) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.drawableResId = drawableResId;
        this.repeat = repeat;
    }
}
