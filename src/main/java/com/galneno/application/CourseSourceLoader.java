package com.galneno.application;

import rosetta.CourseDataSource;

/**
 * The loader ServiceModule.createCourseLoader builds over the course database
 * (CourseSourceLoaderFactory), which it keeps. It is not a rosetta.CourseLoader: a conversation
 * practice path needs the path's steps, words and sounds from the course content, and the
 * database keeps only courses, units, lesson paths' descriptions and exercises.
 */
public final class CourseSourceLoader {
    private final CourseDataSource courseDataSource;

    public CourseSourceLoader(CourseDataSource courseDataSource) {
        this.courseDataSource = courseDataSource;
    }
}
