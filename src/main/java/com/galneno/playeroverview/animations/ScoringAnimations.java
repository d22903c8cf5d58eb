/*
 * Builds the Completables that move the lesson overview between its regular content and a panel of
 * scoring hints. animateScoringEntrance first sets up the entrance state in one merged step: it
 * expands the score hint button at once, animates the regular views and fades the hint children
 * with duration 0. Only after that does it slide the hints in. animateToScoringHints and
 * animateReturnFromHints switch back and forth later, each fading one group out while the other
 * comes in. The lesson container's children, the continue button and the exit view have their
 * enabled state turned off when hints show and back on when they leave.
 */
package com.galneno.playeroverview.animations;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galneno.playeroverview.PathPlayerOverviewScreenExpandableHintButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import rosetta.ViewAnimations;

import rx.Completable;

/**
 * Every method returns an unsubscribed Completable built from the views passed to the constructor.
 * The only side effect that happens while building one is reading the lesson container's current
 * children.
 */
public final class ScoringAnimations {
    /**
     * The same value starts the hint children's stagger and is the last argument of
     * restorePosition for the score hint button, so both share one starting value.
     */
    private static final int HINTS_ENTRANCE_INITIAL_DELAY = 200;
    /**
     * Second argument of animateChildren, the value that separates one hint child from the next.
     */
    private static final int HINT_ENTRANCE_DELAY = 50;
    private static final int HINTS_ENTRANCE_DURATION = 200;
    /**
     * Fourth argument of animateChildren, with 0 as the fifth; compare HINT_BUTTON_OFFSET_X, which
     * has the same role for the score hint button.
     */
    private static final int HINT_ENTRANCE_OFFSET_X = -300;
    private static final int HINT_BUTTON_ENTRANCE_DURATION = 350;
    private static final int HINT_BUTTON_OFFSET_X = -200;
    private static final int HINT_TITLE_ENTRANCE_DURATION = 350;
    /**
     * Passed as the third argument to fadeInFast for the title. It is larger than
     * HINTS_ENTRANCE_INITIAL_DELAY (300 against 200).
     */
    private static final int HINT_TITLE_ENTRANCE_DELAY = 300;
    private static final int HINTS_CONTAINER_EXIT_DURATION = 200;
    private static final int HINT_SCORE_TITLE_EXIT_DURATION = 200;
    /**
     * One value shared by all seven fade-outs in animateToScoringHints and all seven fade-ins in
     * animateReturnFromHints, so both directions of the switch stay matched.
     */
    private static final int OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION = 400;

    private final View exitExerciseView;
    private final TextView unitNameView;
    private final Button toggleSpeechNotificationOkButton;
    /**
     * Animated as a whole and also has each direct child's enabled state changed one by one
     * through toggleViewGroupChildrenEnabled2.
     */
    private final ViewGroup lessonContainer;
    private final View continueButton;
    private final TextView lessonNumberView;
    private final TextView lessonNameView;
    private final ToggleSpeechButton toggleSpeechButton;
    private final TextView scoreHintTitle;
    /**
     * Only its children are animated, through animateChildren and fadeChildren; no call here
     * targets the container view itself.
     */
    private final ViewGroup hintsContainer;
    /**
     * Expanded without animation during the entrance setup, then moved with restorePosition during
     * the hint entrance.
     */
    private final PathPlayerOverviewScreenExpandableHintButton scoreHintButton;
    private final TextView toggleSpeechNotificationTextView;

