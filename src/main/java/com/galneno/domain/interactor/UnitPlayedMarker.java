/*
 * Rx function that holds a CourseInitializer and a CourseRequest. Each ActRecord it receives goes,
 * with that same request on every call, to markUnitPlayed, and that method's result becomes the
 * function's output.
 */
package com.galneno.domain.interactor;

import rosetta.ActRecord;
import rosetta.CourseRequest;

import rx.functions.Func1;

public final class UnitPlayedMarker implements Func1 {
    public final CourseInitializer courseInitializer;
    public final CourseRequest courseRequest;

    public UnitPlayedMarker(CourseInitializer courseInitializer, CourseRequest courseRequest) {
        this.courseInitializer = courseInitializer;
        this.courseRequest = courseRequest;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.courseInitializer.markUnitPlayed(this.courseRequest, (ActRecord) obj);
    }
}
