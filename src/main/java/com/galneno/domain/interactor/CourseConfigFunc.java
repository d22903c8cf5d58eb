package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rosetta.CourseRequest;

import rx.functions.Func1;

/**
 * Hands each zipped (courses, course data) pair to markPending with the captured request and id.
 */
public final class CourseConfigFunc implements Func1 {
    public final CourseInitializer initializer;
    public final CourseRequest courseRequest;
    public final String id;

    public CourseConfigFunc(CourseInitializer initializer, CourseRequest courseRequest, String id) {
        this.initializer = initializer;
        this.courseRequest = courseRequest;
        this.id = id;
    }

    @Override
    public final Object call(Object pair) {
        return initializer.markPending(courseRequest, id, (Pair2) pair);
    }
}
