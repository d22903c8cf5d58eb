/*
 * Stateless Func1 shared through INSTANCE; its private constructor leaves INSTANCE as the way to
 * obtain it. Inputs are cast to Course, so other types throw ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class NonEmptyCourseFilterFunc implements Func1 {
    public static final NonEmptyCourseFilterFunc INSTANCE = new NonEmptyCourseFilterFunc();

    private NonEmptyCourseFilterFunc() {
    }

    /**
     * Keeps a course unless it is the Course.EMPTY placeholder (LessonCacheLoader.access$3900).
     */
    @Override
    public final Object call(Object data) {
        return LessonCacheLoader.access$3900((Course) data);
    }
}
