// Stand-in for the speech engine's native object registry (part of the native engine's Java layer,
// which cannot be had): remembers the Java wrapper of each native handle.
package com.galneno.speech;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SonicObjectCache {

    private static final Map<Long, Object> INSTANCES = new ConcurrentHashMap<>();

    private SonicObjectCache() {
    }

    public static void addInstance(Object instance, long handle) {
        INSTANCES.put(handle, instance);
    }

    public static void clearInstance(long handle) {
        INSTANCES.remove(handle);
    }
}
