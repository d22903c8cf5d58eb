/*
 * Stateless Func2 singleton that casts its arguments to UnitProgress and Integer and passes them,
 * in that order, to the static combine helper in GetCompletedLessonCountUseCase.
 */
package com.galneno.domain.interactor;

import rosetta.UnitProgress;

import rx.functions.Func2;

public final class CombineFunc implements Func2 {
    public static final CombineFunc INSTANCE = new CombineFunc();

    private CombineFunc() {
    }

    @Override // rx.functions.Func2
    public final Object call(Object obj, Object obj2) {
        return GetCompletedLessonCountUseCase.lambda$combineUnitProgressesAndLessonCompletions$3((UnitProgress) obj, (Integer) obj2);
    }
}
