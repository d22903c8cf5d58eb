// Stand-in for the speech engine's OpenEndedResponse proxy (part of the native engine, which cannot be had): a
// handle that sonicJNI keeps the object's fields under.
package com.galneno.speech;

public class OpenEndedResponse {
    private final transient long swigCPtr;

    protected OpenEndedResponse(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public static long getCPtr(OpenEndedResponse obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
