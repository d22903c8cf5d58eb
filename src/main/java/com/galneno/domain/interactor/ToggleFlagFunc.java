/*
 * Func1 that passes each Boolean to setSelected on the SettingsState builder captured at
 * construction, and returns that setter's result.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class ToggleFlagFunc implements Func1 {
    public final SettingsState.SettingsStateBuilder settingsBuilder;

    public ToggleFlagFunc(SettingsState.SettingsStateBuilder builder) {
        settingsBuilder = builder;
    }

    @Override
    public final Object call(Object obj) {
        return settingsBuilder.setSelected((Boolean) obj);
    }
}
