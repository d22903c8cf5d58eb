/*
 * Func1 bound to one PhraseInfoLoader; it passes each emitted SpeechRecognitionSettings to the
 * static loadInfoFor along with that loader.
 */
package com.galneno.domain.interactor;

import rosetta.SpeechRecognitionSettings;

import rx.functions.Func1;

// Lambda/Handler class
public final class LoadPhraseInfoFunc implements Func1 {
    public final PhraseInfoLoader loader;

    public LoadPhraseInfoFunc(PhraseInfoLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object call(Object o) {
        return PhraseInfoLoader.loadInfoFor(loader, (SpeechRecognitionSettings) o);
    }
}
