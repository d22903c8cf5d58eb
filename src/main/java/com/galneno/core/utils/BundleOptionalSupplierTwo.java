/*
 * Keeps a possibly null bundle and, on each get, returns it wrapped in an optional that is empty
 * when the bundle is null.
 */
package com.galneno.core.utils;

import android.os.Bundle;

import rosetta.Supplier2;
import rosetta.Optional3;

/**
 * Supplies the given bundle wrapped in an optional.
 */
public final class BundleOptionalSupplierTwo implements Supplier2 {

    public final Bundle bundle;

    public BundleOptionalSupplierTwo(Bundle bundle) {
        this.bundle = bundle;
    }


    @Override
    public Object get() {
        return Optional3.ofNullable(bundle);
    }

}
