/*
 * Stateless Func1 singleton returning the inverse of a Boolean through
 * CourseAccessInteractor.negate; a null input throws NullPointerException on unboxing.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class NegateBoolean implements Func1 {
    public static final NegateBoolean INSTANCE = new NegateBoolean();

    private NegateBoolean() {
    }

    @Override
    public final Object call(Object obj) {
        return CourseAccessInteractor.negate((Boolean) obj);
    }
}
