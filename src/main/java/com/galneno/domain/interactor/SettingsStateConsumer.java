/*
 * Action1 that casts each item to SettingsState and passes it to interactor.markCourseActive,
 * returning nothing; non-SettingsState input throws ClassCastException.
 */
package com.galneno.domain.interactor;

import rx.functions.Action1;

public final class SettingsStateConsumer implements Action1 {
    public final CourseProgressInteractor interactor;

    public SettingsStateConsumer(CourseProgressInteractor courseProgressInteractor) {
        this.interactor = courseProgressInteractor;
    }

    @Override
    public final void call(Object data) {
        this.interactor.markCourseActive((SettingsState) data);
    }
}
