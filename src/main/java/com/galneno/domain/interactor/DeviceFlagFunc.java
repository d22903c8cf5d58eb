/*
 * Map step that applies withSpeechRecognitionEnabled, using the flag captured at construction, to
 * each emitted settings object.
 */
package com.galneno.domain.interactor;

import rosetta.SpeechRecognitionSettings;

import rx.functions.Func1;

public final class DeviceFlagFunc implements Func1 {
    public final Boolean flag;

    public DeviceFlagFunc(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object call(Object value) {
        return ((SpeechRecognitionSettings) value).withSpeechRecognitionEnabled(flag);
    }
}
