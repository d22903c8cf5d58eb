/*
 * Publishes animation progress for the lessons screen on four BehaviorSubjects, so a late
 * subscriber still gets the most recent state. Each play method either emits a timed
 * STARTED/COMPLETED sequence or, when animations are off, SKIPPED at once on its streams. The flag
 * starts false, and setAnimationEnabled must be called before a play method for its value to
 * apply.
 */
package com.galneno.ui.lessons;

import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class LessonAnimationSubjects implements LessonTransitionController {
    private final BehaviorSubject<ProgressAnimationState> unitSubject = BehaviorSubject.create();
    private final BehaviorSubject<ProgressAnimationState> footerSubject = BehaviorSubject.create();
    private final BehaviorSubject<ProgressAnimationState> lessonSubject = BehaviorSubject.create();
    private final BehaviorSubject<ProgressAnimationState> completionSubject = BehaviorSubject.create();
    private boolean animationEnabled;

    @Override
    public void setAnimationEnabled(boolean val) {
        animationEnabled = val;
    }

    @Override
    public Observable<ProgressAnimationState> getLessonStream() {
        return lessonSubject;
    }

    @Override
    public Observable<ProgressAnimationState> getUnitStream() {
        return unitSubject;
    }

    @Override
    public Observable<ProgressAnimationState> getCompletionStream() {
        return completionSubject;
    }

    @Override
    public void playLessonAnimation() {
        if (animationEnabled) {
            completionSubject.onNext(ProgressAnimationState.STARTED);
            // With animations on, one call yields completion STARTED at 0 ms, lesson STARTED at
            // 100 ms, completion COMPLETED at 300 ms and lesson COMPLETED at 400 ms. The delayed
            // emissions come from RxJava's default timer scheduler, not the caller's thread.
            Completable.timer(300, TimeUnit.MILLISECONDS).subscribe(() -> completionSubject.onNext(ProgressAnimationState.COMPLETED));

            Completable.timer(100, TimeUnit.MILLISECONDS).subscribe(() -> lessonSubject.onNext(ProgressAnimationState.STARTED));
            Completable.timer(400, TimeUnit.MILLISECONDS).subscribe(() -> lessonSubject.onNext(ProgressAnimationState.COMPLETED));
        } else {
            completionSubject.onNext(ProgressAnimationState.SKIPPED);
            lessonSubject.onNext(ProgressAnimationState.SKIPPED);
        }
    }

    @Override
    public Observable<ProgressAnimationState> getFooterStream() {
        return footerSubject;
    }

    @Override
    public void playUnitAnimation() {
        if (animationEnabled) {
            // Timeline: unit STARTED at 0 ms, footer STARTED and unit COMPLETED both at 300 ms,
            // footer COMPLETED at 600 ms.
            unitSubject.onNext(ProgressAnimationState.STARTED);
            Completable.timer(300, TimeUnit.MILLISECONDS).subscribe(() -> footerSubject.onNext(ProgressAnimationState.STARTED));
            Completable.timer(600, TimeUnit.MILLISECONDS).subscribe(() -> footerSubject.onNext(ProgressAnimationState.COMPLETED));
            Completable.timer(300, TimeUnit.MILLISECONDS).subscribe(() -> unitSubject.onNext(ProgressAnimationState.COMPLETED));
        } else {
            unitSubject.onNext(ProgressAnimationState.SKIPPED);
            footerSubject.onNext(ProgressAnimationState.SKIPPED);
        }
    }
}
