/*
 * A Callable that delays the interactor's enableRecognitionCallable, which turns sound logs on and
 * returns TRUE, until it is called, for example by a Single built with fromCallable.
 */
package com.galneno.domain.interactor;

import java.util.concurrent.Callable;

public final class SpeechEnableCallable implements Callable {
    public final SpeechRecognitionInteractor interactor;

    public SpeechEnableCallable(SpeechRecognitionInteractor speechRecognitionInteractor) {
        this.interactor = speechRecognitionInteractor;
    }

    @Override
    public final Object call() throws Exception {
        return this.interactor.enableRecognitionCallable();
    }
}
