/*
 * Static-only helper; the private constructor prevents instances.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CourseRequest;
import rosetta.TaggedRecord;

/**
 * The course records a course request names.
 */
public final class CourseRequestInteractor {

    private CourseRequestInteractor() {
    }

    public static List<TaggedRecord> coursesOf(final CourseRequest request) {
        // A null request throws NullPointerException here.
        return request.getCourses();
    }
}
