/*
 * Stateless Func6 shared through INSTANCE that passes its six arguments to
 * CourseInitializer.buildCourseData, cast by position as Boolean, Boolean, CourseSettings,
 * LessonSettings, List, List; sources must arrive in that order.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.CourseSettings;

import java.util.List;

import rosetta.LessonSettings;

import rx.functions.Func6;

public final class SixArgCombiner implements Func6 {
    public static final SixArgCombiner INSTANCE = new SixArgCombiner();

    private SixArgCombiner() {
    }

    @Override
    public final Object call(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        return CourseInitializer.buildCourseData((Boolean) first, (Boolean) second, (CourseSettings) third, (LessonSettings) fourth, (List) fifth, (List) sixth);
    }
}
