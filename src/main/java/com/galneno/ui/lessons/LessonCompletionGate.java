/*
 * Declares a gate that exposes one completion signal and two calls, each marking one step
 * complete.
 */
package com.galneno.ui.lessons;

import rx.Completable;

public interface LessonCompletionGate {

    Completable awaitCompletion();

    void markFirstStepComplete();

    void markSecondStepComplete();
}
