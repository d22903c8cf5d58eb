// Stand-in for the native speech engine's session stop reasons (the engine cannot be had).
package com.galneno.speech;

public enum StopReason {
    STOP_REASON_NONE, STOP_REASON_MANUAL, STOP_REASON_TIMEOUT, STOP_REASON_ERROR;

    /** The reason the engine reports by its number (its place in this list). */
    public static StopReason swigToEnum(int swigValue) {
        return values()[swigValue];
    }
}
