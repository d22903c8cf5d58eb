/*
 * Shows a short thank-you screen and then closes its host activity by itself. Once the view
 * exists, it fades in the background and slides the dialog up while fading it in, all over 500 ms.
 * It also schedules the activity to finish 1800 ms later with a fade-out exit animation. No
 * arguments or state are needed, so the factory only constructs the fragment.
 */
package com.galneno.rstv.ui.videofeedback;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.Fragment;

import rosetta.AnimationResources;
import rosetta.DefaultArgsMarker;
import rosetta.LayoutIds;
import rosetta.Preconditions5;
import rosetta.ViewIds;

public final class ThankYouFragment extends Fragment {

    /**
     * Shared factory instance. It is the only way the class offers to obtain a new fragment
     * besides the public no-arg constructor.
     */
    public static final Factory Companion = new Factory(null);

    public static final class Factory {
        private Factory() {}

        public Factory(DefaultArgsMarker marker) {
            this();
        }

        public ThankYouFragment newInstance() {
            return new ThankYouFragment();
        }
    }

    /**
     * The animations start here rather than in onCreateView because they look up child views
     * through getView(), which is only set once onCreateView has returned.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions5.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        playAnimations();
        scheduleClose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions5.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without attaching it (false) because the fragment manager adds the
        // returned view to the container itself.
        return inflater.inflate(LayoutIds.fragment_video_feedback_thank_you, container, false);
    }

    private void playAnimations() {
        fadeInBackground();
        animateThankYouDialogIn();
    }

    /**
     * The no-arg Handler binds to the calling thread's Looper, which is the main thread in
     * lifecycle callbacks, so closeActivity runs on the UI thread. At 1800 ms the close comes well
     * after the 500 ms entrance animations finish.
     */
    private void scheduleClose() {
        final ThankYouFragment tmpThisFragment = this;
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may be detached by the time this runs; closeActivity then finds no
                // activity and does nothing.
                closeActivity(tmpThisFragment);
            }
        }, 1800L);
    }

    private void fadeInBackground() {
        View view = getView();
        float alpha = 0.0F;
        float alpha2 = 1.0F;
        // If the view is gone, the animator target is null and the animation has no visible effect
        // instead of failing the lookup.
        ObjectAnimator alphaFade = ObjectAnimator.ofFloat(view == null ? null : view.findViewById(ViewIds.videoFeedbackScreenBackground), View.ALPHA, new float[]{alpha, alpha2});
        alphaFade.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaFade.setDuration(500L);
        alphaFade.start();
    }

    private void animateThankYouDialogIn() {
        float originalYTranslation = 150;
        View view = getView();
        float alpha = 0.0F;
        float alpha2 = 1.0F;
        // The dialog starts 150 px below its laid-out position and moves to 0 while its alpha goes
        // from 0 to 1. Both animators share the same 500 ms duration and interpolator, so they
        // start together and end together.
        ObjectAnimator translateYUp = ObjectAnimator.ofFloat(view == null ? null : view.findViewById(ViewIds.videoFeedbackScreenThankYouDialog), "translationY", new float[]{originalYTranslation, 0});
        translateYUp.setInterpolator(new AccelerateDecelerateInterpolator());
        translateYUp.setDuration(500L);
        translateYUp.start();
        View view2 = getView();
        ObjectAnimator alphaFadeIn = ObjectAnimator.ofFloat(view2 == null ? null : view2.findViewById(ViewIds.videoFeedbackScreenThankYouDialog), View.ALPHA, new float[]{alpha, alpha2});
        alphaFadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaFadeIn.setDuration(500L);
        alphaFadeIn.start();
    }

    /**
     * Static helper taking the fragment explicitly, so the delayed Runnable only needs the
     * captured reference.
     */
    private static final void closeActivity(ThankYouFragment fragment) {
        Preconditions5.checkNotNullParameter(fragment, "this$0");
        Activity activity;
        if ((activity = fragment.getActivity()) != null) {
            activity.finish();
        }

        // overridePendingTransition is called after finish so the exit uses no enter animation (0)
        // and the thank-you fade-out for the closing screen. The activity is fetched again and
        // null-checked in case it is already gone.
        if ((activity = fragment.getActivity()) != null) {
            activity.overridePendingTransition(0, AnimationResources.thank_you_screen_fade_out);
        }
    }
}
