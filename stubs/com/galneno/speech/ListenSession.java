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

    public void destroy() {
        delete();
    }

    protected SWIGTYPE_p_ListenTask getListenTask() {
        final long cPtr = sonicJNI.ListenSession_getListenTask(getCPtr(this), this);
        return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
    }

    public boolean hasHypothesis() {
        return sonicJNI.ListenSession_hasHypothesis(getCPtr(this), this);
    }

    public String getMetadata() {
        return sonicJNI.ListenSession_getMetadata(getCPtr(this), this);
    }

    protected void setRecognitionMode(Task task) {
        sonicJNI.ListenSession_setRecognitionMode(getCPtr(this), this, Task.getCPtr(task), task);
    }
}
