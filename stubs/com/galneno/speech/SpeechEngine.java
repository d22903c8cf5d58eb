// Stand-in for the speech engine's SpeechEngine proxy (part of the native engine, which cannot be had): a
// handle that sonicJNI keeps the object's fields under.
package com.galneno.speech;

public class SpeechEngine {
    private final transient long swigCPtr;

    protected SpeechEngine(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    /** Where the engine keeps a session's sound log. */
    public enum SoundLogSaveLocation {
        NONE, LOCAL, REMOTE, REMOTE_NO_AUDIO
    }

    public static long getCPtr(SpeechEngine obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
