/*
 * Stateless Func2 singleton that casts both arguments to Boolean and returns
 * CourseSectionsAvailability.offlineOrConnected of them; other types throw ClassCastException.
 */
package com.galneno.domain.interactor;

import rx.functions.Func2;

public final class AndFunc implements Func2 {
    public static final AndFunc INSTANCE = new AndFunc();

    private AndFunc() {
    }

    @Override // rx.functions.Func2
    public final Object call(Object obj, Object obj2) {
        return CourseSectionsAvailability.offlineOrConnected((Boolean) obj, (Boolean) obj2);
    }
}
