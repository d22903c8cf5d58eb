package com.galneno.domain.interactor;

import rx.functions.Func1;

/**
 * Passes each emitted kotlin.Pair value, together with the captured use case, to unsyncedProgressFor.
 */
public final class PairResultFunc implements Func1 {
    public PairResultFunc(GetUnsyncedStoriesProgressUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object call(Object value) {
        return GetUnsyncedStoriesProgressUseCase.unsyncedProgressFor(useCase, (kotlin.Pair) value);
    }

    public final GetUnsyncedStoriesProgressUseCase useCase;
}
