package com.galneno.core.utils;

import android.os.Bundle;

import rosetta.ei;
import rosetta.sh;

/**
 * Supplies the given bundle wrapped in an optional.
 */
public final class BundleOptionalSupplierTwo implements ei {

    public final Bundle bundle;

    public BundleOptionalSupplierTwo(Bundle bundle) {
        this.bundle = bundle;
    }


    /**
     * Same as BundleOptionalSupplier. resolveSerializable uses this class to supply firstBundle.
     */
    @Override
    public Object get() {
        return sh.j(bundle);
    }

}
