/*
 * Rx single-argument function that holds a bookmark interactor and a settings-state builder, and
 * passes each incoming course to applyBookmarkForCourse along with that same builder.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rx.functions.Func1;

public final class ApplyBookmarkFunction implements Func1 {
    public final AddBookmarkInteractor interactor;
    public final SettingsState.SettingsStateBuilder builder;

    public ApplyBookmarkFunction(AddBookmarkInteractor addBookmarkInteractor, SettingsState.SettingsStateBuilder settingsStateBuilder) {
        this.interactor = addBookmarkInteractor;
        this.builder = settingsStateBuilder;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // The input is cast to Course, so any other value fails here with ClassCastException.
        return this.interactor.applyBookmarkForCourse(this.builder, (Course) obj);
    }
}
