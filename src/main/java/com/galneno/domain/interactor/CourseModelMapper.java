package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Lesson2;

import rosetta.ValueMapper4;

/**
 * Shared stateless mapper that hands each Lesson2 to CourseCompletionCheck.access$4000.
 */
public final class CourseModelMapper implements ValueMapper4 {

    public static final CourseModelMapper instance = new CourseModelMapper();

    private CourseModelMapper() {
    }

    @Override
    public Object apply(final Object lesson) {
        return CourseCompletionCheck.isLessonComplete((Lesson2) lesson);
    }
}
