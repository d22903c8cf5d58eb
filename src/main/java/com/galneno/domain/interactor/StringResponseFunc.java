/*
 * Stateless Func2 singleton that combines a String (first) and a CourseRequest (second) through
 * PathStepMerger.pairOf; passing them in the other order fails the casts.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func2;

public final class StringResponseFunc implements Func2 {
    public static final StringResponseFunc INSTANCE = new StringResponseFunc();

    @Override
    public final Object call(Object first, Object second) {
        return PathStepMerger.pairOf((String) first, (CourseRequest) second);
    }

    private StringResponseFunc() {
    }
}
