// Stand-in for the speech engine's GradedHypothesis proxy (the engine cannot be had): a handle that sonicJNI
// keeps the object's fields under.
package com.galneno.speech;

public class GradedHypothesis {
    private final transient long swigCPtr;

    protected GradedHypothesis(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    protected static long getCPtr(GradedHypothesis obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
