package com.galneno.domain.interactor;

import rosetta.CourseScope;

import rx.functions.Func1;

public final class CourseScopeFunc implements Func1 {
    public final HasCoursesUseCase interactor;

    public CourseScopeFunc(HasCoursesUseCase hasCoursesUseCase) {
        this.interactor = hasCoursesUseCase;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // Routes each CourseScope to the static checkCourses with the captured use case.
        return HasCoursesUseCase.checkCourses(this.interactor, (CourseScope) obj);
    }
}
