package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class UseCaseParamMapper implements Func1 {

    public final SpeechRecognitionStartUseCase useCase;

    public final SpeechRecognitionStartUseCase.RecognitionRequest param;

    public UseCaseParamMapper(final SpeechRecognitionStartUseCase c, final SpeechRecognitionStartUseCase.RecognitionRequest param) {
        this.useCase = c;
        this.param = param;
    }

    /**
     * The result is passed on uncast, so recognizeAfterConfigured receives whatever type the upstream emits.
     */
    @Override
    public Object call(final Object result) {
        return useCase.recognizeAfterConfigured(param, result);
    }
}
