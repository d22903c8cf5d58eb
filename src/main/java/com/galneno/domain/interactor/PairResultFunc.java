package com.galneno.domain.interactor;

import rx.functions.Func1;

/**
 * Passes each emitted kotlin.Pair value, together with the captured use case, to fetchProgressFor.
 */
public final class PairResultFunc implements Func1 {
    public PairResultFunc(GetUnsyncedStoriesProgressUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object call(Object value) {
        return GetUnsyncedStoriesProgressUseCase.fetchProgressFor(useCase, (kotlin.Pair) value);
    }

    public final GetUnsyncedStoriesProgressUseCase useCase;
}
