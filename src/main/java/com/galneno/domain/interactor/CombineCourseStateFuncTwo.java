/*
 * Stateless singleton Func2 that casts its two inputs to CourseRequest and String and returns
 * UpdateStoriesUseCase.pairOf for them. Inputs of any other type throw ClassCastException.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func2;

public final class CombineCourseStateFuncTwo implements Func2 {
    public static final CombineCourseStateFuncTwo INSTANCE = new CombineCourseStateFuncTwo();

    private CombineCourseStateFuncTwo() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return UpdateStoriesUseCase.pairOf((CourseRequest) obj, (String) obj2);
    }
}
