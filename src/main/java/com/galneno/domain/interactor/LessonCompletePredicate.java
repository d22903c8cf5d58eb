package com.galneno.domain.interactor;

import com.galneno.course.domain.model.PathProgress;

import rosetta.Predicate;

public final class LessonCompletePredicate implements Predicate {
    public static final LessonCompletePredicate INSTANCE = new LessonCompletePredicate();

    private LessonCompletePredicate() {
    }

    /**
     * True only for lessons IsLessonCompleteUseCase reports complete; a non-PathProgress input throws
     * ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        return IsLessonCompleteUseCase.isLessonComplete((PathProgress) obj);
    }
}
