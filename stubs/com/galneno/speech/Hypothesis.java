// Stand-in for the native speech engine's recognition hypothesis proxy (the engine cannot be had):
// it carries the handle that sonicJNI keeps its object under.
package com.galneno.speech;

public class Hypothesis {
    private final transient long swigCPtr;

    public Hypothesis() {
        this(sonicJNI.new_Hypothesis(), true);
    }

    protected Hypothesis(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }

    protected static long getCPtr(Hypothesis obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public void fromXMLString(String xml) {
        sonicJNI.Hypothesis_fromXMLString(swigCPtr, this, xml);
    }
}
