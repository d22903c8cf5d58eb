/*
 * Declares the animations the overview dialog runs. Each method returns a Completable, which the
 * dialog fragment subscribes to without keeping the subscription.
 */
package com.galneno.playeroverview;

import android.view.View;

import java.util.List;
import java.util.Set;

import rx.Completable;

/**
 * An interface that defines what animations to play at various points in the
 * player overview dialog's lifecycle.
 */
public interface PlayerOverviewAnimator {
    /**
     * showNotification is the speech toggle's new state, and chiclets are the lesson views at the
     * presenter's visible indexes.
     */
    Completable animateSpeechToggle(boolean showNotification, List<? extends View> chiclets);

    Completable animateCollapse(Set<Integer> indexesToCollapse,
                                boolean useSpeechOnCollapse,
                                List<? extends View> chicletsToAnimate,
                                List<? extends View> allSpeechIndicators,
                                List<Integer> indexes);

    Completable animateExpand(Set<Integer> indexesToAnimate,
                              boolean useSpeechOnExpand,
                              List<? extends View> chicletsToAnimate,
                              List<? extends View> allSpeechIndicators,
                              List<Integer> indexes);

    /**
     * Receives the index range that the fragment computes around the current lesson.
     */
    Completable animateContinue(Set<Integer> indexesToFadeOut);

    Completable animateCompletion();

    Completable animateScoringHint(boolean expand);
}
