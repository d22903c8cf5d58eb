package com.galneno.domain.interactor;

import rx.functions.Func1;

/**
 * Binds the use case and its occurrence parameter, so each emitted kotlin.Pair value is passed with
 * both to resetPathScore2.
 */
public final class PathScoreFunc implements Func1 {
    public PathScoreFunc(ResetPathScoreUseCase useCase,
                         ResetPathScoreUseCase.PathOccurrenceParameter parameter) {
        this.useCase = useCase;
        this.parameter = parameter;
    }

    @Override
    public final Object call(Object value) {
        return ResetPathScoreUseCase.resetPathScore2(useCase, parameter, (kotlin.Pair) value);
    }

    public final ResetPathScoreUseCase useCase;
    public final ResetPathScoreUseCase.PathOccurrenceParameter parameter;
}
