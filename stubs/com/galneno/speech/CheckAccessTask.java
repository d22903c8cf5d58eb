// Stand-in for the speech engine's device-access check task (part of the native engine, which cannot be
// had): a task over the handle sonicJNI keeps it under.
package com.galneno.speech;

public class CheckAccessTask extends Task {

    protected CheckAccessTask(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }
}
