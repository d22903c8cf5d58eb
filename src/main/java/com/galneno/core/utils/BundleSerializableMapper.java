package com.galneno.core.utils;

import android.os.Bundle;

import rosetta.ValueMapper4;

/**
 * Reads the serializable stored under the key from a bundle.
 */
public final class BundleSerializableMapper implements ValueMapper4 {

    public final String key;

    public BundleSerializableMapper(String key) {
        this.key = key;
    }

    @Override
    public Object apply(Object object) {
        // Returns null when the key is absent or holds a value that is not Serializable.
        return ((Bundle) object).getSerializable(key);
    }

}
