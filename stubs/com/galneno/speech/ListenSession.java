// Stand-in for the speech engine's listening session base (part of the native engine, which cannot be
// had): a session over the handle sonicJNI keeps it under.
package com.galneno.speech;

public class ListenSession extends SpeechSession {

    protected ListenSession(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    public static long getCPtr(ListenSession session) {
        return Task.getCPtr(session);
    }
}
