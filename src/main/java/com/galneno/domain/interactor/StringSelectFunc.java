/*
 * Flat-map step that passes each emitted String to
 * SpeechRecognitionConfigInteractor.configureRecognition and returns the result.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class StringSelectFunc implements Func1 {
    public final SpeechRecognitionConfigInteractor repository;

    public StringSelectFunc(SpeechRecognitionConfigInteractor repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object value) {
        return repository.configureRecognition((String) value);
    }
}
