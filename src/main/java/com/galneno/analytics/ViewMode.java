/*
 * Single view mode with a fixed display string that getValue returns unchanged.
 */
package com.galneno.analytics;

public enum ViewMode {
    TIMELINE("Timeline");

    private final String value;

    private ViewMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
