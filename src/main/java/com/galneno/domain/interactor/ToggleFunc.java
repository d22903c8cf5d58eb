/*
 * Map step that sets the pinned flag on the SettingsStateBuilder fixed at construction from each
 * emitted Boolean and returns what setPinned returns.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class ToggleFunc implements Func1 {
    public final SettingsState.SettingsStateBuilder target;

    public ToggleFunc(SettingsState.SettingsStateBuilder target) {
        this.target = target;
    }

    @Override
    public final Object call(Object value) {
        return target.setPinned((Boolean) value);
    }
}
