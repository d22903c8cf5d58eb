/*
 * Reasons playback stopped, each holding a fixed display string returned unchanged by getValue.
 */
package com.galneno.analytics;

public enum PlaybackStopReason {
    BUTTON("Stop Button"),
    BACKGROUND("App Backgrounded");

    private final String value;

    private PlaybackStopReason(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
