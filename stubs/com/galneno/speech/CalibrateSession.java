// Stand-in for the speech engine's microphone calibration session (part of the native engine, which cannot be had): a task over
// the handle sonicJNI keeps its fields under; like the other task stand-ins, it completes when run.
package com.galneno.speech;

public class CalibrateSession extends ListenSession {
    public CalibrateSession(SpeechEngine engine) {
        super(sonicJNI.new_CalibrateSession(SpeechEngine.getCPtr(engine)), true);
    }
}
