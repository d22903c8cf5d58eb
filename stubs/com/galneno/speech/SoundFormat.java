// Stand-in for the speech engine's SoundFormat proxy (part of the native engine, which cannot be had): a
// handle that sonicJNI keeps the object's fields under.
package com.galneno.speech;

public class SoundFormat {
    private final transient long swigCPtr;

    protected SoundFormat(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public static long getCPtr(SoundFormat obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
