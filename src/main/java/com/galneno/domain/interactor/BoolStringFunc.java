/*
 * Adapts a phrase-book load to an Rx Func1. Each String input is passed, together with the flag
 * fixed at construction, to PhraseSelector.loadPhrasebookFor.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class BoolStringFunc implements Func1 {
    public final PhraseSelector repository;
    public final Boolean flag;

    public BoolStringFunc(PhraseSelector phraseSelector, Boolean bool) {
        this.repository = phraseSelector;
        this.flag = bool;
    }

    @Override
    public final Object call(Object obj) {
        // A non-String input throws ClassCastException before the repository is called.
        return this.repository.loadPhrasebookFor(this.flag, (String) obj);
    }
}
