/*
 * Builds the animation that lays out the pause screen of a lesson as one RxJava Completable over
 * views handed in at construction. The single public method first runs a merged reset step over
 * every held view, the chiclets and the microphone icons. It then fades the header, buttons and
 * score hint back in alongside the visible chiclets, applies the speech state to the chiclets, and
 * finally turns the speech toggle back on. Nothing moves until the caller subscribes to the
 * returned Completable.
 */
package com.galneno.playeroverview.animations;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galneno.playeroverview.PathPlayerOverviewScreenExpandableHintButton;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import rosetta.ViewAnimations;

import rx.Completable;

/**
 * Holds no mutable state; the same view references are read by every animation it builds, so one
 * instance can produce the pause animation repeatedly.
 */
public final class PauseScreenAnimations {
    private final View exitExerciseView;
    private final TextView unitNameView;
    /**
     * The only view here that is passed false to setEnabledForViews at the start and then set back
     * to true as the very last step.
     */
    private final ToggleSpeechButton toggleSpeechButton;
    private final TextView lessonNumberView;
    private final TextView lessonNameView;
    private final View continueButton;
    private final PathPlayerOverviewScreenExpandableHintButton scoreHintButton;
    /**
     * Passed false to setEnabledForViews during the reset but never set back to true, and left out
     * of the fade-in list, so this class does not bring it back.
     */
    private final Button toggleSpeechNotificationOkButton;
    /**
     * Part of the reset step, like the button above, but never faded in afterwards.
     */
    private final TextView toggleSpeechNotificationTextView;

    /**
     * Supplies the chiclet parts of the sequence: hiding all chiclets, entering the visible ones,
     * applying the speech mode and the scaling of the microphone icons.
     */
    private final ChicletAnimator chicletsAnimationHelper;

    /**
     * Every argument is checked with Intrinsics.checkNotNullParameter before any field is
     * assigned, so a null argument throws with the parameter's name and no half-built instance
     * escapes.
     */
    public PauseScreenAnimations(
            View exitExerciseView,
            TextView unitNameView,
            ToggleSpeechButton toggleSpeechButton,
            TextView lessonNumberView,
            TextView lessonNameView,
            View continueButton,
            PathPlayerOverviewScreenExpandableHintButton scoreHintButton,
            Button toggleSpeechNotificationOkButton,
            TextView toggleSpeechNotificationTextView,
            ChicletAnimator chicletsAnimationHelper
    ) {
        Intrinsics.checkNotNullParameter(exitExerciseView, "exitExerciseView");
        Intrinsics.checkNotNullParameter(unitNameView, "unitNameView");
        Intrinsics.checkNotNullParameter(toggleSpeechButton, "toggleSpeechButton");
        Intrinsics.checkNotNullParameter(lessonNumberView, "lessonNumberView");
        Intrinsics.checkNotNullParameter(lessonNameView, "lessonNameView");
        Intrinsics.checkNotNullParameter(continueButton, "continueButton");
        Intrinsics.checkNotNullParameter(scoreHintButton, "scoreHintButton");
        Intrinsics.checkNotNullParameter(toggleSpeechNotificationOkButton, "toggleSpeechNotificationOkButton");
        Intrinsics.checkNotNullParameter(toggleSpeechNotificationTextView, "toggleSpeechNotificationTextView");
        Intrinsics.checkNotNullParameter(chicletsAnimationHelper, "chicletsAnimationHelper");
        this.exitExerciseView = exitExerciseView;
        this.unitNameView = unitNameView;
        this.toggleSpeechButton = toggleSpeechButton;
        this.lessonNumberView = lessonNumberView;
        this.lessonNameView = lessonNameView;
        this.continueButton = continueButton;
        this.scoreHintButton = scoreHintButton;
        this.toggleSpeechNotificationOkButton = toggleSpeechNotificationOkButton;
        this.toggleSpeechNotificationTextView = toggleSpeechNotificationTextView;
        this.chicletsAnimationHelper = chicletsAnimationHelper;
    }

