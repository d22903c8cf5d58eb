/*
 * Func1 that casts each item to Course and returns loader.loadLessonForLanguage for it, always
 * with the CourseRequest captured at construction; other input types throw ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class CourseUnitLoader implements Func1 {
    public final LessonCacheLoader loader;
    public final CourseRequest request;

    public CourseUnitLoader(LessonCacheLoader lessonCacheLoader, CourseRequest courseRequest) {
        this.loader = lessonCacheLoader;
        this.request = courseRequest;
    }

    @Override
    public final Object call(Object data) {
        return this.loader.loadLessonForLanguage(this.request, (Course) data);
    }
}
