// Stand-in for the speech engine's LanguageFrameParameters proxy (part of the native engine, which cannot be had): a
// handle that sonicJNI keeps the object's fields under.
package com.galneno.speech;

public class LanguageFrameParameters {
    private final transient long swigCPtr;

    protected LanguageFrameParameters(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public static long getCPtr(LanguageFrameParameters obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
