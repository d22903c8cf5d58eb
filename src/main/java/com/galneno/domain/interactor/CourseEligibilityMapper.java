/*
 * Stateless singleton Rx function that maps each Course to CourseAccessInteractor.unitsOf for it;
 * input that is not a Course fails the cast.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class CourseEligibilityMapper implements Func1 {
    public static final CourseEligibilityMapper INSTANCE = new CourseEligibilityMapper();

    private CourseEligibilityMapper() {
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return CourseAccessInteractor.unitsOf((Course) obj);
    }
}
