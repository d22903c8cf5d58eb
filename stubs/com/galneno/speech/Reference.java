// Stand-in for the native speech engine's reading reference proxy (the engine cannot be had):
// it carries the handle that sonicJNI keeps its object under.
package com.galneno.speech;

public class Reference {
    private final transient long swigCPtr;

    protected Reference(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }

    protected static long getCPtr(Reference obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
