/*
 * A Combiner that colors one recognized speech segment of a Spannable, so a reduce over many
 * segments colors each one in turn on the same object.
 */
package com.galneno.pathplayer.utils;

import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import rosetta.Combiner;
import rosetta.SpeechRecognitionListener.Segment;

public final class ColorSpanFunction implements Combiner<Spannable, Segment, Spannable> {

    public final int color;

    public ColorSpanFunction(int color) {
        this.color = color;
    }

    @Override
    public final Spannable combine(Spannable wordSpannable, Segment segment) {
        // Mutates the given Spannable and returns that same object; the color covers the segment's
        // start inclusive to its end exclusive.
        wordSpannable.setSpan(
                new ForegroundColorSpan(color),
                segment.span.start,
                segment.span.end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        return wordSpannable;
    }
}
