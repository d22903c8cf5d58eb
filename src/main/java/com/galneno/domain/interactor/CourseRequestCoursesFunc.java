/*
 * Stateless singleton Func1 that maps each CourseRequest to its courses through
 * CourseRequestInteractor.coursesOf; any other input type fails the cast.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

// Lambda/Handler class
public final class CourseRequestCoursesFunc implements Func1 {
    public static final CourseRequestCoursesFunc instance = new CourseRequestCoursesFunc();

    private CourseRequestCoursesFunc() {}

    @Override
    public final Object call(Object o) {
        return CourseRequestInteractor.coursesOf((CourseRequest) o);
    }
}
