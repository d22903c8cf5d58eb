// Stand-in for the speech engine's IRunOnThreadUtil proxy (part of the native engine, which cannot be had): a
// handle that sonicJNI keeps the object's fields under.
package com.galneno.speech;

public class IRunOnThreadUtil {
    private final transient long swigCPtr;

    protected IRunOnThreadUtil(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public static long getCPtr(IRunOnThreadUtil obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
