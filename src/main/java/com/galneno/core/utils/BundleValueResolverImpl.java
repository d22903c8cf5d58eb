/*
 * Prefers the second bundle when it holds the key and otherwise falls back to the first bundle,
 * whether or not that one holds the key.
 */
package com.galneno.core.utils;

import android.os.Bundle;

import java.io.Serializable;

import rosetta.Optional3;

public final class BundleValueResolverImpl implements BundleValueResolver {

    @Override
    public boolean resolveBoolean(final Bundle firstBundle, final Bundle secondBundle, final String booleanKey, final boolean defaultValue) {
        // Example: a second bundle without the key and a first bundle holding true gives true. If
        // the first bundle also lacks the key, getBoolean yields the default, and when both
        // bundles are null, orElse supplies it.
        return (Boolean) Optional3.ofNullable(secondBundle)
                .filter(new BundleContainsKeyPredicate(booleanKey))
                .or(new BundleOptionalSupplier(firstBundle))
                .map(new BundleBooleanMapper(booleanKey, defaultValue))
                .orElse(defaultValue);
    }

    @Override
    public Serializable resolveSerializable(final Bundle firstBundle, final Bundle secondBundle, final String serializableKey) {
        // A fallback bundle without the key makes getSerializable return null, which ends in the
        // same null result as having no bundles at all.
        return (Serializable) Optional3.ofNullable(secondBundle)
                .filter(new BundleHasKeyPredicate(serializableKey))
                .or(new BundleOptionalSupplierTwo(firstBundle))
                .map(new BundleSerializableMapper(serializableKey))
                .orElse(null);
    }

}
