/*
 * Dialog outcomes, each carrying a fixed string that getValue returns unchanged.
 */
package com.galneno.analytics;

public enum DialogResult {
    OK("OK"),
    CANCEL("Cancel");

    private final String value;

    private DialogResult(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
