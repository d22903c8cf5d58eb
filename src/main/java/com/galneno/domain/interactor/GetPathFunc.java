package com.galneno.domain.interactor;

import rx.functions.Func1;

/**
 * Holds the use case and its request fixed at creation, so a later pair emission can load the path
 * with both.
 */
public final class GetPathFunc implements Func1 {
    public final ChunkIndexUseCase useCase;
    public final ChunkIndexUseCase.Request request;

    public GetPathFunc(ChunkIndexUseCase useCase, ChunkIndexUseCase.Request request) {
        this.useCase = useCase;
        this.request = request;
    }

    @Override
    public final Object call(Object obj) {
        return ChunkIndexUseCase.resolveIndex(this.useCase, this.request, (kotlin.Pair) obj);
    }
}
