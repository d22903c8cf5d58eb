/*
 * Assistance types, each paired with a fixed display string that getValue returns unchanged.
 */
package com.galneno.analytics;

public enum AssistanceType {
    HINT("Tips"),
    EYE("Show Answers"),
    PAUSE("Pause");

    private final String value;

    private AssistanceType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
