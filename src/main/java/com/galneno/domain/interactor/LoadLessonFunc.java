/*
 * Func1 that takes a CurriculumBookmark and returns CourseProgressInteractor.applyBookmark for it,
 * together with the Course and SettingsState builder captured at construction. The same builder
 * instance is passed on every call, not a fresh one. A non-bookmark input throws
 * ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.CurriculumBookmark;

import rx.functions.Func1;

public final class LoadLessonFunc implements Func1 {
    public final CourseProgressInteractor courseProgressInteractor;
    public final Course course;
    public final SettingsState.SettingsStateBuilder settingsBuilder;

    public LoadLessonFunc(CourseProgressInteractor courseProgressInteractor, Course course2,
            SettingsState.SettingsStateBuilder builder) {
        this.courseProgressInteractor = courseProgressInteractor;
        course = course2;
        settingsBuilder = builder;
    }

    @Override
    public final Object call(Object obj) {
        return courseProgressInteractor.applyBookmark(course, settingsBuilder, (CurriculumBookmark) obj);
    }
}
