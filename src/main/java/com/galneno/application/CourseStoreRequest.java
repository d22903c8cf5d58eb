package com.galneno.application;

import rosetta.CourseRepository5;

/**
 * The request AppModule.buildCourseRequest builds over the course download store
 * (CourseStoreRequestFactory), which it keeps. It is not the welcome packet's language data
 * (rosetta.CourseRequest), which no course store holds.
 */
public final class CourseStoreRequest {
    private final CourseRepository5 courseRepository;

    public CourseStoreRequest(CourseRepository5 courseRepository) {
        this.courseRepository = courseRepository;
    }
}
