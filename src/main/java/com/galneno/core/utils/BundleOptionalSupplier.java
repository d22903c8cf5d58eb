package com.galneno.core.utils;

import android.os.Bundle;

import rosetta.ei;
import rosetta.sh;

/**
 * Supplies the given bundle wrapped in an optional.
 */
public final class BundleOptionalSupplier implements ei {

    public final Bundle bundle;

    public BundleOptionalSupplier(Bundle bundle) {
        this.bundle = bundle;
    }


    /**
     * Holds firstBundle for BundleValueResolverImpl.resolveBoolean. The bundle is fixed at
     * construction.
     */
    @Override
    public Object get() {
        return sh.j(bundle);
    }

}
