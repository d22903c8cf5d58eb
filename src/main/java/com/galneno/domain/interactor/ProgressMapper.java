package com.galneno.domain.interactor;

import com.galneno.course.domain.model.CourseEntity;

import rosetta.ValueMapper4;

/**
 * Shared stateless mapper that hands each CourseEntity to CourseCompletionCheck.access$3700.
 */
public final class ProgressMapper implements ValueMapper4 {

    public static final ProgressMapper INSTANCE = new ProgressMapper();

    private ProgressMapper() {
    }

    @Override
    public Object apply(final Object entity) {
        return CourseCompletionCheck.access$3700((CourseEntity) entity);
    }

}
