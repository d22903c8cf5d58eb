/*
 * Pace comparison outcomes, each holding a fixed display string returned unchanged by getValue.
 */
package com.galneno.analytics;

public enum PaceStatus {
    AHEAD("Ahead"),
    BEHIND("Behind"),
    EQUAL("Equal To");

    private final String value;

    private PaceStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
