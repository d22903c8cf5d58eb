/*
 * Func1 that binds a SaveProgressUseCase, a Pair2 and a request. For each emitted JobConstraints
 * it calls mapper.dispatch with all three and returns the result.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rosetta.JobConstraints;

import rx.functions.Func1;

public final class DispatchMapFunc implements Func1 {
    public final SaveProgressUseCase mapper;
    public final Pair2 context;
    public final SaveProgressUseCase.Request option;

    public DispatchMapFunc(final SaveProgressUseCase mapper, final Pair2 context, final
    SaveProgressUseCase.Request option) {
        this.mapper = mapper;
        this.context = context;
        this.option = option;
    }

    @Override
    public final Object call(final Object constraints) {
        // The cast throws ClassCastException if the stream emits anything other than
        // JobConstraints.
        return mapper.dispatch(context, option, (JobConstraints) constraints);
    }
}
