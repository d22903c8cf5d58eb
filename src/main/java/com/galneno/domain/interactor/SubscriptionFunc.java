/*
 * Func1 that passes each Boolean to setExpanded on the SettingsState builder captured at
 * construction, and returns what that setter returns.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class SubscriptionFunc implements Func1 {
    public final SettingsState.SettingsStateBuilder settingsBuilder;

    public SubscriptionFunc(SettingsState.SettingsStateBuilder builder) {
        settingsBuilder = builder;
    }

    @Override
    public final Object call(Object obj) {
        return settingsBuilder.setExpanded((Boolean) obj);
    }
}
