package com.galneno.domain.interactor;

import rx.Single;
import rx.functions.Func1;

/**
 * Returns the same Single unchanged after handing it to CourseListLoader.unwrapLessonsForced (the
 * forced-reload path's counterpart of SingleLoggingFunc).
 */
public final class ForcedLessonsFunc implements Func1 {
    public static final ForcedLessonsFunc INSTANCE = new ForcedLessonsFunc();

    private ForcedLessonsFunc() {
    }

    @Override
    public final Object call(Object p) {
        return CourseListLoader.unwrapLessonsForced((Single) p);
    }
}
