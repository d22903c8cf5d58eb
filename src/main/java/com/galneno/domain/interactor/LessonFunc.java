/*
 * Func1 that captures a CourseInitializer, a CourseSummary and a CourseRequest. For each Course it
 * receives, it returns loadUnitLessons(summary, request, course), so every course is loaded
 * against the same summary and request.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.CourseRequest;
import rosetta.CourseSummary;

import rx.functions.Func1;

public final class LessonFunc implements Func1 {
    public final CourseInitializer interactor;
    public final CourseSummary summary;
    public final CourseRequest courseId;

    public LessonFunc(CourseInitializer courseInitializer, CourseSummary courseSummary, CourseRequest courseId) {
        this.interactor = courseInitializer;
        this.summary = courseSummary;
        this.courseId = courseId;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.interactor.loadUnitLessons(this.summary, this.courseId, (Course) obj);
    }
}
