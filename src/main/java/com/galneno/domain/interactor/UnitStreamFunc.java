package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rx.Observable;
import rx.functions.Func1;

/**
 * Emits the units of each course that arrives; input that is not a Course throws
 * ClassCastException.
 */
public final class UnitStreamFunc implements Func1 {
    public static final UnitStreamFunc INSTANCE = new UnitStreamFunc();

    private UnitStreamFunc() {
    }

    @Override
    public final Object call(Object course) {
        return Observable.from(((Course) course).units);
    }
}
