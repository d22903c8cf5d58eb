/*
 * A predicate holding one course id; it passes that id and each CourseManifest to
 * CourseSummaryLoader.access$3900 and returns that answer.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.CourseManifest;

public final class CourseIdFilter implements rosetta.Predicate {
    public final String courseId;

    public CourseIdFilter(String str) {
        this.courseId = str;
    }

    @Override
    public final boolean test(Object obj) {
        return CourseSummaryLoader.access$3900(this.courseId, (CourseManifest) obj);
    }
}
