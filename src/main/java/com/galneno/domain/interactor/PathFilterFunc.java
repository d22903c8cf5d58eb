/*
 * Func1 that casts each emitted value to Course and returns
 * LessonZeroDescriptorLoader.describeLessonZero for it, using the loader captured at construction.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class PathFilterFunc implements Func1 {
    public final LessonZeroDescriptorLoader source;

    public PathFilterFunc(final LessonZeroDescriptorLoader source) {
        this.source = source;
    }

    @Override
    public final Object call(final Object c) {
        return LessonZeroDescriptorLoader.describeLessonZero(source, (Course) c);
    }
}
