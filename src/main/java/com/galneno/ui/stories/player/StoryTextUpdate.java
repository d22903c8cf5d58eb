/*
 * Immutable value carrying replacement story text with an optional highlight range and volume
 * indicator. handleCommand always applies the text, but uses the range and indicator only when
 * highlightEnabled is true and skipped is false.
 */
package com.galneno.ui.stories.player;

import android.text.SpannableStringBuilder;

import com.galneno.coreui.view.AudioIndicatorView;

public final class StoryTextUpdate {

    /**
     * Only the reference is final; the builder itself stays mutable.
     */
    public final SpannableStringBuilder text;
    public final boolean skipped;
    public final AudioIndicatorView.Volume indicator;
    public final int highlightStart;
    public final int highlightEnd;
    public final boolean highlightEnabled;

    /**
     * The argument order differs from the field order, and the two trailing booleans can be
     * swapped without a compile error.
     */
    public StoryTextUpdate(AudioIndicatorView.Volume indicator, int highlightStart, int highlightEnd, SpannableStringBuilder text, boolean highlightEnabled, boolean skipped) {
        this.indicator = indicator;
        this.highlightStart = highlightStart;
        this.highlightEnd = highlightEnd;
        this.text = text;
        this.highlightEnabled = highlightEnabled;
        this.skipped = skipped;
    }
}
