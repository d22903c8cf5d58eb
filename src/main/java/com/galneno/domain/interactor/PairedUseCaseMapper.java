/*
 * Func1 that binds a SaveProgressUseCase, its Request and a Pair2. For each emitted ConfigSnapshot
 * it returns resolve with the request, the pair and the snapshot. Only the snapshot changes from
 * one emission to the next.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rosetta.ConfigSnapshot;

import rx.functions.Func1;

public final class PairedUseCaseMapper implements Func1 {

    public final SaveProgressUseCase useCase;

    public final SaveProgressUseCase.Request param;

    public final Pair2 pair;

    public PairedUseCaseMapper(SaveProgressUseCase saveProgressUseCase,
                               SaveProgressUseCase.Request params, Pair2 pair) {
        this.useCase = saveProgressUseCase;
        this.param = params;
        this.pair = pair;
    }

    @Override
    public Object call(final Object snapshot) {
        return useCase.resolve(param, pair, (ConfigSnapshot) snapshot);
    }
}
