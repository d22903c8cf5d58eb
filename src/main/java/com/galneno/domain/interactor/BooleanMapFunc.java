/*
 * Func1 adapter that casts each emitted value to Boolean, passes it to source.flushIfRequested and
 * returns that result.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class BooleanMapFunc implements Func1 {
    public final CourseInitializer source;

    public BooleanMapFunc(final CourseInitializer source) {
        this.source = source;
    }

    @Override
    public final Object call(final Object value) {
        return source.flushIfRequested((Boolean) value);
    }
}
