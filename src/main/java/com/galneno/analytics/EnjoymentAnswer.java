package com.galneno.analytics;

/**
 * The user's answer to the are-you-enjoying-the-app prompt.
 */
public enum EnjoymentAnswer {
    YES("Yes"),
    NO("No"),
    LATER("Later");

    private final String value;

    EnjoymentAnswer(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
