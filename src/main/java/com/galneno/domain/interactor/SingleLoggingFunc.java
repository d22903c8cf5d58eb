package com.galneno.domain.interactor;

import rx.Single;
import rx.functions.Func1;

public final class SingleLoggingFunc implements Func1 {
    public static final SingleLoggingFunc INSTANCE = new SingleLoggingFunc();

    private SingleLoggingFunc() {
    }

    /**
     * Returns the same Single unchanged after handing it to CourseListLoader.unwrapLessons.
     */
    @Override
    public final Object call(Object p) {
        Single it = (Single) p;
        CourseListLoader.unwrapLessons(it);
        return it;
    }
}
