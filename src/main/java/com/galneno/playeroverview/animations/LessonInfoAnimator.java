/*
 * Builds the Completable sequences that move the player overview between the lesson-info layout
 * and the speech-toggle notification layout. enterHowToSkipPronunciation first hides and disables
 * the lesson info, resets the chiclets and positions the notification. It then slides the chiclets
 * while the visible ones enter, and after that brings in the notification alongside the
 * speech-mode chiclet animation. returnToLessonInfo reverses this: the chiclets reappear while the
 * notification fades, then the lesson info views fade in with staggered delays and are re-enabled.
 * Chiclet work goes through the shared ChicletAnimator, and view fades and slides use the
 * ViewAnimations helpers.
 */
package com.galneno.playeroverview.animations;

import static rosetta.ViewAnimations.mergeCompletables;
import static rosetta.ViewAnimations.fadeInFast;
import static rosetta.ViewAnimations.fadeInAccelerated;
import static rosetta.ViewAnimations.hideView;
import static rosetta.ViewAnimations.slideVertically;
import static rosetta.ViewAnimations.setEnabledAction;
import static rosetta.ViewAnimations.setEnabledForViews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galneno.playeroverview.PathPlayerOverviewScreenExpandableHintButton;

import java.util.List;
import java.util.Set;

import rosetta.Preconditions5;

import rx.Completable;
import rx.Observable;

public final class LessonInfoAnimator {

    private static final int TOGGLE_SPEECH_NOTIFICATION_DURATION = 300;
    private static final int TOGGLE_SPEECH_NOTIFICATION_VERTICAL_TRANSLATION = 100;
    /**
     * The notification text starts with no delay and the OK button 30 later, so the two
     * notification parts enter slightly staggered.
     */
    private static final int TOGGLE_SPEECH_NOTIFICATION_TEXT_DELAY = 0;
    private static final int TOGGLE_SPEECH_NOTIFICATION_BUTTON_DELAY = 30;
    private static final int TOGGLE_SPEECH_FADE_OUT_DURATION = 200;
    /**
     * Applied negated, so compressViews gets -0.8 on both axes for the microphone icons.
     */
    private static final float MICROPHONE_ICON_SCALE_FACTOR = 0.8F;
    private static final int CHICLET_TRANSLATION_Y = 150;
    private static final int CONTINUE_BUTTON_DURATION = 300;
    /**
     * The fade-in delays in returnToLessonInfo stagger the lesson info: exit 200, unit name 250,
     * lesson number and hint button 300, lesson name 350, continue 400.
     */
    private static final int CONTINUE_BUTTON_DELAY = 400;
    private static final int EXIT_EXERCISE_DURATION = 300;
    private static final int EXIT_EXERCISE_DELAY = 200;
    private static final int UNIT_NAME_DURATION = 300;
    private static final int UNIT_NAME_DELAY = 250;
    private static final int LESSON_NAME_DURATION = 300;
    private static final int LESSON_NAME_DELAY = 350;
    private static final int LESSON_NUMBER_DURATION = 300;
    private static final int LESSON_NUMBER_DELAY = 300;
    private static final int HINT_BUTTON_ENTRANCE_DURATION = 350;
    /**
     * Used as the hint button's fade-in delay in returnToLessonInfo.
     */
    private static final int HINT_TITLE_ENTRANCE_DELAY = 300;

    private final View exitExerciseView;
    private final View continueButton;

    private final ViewGroup lessonContainer;
    private final TextView unitNameView;
    private final TextView lessonNumberView;
    private final TextView lessonNameView;

    private final ToggleSpeechButton toggleSpeechButton;
    private final ViewGroup toggleSpeechNotificationRoot;
    private final Button toggleSpeechNotificationOkButton;
    private final TextView toggleSpeechNotificationTextView;

    private final PathPlayerOverviewScreenExpandableHintButton scoreHintButton;

    private final ChicletAnimator chicletsAnimationHelper;

