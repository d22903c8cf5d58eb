/*
 * Changes the speech recognition preference. updateSetting loads the current settings, applies the
 * new flag with DeviceFlagFunc, then stores the result through DeviceCheckFunc, which calls back
 * into storeSetting. The returned Completable finishes once storing completes and carries any
 * error from the three steps.
 */
package com.galneno.domain.interactor;

import rosetta.SpeechRecognitionSettings;
import rosetta.VoiceSettingsLoader;

import rx.Completable;
import rx.Single;

public final class PreferenceUpdater {

    private final VoiceSettingsLoader settings;
    private final ScheduleUpdate store;

    public PreferenceUpdater(VoiceSettingsLoader getDeviceSpeechRecognitionUseCase, ScheduleUpdate updateSpeechUseCase) {
        settings = getDeviceSpeechRecognitionUseCase;
        store = updateSpeechUseCase;
    }

    public Completable updateSetting(Boolean param) {
        return Completable.fromSingle(
                settings.load()
                .map(new DeviceFlagFunc(param))
                .flatMap(new DeviceCheckFunc(this)));
    }

    public Completable updateSettingFromObject(Object param) {
        // A non-Boolean argument throws ClassCastException.
        return updateSetting((Boolean) param);
    }

    public Single storeSetting(SpeechRecognitionSettings speechRecognitionSettings) {
        // Emits TRUE once the refresh completes. fromSingle in updateSetting discards that value.
        return store.refreshWith(speechRecognitionSettings)
                .toSingleDefault(Boolean.TRUE);
    }
}
