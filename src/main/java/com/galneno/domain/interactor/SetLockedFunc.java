/*
 * Untyped one-argument function that sets the locked flag from each upstream Boolean on the
 * settings builder fixed at construction.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class SetLockedFunc implements Func1 {
    public final SettingsState.SettingsStateBuilder processor;

    public SetLockedFunc(SettingsState.SettingsStateBuilder processor) {
        this.processor = processor;
    }

    @Override
    public final Object call(Object p) {
        return processor.setLocked((Boolean) p);
    }
}
