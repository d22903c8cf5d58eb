/*
 * Stateless singleton map step that passes each emitted StoreProduct to
 * OfflineSignInInteractor.unwrapResult and returns its result.
 */
package com.galneno.domain.interactor;

import rosetta.StoreProduct;

import rx.functions.Func1;

public final class ResultUnwrapFunc implements Func1 {
    public static final ResultUnwrapFunc instance = new ResultUnwrapFunc();

    private ResultUnwrapFunc() {
    }

    @Override
    public final Object call(Object value) {
        return OfflineSignInInteractor.unwrapResult((StoreProduct) value);
    }
}
