package com.galneno.domain.interactor;

import rosetta.LessonScoreData;

import rx.functions.Func1;

/**
 * Hands each LessonScoreData element to zipScores. Other element types fail the cast with a
 * ClassCastException.
 */
public final class MapProgressFunc implements Func1 {
    public final GetCompletedLessonCountUseCase getCompletedLessonCountUseCase;

    public MapProgressFunc(GetCompletedLessonCountUseCase getCompletedLessonCountUseCase) {
        this.getCompletedLessonCountUseCase = getCompletedLessonCountUseCase;
    }

    @Override
    public final Object call(Object obj) {
        return getCompletedLessonCountUseCase.zipScores((LessonScoreData) obj);
    }
}
