/*
 * Callable that reads the institutional namespace from the user repository each time call runs,
 * not at construction.
 */
package com.galneno.domain.interactor;

import java.util.concurrent.Callable;

import rosetta.UserRepository2;

public final class FetchCallable implements Callable {
    public final UserRepository2 source;

    public FetchCallable(UserRepository2 source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return this.source.getInstitutionalNamespace();
    }
}
