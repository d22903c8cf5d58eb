/*
 * Wraps a SpeechRecognitionStopUseCase and one fixed ConfigRequest as an Action0. Each time a
 * reactive chain runs the action, it calls configure on the use case with that same request.
 */
package com.galneno.domain.interactor;

import rx.functions.Action0;

public final class ActionRunner implements Action0 {

    public final SpeechRecognitionStopUseCase owner;

    public final SpeechRecognitionStopUseCase.ConfigRequest param;

    public ActionRunner(SpeechRecognitionStopUseCase speechRecognitionStopUseCase,
                        SpeechRecognitionStopUseCase.ConfigRequest configRequest) {
        this.owner = speechRecognitionStopUseCase;
        this.param = configRequest;
    }

    @Override
    public void call() {
        this.owner.configure(param);
    }
}
