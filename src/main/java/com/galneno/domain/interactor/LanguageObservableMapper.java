/*
 * Casts each emitted value to CourseRequest and returns PagedCourseIdsInteractor.coursesOf for it.
 * The private constructor leaves INSTANCE as the only instance, and any other type throws
 * ClassCastException.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

/**
 * Shared stateless mapper that hands each CourseRequest to PagedCourseIdsInteractor.coursesOf.
 */
public final class LanguageObservableMapper implements Func1 {

    public static final LanguageObservableMapper INSTANCE = new LanguageObservableMapper();

    private LanguageObservableMapper() {
    }

    @Override
    public Object call(Object courseRequest) {
        return PagedCourseIdsInteractor.coursesOf((CourseRequest) courseRequest);
    }
}
