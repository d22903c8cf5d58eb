package com.galneno.analytics;

/**
 * Where a video was opened from, as the analytics events name it.
 */
public enum AnalyticsSource {
    HOME("Home"),
    TUTOR_DETAILS("Tutor Details");

    private final String value;

    private AnalyticsSource(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
