/*
 * Untyped one-argument function that casts each upstream value to String and passes it to the
 * repository's findByName.
 */
package com.galneno.domain.interactor;

import rosetta.UserRepository2;

import rx.functions.Func1;

public final class LookupByNameFunc implements Func1 {
    public final UserRepository2 repository;

    public LookupByNameFunc(UserRepository2 repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object p) {
        return repository.findByName((String) p);
    }
}
