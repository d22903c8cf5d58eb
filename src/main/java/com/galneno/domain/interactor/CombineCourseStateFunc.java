/*
 * Stateless singleton Func2 that casts its two inputs to CourseRequest and String and returns
 * StoryProgressResetInteractor.pairUser for them. Inputs of any other type throw
 * ClassCastException.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func2;

public final class CombineCourseStateFunc implements Func2 {
    public static final CombineCourseStateFunc INSTANCE = new CombineCourseStateFunc();

    private CombineCourseStateFunc() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return StoryProgressResetInteractor.pairUser((CourseRequest) obj, (String) obj2);
    }
}
