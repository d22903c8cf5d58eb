/*
 * Rx Func1 for error paths that casts each emission to Throwable and returns the fallback from the
 * captured LessonFilter's variationErrorFallback.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class ErrorHandlerFunc implements Func1 {
    public final LessonFilter lessonFilter;

    public ErrorHandlerFunc(LessonFilter lessonFilter) {
        this.lessonFilter = lessonFilter;
    }

    @Override
    public final Object call(Object obj) {
        return this.lessonFilter.variationErrorFallback((Throwable) obj);
    }
}
