package com.galneno.ui.lessons;

import rx.Observable;

/**
 * Animation event streams of the lessons screen. When animations are disabled the streams emit
 * {@link ProgressAnimationState#SKIPPED}.
 */
public interface LessonTransitionController {
    /**
     * Takes effect on the next play call; emissions already scheduled still arrive.
     */
    void setAnimationEnabled(boolean val);

    Observable<ProgressAnimationState> getLessonStream();

    Observable<ProgressAnimationState> getUnitStream();

    Observable<ProgressAnimationState> getCompletionStream();

    void playLessonAnimation();

    Observable<ProgressAnimationState> getFooterStream();

    void playUnitAnimation();
}