    public LessonInfoAnimator(View exitExerciseView, View continueButton,
                              ViewGroup lessonContainer, TextView unitNameView, TextView lessonNumberView, TextView lessonNameView,
                              ToggleSpeechButton toggleSpeechButton, ViewGroup toggleSpeechNotificationRoot, Button toggleSpeechNotificationOkButton, TextView toggleSpeechNotificationTextView,
                              PathPlayerOverviewScreenExpandableHintButton scoreHintButton,
                              ChicletAnimator chicletsAnimationHelper) {

        // Every dependency is checked for null before any field is stored.
        Preconditions5.checkNotNullParameter(exitExerciseView, "exitExerciseView");
        Preconditions5.checkNotNullParameter(continueButton, "continueButton");

        Preconditions5.checkNotNullParameter(lessonContainer, "lessonContainer");
        Preconditions5.checkNotNullParameter(unitNameView, "unitNameView");
        Preconditions5.checkNotNullParameter(lessonNumberView, "lessonNumberView");
        Preconditions5.checkNotNullParameter(lessonNameView, "lessonNameView");

        Preconditions5.checkNotNullParameter(toggleSpeechButton, "toggleSpeechButton");
        Preconditions5.checkNotNullParameter(toggleSpeechNotificationRoot, "toggleSpeechNotificationRoot");
        Preconditions5.checkNotNullParameter(toggleSpeechNotificationOkButton, "toggleSpeechNotificationOkButton");
        Preconditions5.checkNotNullParameter(toggleSpeechNotificationTextView, "toggleSpeechNotificationTextView");

        Preconditions5.checkNotNullParameter(scoreHintButton, "scoreHintButton");

        Preconditions5.checkNotNullParameter(chicletsAnimationHelper, "chicletsAnimationHelper");

        this.exitExerciseView = exitExerciseView;
        this.continueButton = continueButton;

        this.lessonContainer = lessonContainer;
        this.unitNameView = unitNameView;
        this.lessonNumberView = lessonNumberView;
        this.lessonNameView = lessonNameView;

        this.toggleSpeechButton = toggleSpeechButton;
        this.toggleSpeechNotificationRoot = toggleSpeechNotificationRoot;
        this.toggleSpeechNotificationOkButton = toggleSpeechNotificationOkButton;
        this.toggleSpeechNotificationTextView = toggleSpeechNotificationTextView;

        this.scoreHintButton = scoreHintButton;

        this.chicletsAnimationHelper = chicletsAnimationHelper;
    }

    /**
     * The preparation step must finish before anything moves, so views are already hidden and
     * disabled and the chiclets reset. Only then do the chiclet slide by 150 and the entrance
     * chain run together. Within that chain, the notification entrance and the speech-mode
     * animation wait until the visible chiclets have entered.
     */
    public Completable enterHowToSkipPronunciation(
            Set<Integer> visibleChiclets,
            boolean toggledOn,
            List<? extends View> speechChiclets,
            List<? extends View> microphoneIcons,
            List<Integer> speechChicletIndices) {

        return prepareHowToSkipPronunciationScreenAnimation(microphoneIcons)
            .andThen(
                mergeCompletables(
                    slideChicletsVertically(CHICLET_TRANSLATION_Y),
                    chicletsAnimationHelper
                        .enterVisibleChiclets(visibleChiclets)
                        .andThen(
                            mergeCompletables(
                                enterSpeechToggleNotification(),
                                chicletsAnimationHelper.animateSpeechMode(visibleChiclets, toggledOn, speechChiclets, speechChicletIndices)
                            )
                        )
                )
            );
    }

    /**
     * The chiclets reappear in parallel with the notification fade-out, and the lesson info fades
     * start only after that fade has finished. For example, the continue button waits for the 200
     * notification fade, then fades with its own 400 delay and 300 duration. The toggle speech,
     * exit and continue buttons are also enabled directly inside the merge, so exit and continue
     * become enabled when their fades start, and again when each fade ends.
     */
    public Completable returnToLessonInfo(Set<Integer> visibleChiclets) {
        return mergeCompletables(
                                chicletsAnimationHelper.showChiclets(visibleChiclets),
            hideToggleSpeechNotification()
                .andThen(
                    mergeCompletables(
                                    fadeInFast(continueButton, CONTINUE_BUTTON_DURATION, CONTINUE_BUTTON_DELAY)
                                            .andThen(setEnabledAction(continueButton, true)),
                                    fadeInFast(exitExerciseView, EXIT_EXERCISE_DURATION, EXIT_EXERCISE_DELAY)
                                            .andThen(setEnabledAction(exitExerciseView, true)),
                                    fadeInFast(unitNameView, UNIT_NAME_DURATION, UNIT_NAME_DELAY),
                                    fadeInFast(lessonNameView, LESSON_NAME_DURATION, LESSON_NAME_DELAY),
                                    fadeInFast(lessonNumberView, LESSON_NUMBER_DURATION, LESSON_NUMBER_DELAY),
                                    fadeInFast(scoreHintButton, HINT_BUTTON_ENTRANCE_DURATION, HINT_TITLE_ENTRANCE_DELAY)
                                            .andThen(setEnabledAction(scoreHintButton, true)),
                                    setEnabledAction(toggleSpeechButton, true),
                                    setEnabledAction(exitExerciseView, true),
                                    setEnabledAction(continueButton, true)
                    )
                )
        );
    }

