package com.galneno.analytics;

/**
 * Stop reasons; BACKGROUND's label is "App Backgrounded".
 */
public enum StopReason2 {
    BUTTON("Stop Button"),
    BACKGROUND("App Backgrounded");

    private final String value;

    private StopReason2(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
