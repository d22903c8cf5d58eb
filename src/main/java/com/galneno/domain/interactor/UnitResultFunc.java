/*
 * Flat-map step that passes the LessonSelection fixed at construction, together with each emitted
 * Pair2, to CourseInitializer.startLessonFlow.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rx.functions.Func1;

public final class UnitResultFunc implements Func1 {
    public final CourseInitializer service;
    public final CourseInitializer.LessonSelection type;

    public UnitResultFunc(CourseInitializer service, CourseInitializer.LessonSelection type) {
        this.service = service;
        this.type = type;
    }

    @Override
    public final Object call(Object value) {
        return service.startLessonFlow(type, (Pair2) value);
    }
}
