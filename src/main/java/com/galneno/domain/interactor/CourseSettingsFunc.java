/*
 * Fits the course repository into an RxJava map step, turning each emitted identifier into that
 * repository's loadCourse result.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRepository4;

import rx.functions.Func1;

/**
 * Loads the course settings of the emitted language identifier.
 */
public final class CourseSettingsFunc implements Func1 {
    public final CourseRepository4 service;

    public CourseSettingsFunc(CourseRepository4 service) {
        this.service = service;
    }

    @Override
    public final Object call(Object identifier) {
        // Non-String input throws ClassCastException.
        return service.loadCourse((String) identifier);
    }
}
