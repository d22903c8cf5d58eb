/*
 * Stateless singleton Func1 that maps each LessonGroup through ChunkIndexUseCase.scoresByStep;
 * other input types fail the cast.
 */
package com.galneno.domain.interactor;

import rosetta.LessonGroup;

import rx.functions.Func1;

// Lambda/Handler class
public final class ScoreMapFunc implements Func1 {
    public static final ScoreMapFunc INSTANCE = new ScoreMapFunc();

    private ScoreMapFunc() {}

    @Override
    public final Object call(Object o) {
        return ChunkIndexUseCase.scoresByStep((LessonGroup) o);
    }
}
