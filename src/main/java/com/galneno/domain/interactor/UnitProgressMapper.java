/*
 * Untyped one-argument function that updates progress for the parameters fixed at construction
 * with each upstream ProgressResult. Any other upstream type throws ClassCastException.
 */
package com.galneno.domain.interactor;

import rosetta.ProgressResult;

import rx.functions.Func1;

public final class UnitProgressMapper implements Func1 {
    public final GetCompletedLessonCountUseCase progressRepository;
    public final GetCompletedLessonCountUseCase.Params unitKey;

    public UnitProgressMapper(GetCompletedLessonCountUseCase progressRepository, GetCompletedLessonCountUseCase.Params unitKey) {
        this.progressRepository = progressRepository;
        this.unitKey = unitKey;
    }

    @Override
    public final Object call(Object p) {
        return progressRepository.updateProgress(unitKey, (ProgressResult) p);
    }
}
