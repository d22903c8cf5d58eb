/*
 * Func1 that passes each TaggedRecord, together with the CourseRequest captured at construction,
 * to CourseInitializer.markUnitReady and returns whatever that gives. Other input types throw
 * ClassCastException.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;
import rosetta.TaggedRecord;

import rx.functions.Func1;

public final class MapCourseSectionFunc implements Func1 {
    public final CourseInitializer courseInitializer;
    public final CourseRequest courseRef;

    public MapCourseSectionFunc(CourseInitializer courseInitializer, CourseRequest courseRequest) {
        this.courseInitializer = courseInitializer;
        courseRef = courseRequest;
    }

    @Override
    public final Object call(Object obj) {
        return courseInitializer.markUnitReady(courseRef, (TaggedRecord) obj);
    }
}
