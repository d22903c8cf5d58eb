package com.galneno.domain.interactor;

import rx.functions.Func1;

/**
 * Func1 adapter that passes each emitted Boolean to lessonFilter.lessonZeroOrEmpty.
 */
public final class BooleanResultFunc implements Func1 {
    public BooleanResultFunc(LessonFilter lessonFilter) {
        this.lessonFilter = lessonFilter;
    }

    @Override
    public final Object call(Object value) {
        return lessonFilter.lessonZeroOrEmpty((Boolean) value);
    }

    public final LessonFilter lessonFilter;
}
