/*
 * Func1 that binds one Course. For each emitted CurriculumPreferences it returns
 * LessonCacheLoader.access$3700 for that course and those preferences.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.CurriculumPreferences;

import rx.functions.Func1;

public final class CourseUnitMapper implements Func1 {

    public final Course course;

    public CourseUnitMapper(Course course) {
        this.course = course;
    }

    @Override
    public Object call(Object it) {
        return LessonCacheLoader.access$3700(course, (CurriculumPreferences) it);
    }
}
