package com.galneno.domain.interactor;

import com.galneno.course.domain.model.PathProgress;

/**
 * Captures the unit number, and passes each PathProgress value with it to
 * IsLessonCompleteUseCase.access$3900.
 */
public final class CourseIdFilterFunc implements rosetta.Predicate {
    public CourseIdFilterFunc(int $unitNumber) {
        this.$unitNumber = $unitNumber;
    }

    @Override
    public final boolean test(Object value) {
        return IsLessonCompleteUseCase.access$3900(this.$unitNumber, (PathProgress) value);
    }

    public final int $unitNumber;
}
