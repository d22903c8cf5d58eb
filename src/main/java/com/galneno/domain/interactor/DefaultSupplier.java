/*
 * Shared Func0 whose call returns ProgressSyncUseCase.alwaysTrue(). It keeps no state and takes no
 * input.
 */
package com.galneno.domain.interactor;

import rx.functions.Func0;

public final class DefaultSupplier implements Func0 {

    public static final DefaultSupplier instance = new DefaultSupplier();

    private DefaultSupplier() {
    }

    @Override
    public Object call() {
        return ProgressSyncUseCase.alwaysTrue();
    }
}