    /**
     * Each argument is null-checked with Intrinsics before the fields are set, so a missing view
     * fails here with its parameter name rather than later inside an animation.
     */
    public ScoringAnimations(
            View exitExerciseView,
            TextView unitNameView,
            Button toggleSpeechNotificationOkButton,
            ViewGroup lessonContainer,
            View continueButton,
            TextView lessonNumberView,
            TextView lessonNameView,
            ToggleSpeechButton toggleSpeechButton,
            TextView scoreHintTitle,
            ViewGroup hintsContainer,
            PathPlayerOverviewScreenExpandableHintButton scoreHintButton,
            TextView toggleSpeechNotificationTextView) {

        Intrinsics.checkNotNullParameter(exitExerciseView, "exitExerciseView");
        Intrinsics.checkNotNullParameter(unitNameView, "unitNameView");
        Intrinsics.checkNotNullParameter(toggleSpeechNotificationOkButton, "toggleSpeechNotificationOkButton");
        Intrinsics.checkNotNullParameter(lessonContainer, "lessonContainer");
        Intrinsics.checkNotNullParameter(continueButton, "continueButton");
        Intrinsics.checkNotNullParameter(lessonNumberView, "lessonNumberView");
        Intrinsics.checkNotNullParameter(lessonNameView, "lessonNameView");
        Intrinsics.checkNotNullParameter(toggleSpeechButton, "toggleSpeechButton");
        Intrinsics.checkNotNullParameter(scoreHintTitle, "scoreHintTitle");
        Intrinsics.checkNotNullParameter(hintsContainer, "hintsContainer");
        Intrinsics.checkNotNullParameter(scoreHintButton, "scoreHintButton");
        Intrinsics.checkNotNullParameter(toggleSpeechNotificationTextView, "toggleSpeechNotificationTextView");
        this.exitExerciseView = exitExerciseView;
        this.unitNameView = unitNameView;
        this.toggleSpeechNotificationOkButton = toggleSpeechNotificationOkButton;
        this.lessonContainer = lessonContainer;
        this.continueButton = continueButton;
        this.lessonNumberView = lessonNumberView;
        this.lessonNameView = lessonNameView;
        this.toggleSpeechButton = toggleSpeechButton;
        this.scoreHintTitle = scoreHintTitle;
        this.hintsContainer = hintsContainer;
        this.scoreHintButton = scoreHintButton;
        this.toggleSpeechNotificationTextView = toggleSpeechNotificationTextView;
    }

    /**
     * The first-time hint entrance, merged into one Completable. It staggers in the hint children
     * and turns off the lesson container's children along with the continue, notification OK and
     * exit views. It also runs restorePosition on the score hint button and fades in the title.
     * Because toggleViewGroupChildrenEnabled2 is called here, the container's children are read
     * while the chain is built.
     */
    private Completable animateHintsEntrance2() {
        Completable completable = ViewAnimations.mergeCompletables(
                ViewAnimations.animateChildren(HINTS_ENTRANCE_INITIAL_DELAY, HINT_ENTRANCE_DELAY, HINTS_ENTRANCE_DURATION, HINT_ENTRANCE_OFFSET_X, 0, hintsContainer),
                toggleViewGroupChildrenEnabled2(lessonContainer, false),
                ViewAnimations.setEnabledForViews(false, continueButton, toggleSpeechNotificationOkButton, exitExerciseView),
                ViewAnimations.restorePosition(scoreHintButton, HINT_BUTTON_ENTRANCE_DURATION, HINT_BUTTON_OFFSET_X, 0, HINTS_ENTRANCE_INITIAL_DELAY),
                ViewAnimations.fadeInFast(scoreHintTitle, HINT_TITLE_ENTRANCE_DURATION, HINT_TITLE_ENTRANCE_DELAY));
        Intrinsics.checkNotNullExpressionValue(completable, "animateTogether(\n            enterViewsWithDelay(\n                HINTS_ENTRANCE_INITIAL_DELAY,\n                HINT_ENTRANCE_DELAY,\n                HINTS_ENTRANCE_DURATION,\n                HINT_ENTRANCE_OFFSET_X,\n                0,\n                hintsContainer\n            ),\n            toggleViewGroupChildrenEnabled(lessonContainer, false),\n            toggleViewsClickable(false, continueButton, toggleSpeechNotificationOkButton, exitExerciseView),\n            enter(scoreHintButton, HINT_BUTTON_ENTRANCE_DURATION, HINT_BUTTON_OFFSET_X, 0, HINTS_ENTRANCE_INITIAL_DELAY),\n            fadeIn(scoreHintTitle, HINT_TITLE_ENTRANCE_DURATION, HINT_TITLE_ENTRANCE_DELAY)\n        )");
        return completable;
    }

