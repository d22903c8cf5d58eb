/*
 * Stateless Func1 singleton that casts its input to List and returns HasCoursesUseCase.hasElements
 * of it.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class ListFirstFunc implements Func1 {
    public static final ListFirstFunc INSTANCE = new ListFirstFunc();

    private ListFirstFunc() {
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return HasCoursesUseCase.hasElements((List) obj);
    }
}
