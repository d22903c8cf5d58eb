package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class CourseItemFunc implements Func1 {
    public static final CourseItemFunc INSTANCE = new CourseItemFunc();

    private CourseItemFunc() {
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // Delegates to unitsOf; input that is not a Course throws ClassCastException.
        return TopCourseItemsInteractor.unitsOf((Course) obj);
    }
}
