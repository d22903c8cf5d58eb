package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Unit;

import rx.functions.Func1;

/**
 * Maps each emitted Unit to source.isCourseComplete; other types throw ClassCastException.
 */
public final class UnitCompletionFunc implements Func1 {
    public final CourseCompletionCheck source;

    public UnitCompletionFunc(final CourseCompletionCheck source) {
        this.source = source;
    }

    @Override
    public final Object call(final Object m) {
        return source.execute((Unit) m);
    }
}
