package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class PairMapFunc implements Func1 {
    /**
     * The input must be a kotlin.Pair. Anything else throws ClassCastException.
     */
    public final ChunkIndexUseCase pairUseCase;

    public PairMapFunc(ChunkIndexUseCase pairUseCase) {
        this.pairUseCase = pairUseCase;
    }

    @Override
    public final Object call(Object obj) {
        return ChunkIndexUseCase.indexOfChunk(this.pairUseCase, (kotlin.Pair) obj);
    }
}
