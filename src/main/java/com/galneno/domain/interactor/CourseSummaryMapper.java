/*
 * Stateless singleton ValueMapper4 that casts each value to Course and returns
 * CourseSummaryLoader.access$3700 for it; input that is not a Course fails the cast.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.ValueMapper4;

public final class CourseSummaryMapper implements ValueMapper4 {
    public static final CourseSummaryMapper INSTANCE = new CourseSummaryMapper();

    private CourseSummaryMapper() {
    }

    @Override // rosetta.ValueMapper4
    public final Object apply(Object obj) {
        return CourseSummaryLoader.access$3700((Course) obj);
    }
}
