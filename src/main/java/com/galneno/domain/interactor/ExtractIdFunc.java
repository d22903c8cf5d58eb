/*
 * Shared stateless Func1 that finishes each emitted SettingsStateBuilder by calling build() and
 * emits the built result.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class ExtractIdFunc implements Func1 {
    public static final ExtractIdFunc INSTANCE = new ExtractIdFunc();

    private ExtractIdFunc() {}

    @Override
    public final Object call(Object obj) {
        return ((SettingsState.SettingsStateBuilder) obj).build();
    }
}
