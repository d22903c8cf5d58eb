/*
 * Casts each value to Lesson and returns CourseCompletionCheck.countItems for it. The private
 * constructor leaves INSTANCE as the only instance, and any other type throws ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Lesson;

import rosetta.ValueMapper4;

/**
 * Shared stateless mapper that hands each Lesson to CourseCompletionCheck.countItems.
 */
public final class ProgressMapper implements ValueMapper4 {

    public static final ProgressMapper INSTANCE = new ProgressMapper();

    private ProgressMapper() {
    }

    @Override
    public Object apply(final Object entity) {
        return CourseCompletionCheck.countItems((Lesson) entity);
    }

}
