/*
 * Turns RefreshInteractor.execute for a string into a Completable. The Completable completes when
 * the returned Single succeeds, drops its value and passes on its error. completeWith takes an
 * untyped argument and casts it to String.
 */
package com.galneno.domain.interactor;

import rosetta.RefreshInteractor;

import rx.Completable;

public final class CompletableAdapter {

    private final RefreshInteractor repository;

    public CompletableAdapter(RefreshInteractor refreshInteractor) {
        this.repository = refreshInteractor;
    }

    public Completable completeWith(Object s) {
        return completeFor((String) s);
    }

    public Completable completeFor(String s) {

        return Completable.fromSingle(repository.execute(s));
    }

}
