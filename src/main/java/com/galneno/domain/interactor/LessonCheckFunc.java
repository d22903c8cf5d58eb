/*
 * Flat-map step that turns each emitted course into the Observable from
 * ReviewEligibilityChecker.updateLesson, which wraps the repository's hasLessonsAvailable check.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class LessonCheckFunc implements Func1 {
    public final ReviewEligibilityChecker checker;

    public LessonCheckFunc(ReviewEligibilityChecker checker) {
        this.checker = checker;
    }

    @Override
    public final Object call(Object value) {
        return checker.updateLesson((Course) value);
    }
}
