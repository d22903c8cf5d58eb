/*
 * Stateless mapper that turns each Course into the result of
 * LearningItemIndexFinder.toZeroBasedIndex. The private constructor leaves INSTANCE as the only
 * instance.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.ValueMapper4;

public final class LevelSegmentMapper implements ValueMapper4 {
    public static final LevelSegmentMapper INSTANCE = new LevelSegmentMapper();

    private LevelSegmentMapper() {
    }

    @Override
    public final Object apply(Object p) {
        return LearningItemIndexFinder.toZeroBasedIndex((Course) p);
    }
}
