package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Lesson;

import rosetta.ValueMapper4;

/**
 * Stateless shared instance mapping each Lesson through the course unit interactor.
 */
public final class ExtractCoursesFunc implements ValueMapper4 {
    public static final ExtractCoursesFunc INSTANCE = new ExtractCoursesFunc();

    private ExtractCoursesFunc() {}

    @Override
    public final Object apply(Object obj) {
        return CourseUnitInteractor.fromLesson((Lesson) obj);
    }
}
