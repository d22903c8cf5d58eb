// Stand-in for the native speech engine's reference word (the engine cannot be had): only the
// silence kinds a reading result reports.
package com.galneno.speech;

public final class ReferenceWord {

    private ReferenceWord() {
    }

    public enum SilenceType {
        NONE, FLUENT, DISFLUENT
    }
}
