package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.CourseRequest;

import rx.functions.Func1;

/**
 * Loads each emitted course of the language fixed when the function was built.
 */
public final class CourseObservableFunc implements Func1 {
    public final ContentPreloader preloader;
    public final CourseRequest courseRequest;

    public CourseObservableFunc(ContentPreloader preloader, CourseRequest courseRequest) {
        this.preloader = preloader;
        this.courseRequest = courseRequest;
    }

    @Override
    public final Object call(Object course) {
        return preloader.loadCourseObservable(courseRequest, (Course) course);
    }
}
