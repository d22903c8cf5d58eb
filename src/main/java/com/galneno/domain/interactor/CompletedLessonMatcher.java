package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Unit;

import rosetta.Predicate;

/**
 * Matches a unit that the captured set holds as completed; input that is not a Unit throws
 * ClassCastException.
 */
public final class CompletedLessonMatcher implements Predicate {
    public final CompletedLessonSet completed;

    public CompletedLessonMatcher(CompletedLessonSet completed) {
        this.completed = completed;
    }

    @Override
    public final boolean test(Object unit) {
        return completed.isUnlocked((Unit) unit);
    }
}
