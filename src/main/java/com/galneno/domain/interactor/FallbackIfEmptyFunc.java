/*
 * Implements an RxJava Func1 that casts each emitted value to String and returns what the captured
 * PhraseSelector's fallbackIfEmpty makes of it.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class FallbackIfEmptyFunc implements Func1 {
    public final PhraseSelector phraseSelector;

    public FallbackIfEmptyFunc(PhraseSelector phraseSelector) {
        this.phraseSelector = phraseSelector;
    }

    @Override
    public final Object call(Object obj) {
        return this.phraseSelector.fallbackIfEmpty((String) obj);
    }
}
