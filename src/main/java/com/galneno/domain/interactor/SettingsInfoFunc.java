/*
 * Wraps a PhraseInfoLoader as an Rx Func1 that passes each item to PhraseInfoLoader.loadInfoFor.
 */
package com.galneno.domain.interactor;

import rosetta.SpeechRecognitionSettings;

import rx.functions.Func1;

/**
 * Builds the phrase info for the loaded speech-recognition settings.
 */
public final class SettingsInfoFunc implements Func1 {
    public final PhraseInfoLoader loader;

    public SettingsInfoFunc(PhraseInfoLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object call(Object settings) {
        // An item that is not a SpeechRecognitionSettings throws ClassCastException here.
        return PhraseInfoLoader.loadInfoFor(loader, (SpeechRecognitionSettings) settings);
    }
}
