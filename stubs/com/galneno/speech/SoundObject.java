// Stand-in for the speech engine's SoundObject proxy (part of the native engine, which cannot be had): a
// handle that sonicJNI keeps the object's fields under.
package com.galneno.speech;

public class SoundObject {
    private final transient long swigCPtr;

    protected SoundObject(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public static long getCPtr(SoundObject obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
