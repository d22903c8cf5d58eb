/*
 * Implements an RxJava Func1 that casts each emitted value to Boolean and returns the captured
 * BooleanUseCase's mapResult for it; any other input type throws ClassCastException.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class BooleanUseCaseResultFunc implements Func1 {
    public final BooleanUseCase booleanUseCase;

    public BooleanUseCaseResultFunc(BooleanUseCase booleanUseCase) {
        this.booleanUseCase = booleanUseCase;
    }

    @Override
    public final Object call(Object obj) {
        return this.booleanUseCase.mapResult((Boolean) obj);
    }
}
