// Stand-in for the native speech engine's audio quality proxy (the engine cannot be had):
// it carries the handle that sonicJNI keeps its object under.
package com.galneno.speech;

public class audio_quality_t {
    private final transient long swigCPtr;

    protected audio_quality_t(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }

    protected static long getCPtr(audio_quality_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
