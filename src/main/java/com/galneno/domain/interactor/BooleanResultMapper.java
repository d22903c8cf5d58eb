package com.galneno.domain.interactor;

import rx.functions.Func1;

/**
 * Passes each emitted Boolean, together with the held settings builder, to
 * AddBookmarkInteractor.applyPathSelectionFlag.
 */
public final class BooleanResultMapper implements Func1 {

    public final SettingsState.SettingsStateBuilder callback;

    public BooleanResultMapper(SettingsState.SettingsStateBuilder settingsStateBuilder) {
        this.callback = settingsStateBuilder;
    }

    @Override
    public Object call(Object subscription) {
        return AddBookmarkInteractor.applyPathSelectionFlag(callback, (Boolean) subscription);
    }
}
