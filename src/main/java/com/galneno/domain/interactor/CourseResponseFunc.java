/*
 * Stateless Func1 singleton that maps each emitted CourseRequest to
 * CourseSwitchPreparer.languageIdOf of it; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class CourseResponseFunc implements Func1 {
    public static final CourseResponseFunc INSTANCE = new CourseResponseFunc();

    @Override
    public final Object call(Object value) {
        return CourseSwitchPreparer.languageIdOf((CourseRequest) value);
    }

    private CourseResponseFunc() {
    }
}
