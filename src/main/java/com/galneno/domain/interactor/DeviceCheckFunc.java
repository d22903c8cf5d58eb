/*
 * Flat-map step that passes each emitted speech recognition settings object to
 * PreferenceUpdater.storeSetting and returns that Single, which emits TRUE once stored.
 */
package com.galneno.domain.interactor;

import rosetta.SpeechRecognitionSettings;

import rx.functions.Func1;

public final class DeviceCheckFunc implements Func1 {
    public final PreferenceUpdater updater;

    public DeviceCheckFunc(PreferenceUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final Object call(Object value) {
        return updater.storeSetting((SpeechRecognitionSettings) value);
    }
}
