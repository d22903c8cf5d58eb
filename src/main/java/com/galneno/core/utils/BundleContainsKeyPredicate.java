package com.galneno.core.utils;

import android.os.Bundle;

import rosetta.Predicate;

/**
 * Checks whether a bundle contains the given key.
 */
public final class BundleContainsKeyPredicate implements Predicate {

    public final String key;

    public BundleContainsKeyPredicate(String key) {
        this.key = key;
    }

    @Override
    public boolean test(Object object) {
        // Same check as BundleHasKeyPredicate. resolveBoolean uses this class, and
        // resolveSerializable uses the other.
        return ((Bundle) object).containsKey(key);
    }

}
