/*
 * Sources of a language selection, each paired with the text getValue returns, such as "Unknown".
 */
package com.galneno.analytics;

public enum LanguageSelectionSource {
    NETWORK("Select Language"),
    UNKNOWN("Unknown");

    private final String value;

    LanguageSelectionSource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
