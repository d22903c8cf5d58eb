/*
 * Func1 that captures a CourseProgressInteractor and a SettingsState builder. For each String it
 * receives, it returns selectCourse(builder, string), and the same builder instance is passed on
 * every call.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class ItemTextFunc implements Func1 {
    public final CourseProgressInteractor interactor;
    public final SettingsState.SettingsStateBuilder item;

    public ItemTextFunc(CourseProgressInteractor courseProgressInteractor, SettingsState.SettingsStateBuilder settingsStateBuilder) {
        this.interactor = courseProgressInteractor;
        this.item = settingsStateBuilder;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.interactor.selectCourse(this.item, (String) obj);
    }
}
