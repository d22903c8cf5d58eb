/*
 * Stateless singleton that hands each emitted Throwable to CourseInitializer.ignoreError and
 * returns whatever that produces.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class ErrorIgnoreFunc implements Func1 {
    public static final ErrorIgnoreFunc instance = new ErrorIgnoreFunc();

    private ErrorIgnoreFunc() {
    }

    @Override
    public final Object call(Object value) {
        return CourseInitializer.ignoreError((Throwable) value);
    }
}
