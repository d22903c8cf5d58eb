/*
 * Implements the two-step gate with one BehaviorSubject per step; awaitCompletion merges their
 * completion signals, so it finishes only after both subjects complete, in either order. A step
 * marked before anyone subscribes still counts, because a completed subject replays completion to
 * later subscribers.
 */
package com.galneno.ui.lessons;

import rx.Completable;
import rx.subjects.BehaviorSubject;

public final class LessonCompletionGateImpl implements LessonCompletionGate {

    private final BehaviorSubject<Object> firstStepSubject = BehaviorSubject.create();
    private final BehaviorSubject<Object> secondStepSubject = BehaviorSubject.create();

    // Completes once both steps have been marked complete
    @Override
    public Completable awaitCompletion() {
        return Completable.merge(firstStepSubject.toCompletable(),
                secondStepSubject.toCompletable());
    }

    @Override
    public void markFirstStepComplete() {
        firstStepSubject.onCompleted();
    }

    @Override
    public void markSecondStepComplete() {
        secondStepSubject.onCompleted();
    }
}
