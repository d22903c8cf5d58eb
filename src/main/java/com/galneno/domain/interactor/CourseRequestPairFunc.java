/*
 * Stateless Func2 singleton pairing a String with a CourseRequest through
 * GetUnsyncedStoriesProgressUseCase.pair, with the String passed first.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func2;

public final class CourseRequestPairFunc implements Func2 {
    public static final CourseRequestPairFunc INSTANCE = new CourseRequestPairFunc();

    private CourseRequestPairFunc() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return GetUnsyncedStoriesProgressUseCase.pair((String) obj, (CourseRequest) obj2);
    }
}
