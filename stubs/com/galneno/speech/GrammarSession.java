// Stand-in for the speech engine's grammar listen session (part of the native engine, which cannot be had): a task over
// the handle sonicJNI keeps its fields under; like the other task stand-ins, it completes when run.
package com.galneno.speech;

public class GrammarSession extends ListenSession {
    public GrammarSession(SpeechEngine engine, String grammarXML) {
        super(sonicJNI.new_GrammarSession(SpeechEngine.getCPtr(engine), grammarXML), true);
    }
}
