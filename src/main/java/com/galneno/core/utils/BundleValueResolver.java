package com.galneno.core.utils;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Reads a boolean or serializable value from one of two bundles.
 */

public interface BundleValueResolver {

    /**
     * Reads the boolean from {@code arguments} if it contains the key, otherwise from {@code savedArguments}.
     * If neither bundle provides a value, the default value is used.
     */
    boolean resolveBoolean(Bundle savedArguments,
                           Bundle arguments,
                           String booleanKey,
                           boolean defaultValue);

    /**
     * Reads the serializable from {@code arguments} if it contains the key, otherwise from {@code savedArguments}.
     * If neither bundle provides a value, null is returned.
     */
    Serializable resolveSerializable(Bundle savedArguments, Bundle arguments, String serializableKey);
}
