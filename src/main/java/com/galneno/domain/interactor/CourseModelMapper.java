/*
 * Casts each value to PathProgress and returns CourseCompletionCheck.isLessonComplete for it. Any
 * other type throws ClassCastException. The private constructor leaves INSTANCE as the only
 * instance.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.PathProgress;

import rosetta.ValueMapper4;

/**
 * Shared stateless mapper that hands each PathProgress to CourseCompletionCheck.access$4000.
 */
public final class CourseModelMapper implements ValueMapper4 {

    public static final CourseModelMapper instance = new CourseModelMapper();

    private CourseModelMapper() {
    }

    @Override
    public Object apply(final Object lesson) {
        return CourseCompletionCheck.isLessonComplete((PathProgress) lesson);
    }
}