    /**
     * All steps are merged, so hiding, disabling, resetting the chiclets, compressing the
     * microphone icons and placing the notification happen together. The notification root is
     * shifted by 100 with zero duration and no delay, while enterSpeechToggleNotification later
     * slides the text and button by -100.
     */
    private Completable prepareHowToSkipPronunciationScreenAnimation(List<? extends View> microphoneIcons) {
        return mergeCompletables(
                hideLessonInfoViews(),
                hideView(scoreHintButton),
                hideView(toggleSpeechButton),
                setEnabledForViews(false, scoreHintButton, continueButton, toggleSpeechButton, exitExerciseView),
                chicletsAnimationHelper.toggleChicletScrollingEnabled(false),
                chicletsAnimationHelper.hideAllChiclets(),
                chicletsAnimationHelper.compressViews(-MICROPHONE_ICON_SCALE_FACTOR, -MICROPHONE_ICON_SCALE_FACTOR, microphoneIcons),
                slideVertically(toggleSpeechNotificationRoot, 0, TOGGLE_SPEECH_NOTIFICATION_VERTICAL_TRANSLATION, 0, false)
        );
    }

    /**
     * The text and OK button slide by -100 and fade in together, with the button 30 later. The
     * toggle speech button fades in with its duration also used as its delay (300 and 300). The OK
     * button is enabled only after all of these finish.
     */
    private Completable enterSpeechToggleNotification() {
        return mergeCompletables(
                slideVertically(toggleSpeechNotificationTextView,
                        TOGGLE_SPEECH_NOTIFICATION_DURATION, -TOGGLE_SPEECH_NOTIFICATION_VERTICAL_TRANSLATION,
                        TOGGLE_SPEECH_NOTIFICATION_TEXT_DELAY, false),
                slideVertically(toggleSpeechNotificationOkButton,
                        TOGGLE_SPEECH_NOTIFICATION_DURATION, -TOGGLE_SPEECH_NOTIFICATION_VERTICAL_TRANSLATION,
                        TOGGLE_SPEECH_NOTIFICATION_BUTTON_DELAY, false),
                fadeInFast(toggleSpeechNotificationTextView, TOGGLE_SPEECH_NOTIFICATION_DURATION, TOGGLE_SPEECH_NOTIFICATION_TEXT_DELAY),
                fadeInFast(toggleSpeechNotificationOkButton, TOGGLE_SPEECH_NOTIFICATION_DURATION, TOGGLE_SPEECH_NOTIFICATION_BUTTON_DELAY),
                fadeInFast(toggleSpeechButton, TOGGLE_SPEECH_NOTIFICATION_DURATION, TOGGLE_SPEECH_NOTIFICATION_DURATION)
            )
            .andThen(setEnabledAction(toggleSpeechNotificationOkButton, true));
    }

    /**
     * The OK button is disabled only after the notification text has been hidden.
     */
    private Completable hideLessonInfoViews() {
        return mergeCompletables(
                hideView(exitExerciseView),
                hideView(lessonNameView),
                hideView(lessonNumberView),
                hideView(unitNameView),
                hideView(continueButton),
                hideView(toggleSpeechNotificationOkButton),
                hideView(toggleSpeechNotificationTextView).andThen(setEnabledAction(toggleSpeechNotificationOkButton, false))
        );
    }

    /**
     * Both notification parts run fadeInAccelerated for 200 with no delay. The OK button is
     * disabled only after both complete, which is what returnToLessonInfo waits on before fading
     * the lesson info in.
     */
    private Completable hideToggleSpeechNotification() {
        return mergeCompletables(
            fadeInAccelerated(toggleSpeechNotificationTextView,
                    TOGGLE_SPEECH_FADE_OUT_DURATION, 0),
            fadeInAccelerated(toggleSpeechNotificationOkButton,
                    TOGGLE_SPEECH_FADE_OUT_DURATION, 0)
        ).andThen(setEnabledAction(toggleSpeechNotificationOkButton, false));
    }

    // Moves every child of the lesson container by offsetY at once.
    private Completable slideChicletsVertically(int offsetY) {
        // Each child index becomes its own zero-duration slide, and flatMap runs them together.
        // The result completes once all of them have completed; an empty container completes at
        // once.
        return Observable.range(0, lessonContainer.getChildCount())
                .flatMap(index -> slideVertically(lessonContainer.getChildAt(index), 0, offsetY, 0, false).toObservable())
                .toCompletable();
    }
}
