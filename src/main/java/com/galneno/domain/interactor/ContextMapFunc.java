package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.LessonTranslationsResponse;

import rx.functions.Func1;

/**
 * Maps each emitted CourseRequest to loader.fetchState, reusing the translations response captured at
 * construction for every item.
 */
public final class ContextMapFunc implements Func1 {
    public final LessonStateLoader loader;
    public final LessonTranslationsResponse context;

    public ContextMapFunc(final LessonStateLoader loader, final LessonTranslationsResponse context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final Object call(final Object state) {
        return loader.fetchState(context, (CourseRequest) state);
    }
}
