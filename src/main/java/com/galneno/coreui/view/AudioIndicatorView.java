package com.galneno.coreui.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import rosetta.DrawableResources;

/**
 * Plays a one-shot transition animation, then a looping animation for the new volume.
 */
public final class AudioIndicatorView extends AppCompatImageView {
    private Volume volume;

    public enum Volume {
        QUIET,
        NORMAL,
        LOUD
    }

    public AudioIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.volume = Volume.NORMAL;
    }

    public void setVolume(Volume newVolume) {
        int finalValue;
        int transitionValue;
        // QUIET and LOUD transitions start from normal. NORMAL picks its transition by the
        // previous volume, and anything not QUIET uses the loud one.
        switch (newVolume) {
            case QUIET:
                finalValue = DrawableResources.path_player_audio_quiet;
                transitionValue = DrawableResources.path_player_audio_normal_to_quiet;
                break;
            case LOUD:
                finalValue = DrawableResources.path_player_audio_loud;
                transitionValue = DrawableResources.path_player_audio_normal_to_loud;
                break;
            default:
                finalValue = DrawableResources.small_waveform;
                transitionValue = this.volume == Volume.QUIET ? DrawableResources.path_player_audio_quiet_to_normal : DrawableResources.path_player_audio_loud_to_normal;
                break;
        }
        // Stored only after the switch, so the default branch still sees the previous volume.
        this.volume = newVolume;
        playTransition(finalValue, transitionValue);
    }

    /**
     * Both resources must be AnimationDrawables or the casts throw. When the transition ends, the
     * final drawable replaces it and loops.
     */
    public void playTransition(final int finalDrawableRes, int transitionDrawableRes) {
        CallbackAnimationDrawable transition = new CallbackAnimationDrawable((AnimationDrawable) getResources().getDrawable(transitionDrawableRes)) {
            @Override
            public void onAnimationStarted() {
            }

            @Override
            public void onAnimationFinished() {
                AnimationDrawable finalDrawable = (AnimationDrawable) AudioIndicatorView.this.getResources().getDrawable(finalDrawableRes);
                AudioIndicatorView.this.setBackground(finalDrawable);
                finalDrawable.setOneShot(false);
                finalDrawable.start();
            }
        };
        setBackground(transition);
        transition.setOneShot(true);
        transition.start();
    }
}