    /**
     * The same children stagger and title fade as animateHintsEntrance2, without the enabled
     * changes or the button move. animateToScoringHints merges it with its own fades and enabled
     * changes instead.
     */
    private Completable enterHints() {
        Completable completable = ViewAnimations.mergeCompletables(ViewAnimations.animateChildren(HINTS_ENTRANCE_INITIAL_DELAY, HINT_ENTRANCE_DELAY, HINTS_ENTRANCE_DURATION, HINT_ENTRANCE_OFFSET_X, 0, hintsContainer), ViewAnimations.fadeInFast(scoreHintTitle, HINT_TITLE_ENTRANCE_DURATION, HINT_TITLE_ENTRANCE_DELAY));
        Intrinsics.checkNotNullExpressionValue(completable, "animateTogether(\n            enterViewsWithDelay(\n                HINTS_ENTRANCE_INITIAL_DELAY,\n                HINT_ENTRANCE_DELAY,\n                HINTS_ENTRANCE_DURATION,\n                HINT_ENTRANCE_OFFSET_X,\n                0,\n                hintsContainer\n            ),\n            fadeIn(scoreHintTitle, HINT_TITLE_ENTRANCE_DURATION, HINT_TITLE_ENTRANCE_DELAY)\n        )");
        return completable;
    }

    /**
     * The setup that must finish before the hints enter. It merges the button expansion,
     * animateAll over ten views and fadeChildren on the hint children with duration 0.
     */
    private Completable prepareScoringInitialEntranceAnimation2() {
        // fromAction defers the expansion until subscription, so building this chain does not
        // touch the button.
        Completable completable = ViewAnimations.mergeCompletables(
                Completable.fromAction(() -> expandScoreHintWithoutAnimation(this)),
                ViewAnimations.animateAll(
                        exitExerciseView,
                        unitNameView,
                        toggleSpeechButton,
                        lessonNameView,
                        lessonNumberView,
                        continueButton,
                        toggleSpeechNotificationOkButton,
                        toggleSpeechNotificationTextView,
                        scoreHintTitle,
                        lessonContainer),
                ViewAnimations.fadeChildren(hintsContainer, 0));
        // Throws only if the merged result is null; the string serves only as the message.
        Intrinsics.checkNotNullExpressionValue(completable, "animateTogether(\n            Completable.fromAction { scoreHintButton.expandWithoutAnimation() },\n            hide(\n                exitExerciseView,\n                unitNameView,\n                toggleSpeechButton,\n                lessonNameView,\n                lessonNumberView,\n                continueButton,\n                toggleSpeechNotificationOkButton,\n                toggleSpeechNotificationTextView,\n                scoreHintTitle,\n                lessonContainer\n            ),\n            fadeOutChildren(hintsContainer, 0)\n        )");
        return completable;
    }

    /**
     * Static target of the lambda above; it receives the owning instance explicitly and calls
     * showExpandedImmediately on its score hint button.
     */
    private static final void expandScoreHintWithoutAnimation(ScoringAnimations scoringAnimations) {
        Intrinsics.checkNotNullParameter(scoringAnimations, "this$0");
        scoringAnimations.scoreHintButton.showExpandedImmediately();
    }

    // Toggles clickability of every direct child of the group.
    private Completable toggleViewGroupChildrenEnabled2(ViewGroup viewGroup, boolean isEnabled) {
        // Indices 0 until the current child count, so a group with 3 children yields 0, 1 and 2.
        // Children added after this call are not covered by the returned Completable.
        Iterable iterable = RangesKt.until(0, viewGroup.getChildCount());
        // A range is not a Collection, so collectionSizeOrDefault returns its default of 10; this
        // only sets the list's starting capacity.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        // The iterator is cast to IntIterator so nextInt returns each index as a primitive int;
        // one setEnabledAction Completable is built per child.
        while (iterator.hasNext()) {
            collection.add(ViewAnimations.setEnabledAction(viewGroup.getChildAt(((IntIterator) iterator).nextInt()), isEnabled));
        }
        // All per-child actions are combined into one Completable. For 3 children it holds 3
        // actions, all built from the same isEnabled value.
        Completable completable = ViewAnimations.mergeAll(CollectionsKt.toMutableList(collection));
        Intrinsics.checkNotNullExpressionValue(completable, "animateTogether(\n            (0 until viewGroup.childCount)\n                .map { index -> toggleViewClickable(viewGroup.getChildAt(index), isEnabled) }\n                .toMutableList()\n        )");
        return completable;
    }

    /**
     * The entrance runs strictly in two stages: andThen subscribes to the hint entrance only after
     * the setup completes. Both parts are built here, so the lesson container's children are read
     * now, not at subscription.
     */
    public Completable animateScoringEntrance() {
        Completable completable = prepareScoringInitialEntranceAnimation2().andThen(animateHintsEntrance2());
        Intrinsics.checkNotNullExpressionValue(completable, "prepareScoringInitialEntranceAnimation()\n            .andThen(animateHintsEntrance())");
        return completable;
    }

