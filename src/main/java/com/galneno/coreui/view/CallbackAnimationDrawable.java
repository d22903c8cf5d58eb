package com.galneno.coreui.view;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays the frames of another AnimationDrawable and reports its start and, once the frames' total
 * duration has passed, its end (AudioIndicatorView chains a looping drawable on the end).
 */
public abstract class CallbackAnimationDrawable extends AnimationDrawable {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CallbackAnimationDrawable(AnimationDrawable frames) {
        for (int i = 0; i < frames.getNumberOfFrames(); i++) {
            addFrame(frames.getFrame(i), frames.getDuration(i));
        }
    }

    @Override
    public void start() {
        super.start();
        onAnimationStarted();
        handler.postDelayed(this::onAnimationFinished, totalFrameDuration());
    }

    private int totalFrameDuration() {
        int total = 0;
        for (int i = 0; i < getNumberOfFrames(); i++) {
            total += getDuration(i);
        }
        return total;
    }

    public abstract void onAnimationStarted();

    public abstract void onAnimationFinished();
}
