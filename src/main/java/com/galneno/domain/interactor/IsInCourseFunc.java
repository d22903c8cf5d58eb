/*
 * Predicate over lessons that delegates to IsLessonCompleteUseCase.isAtIndex with the index fixed
 * at construction, casting each tested object to Lesson.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Lesson;

import rosetta.Predicate;

public final class IsInCourseFunc implements Predicate {
    public final int index;

    public IsInCourseFunc(int i) {
        this.index = i;
    }

    @Override
    public final boolean test(Object obj) {
        return IsLessonCompleteUseCase.isAtIndex(this.index, (Lesson) obj);
    }
}
