// Stand-in for the speech engine's SoundFragment proxy (part of the native engine, which cannot be had): a
// handle that sonicJNI keeps the object's fields under.
package com.galneno.speech;

public class SoundFragment {
    private final transient long swigCPtr;

    protected SoundFragment(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public static long getCPtr(SoundFragment obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
