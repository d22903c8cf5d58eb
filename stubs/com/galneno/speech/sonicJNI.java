// Stand-in for the native speech engine's SWIG bridge (sonicJNI, libsonic), which cannot be had.
// A native object is a property map kept under its handle: new_* makes one, *_set/*_get store and
// read a field, delete_* drops it. Only the bridge members the stand-in engine path uses are here.
package com.galneno.speech;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class sonicJNI {

    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, Map<String, Object>> OBJECTS = new ConcurrentHashMap<>();

    private sonicJNI() {
    }

    private static long create(Map<String, Object> fields) {
        final long handle = HANDLES.incrementAndGet();
        OBJECTS.put(handle, fields);
        return handle;
    }

    private static void set(long handle, String field, Object value) {
        final Map<String, Object> fields = OBJECTS.get(handle);
        if (fields != null) {
            fields.put(field, value);
        }
    }

    private static float getFloat(long handle, String field) {
        final Map<String, Object> fields = OBJECTS.get(handle);
        final Object value = fields == null ? null : fields.get(field);
        return value == null ? 0f : (Float) value;
    }

    public static long new_ReadingTrackerScore__SWIG_0() {
        return create(new HashMap<String, Object>());
    }

    public static long new_ReadingTrackerScore__SWIG_1(long other, ReadingTrackerScore otherObject) {
        final Map<String, Object> fields = OBJECTS.get(other);
        return create(fields == null ? new HashMap<String, Object>() : new HashMap<>(fields));
    }

    public static void delete_ReadingTrackerScore(long handle) {
        OBJECTS.remove(handle);
    }

    public static void ReadingTrackerScore_accuracy_set(long handle, ReadingTrackerScore self, float value) {
        set(handle, "accuracy", value);
    }

    public static float ReadingTrackerScore_accuracy_get(long handle, ReadingTrackerScore self) {
        return getFloat(handle, "accuracy");
    }

    public static void ReadingTrackerScore_pronunciation_set(long handle, ReadingTrackerScore self, float value) {
        set(handle, "pronunciation", value);
    }

    public static float ReadingTrackerScore_pronunciation_get(long handle, ReadingTrackerScore self) {
        return getFloat(handle, "pronunciation");
    }

    public static void ReadingTrackerScore__final_set(long handle, ReadingTrackerScore self, float value) {
        set(handle, "final", value);
    }

    public static float ReadingTrackerScore__final_get(long handle, ReadingTrackerScore self) {
        return getFloat(handle, "final");
    }
}
