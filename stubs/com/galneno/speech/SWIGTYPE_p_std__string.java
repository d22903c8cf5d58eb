// Stand-in for an opaque native std::string pointer of the speech engine's SWIG bridge (the engine cannot be had):
// it carries the handle that sonicJNI keeps its object under.
package com.galneno.speech;

public class SWIGTYPE_p_std__string {
    private final transient long swigCPtr;

    protected SWIGTYPE_p_std__string(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }

    protected static long getCPtr(SWIGTYPE_p_std__string obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
