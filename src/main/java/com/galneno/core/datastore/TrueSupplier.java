/*
 * Stateless supplier that always returns true; runIfPresent uses it so only the null check
 * applies.
 */
package com.galneno.core.datastore;

import rx.functions.Func0;

public final class TrueSupplier implements Func0<Boolean> {
    private TrueSupplier() {

    }

    public static final TrueSupplier INSTANCE = new TrueSupplier();

    @Override
    public Boolean call() {
        return Boolean.valueOf(true);
    }
}
