package com.galneno.coreui.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import rosetta.StyleableAttributes;

public final class ColorChangingTextView extends AppCompatTextView {
    private ValueAnimator colorAnimator;
    private int activatedColor;
    private int deactivatedColor;
    private int changeDuration;

    public ColorChangingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activatedColor = Color.BLACK;
        this.deactivatedColor = Color.BLACK;
        this.changeDuration = 300;
        // This is a placeholder animator. It is replaced in initAnimator only when attrs are
        // given.
        this.colorAnimator = new ValueAnimator();
        this.initAnimator(attrs);
    }

    private void initAnimator(AttributeSet attrs) {
        if (attrs != null) {
            this.readAttributes(attrs);
            ArgbEvaluator evaluator = new ArgbEvaluator();
            // Runs from the deactivated to the activated color. ArgbEvaluator blends each channel
            // separately.
            this.colorAnimator = ValueAnimator.ofObject(evaluator, this.deactivatedColor, this.activatedColor);
            this.colorAnimator.setDuration((long) this.changeDuration);
            this.colorAnimator.setInterpolator(new AccelerateInterpolator());
            this.colorAnimator.addUpdateListener(new ColorChangingTextViewListener(this));
            // Starts at the deactivated color so the first animation frame does not jump.
            this.setTextColor(this.deactivatedColor);
        }
    }

    private void readAttributes(AttributeSet attrs) {
        Resources.Theme theme = this.getContext().getTheme();

        TypedArray arr = theme.obtainStyledAttributes(attrs, StyleableAttributes.ColorChangingTextView, 0, 0);
        try {
            this.activatedColor = arr.getColor(StyleableAttributes.ColorChangingTextView_activatedColor, Color.WHITE);
            this.deactivatedColor = arr.getColor(StyleableAttributes.ColorChangingTextView_deactivatedColor, Color.BLACK);
            this.changeDuration = arr.getInteger(StyleableAttributes.ColorChangingTextView_changeDuration, 300);
        } finally {
            arr.recycle();
        }
    }

    public void startColorAnimation() {
        this.colorAnimator.start();
    }

    public void reverseColorAnimation() {
        // Plays back toward the deactivated color.
        this.colorAnimator.reverse();
    }

    /**
     * This is the update callback. The animated value is a packed ARGB Integer.
     */
    public void updateColor(ValueAnimator valueAnimator) {
        this.setTextColor((Integer) valueAnimator.getAnimatedValue());
    }
}
