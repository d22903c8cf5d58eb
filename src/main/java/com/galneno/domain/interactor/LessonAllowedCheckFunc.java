package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

/**
 * Checks the captured course against the completed lessons that arrive; input that is not a
 * CompletedLessonSet throws ClassCastException.
 */
public final class LessonAllowedCheckFunc implements Func1 {
    public final LessonUnlockFilter filter;
    public final Course course;

    public LessonAllowedCheckFunc(LessonUnlockFilter filter, Course course) {
        this.filter = filter;
        this.course = course;
    }

    @Override
    public final Object call(Object completed) {
        return filter.checkLessonAllowed(course, (CompletedLessonSet) completed);
    }
}
