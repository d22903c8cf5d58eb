// Stand-in for the speech engine's session base (part of the native engine, which cannot be had): a
// task over the handle sonicJNI keeps the session under.
package com.galneno.speech;

public class SpeechSession extends Task {

    protected SpeechSession(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }
}
