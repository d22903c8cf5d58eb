package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Lesson2;

/**
 * Captures the unit number, and passes each Lesson2 value with it to
 * IsLessonCompleteUseCase.access$3900.
 */
public final class CourseIdFilterFunc implements rosetta.Predicate {
    public CourseIdFilterFunc(int $unitNumber) {
        this.$unitNumber = $unitNumber;
    }

    @Override
    public final boolean test(Object value) {
        return IsLessonCompleteUseCase.access$3900(this.$unitNumber, (Lesson2) value);
    }

    public final int $unitNumber;
}
