/*
 * Predicate that tests, through CourseItemMatcher.isAtPosition, whether a Segment sits at the unit
 * and lesson numbers given at construction.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Segment;

public final class UnitMatchPredicate implements rosetta.Predicate {
    public final int unitId;
    public final int lessonId;

    public UnitMatchPredicate(int i, int i2) {
        unitId = i;
        lessonId = i2;
    }

    @Override
    public final boolean test(Object obj) {
        return CourseItemMatcher.isAtPosition(unitId, lessonId, (Segment) obj);
    }
}
