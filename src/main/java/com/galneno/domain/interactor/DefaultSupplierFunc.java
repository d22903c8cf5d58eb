/*
 * Shared stateless Func0 whose every call returns CompletableUpdater.alwaysTrue(), for places that
 * expect a no-argument factory.
 */
package com.galneno.domain.interactor;

import rx.functions.Func0;

public final class DefaultSupplierFunc implements Func0 {
    public static final DefaultSupplierFunc INSTANCE = new DefaultSupplierFunc();

    private DefaultSupplierFunc() {
    }

    @Override
    public final Object call() {
        return CompletableUpdater.alwaysTrue();
    }
}
