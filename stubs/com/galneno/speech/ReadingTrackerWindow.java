// Stand-in for the native speech engine's reading window proxy (the engine cannot be had):
// it carries the handle that sonicJNI keeps its object under.
package com.galneno.speech;

public class ReadingTrackerWindow {
    private final transient long swigCPtr;

    protected ReadingTrackerWindow(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ReadingTrackerWindow obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
