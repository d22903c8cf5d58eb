/*
 * A stateless singleton mapper that casts each value to CourseManifest and returns
 * CourseSummaryLoader.access$4000's result for it. The private constructor leaves INSTANCE as the
 * only instance.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.CourseManifest;

public final class CourseStatusMapper implements rosetta.ValueMapper4 {
    public static final CourseStatusMapper INSTANCE = new CourseStatusMapper();

    private CourseStatusMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return CourseSummaryLoader.access$4000((CourseManifest) obj);
    }
}
