/*
 * Func1 that casts each emitted value to Boolean and returns the result of the held
 * WarmUpUserInteractor's getUser for it.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class BooleanMapper implements Func1 {

    public final WarmUpUserInteractor repository;

    public BooleanMapper(WarmUpUserInteractor warmUpUserInteractor) {
        this.repository = warmUpUserInteractor;
    }

    @Override
    public Object call(Object b1) {
        return repository.getUser((Boolean) b1);
    }
}
