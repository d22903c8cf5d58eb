/*
 * Func1 that captures GetCompletedLessonCountUseCase.Params. For each List it receives, it calls
 * that class's static summing helper with the params and the list.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class StateFunc implements Func1 {
    public final GetCompletedLessonCountUseCase.Params state;

    public StateFunc(GetCompletedLessonCountUseCase.Params params) {
        this.state = params;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return GetCompletedLessonCountUseCase.lambda$sumUnitLessonCountsForLessonsUpTo$0(this.state, (List) obj);
    }
}
