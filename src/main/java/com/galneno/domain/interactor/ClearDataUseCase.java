/*
 * Wraps clearing the language store in a Completable, so the store is cleared only when, and each
 * time, the Completable is subscribed.
 */
package com.galneno.domain.interactor;

import rosetta.LanguageRepository;

import rx.Completable;

public final class ClearDataUseCase {

    private final LanguageRepository store;

    public ClearDataUseCase(LanguageRepository store) {
        this.store = store;
    }

    public Completable clear() {
        return Completable.fromAction(store::clear);
    }
}
