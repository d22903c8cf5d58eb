/*
 * Func1 that casts each emitted value to Course and maps it through
 * LessonsInteractor.unitStreamOf, together with the TaggedRecord fixed at construction.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.TaggedRecord;

import rx.functions.Func1;

public final class LessonStreamFunc implements Func1 {
    public final TaggedRecord source;

    public LessonStreamFunc(final TaggedRecord source) {
        this.source = source;
    }

    @Override
    public final Object call(final Object c) {
        return LessonsInteractor.unitStreamOf(source, (Course) c);
    }
}
