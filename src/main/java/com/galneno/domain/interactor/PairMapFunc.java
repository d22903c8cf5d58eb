package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class PairMapFunc implements Func1 {
    /**
     * The input must be a kotlin.Pair. Anything else throws ClassCastException.
     */
    public final PairUseCase pairUseCase;

    public PairMapFunc(PairUseCase pairUseCase) {
        this.pairUseCase = pairUseCase;
    }

    @Override
    public final Object call(Object obj) {
        return PairUseCase.mapPair(this.pairUseCase, (kotlin.Pair) obj);
    }
}
