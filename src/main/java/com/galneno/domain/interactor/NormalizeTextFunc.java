/*
 * Implements an RxJava Func1 that casts each emitted value to String and returns the captured
 * CourseModelOperations' normalizeText result; an input that is not a String throws
 * ClassCastException.
 */
package com.galneno.domain.interactor;

import rosetta.CourseModelOperations;

import rx.functions.Func1;

public final class NormalizeTextFunc implements Func1 {
    public final CourseModelOperations courseModelOperations;

    public NormalizeTextFunc(CourseModelOperations courseModelOperations) {
        this.courseModelOperations = courseModelOperations;
    }

    @Override
    public final Object call(Object obj) {
        return this.courseModelOperations.normalizeText((String) obj);
    }
}
