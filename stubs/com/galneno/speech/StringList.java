// Stand-in for the speech engine's StringList proxy (part of the native engine, which cannot be had): a
// handle that sonicJNI keeps the object's fields under.
package com.galneno.speech;

public class StringList {
    private final transient long swigCPtr;

    protected StringList(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public static StringList createNewFromArray(String[] values) {
        return new StringList(sonicJNI.new_StringList(values), true);
    }

    public static long getCPtr(StringList obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
