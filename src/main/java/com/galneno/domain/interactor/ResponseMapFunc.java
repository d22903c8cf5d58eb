/*
 * Stateless Func1 singleton that maps each emitted CourseRequest to UserNameLoader.recordsOf of
 * it; the private constructor leaves INSTANCE as the only instance.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class ResponseMapFunc implements Func1 {
    public static final ResponseMapFunc INSTANCE = new ResponseMapFunc();

    @Override
    public final Object call(Object value) {
        return UserNameLoader.recordsOf((CourseRequest) value);
    }

    private ResponseMapFunc() {
    }
}
