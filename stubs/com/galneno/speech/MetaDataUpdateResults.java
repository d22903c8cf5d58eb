// Stand-in for the speech engine's MetaDataUpdateResults proxy (the engine cannot be had): a handle that sonicJNI
// keeps the object's fields under.
package com.galneno.speech;

public class MetaDataUpdateResults {
    private final transient long swigCPtr;

    protected MetaDataUpdateResults(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    protected static long getCPtr(MetaDataUpdateResults obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
