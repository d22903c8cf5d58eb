/*
 * Func1 bound to one LookupRepository; it looks up each emitted String through the static lookup,
 * passing that repository.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

// Lambda/Handler class
public final class LookupFunc implements Func1 {
    public final LookupRepository repository;

    public LookupFunc(LookupRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object o) {
        return LookupRepository.lookup(repository, (String) o);
    }
}
