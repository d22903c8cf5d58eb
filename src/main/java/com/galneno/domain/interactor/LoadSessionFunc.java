/*
 * Func1 bound to one CourseUnitInteractor that calls its loadSession for each emitted
 * CourseRequest; other input types fail the cast.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

// Lambda/Handler class
public final class LoadSessionFunc implements Func1 {
    public final CourseUnitInteractor interactor;

    public LoadSessionFunc(CourseUnitInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final Object call(Object o) {
        return interactor.loadSession((CourseRequest) o);
    }
}
