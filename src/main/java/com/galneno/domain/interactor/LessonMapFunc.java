package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

/**
 * Casts each emitted value to Course and hands it, with the stored builder, to mapper.applyLesson;
 * other types throw ClassCastException.
 */
public final class LessonMapFunc implements Func1 {
    public final CourseProgressInteractor mapper;
    public final SettingsState.SettingsStateBuilder context;

    public LessonMapFunc(final CourseProgressInteractor mapper, final SettingsState.SettingsStateBuilder context) {
        this.mapper = mapper;
        this.context = context;
    }

    @Override
    public final Object call(final Object localCourses) {
        return mapper.applyLesson(context, (Course) localCourses);
    }
}
