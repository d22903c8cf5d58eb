/*
 * Untyped one-argument function that casts each upstream value to String and looks it up with
 * loadByName.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class KeyLookupFunc implements Func1 {
    public final SubscriptionLoader repository;

    public KeyLookupFunc(SubscriptionLoader repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object p) {
        return repository.loadByName((String) p);
    }
}
