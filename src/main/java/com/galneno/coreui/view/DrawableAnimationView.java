package com.galneno.coreui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import rosetta.StyleableAttributes;

/**
 * Centers a child whose background is an AnimationDrawable. When animateOnVisibilityChange is set,
 * visibility changes start or stop it.
 */
public final class DrawableAnimationView extends FrameLayout {
    private int animationWidth;
    private int animationHeight;
    private boolean animateOnVisibilityChange = true;
    private Drawable animationDrawable;
    private View animationView;

    public DrawableAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    private void readAttributes(Context ctx, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = ctx.obtainStyledAttributes(attrs, StyleableAttributes.DrawableAnimationView);
            this.animationDrawable = ta.getDrawable(StyleableAttributes.DrawableAnimationView_animationDrawable);
            // -2 is LayoutParams.WRAP_CONTENT, used when the size attribute is absent.
            this.animationWidth = ta.getDimensionPixelSize(StyleableAttributes.DrawableAnimationView_animationWidth, -2);
            this.animationHeight = ta.getDimensionPixelSize(StyleableAttributes.DrawableAnimationView_animationHeight, -2);
            this.animateOnVisibilityChange = ta.getBoolean(StyleableAttributes.DrawableAnimationView_animateOnVisibilityChange, true);
            ta.recycle();
        }
    }

    private void init(Context context, AttributeSet attrs) {
        this.readAttributes(context, attrs);
        this.animationView = new View(context);
        this.animationView.setBackground(this.animationDrawable);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.animationWidth, this.animationHeight, Gravity.CENTER);
        this.animationView.setLayoutParams(layoutParams);
        this.addView(this.animationView);
        // Runs the visibility logic once the child exists, so a view inflated visible starts
        // animating.
        this.setVisibility(this.getVisibility());
    }

    private void startAnimation() {
        if (this.getAnimationView() != null) {
            this.getAnimationView().start();
        }

    }

    public void stopAnimation() {
        if (this.getAnimationView() != null) {
            this.getAnimationView().stop();
        }
    }

    /**
     * Throws if the background is some other drawable type. A null background yields null, which
     * only start and stop guard against.
     */
    private AnimationDrawable getAnimationView() {
        return (AnimationDrawable) this.animationView.getBackground();
    }

    public void startRepeating() {
        AnimationDrawable v = this.getAnimationView();
        // Restarting with setVisible(true, true) resets the animation to its first frame.
        v.setVisible(true, true);
        v.setOneShot(false);
        v.start();
    }

    public void playOnce() {
        // Only switches to one-shot; it does not start playback.
        this.getAnimationView().setOneShot(true);
    }

    public void setDrawableResource(int resId) {
        // The new resource must be an AnimationDrawable for the other methods to work.
        this.animationView.setBackgroundResource(resId);
    }

    public void setRepeat(boolean repeat) {
        this.getAnimationView().setOneShot(!repeat);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != View.VISIBLE) {
            if (this.animateOnVisibilityChange)
                this.stopAnimation();

        } else if (this.animateOnVisibilityChange) {
            this.startAnimation();
        }
    }
}
