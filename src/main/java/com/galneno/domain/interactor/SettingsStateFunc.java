/*
 * Rx function that holds a LessonFilter and its Params; each SettingsStateBuilder it receives goes
 * to buildSettingsState, and the resulting Single is returned for a flatMap step.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class SettingsStateFunc implements Func1 {
    public final LessonFilter lessonFilter;
    public final LessonFilter.Params params;

    public SettingsStateFunc(LessonFilter lessonFilter, LessonFilter.Params params) {
        this.lessonFilter = lessonFilter;
        this.params = params;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.lessonFilter.buildSettingsState(this.params, (SettingsState.SettingsStateBuilder) obj);
    }
}
