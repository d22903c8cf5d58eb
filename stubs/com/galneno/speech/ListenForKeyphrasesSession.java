// Stand-in for the speech engine's key-phrase listen session (part of the native engine, which cannot be had): a task over
// the handle sonicJNI keeps its fields under; like the other task stand-ins, it completes when run.
package com.galneno.speech;

public class ListenForKeyphrasesSession extends ListenSession {
    public ListenForKeyphrasesSession(SpeechEngine engine, StringList phrases) {
        super(sonicJNI.new_ListenForKeyphrasesSession(SpeechEngine.getCPtr(engine), StringList.getCPtr(phrases)), true);
    }
}
