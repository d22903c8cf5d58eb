// Stand-in for the speech engine's LMVocabulary proxy (the engine cannot be had): a handle that sonicJNI
// keeps the object's fields under.
package com.galneno.speech;

public class LMVocabulary {
    private final transient long swigCPtr;

    protected LMVocabulary(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    protected static long getCPtr(LMVocabulary obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