    /**
     * Two ordered stages. First the hint children fade with HINTS_CONTAINER_EXIT_DURATION and the
     * title fades out with HINT_SCORE_TITLE_EXIT_DURATION; both are 200. Only then do seven views
     * fade in over 400. In the same merged step the lesson container's children and the exit view
     * and continue button are set back to enabled. The notification OK button is not included, and
     * the speech toggle is faded in without any enabled change.
     */
    public Completable animateReturnFromHints() {
        Completable completable = ViewAnimations.mergeCompletables(ViewAnimations.fadeChildren(hintsContainer, HINTS_CONTAINER_EXIT_DURATION), ViewAnimations.fadeOutQuick(scoreHintTitle, HINT_SCORE_TITLE_EXIT_DURATION)).andThen(ViewAnimations.mergeCompletables(
                ViewAnimations.fadeIn(exitExerciseView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),
                ViewAnimations.fadeIn(unitNameView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),
                ViewAnimations.fadeIn(lessonNameView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),
                ViewAnimations.fadeIn(lessonNumberView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),
                ViewAnimations.fadeIn(toggleSpeechButton, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),
                ViewAnimations.fadeIn(continueButton, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),
                ViewAnimations.fadeIn(lessonContainer, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),
                toggleViewGroupChildrenEnabled2(lessonContainer, true),
                ViewAnimations.setEnabledForViews(true, exitExerciseView, continueButton)));
        // Throws only on a null result; the string is only the failure message.
        Intrinsics.checkNotNullExpressionValue(completable, "animateTogether(\n            fadeOutChildren(hintsContainer, HINTS_CONTAINER_EXIT_DURATION),\n            fadeOut(scoreHintTitle, HINT_SCORE_TITLE_EXIT_DURATION)\n        ).andThen(\n            animateTogether(\n                fadeIn(exitExerciseView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),\n                fadeIn(unitNameView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),\n                fadeIn(lessonNameView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),\n                fadeIn(lessonNumberView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),\n                fadeIn(toggleSpeechButton, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),\n                fadeIn(continueButton, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),\n                fadeIn(lessonContainer, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),\n                toggleViewGroupChildrenEnabled(lessonContainer, true),\n                toggleViewsClickable(true, exitExerciseView, continueButton)\n            )\n        )");
        return completable;
    }

    /**
     * Unlike the other two methods, this runs as one merged step with no earlier stage. The seven
     * fade-outs, the hint entrance and the enabled changes all start together. The enabled changes
     * here match the ones in animateHintsEntrance2, so the views are in the same state whichever
     * path brought the hints in.
     */
    public Completable animateToScoringHints() {
        Completable completable = ViewAnimations.mergeCompletables(
                ViewAnimations.fadeOutQuick(exitExerciseView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),
                ViewAnimations.fadeOutQuick(unitNameView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),
                ViewAnimations.fadeOutQuick(lessonNameView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),
                ViewAnimations.fadeOutQuick(lessonNumberView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),
                ViewAnimations.fadeOutQuick(toggleSpeechButton, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),
                ViewAnimations.fadeOutQuick(continueButton, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),
                ViewAnimations.fadeOutQuick(lessonContainer, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),
                enterHints(),
                toggleViewGroupChildrenEnabled2(lessonContainer, false),
                ViewAnimations.setEnabledForViews(false, toggleSpeechNotificationOkButton, exitExerciseView, continueButton));
        Intrinsics.checkNotNullExpressionValue(completable, "animateTogether(\n            fadeOut(exitExerciseView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),\n            fadeOut(unitNameView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),\n            fadeOut(lessonNameView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),\n            fadeOut(lessonNumberView, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),\n            fadeOut(toggleSpeechButton, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),\n            fadeOut(continueButton, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),\n            fadeOut(lessonContainer, OVERVIEW_DIALOG_ITEM_DEFAULT_ANIMATION_DURATION),\n            enterHintsOnClick(),\n            toggleViewGroupChildrenEnabled(lessonContainer, false),\n            toggleViewsClickable(false, toggleSpeechNotificationOkButton, exitExerciseView, continueButton)\n        )");
        // Returned unsubscribed; the lesson container's children were already read when this chain
        // was built.
        return completable;
    }
}
