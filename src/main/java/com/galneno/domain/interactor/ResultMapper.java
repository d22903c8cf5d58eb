/*
 * Func1 that casts each emitted value to SettingsState and returns withCourseState for it on the
 * held CourseProgressInteractor.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class ResultMapper implements Func1 {

    public final CourseProgressInteractor mapper;

    public ResultMapper(CourseProgressInteractor courseProgressInteractor) {
        this.mapper =  courseProgressInteractor;
    }

    @Override
    public Object call(final Object settingsState) {
        return mapper.withCourseState((SettingsState) settingsState);
    }
}
