/*
 * Implements an RxJava Func1 for GetPathChunkScoresUseCase.scoresForPath. It holds the use case
 * and the path loaded before, and when a step-score map arrives it passes all three to
 * mapChunkScoresOf. The result is that path's per-chunk scores.
 */
package com.galneno.domain.interactor;

import java.util.Map;

import rosetta.LessonPath;

import rx.functions.Func1;

public final class PathScoreMapFunc implements Func1 {
    public final GetPathChunkScoresUseCase getPathChunkScoresUseCase;
    public final LessonPath lessonPath;

    public PathScoreMapFunc(GetPathChunkScoresUseCase getPathChunkScoresUseCase, LessonPath lessonPath) {
        this.getPathChunkScoresUseCase = getPathChunkScoresUseCase;
        this.lessonPath = lessonPath;
    }

    @Override
    public final Object call(Object obj) {
        return GetPathChunkScoresUseCase.mapChunkScoresOf(this.getPathChunkScoresUseCase, this.lessonPath, (Map) obj);
    }
}
