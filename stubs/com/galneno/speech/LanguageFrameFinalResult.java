// Stand-in for the speech engine's LanguageFrameFinalResult proxy (part of the native engine, which cannot be had): a
// handle that sonicJNI keeps the object's fields under.
package com.galneno.speech;

public class LanguageFrameFinalResult {
    private final transient long swigCPtr;

    protected LanguageFrameFinalResult(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public static long getCPtr(LanguageFrameFinalResult obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
