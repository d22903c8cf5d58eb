/*
 * Func1 that casts each emission to LessonPath and asks the captured GetPathChunkScoresUseCase for
 * that path's scores via scoresForPath. The Request captured at construction is reused for every
 * call.
 */
package com.galneno.domain.interactor;

import rosetta.LessonPath;

import rx.functions.Func1;

public final class ScoresForPathFunc implements Func1 {
    public final GetPathChunkScoresUseCase useCase;
    public final GetPathChunkScoresUseCase.Request request;

    public ScoresForPathFunc(GetPathChunkScoresUseCase getPathChunkScoresUseCase, GetPathChunkScoresUseCase.Request request) {
        this.useCase = getPathChunkScoresUseCase;
        this.request = request;
    }

    @Override
    public final Object call(Object obj) {
        return this.useCase.scoresForPath(this.request, (LessonPath) obj);
    }
}
