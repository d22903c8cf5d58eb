/*
 * Callable that defers WarmUpUserInteractor.runInitialization for the held interactor until call
 * is invoked, then returns its result.
 */
package com.galneno.domain.interactor;

import java.util.concurrent.Callable;

public final class RepositoryCallable implements Callable {

    public final WarmUpUserInteractor repository;

    public RepositoryCallable(WarmUpUserInteractor warmUpUserInteractor) {
        this.repository = warmUpUserInteractor;
    }

    @Override
    public Object call() {
        return WarmUpUserInteractor.runInitialization(this.repository);
    }
}
