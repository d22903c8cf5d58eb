/*
 * Implements an RxJava Func1 that keeps the exercise being prefetched, so that an error handler
 * passes both it and the Throwable to onPrefetchError.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Exercise;

import rx.functions.Func1;

public final class PrefetchErrorFunc implements Func1 {
    public final Exercise exercise;

    public PrefetchErrorFunc(Exercise exercise) {
        this.exercise = exercise;
    }

    @Override
    public final Object call(Object obj) {
        return PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase.onPrefetchError(this.exercise, (Throwable) obj);
    }
}
