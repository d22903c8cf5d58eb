/*
 * Untyped one-argument function that loads chunks for the parameters fixed at construction, taking
 * a Triple from upstream. The same params object is reused for every emitted value.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Triple;

import rx.functions.Func1;

public final class ProgressHandlerFunc implements Func1 {
    public final GetCompletedLessonCountUseCase progressRepository;
    public final GetCompletedLessonCountUseCase.Params unitKey;

    public ProgressHandlerFunc(GetCompletedLessonCountUseCase progressRepository, GetCompletedLessonCountUseCase.Params unitKey) {
        this.progressRepository = progressRepository;
        this.unitKey = unitKey;
    }

    @Override
    public final Object call(Object p) {
        return progressRepository.loadChunks(unitKey, (Triple) p);
    }
}
