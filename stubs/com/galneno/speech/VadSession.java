// Stand-in for the speech engine's voice-activity session (part of the native engine, which cannot be had): a task over
// the handle sonicJNI keeps its fields under; like the other task stand-ins, it completes when run.
package com.galneno.speech;

public class VadSession extends ListenSession {
    public VadSession(SpeechEngine engine) {
        super(sonicJNI.new_VadSession(SpeechEngine.getCPtr(engine)), true);
    }
}
