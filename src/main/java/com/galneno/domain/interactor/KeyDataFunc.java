/*
 * Untyped one-argument function that saves each upstream speech recognition settings value under
 * the key fixed at construction through saveByUser.
 */
package com.galneno.domain.interactor;

import rosetta.SpeechRecognitionSettings;

import rx.functions.Func1;

public final class KeyDataFunc implements Func1 {
    public final SubscriptionLoader repository;
    public final String key;

    public KeyDataFunc(SubscriptionLoader repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object call(Object p) {
        return repository.saveByUser(key, (SpeechRecognitionSettings) p);
    }
}
