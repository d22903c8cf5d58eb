/*
 * Callable that invokes fetchResult on the user repository each time call runs, so the lookup is
 * deferred and repeated on every call.
 */
package com.galneno.domain.interactor;

import java.util.concurrent.Callable;

import rosetta.UserRepository2;

public final class ResultCallable implements Callable {
    public final UserRepository2 service;

    public ResultCallable(UserRepository2 service) {
        this.service = service;
    }

    @Override
    public final Object call() {
        return service.fetchResult();
    }
}
