package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Lesson;

import rosetta.ValueMapper4;

/**
 * Stateless shared instance mapping each Lesson to the stream of its exercises (CourseUnitInteractor.exercisesOf).
 */
public final class ExtractCoursesFunc implements ValueMapper4 {
    public static final ExtractCoursesFunc INSTANCE = new ExtractCoursesFunc();

    private ExtractCoursesFunc() {}

    @Override
    public final Object apply(Object obj) {
        return CourseUnitInteractor.exercisesOf((Lesson) obj);
    }
}
