/*
 * Stateless singleton Func1 that forwards each LessonGroup to
 * GetPathChunkScoreUseCase.mapLessonGroup; other input types fail the cast.
 */
package com.galneno.domain.interactor;

import rosetta.LessonGroup;

import rx.functions.Func1;

// Lambda/Handler class
public final class LessonGroupMapFunc implements Func1 {
    public static final LessonGroupMapFunc instance = new LessonGroupMapFunc();

    private LessonGroupMapFunc() {}

    @Override
    public final Object call(Object o) {
        return GetPathChunkScoreUseCase.mapLessonGroup((LessonGroup) o);
    }
}
