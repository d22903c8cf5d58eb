// Stand-in for the speech engine's run-on-engine-thread utility (part of the native engine, which cannot be had):
// a handle that sonicJNI keeps the object's fields under.
package com.galneno.speech;

public class RunOnCppThreadUtil extends IRunOnThreadUtil {
    public RunOnCppThreadUtil() {
        super(sonicJNI.new_IRunOnThreadUtil(), true);
    }
}
