/*
 * Func1 that casts each item to List and returns GetCompletedLessonCountUseCase.countLessons for
 * it, passing the use-case instance captured at construction.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class ListMapperFunc implements Func1 {
    public final GetCompletedLessonCountUseCase useCase;

    public ListMapperFunc(GetCompletedLessonCountUseCase getCompletedLessonCountUseCase) {
        this.useCase = getCompletedLessonCountUseCase;
    }

    @Override
    public final Object call(Object data) {
        return GetCompletedLessonCountUseCase.countLessons(this.useCase, (List) data);
    }
}
