/*
 * Holds one bundle and returns it wrapped in an optional, so a null bundle becomes an empty
 * optional rather than a null.
 */
package com.galneno.core.utils;

import android.os.Bundle;

import rosetta.Supplier2;
import rosetta.Optional3;

/**
 * Supplies the given bundle wrapped in an optional.
 */
public final class BundleOptionalSupplier implements Supplier2 {

    public final Bundle bundle;

    public BundleOptionalSupplier(Bundle bundle) {
        this.bundle = bundle;
    }


    @Override
    public Object get() {
        return Optional3.ofNullable(bundle);
    }

}
