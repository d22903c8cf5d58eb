// Stand-in for the speech engine's sound stream base (part of the native engine, which cannot be had):
// the handle sonicJNI keeps the stream under, released by delete() or destroy().
package com.galneno.speech;

public class SynchronizedNoopStream {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected SynchronizedNoopStream(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                sonicJNI.delete_SynchronizedNoopStream(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void destroy() {
        delete();
    }
}
