/*
 * Starts the reading tracker on the speech recognition wrapper with a key and a listener, first
 * waiting for configuration if the wrapper is not configured. The call is wrapped in
 * Completable.fromAction, so startReadingTracker runs only on subscription, once for each
 * subscription.
 */
package com.galneno.domain.interactor;

import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.sre.SpeechRecognitionWrapper;

import rx.Completable;

public final class SpeechRecognitionStopUseCase {

    private final SpeechRecognitionWrapper speechWrapper;
    private final SpeechEngineLifecycle permissionChecker;

    public SpeechRecognitionStopUseCase(SpeechRecognitionWrapper speechWrapper,
                                        SpeechEngineLifecycle permissionChecker) {
        this.speechWrapper = speechWrapper;
        this.permissionChecker = permissionChecker;
    }

    public Completable execute(ConfigRequest params) {
        if (speechWrapper.isConfigured()) {
            return stopRecognition(params);
        } else {
            return permissionChecker.awaitConfigured()
                    .concatWith(stopRecognition(params));
        }
    }

    public Completable executeUnchecked(Object params) {
        // Any argument type other than ConfigRequest throws ClassCastException here.
        return execute((ConfigRequest) params);
    }

    private Completable stopRecognition(ConfigRequest params) {
        return Completable.fromAction(() -> configure(params));
    }

    public void configure(ConfigRequest params) {
        speechWrapper.startReadingTracker(params.key, params.value);
    }

    public static final class ConfigRequest {

        public final String key;
        public final SpeechRecognitionWrapper.ReadingTrackerListener value;

        public ConfigRequest(String key, SpeechRecognitionWrapper.ReadingTrackerListener value) {
            this.key = key;
            this.value = value;
        }
    }
}
