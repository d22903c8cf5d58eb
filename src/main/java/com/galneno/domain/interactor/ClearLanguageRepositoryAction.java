/*
 * Action0 that clears the captured LanguageRepository every time it is called, so it can run as a
 * side effect inside a stream.
 */
package com.galneno.domain.interactor;

import rosetta.LanguageRepository;

import rx.functions.Action0;

public final class ClearLanguageRepositoryAction implements Action0 {
    public final LanguageRepository repository;

    public ClearLanguageRepositoryAction(LanguageRepository languageRepository) {
        this.repository = languageRepository;
    }

    @Override
    public final void call() {
        this.repository.clear();
    }
}
