// Stand-in for the speech engine's open-ended listen session (part of the native engine, which cannot be had): a task over
// the handle sonicJNI keeps its fields under; like the other task stand-ins, it completes when run.
package com.galneno.speech;

public class OpenEndedSession extends ListenSession {
    public OpenEndedSession(SpeechEngine engine, StringList phrases) {
        super(sonicJNI.new_OpenEndedSession(SpeechEngine.getCPtr(engine), StringList.getCPtr(phrases)), true);
    }
}
