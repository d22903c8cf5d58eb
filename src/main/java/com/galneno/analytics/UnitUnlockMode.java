/*
 * Unit unlock modes, each holding a fixed display string that getValue returns unchanged.
 */
package com.galneno.analytics;

public enum UnitUnlockMode {
    SKIP("Skip"),
    FREE("Free"),
    FULL("Full");

    private final String value;

    private UnitUnlockMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