    /**
     * Produces the reset step as four parts merged into one Completable, and
     * showRegularPauseScreen chains it first. The helper's methods are called while the chain is
     * built, not when it is subscribed. The same value is passed for both scale arguments of
     * compressViews.
     */
    private Completable prepareRegularPauseScreenAnimation2(List<? extends View> microphoneIcons) {
        Completable completable = ViewAnimations.mergeCompletables(
                chicletsAnimationHelper.hideAllChiclets(),
                ViewAnimations.animateAll(
                        exitExerciseView,
                        unitNameView,
                        toggleSpeechButton,
                        lessonNameView,
                        lessonNumberView,
                        continueButton,
                        toggleSpeechNotificationOkButton,
                        toggleSpeechNotificationTextView,
                        scoreHintButton
                ),
                ViewAnimations.setEnabledForViews(false, toggleSpeechButton, toggleSpeechNotificationOkButton),
                chicletsAnimationHelper.compressViews(-0.8f, -0.8f, microphoneIcons));
        // Throws only if mergeCompletables returned null; the string is only the message text used
        // in that case.
        Intrinsics.checkNotNullExpressionValue(completable, "animateTogether(\n            chicletsAnimationHelper.hideChiclets(),\n            hide(\n                exitExerciseView,\n                unitNameView,\n                toggleSpeechButton,\n                lessonNameView,\n                lessonNumberView,\n                continueButton,\n                toggleSpeechNotificationOkButton,\n                toggleSpeechNotificationTextView,\n                scoreHintButton\n            ),\n            toggleViewsClickable(false, toggleSpeechButton, toggleSpeechNotificationOkButton),\n            chicletsAnimationHelper.compressAndHideMicrophoneIcons(-MICROPHONE_ICON_SCALE_FACTOR, -MICROPHONE_ICON_SCALE_FACTOR, microphoneIcons)\n        )");
        return completable;
    }

    /**
     * The set of visible chiclets is passed to both the entrance step and the speech step, so
     * those two steps act on the same chiclets. The chiclet and index lists are forwarded
     * unchanged to animateSpeechMode.
     */
    public Completable showRegularPauseScreen(
            Set<Integer> visibleChiclets,
            boolean isSpeechEnabled,
            List<? extends View> speechChiclets,
            List<? extends View> microphoneIcons,
            List<Integer> speechChicletIndices) {

        // isSpeechEnabled is a primitive and needs no null check; the four reference parameters
        // are checked before any animation is built.
        Intrinsics.checkNotNullParameter(visibleChiclets, "visibleChiclets");
        Intrinsics.checkNotNullParameter(speechChiclets, "speechChiclets");
        Intrinsics.checkNotNullParameter(microphoneIcons, "microphoneIcons");
        Intrinsics.checkNotNullParameter(speechChicletIndices, "speechChicletIndices");
        // Three ordered stages: the reset, then seven fades merged with the chiclet entrance, then
        // the speech mode, then setEnabledAction(toggleSpeechButton, true). Each andThen starts
        // only after the previous part completes. Every fade gets 300 as its second argument. Its
        // third argument rises 200, 250, 250, 300, 350, 400, 400 in the listed order. The toggle
        // is therefore turned on again only after every animation has finished.
        Completable completable = prepareRegularPauseScreenAnimation2(microphoneIcons).andThen(
                ViewAnimations.mergeCompletables(
                        ViewAnimations.fadeInFast(exitExerciseView, 300, 200),
                        ViewAnimations.fadeInFast(unitNameView, 300, 250),
                        ViewAnimations.fadeInFast(toggleSpeechButton, 300, 250),
                        ViewAnimations.fadeInFast(lessonNumberView, 300, 300),
                        ViewAnimations.fadeInFast(lessonNameView, 300, 350),
                        ViewAnimations.fadeInFast(continueButton, 300, 400),
                        ViewAnimations.fadeInFast(scoreHintButton, 300, 400),
                        chicletsAnimationHelper.enterVisibleChiclets(visibleChiclets)).andThen(
                        chicletsAnimationHelper.animateSpeechMode(
                                visibleChiclets,
                                isSpeechEnabled,
                                speechChiclets,
                                speechChicletIndices)))
                .andThen(ViewAnimations.setEnabledAction(toggleSpeechButton, true));
        Intrinsics.checkNotNullExpressionValue(completable, "prepareRegularPauseScreenAnimation(microphoneIcons)\n            .andThen(\n                animateTogether(\n                    fadeIn(exitExerciseView, EXIT_EXERCISE_DURATION, EXIT_EXERCISE_DELAY),\n                    fadeIn(unitNameView, UNIT_NAME_DURATION, UNIT_NAME_DELAY),\n                    fadeIn(toggleSpeechButton, TOGGLE_SPEECH_DURATION, TOGGLE_SPEECH_DELAY),\n                    fadeIn(lessonNumberView, LESSON_NUMBER_DURATION, LESSON_NUMBER_DELAY),\n                    fadeIn(lessonNameView, LESSON_NAME_DURATION, LESSON_NAME_DELAY),\n                    fadeIn(continueButton, CONTINUE_BUTTON_DURATION, CONTINUE_BUTTON_DELAY),\n                    fadeIn(scoreHintButton, CONTINUE_BUTTON_DURATION, CONTINUE_BUTTON_DELAY),\n                    chicletsAnimationHelper.enterChiclets(visibleChiclets)\n                )\n                    .andThen(chicletsAnimationHelper.animateChicletsData(visibleChiclets, isSpeechEnabled, speechChiclets, speechChicletIndices))\n            )\n            .andThen(toggleViewClickable(toggleSpeechButton, true))");
        // The chain is still cold here; the caller must subscribe to run it, and subscribing twice
        // plays it twice.
        return completable;
    }
}
