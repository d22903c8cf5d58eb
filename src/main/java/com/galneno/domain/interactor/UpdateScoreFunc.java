package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rx.functions.Func1;

/**
 * Writes the progress for the parameter fixed when the function was built, with the emitted
 * (user id, path descriptor) pair.
 */
public final class UpdateScoreFunc implements Func1 {
    public final UpdateProgressUseCase useCase;
    public final UpdateProgressUseCase.UpdateProgressParameter parameter;

    public UpdateScoreFunc(UpdateProgressUseCase useCase, UpdateProgressUseCase.UpdateProgressParameter parameter) {
        this.useCase = useCase;
        this.parameter = parameter;
    }

    @Override
    public final Object call(Object pair) {
        return useCase.updateScore(parameter, (Pair2) pair);
    }
}
