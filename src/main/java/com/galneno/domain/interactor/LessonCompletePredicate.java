package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Lesson2;

import rosetta.Predicate;

public final class LessonCompletePredicate implements Predicate {
    public static final LessonCompletePredicate INSTANCE = new LessonCompletePredicate();

    private LessonCompletePredicate() {
    }

    /**
     * True only for lessons IsLessonCompleteUseCase reports complete; a non-Lesson2 input throws
     * ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        return IsLessonCompleteUseCase.isLessonComplete((Lesson2) obj);
    }
}
