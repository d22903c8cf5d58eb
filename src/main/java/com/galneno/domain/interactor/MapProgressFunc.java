package com.galneno.domain.interactor;

import rosetta.ScoreData;

import rx.functions.Func1;

/**
 * Hands each ScoreData element to zipScores. Other element types fail the cast with a
 * ClassCastException.
 */
public final class MapProgressFunc implements Func1 {
    public final GetCompletedLessonCountUseCase getCompletedLessonCountUseCase;

    public MapProgressFunc(GetCompletedLessonCountUseCase getCompletedLessonCountUseCase) {
        this.getCompletedLessonCountUseCase = getCompletedLessonCountUseCase;
    }

    @Override
    public final Object call(Object obj) {
        return getCompletedLessonCountUseCase.zipScores((ScoreData) obj);
    }
}
