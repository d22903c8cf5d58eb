/*
 * Func1 that binds an UpdateProgressParameter to an UpdateProgressUseCase. For each emitted Pair2
 * it returns updateScore with the fixed parameter and that pair.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rx.functions.Func1;

public final class ParamResultMapper implements Func1 {

    public final UpdateProgressUseCase owner;

    public final UpdateProgressUseCase.UpdateProgressParameter param;

    public ParamResultMapper(UpdateProgressUseCase updateProgressUseCase, UpdateProgressUseCase.UpdateProgressParameter parameter) {
        this.owner = updateProgressUseCase;
        this.param = parameter;
    }

    @Override
    public Object call(Object score) {
        return owner.updateScore(param, (Pair2) score);
    }
}
