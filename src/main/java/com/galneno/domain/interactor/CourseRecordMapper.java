package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class CourseRecordMapper implements Func1 {
    public final CourseInitializer initializer;
    public final String id;
    public final CourseRequest request;

    public CourseRecordMapper(CourseInitializer courseInitializer, String id, CourseRequest courseRequest) {
        this.initializer = courseInitializer;
        this.id = id;
        this.request = courseRequest;
    }

    /**
     * Stream lessons for the stored id and request from each incoming Course. The input must be a
     * Course.
     */
    @Override
    public final Object call(Object course) {
        return this.initializer.streamLessons(this.id, this.request, (com.galneno.course.domain.model.Course) course);
    }
}
