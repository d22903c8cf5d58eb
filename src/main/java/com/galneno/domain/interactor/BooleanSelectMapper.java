/*
 * Func1 that casts each emitted value to Boolean and passes it to setConnected on the held
 * settings builder. It returns whatever that call returns.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class BooleanSelectMapper implements Func1 {

    public final SettingsState.SettingsStateBuilder owner;

    public BooleanSelectMapper(SettingsState.SettingsStateBuilder settingsStateBuilder) {
        this.owner = settingsStateBuilder;
    }

    @Override
    public Object call(final Object isConnected) {
        return this.owner.setConnected((Boolean) isConnected);
    }
}
