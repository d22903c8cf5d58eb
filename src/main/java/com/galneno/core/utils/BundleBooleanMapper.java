package com.galneno.core.utils;

import android.os.Bundle;

import rosetta.ValueMapper4;

/**
 * Reads the boolean stored under the key from a bundle, using the default value when it is absent.
 */
public final class BundleBooleanMapper implements ValueMapper4 {

    public final String key;
    public final boolean defaultValue;

    public BundleBooleanMapper(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object apply(Object object) {
        // Also returns defaultValue when the key holds a non-boolean value. A non-Bundle argument
        // throws ClassCastException.
        return ((Bundle) object).getBoolean(key, defaultValue);
    }

}
