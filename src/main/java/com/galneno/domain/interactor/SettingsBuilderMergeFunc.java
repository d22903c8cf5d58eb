/*
 * Func4 that combines four SettingsStateBuilder emissions with the builder captured at
 * construction. It hands all five to LessonFilter.access$3900 and then returns the captured
 * builder itself, not a new one.
 */
package com.galneno.domain.interactor;

import rx.functions.Func4;

public final class SettingsBuilderMergeFunc implements Func4 {
    public final SettingsState.SettingsStateBuilder builder;

    public SettingsBuilderMergeFunc(SettingsState.SettingsStateBuilder settingsStateBuilder) {
        this.builder = settingsStateBuilder;
    }

    @Override
    public final Object call(Object obj, Object obj2, Object obj3, Object obj4) {
        SettingsState.SettingsStateBuilder builder = this.builder;
        LessonFilter.access$3900(builder, (SettingsState.SettingsStateBuilder) obj, (SettingsState.SettingsStateBuilder) obj2, (SettingsState.SettingsStateBuilder) obj3, (SettingsState.SettingsStateBuilder) obj4);
        // Because the captured builder is returned, every call of this function emits the same
        // object.
        return builder;
    }
}
