package com.galneno.core.utils;

import android.os.Bundle;

import rosetta.Predicate;

/**
 * Checks whether a bundle contains the given key.
 */
public final class BundleHasKeyPredicate implements Predicate {

    public final String key;

    public BundleHasKeyPredicate(String key) {
        this.key = key;
    }

    @Override
    public boolean test(Object object) {
        // A non-Bundle argument throws ClassCastException, and a null Bundle throws
        // NullPointerException.
        return ((Bundle) object).containsKey(key);
    }

}
