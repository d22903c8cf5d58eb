/*
 * Callable that holds a course and a CompletedLessonSet and runs
 * LessonUnlockFilter.computeLessonAllowed for them only when call is invoked. Any exception it
 * throws passes out of call.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import java.util.concurrent.Callable;

public final class LessonAllowedCallable implements Callable {
    public final Course course;
    public final CompletedLessonSet handler;

    public LessonAllowedCallable(Course course, CompletedLessonSet completedLessonSet) {
        this.course = course;
        this.handler = completedLessonSet;
    }

    @Override
    public final Object call() throws Exception {
        return LessonUnlockFilter.computeLessonAllowed(this.course, this.handler);
    }
}
