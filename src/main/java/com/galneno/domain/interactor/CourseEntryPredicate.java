/*
 * A predicate that casts each element to Unit and keeps it only when the held CompletedLessonSet's
 * isUnlocked returns true for it.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Unit;

public final class CourseEntryPredicate implements rosetta.Predicate {
    public final CompletedLessonSet validator;

    public CourseEntryPredicate(CompletedLessonSet completedLessonSet) {
        this.validator = completedLessonSet;
    }

    @Override
    public final boolean test(Object obj) {
        return this.validator.isUnlocked((Unit) obj);
    }
}
