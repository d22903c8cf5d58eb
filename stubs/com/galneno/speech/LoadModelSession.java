// Stand-in for the speech engine's model-loading session (part of the native engine, which cannot be had): a task over
// the handle sonicJNI keeps its fields under; like the other task stand-ins, it completes when run.
package com.galneno.speech;

public class LoadModelSession extends SpeechSession {
    public LoadModelSession(SpeechEngine engine, SpeechModelDescriptor descriptor, int speechModelResId) {
        super(sonicJNI.new_LoadModelSession(SpeechEngine.getCPtr(engine), descriptor, speechModelResId), true);
    }
}
