/*
 * Singleton RxJava function that casts its input to a List, runs GetUnitByIdUseCase.verifyUnits on
 * it and returns the same list.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class ListPassthroughFunc implements Func1 {
    public static final ListPassthroughFunc INSTANCE = new ListPassthroughFunc();

    private ListPassthroughFunc() {
    }

    @Override
    public final Object call(Object obj) {
        List list = (List) obj;
        GetUnitByIdUseCase.verifyUnits(list);
        return list;
    }
}
