// Stand-in for the speech engine's logger (part of the native engine, which cannot be had): writes
// to the Android log.
package com.galneno.speech;

import android.util.Log;

public class Logger {
    private final transient long swigCPtr;

    public Logger() {
        this(sonicJNI.new_Logger(), true);
    }

    protected Logger(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public static long getCPtr(Logger logger) {
        return (logger == null) ? 0 : logger.swigCPtr;
    }

    public void trace(String tag, String message) {
        Log.v(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
