/*
 * Implements PlayerOverviewAnimator by handing each screen transition to one of three helper
 * animators, all built from the same views. A single ChicletAnimator is created first and shared
 * by LessonInfoAnimator and PauseScreenAnimations, so their chiclet scrolling, hiding and
 * compression go through one object. ScoringAnimations receives the views only. Every public
 * method returns the helper's Completable unchanged, so callers chain or subscribe to it as they
 * need.
 */
package com.galneno.playeroverview.animations;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galneno.coreui.view.SwitchableHorizontalScrollView;
import com.galneno.playeroverview.PathPlayerOverviewScreenExpandableHintButton;
import com.galneno.playeroverview.PlayerOverviewAnimator;

import java.util.List;
import java.util.Set;

import rx.Completable;

public final class DefaultPlayerOverviewAnimator implements PlayerOverviewAnimator {
    private final LessonInfoAnimator lessonInfoAnimator;
    /**
     * Despite the field name, this holds the ScoringAnimations instance, which serves both
     * animateCompletion and animateScoringHint.
     */
    private final ScoringAnimations chicletsOverviewAnimator;
    /**
     * Holds the PauseScreenAnimations instance, which only animateExpand uses.
     */
    private final PauseScreenAnimations scoreHintAnimator;
    private final ChicletAnimator chicletsAnimationHelper;

    public DefaultPlayerOverviewAnimator(View exitExerciseView, View continueButton, ViewGroup lessonContainer, SwitchableHorizontalScrollView scrollView, TextView unitNameView, TextView lessonNumberView, TextView lessonNameView, ToggleSpeechButton toggleSpeechButton, ViewGroup toggleSpeechNotificationRoot, Button toggleSpeechNotificationOkButton, TextView toggleSpeechNotificationTextView, int animationsDuration, PathPlayerOverviewScreenExpandableHintButton scoreHintButton, TextView scoringTextView, ViewGroup scoringContainer) {
        // Must be created before the helpers below, because LessonInfoAnimator and
        // PauseScreenAnimations take it as a constructor argument.
        this.chicletsAnimationHelper = new ChicletAnimator(lessonContainer, scrollView, animationsDuration);
        this.lessonInfoAnimator = new LessonInfoAnimator(exitExerciseView, continueButton, lessonContainer, unitNameView, lessonNumberView, lessonNameView, toggleSpeechButton, toggleSpeechNotificationRoot, toggleSpeechNotificationOkButton, toggleSpeechNotificationTextView, scoreHintButton, chicletsAnimationHelper);
        this.chicletsOverviewAnimator = new ScoringAnimations(exitExerciseView, unitNameView, toggleSpeechNotificationOkButton, lessonContainer, continueButton, lessonNumberView, lessonNameView, toggleSpeechButton, scoringTextView, scoringContainer, scoreHintButton, toggleSpeechNotificationTextView);
        this.scoreHintAnimator = new PauseScreenAnimations(exitExerciseView, unitNameView, toggleSpeechButton, lessonNumberView, lessonNameView, continueButton, scoreHintButton, toggleSpeechNotificationOkButton, toggleSpeechNotificationTextView, chicletsAnimationHelper);
    }

    @Override
    public Completable animateSpeechToggle(boolean toggledOn, List<? extends View> orderedChiclets) {
        // true plays the enabling chiclet animation and false the disabling one; the chiclet list
        // is passed on in the caller's order.
        return toggledOn
                ? chicletsAnimationHelper.enableSpeechChiclets(orderedChiclets)
                : chicletsAnimationHelper.disableSpeechChiclets(orderedChiclets);
    }

    @Override
    public Completable animateCompletion() {
        return chicletsOverviewAnimator.animateScoringEntrance();
    }

    @Override
    public Completable animateScoringHint(boolean showHint) {
        // true moves into the scoring hints and false returns from them, both on the same
        // ScoringAnimations instance.
        return showHint
                ? chicletsOverviewAnimator.animateToScoringHints()
                : chicletsOverviewAnimator.animateReturnFromHints();
    }

    @Override
    public Completable animateCollapse(
            Set<Integer> visibleChicletIndices,
            boolean toggledOn,
            List<? extends View> speechChiclets,
            List<? extends View> microphoneIcons,
            List<Integer> speechChicletIndices) {
        // Collapse maps to the how-to-skip-pronunciation entrance in LessonInfoAnimator, with all
        // five arguments passed through unchanged.
        return lessonInfoAnimator.enterHowToSkipPronunciation(visibleChicletIndices, toggledOn, speechChiclets, microphoneIcons, speechChicletIndices);
    }

    @Override
    public Completable animateExpand(
        Set<Integer> visibleChicletIndices,
        boolean toggledOn,
        List<? extends View> speechChiclets,
        List<? extends View> microphoneIcons,
        List<Integer> speechChicletIndices) {
        // Expand maps to the regular pause screen and takes the same arguments as animateCollapse.
        return scoreHintAnimator.showRegularPauseScreen(visibleChicletIndices, toggledOn, speechChiclets, microphoneIcons, speechChicletIndices);
    }

    @Override
    public Completable animateContinue(Set<Integer> visibleChicletIndices) {
        // Only the visible chiclet indices are needed to bring the lesson info back.
        return lessonInfoAnimator.returnToLessonInfo(visibleChicletIndices);
    }

}
