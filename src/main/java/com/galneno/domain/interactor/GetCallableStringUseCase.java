/*
 * Wraps NameProvider.getName in a Single that calls it again on each subscription rather than when
 * execute is called, so a thrown exception reaches the subscriber as an error.
 */
package com.galneno.domain.interactor;

import com.galneno.domain.NameProvider;

import rosetta.StringTask;

import rx.Single;

public final class GetCallableStringUseCase implements StringTask {

    private final NameProvider repository;

    public GetCallableStringUseCase(NameProvider repository) {
        this.repository = repository;
    }

    @Override
    public Single<String> execute() {
        return Single.fromCallable(repository::getName);
    }
}
