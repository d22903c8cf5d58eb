/*
 * Stateless Func1 singleton that casts its input to a SettingsState builder and returns
 * CourseProgressInteractor.markVisible of it.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class NonEmptyFilterFunc implements Func1 {
    public static final NonEmptyFilterFunc INSTANCE = new NonEmptyFilterFunc();

    private NonEmptyFilterFunc() {
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return CourseProgressInteractor.markVisible((SettingsState.SettingsStateBuilder) obj);
    }
}
