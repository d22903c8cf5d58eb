/*
 * Func0 that captures a CourseLessonLoader and a CourseRequest. Each call invokes loadCourses for
 * that fixed course, so the work starts at call time rather than at construction.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func0;

public final class CourseLoadFunc implements Func0 {
    public final CourseLessonLoader interactor;
    public final CourseRequest course;

    public CourseLoadFunc(CourseLessonLoader courseLessonLoader, CourseRequest courseId) {
        this.interactor = courseLessonLoader;
        this.course = courseId;
    }

    @Override // rx.functions.Func0
    public final Object call() {
        return this.interactor.loadCourses(this.course);
    }
}
