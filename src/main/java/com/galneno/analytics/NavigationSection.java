/*
 * An enum of three navigation sections whose getValue returns a display label, e.g.
 * EXTENDED_LEARNING gives "Extended Learning".
 */
package com.galneno.analytics;

public enum NavigationSection {
    HOME("Home"),
    LEARN("Learn"),
    EXTENDED_LEARNING("Extended Learning");
    
    private final String value;

    private NavigationSection(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
