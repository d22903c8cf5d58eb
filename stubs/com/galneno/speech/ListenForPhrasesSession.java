// Stand-in for the speech engine's phrase listen session (part of the native engine, which cannot be had): a task over
// the handle sonicJNI keeps its fields under; like the other task stand-ins, it completes when run.
package com.galneno.speech;

public class ListenForPhrasesSession extends ListenSession {
    public ListenForPhrasesSession(SpeechEngine engine, StringList phrases) {
        super(sonicJNI.new_ListenForPhrasesSession(SpeechEngine.getCPtr(engine), StringList.getCPtr(phrases)), true);
    }
}
