/*
 * Rx Func1 that passes each emitted String, with the captured StringInputUseCase, to
 * StringInputUseCase.handleString and emits its result.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class ApplyStringFunc implements Func1 {
    public final StringInputUseCase useCase;

    public ApplyStringFunc(StringInputUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object call(Object obj) {
        return StringInputUseCase.handleString(this.useCase, (String) obj);
    }
}
